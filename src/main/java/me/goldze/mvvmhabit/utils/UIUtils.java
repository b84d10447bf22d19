/*
 * Converts dp to pixels and resolves color resources through the application context. Screen width
 * is read from the context passed in.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 界面尺寸与颜色
 */
public class UIUtils {

    /**
     * dp 转 px（按应用的屏幕密度），四舍五入
     */
    public static int dp2px(float dp) {
        float density = BaseApplication.getmContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values. For example, 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(BaseApplication.getmContext(), colorId);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
}
