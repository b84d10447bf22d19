/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener: told the index chosen on each of the
 * (up to three) option wheels when the submit button is pressed; v is that button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
