/*
 * Converts dp values to whole pixels.
 */
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class ConvertUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28px.
        return (int) (dpValue * scale + 0.5f);
    }
}
