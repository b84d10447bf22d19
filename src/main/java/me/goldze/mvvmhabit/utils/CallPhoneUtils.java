/*
 * Opens the system dialer with the number filled in, by starting an ACTION_DIAL intent whose data
 * is a tel: URI built from the given string.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话：打开系统拨号界面并填好号码，由用户确认拨出，不需要拨号权限
 */
public class CallPhoneUtils {

    /**
     * @param context 可以是 Application，此时以新任务启动拨号界面
     * @param phone   电话号码
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context such as the Application requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is always added.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
