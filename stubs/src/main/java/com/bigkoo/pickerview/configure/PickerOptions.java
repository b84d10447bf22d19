/*
 * Stand-in for Android-PickerView's PickerOptions: the settings the builders collect for the
 * picker views (texts, colours, text sizes, start selection, date range, wheel kinds).
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";

    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;

    /** sp */
    public int textSizeTitle = 18;
    /** sp */
    public int textSizeSubmitCancel = 17;
    /** sp */
    public int textSizeContent = 18;

    public boolean cancelable = true;
    public boolean cyclic = false;

    /** Option wheels: the indexes selected when the picker opens. */
    public int option1;
    public int option2;
    public int option3;

    /** Time wheels shown: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String labelYear = "年";
    public String labelMonth = "月";
    public String labelDay = "日";
    public String labelHours = "时";
    public String labelMinutes = "分";
    public String labelSeconds = "秒";

    public PickerOptions(Context context) {
        this.context = context;
    }
}
