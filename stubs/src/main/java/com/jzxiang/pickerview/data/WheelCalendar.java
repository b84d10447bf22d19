/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) WheelCalendar: a time in milliseconds
 * split into year, month (1 to 12), day, hour and minute in the default time zone. A time of 0
 * means "not set" (no bound).
 */
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public class WheelCalendar {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;

    private final boolean noValue;

    public WheelCalendar(long millseconds) {
        noValue = millseconds == 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public boolean isNoValue() {
        return noValue;
    }
}
