/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) Type: which fields the dialog shows.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    /** year, month, day, hour and minute */
    ALL,
    /** year, month and day */
    YEAR_MONTH_DAY,
    /** year and month */
    YEAR_MONTH
}
