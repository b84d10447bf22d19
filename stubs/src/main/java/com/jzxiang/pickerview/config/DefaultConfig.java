/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) DefaultConfig: the defaults a fresh
 * PickerConfig and a wheel adapter start with.
 */
package com.jzxiang.pickerview.config;

import com.jzxiang.pickerview.data.Type;

public class DefaultConfig {
    public static final Type TYPE = Type.ALL;
    public static final int COLOR = 0xFF2196F3;
    public static final int TOOLBAR_TV_COLOR = 0xFFFFFFFF;
    public static final int TV_NORMAL_COLOR = 0xFF999999;
    public static final int TV_SELECTOR_COLOR = 0xFF404040;
    public static final int TV_SIZE = 14;
    public static final boolean CYCLIC = false;
    public static final String CANCEL = "取消";
    public static final String SURE = "确定";
    public static final String TITLE = "";
    public static final String YEAR = "年";
    public static final String MONTH = "月";
    public static final String DAY = "日";
    public static final String HOUR = "时";
    public static final String MINUTE = "分";
    /** Bounds used when no min or max time is set. */
    public static final int MIN_YEAR = 1970;
    public static final int MAX_YEAR = 2100;
}
