/*
 * Vibrates the device once for a given duration. Devices without a vibrator are skipped, and the
 * vibration API is chosen by platform level.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * 震动
 */
public class RxVibrateTool {

    /**
     * 震动一次
     *
     * @param milliseconds 震动时长（毫秒）
     */
    @SuppressLint("MissingPermission")
    public static void vibrateOnce(Context context, int milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists from API 26, so older releases use the millisecond overload.
        // DEFAULT_AMPLITUDE leaves strength to the device, and createOneShot throws
        // IllegalArgumentException for a duration of 0 or less.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
