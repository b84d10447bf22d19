/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) OnWheelChangedListener: told whenever
 * a WheelView's current item changes, by scrolling or by setCurrentItem.
 */
package com.jzxiang.pickerview.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
