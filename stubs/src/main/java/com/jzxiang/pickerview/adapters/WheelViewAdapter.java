/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) WheelViewAdapter: what a WheelView
 * shows, as a count of items and the text of each.
 */
package com.jzxiang.pickerview.adapters;

public interface WheelViewAdapter {

    int getItemsCount();

    CharSequence getItemText(int index);
}
