/*
 * Stand-in for Android-PickerView's OnTimeSelectListener: told the date chosen in a
 * TimePickerView when the submit button is pressed; v is that button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
