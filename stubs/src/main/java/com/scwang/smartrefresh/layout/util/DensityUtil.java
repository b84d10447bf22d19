/*
 * Stand-in for SmartRefreshLayout 1.x's DensityUtil: converts dp values to pixels with the
 * system display density, as the project's dialog margins call it (DensityUtil.dp2px(15)).
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
