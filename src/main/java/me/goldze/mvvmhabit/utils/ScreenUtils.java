/*
 * Reads display sizes for the app. The status bar height comes from the platform's
 * "status_bar_height" dimension resource. Screen width and height come from the default display's
 * metrics through the context returned by BaseApplication.getmContext().
 * getRealScreenRelatedInformation reads the real metrics and only logs them; it returns nothing.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ScreenUtils {
    /**
     * 获取状态栏高度
     * */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the resource does not exist, so result stays 0 in that case
        // and callers get a height of 0 instead of an exception.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenHeight() {
        // Uses the context from BaseApplication instead of a caller's context, so the screen
        // getters take no arguments but depend on that static context being set first.
        WindowManager wm = (WindowManager) BaseApplication.getmContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) BaseApplication.getmContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static void getRealScreenRelatedInformation(Context context) {
        //获得屏幕信息
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getSystemService may return null; in that case nothing is logged.
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            //获取窗口信息
            wm.getDefaultDisplay().getRealMetrics(dm);
            //屏幕实际的宽度、高度（像素个数）
            Log.e("display", "widthPixels = " + dm.widthPixels + ",heightPixels = " + dm.heightPixels
                    //屏幕密度（每寸像素）
                    + "\n" + ",densityDpi = " + dm.densityDpi
                    //屏幕密度比例
                    + "\n" + ",density = " + dm.density
                    //与density类似
                    + ",scaledDensity = " + dm.scaledDensity);
        }
    }
}
