/*
 * Reads dimension resources as pixel values through the application context.
 */
package me.goldze.mvvmhabit.utils;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 尺寸资源读取
 */
public class DpUtils {

    /**
     * 尺寸资源对应的像素值
     *
     * @param dimenId 如 R.dimen.m52
     */
    public static float getPx(int dimenId) {
        // getDimension applies the current display density and returns an unrounded float.
        return BaseApplication.getmContext().getResources().getDimension(dimenId);
    }
}
