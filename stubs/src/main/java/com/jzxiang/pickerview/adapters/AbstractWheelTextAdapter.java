/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) AbstractWheelTextAdapter: a text
 * adapter for a WheelView that also carries the item text colours (normal and selected) and text
 * size (sp), taken from a PickerConfig by setConfig.
 */
package com.jzxiang.pickerview.adapters;

import android.content.Context;

import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.config.PickerConfig;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
    protected PickerConfig mPickerConfig;
    protected int textColor = DefaultConfig.TV_NORMAL_COLOR;
    protected int selectedTextColor = DefaultConfig.TV_SELECTOR_COLOR;
    protected int textSize = DefaultConfig.TV_SIZE;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setConfig(PickerConfig config) {
        mPickerConfig = config;
        if (config != null) {
            textColor = config.mWheelTVNormalColor;
            selectedTextColor = config.mWheelTVSelectorColor;
            textSize = config.mWheelTVSize;
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    /** Item text size in sp. */
    public int getTextSize() {
        return textSize;
    }
}
