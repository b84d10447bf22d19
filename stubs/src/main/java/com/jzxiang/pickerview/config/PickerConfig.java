/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) PickerConfig: the settings of a time
 * picker (type, colours, texts, units, cyclic wheels, min/max/current time and the callback), as
 * public fields. Project code fills mMinCalendar/mMaxCalendar/mCurrentCalendar and reads the unit
 * texts mYear/mMonth/mDay.
 */
package com.jzxiang.pickerview.config;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class PickerConfig {

    public Type mType = DefaultConfig.TYPE;
    public int mThemeColor = DefaultConfig.COLOR;

    public String mCancelString = DefaultConfig.CANCEL;
    public String mSureString = DefaultConfig.SURE;
    public String mTitleString = DefaultConfig.TITLE;
    public int mToolBarTVColor = DefaultConfig.TOOLBAR_TV_COLOR;

    public int mWheelTVNormalColor = DefaultConfig.TV_NORMAL_COLOR;
    public int mWheelTVSelectorColor = DefaultConfig.TV_SELECTOR_COLOR;
    /** Wheel item text size in sp. */
    public int mWheelTVSize = DefaultConfig.TV_SIZE;
    public boolean mCyclic = DefaultConfig.CYCLIC;

    public String mYear = DefaultConfig.YEAR;
    public String mMonth = DefaultConfig.MONTH;
    public String mDay = DefaultConfig.DAY;
    public String mHour = DefaultConfig.HOUR;
    public String mMinute = DefaultConfig.MINUTE;

    /** Earliest selectable time; 0 millis means no lower bound. */
    public WheelCalendar mMinCalendar = new WheelCalendar(0);
    /** Latest selectable time; 0 millis means no upper bound. */
    public WheelCalendar mMaxCalendar = new WheelCalendar(0);
    /** Time the wheels start on. */
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());

    public OnDateSetListener mCallBack;
}
