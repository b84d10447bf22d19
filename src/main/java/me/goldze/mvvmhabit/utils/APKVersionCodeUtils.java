/*
 * Reads the app's own version name and label through PackageManager. Each method returns an empty
 * string instead of failing when the package lookup throws.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 读取当前应用的版本名与应用名
 */
public class APKVersionCodeUtils {

    /**
     * 当前应用的版本名，如 1.0.3；读取失败返回空字符串
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // Flags of 0 ask for the basic PackageInfo only, which is enough to read versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName is null when the manifest declares none; the result then stays the empty
            // string.
            if (packageInfo.versionName != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 当前应用在清单中声明的名称（label）
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            CharSequence label = packageManager.getApplicationLabel(applicationInfo);
            // Converts the label to a plain String and turns a null label into an empty string.
            return label == null ? "" : label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
