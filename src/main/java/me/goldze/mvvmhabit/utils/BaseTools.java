/*
 * Reads the status bar height from the platform dimension resource named status_bar_height.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * 界面相关的小工具
 */
public class BaseTools {

    /**
     * 状态栏高度（像素）；系统没有该尺寸时返回 0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
