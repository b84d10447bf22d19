/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) TimeRepository: computes each field's
 * range from the PickerConfig's min and max calendars. A field is limited by the min (max) only
 * while all fields above it equal the min's (max's); otherwise it spans its whole natural range
 * (months 1-12, days 1 to the month's length, hours 0-23, minutes 0-59). Months are 1 to 12.
 */
package com.jzxiang.pickerview.data.source;

import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;

import java.util.Calendar;

public class TimeRepository implements TimeDataSource {

    private final PickerConfig mPickerConfig;
    private final WheelCalendar mCalendarMin;
    private final WheelCalendar mCalendarMax;
    private final boolean mIsMinNoRange;
    private final boolean mIsMaxNoRange;

    public TimeRepository(PickerConfig pickerConfig) {
        mPickerConfig = pickerConfig;
        mCalendarMin = pickerConfig.mMinCalendar;
        mCalendarMax = pickerConfig.mMaxCalendar;
        mIsMinNoRange = mCalendarMin == null || mCalendarMin.isNoValue();
        mIsMaxNoRange = mCalendarMax == null || mCalendarMax.isNoValue();
    }

    @Override
    public int getMinYear() {
        return mIsMinNoRange ? DefaultConfig.MIN_YEAR : mCalendarMin.year;
    }

    @Override
    public int getMaxYear() {
        return mIsMaxNoRange ? DefaultConfig.MAX_YEAR : mCalendarMax.year;
    }

    @Override
    public int getMinMonth(int year) {
        return isMinYear(year) ? mCalendarMin.month : 1;
    }

    @Override
    public int getMaxMonth(int year) {
        return isMaxYear(year) ? mCalendarMax.month : 12;
    }

    @Override
    public int getMinDay(int year, int month) {
        return isMinMonth(year, month) ? mCalendarMin.day : 1;
    }

    @Override
    public int getMaxDay(int year, int month) {
        if (isMaxMonth(year, month)) {
            return mCalendarMax.day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getMinHour(int year, int month, int day) {
        return isMinDay(year, month, day) ? mCalendarMin.hour : 0;
    }

    @Override
    public int getMaxHour(int year, int month, int day) {
        return isMaxDay(year, month, day) ? mCalendarMax.hour : 23;
    }

    @Override
    public int getMinMinute(int year, int month, int day, int hour) {
        return isMinDay(year, month, day) && hour == mCalendarMin.hour ? mCalendarMin.minute : 0;
    }

    @Override
    public int getMaxMinute(int year, int month, int day, int hour) {
        return isMaxDay(year, month, day) && hour == mCalendarMax.hour ? mCalendarMax.minute : 59;
    }

    @Override
    public WheelCalendar getDefaultCalendar() {
        return mPickerConfig.mCurrentCalendar;
    }

    private boolean isMinYear(int year) {
        return !mIsMinNoRange && year == mCalendarMin.year;
    }

    private boolean isMaxYear(int year) {
        return !mIsMaxNoRange && year == mCalendarMax.year;
    }

    private boolean isMinMonth(int year, int month) {
        return isMinYear(year) && month == mCalendarMin.month;
    }

    private boolean isMaxMonth(int year, int month) {
        return isMaxYear(year) && month == mCalendarMax.month;
    }

    private boolean isMinDay(int year, int month, int day) {
        return isMinMonth(year, month) && day == mCalendarMin.day;
    }

    private boolean isMaxDay(int year, int month, int day) {
        return isMaxMonth(year, month) && day == mCalendarMax.day;
    }
}
