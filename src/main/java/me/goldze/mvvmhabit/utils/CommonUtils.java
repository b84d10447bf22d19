/*
 * Looks up colors, drawables and strings by resource id, all through the application context held
 * by BaseApplication.
 */
package me.goldze.mvvmhabit.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 按资源 id 读取应用的颜色、图片和字符串（使用 Application 的 Context）
 */
public class CommonUtils {

    /**
     * Colors and drawables are resolved through ContextCompat with the application context, so any
     * theme of an individual activity is not applied.
     */
    public static int getColor(int colorId) {
        return ContextCompat.getColor(BaseApplication.getmContext(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(BaseApplication.getmContext(), drawableId);
    }

    public static String getString(int stringId) {
        return BaseApplication.getmContext().getResources().getString(stringId);
    }
}
