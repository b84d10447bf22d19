/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) NumericWheelAdapter: the numbers from
 * minValue to maxValue, each shown through the format (e.g. "%02d") followed by the unit (e.g.
 * "月"). Item i is minValue + i.
 */
package com.jzxiang.pickerview.adapters;

import android.content.Context;

public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;
    private final String unit;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String unit) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.unit = unit;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return unit != null ? text + unit : text;
    }
}
