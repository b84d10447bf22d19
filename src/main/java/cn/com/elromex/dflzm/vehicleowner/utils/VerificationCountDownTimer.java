/*
 * Countdown timer with empty tick and finish callbacks; timerStart can record a shared start time,
 * clears the shared first-entry flag, and then starts counting.
 */
package cn.com.elromex.dflzm.vehicleowner.utils;

import android.os.CountDownTimer;

public class VerificationCountDownTimer extends CountDownTimer {

    public static boolean FLAG_FIRST_IN = true;

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }

    /**
     * 倒计时开始
     */
    public static long curMillis;
    /**
     * Both static fields are shared by all instances, so passing false keeps the earlier recorded
     * start time.
     */
    public void timerStart(boolean flag){
        if(flag){
            curMillis = System.currentTimeMillis();
        }
        FLAG_FIRST_IN = false;
        start();
    }

}
