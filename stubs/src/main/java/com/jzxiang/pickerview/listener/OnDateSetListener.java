/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) OnDateSetListener: told the chosen
 * time, in epoch milliseconds, when the dialog's sure button is pressed.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
