/*
 * Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize.AutoSize), which rescales the
 * screen density so that layouts match a design width. Here nothing is rescaled: layouts use the
 * density as Android reports it, so initialisation has nothing to do.
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        // density is left as it is
    }
}
