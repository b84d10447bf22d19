/*
 * Wraps CountDownTimer with static state shared by all instances. timerStart records the
 * wall-clock start in curMillis only when first is true, then clears FLAG_FIRST_IN and starts the
 * countdown on every call.
 */
package cn.com.elromex.module_remote_control.utils;

import android.os.CountDownTimer;

public class VerificationCountDownTimer extends CountDownTimer {
    public static boolean FLAG_FIRST_IN = true;
    public static long curMillis;

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }

    public void timerStart(boolean first){
        if(first){
            curMillis = System.currentTimeMillis();
        }
        FLAG_FIRST_IN = false;
        start();
    }
}
