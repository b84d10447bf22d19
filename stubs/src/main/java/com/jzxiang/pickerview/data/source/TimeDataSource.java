/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) TimeDataSource: the range of each time
 * field given the fields above it. Months are 1 to 12.
 */
package com.jzxiang.pickerview.data.source;

import com.jzxiang.pickerview.data.WheelCalendar;

public interface TimeDataSource {

    int getMinYear();

    int getMaxYear();

    int getMinMonth(int year);

    int getMaxMonth(int year);

    int getMinDay(int year, int month);

    int getMaxDay(int year, int month);

    int getMinHour(int year, int month, int day);

    int getMaxHour(int year, int month, int day);

    int getMinMinute(int year, int month, int day, int hour);

    int getMaxMinute(int year, int month, int day, int hour);

    WheelCalendar getDefaultCalendar();
}
