package cn.com.elromex.dflzm.vehicleowner.ui.splash;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 启动页跳过倒计时
 * Shows the seconds left on the splash skip view as "Ns 跳过". It only updates the text; the
 * handoff itself is posted separately by SplashActivity.
 */
public class MyCountDownTimer extends CountDownTimer {

    private final TextView mTextView;

    /**
     * @param textView          跳过按钮
     * @param millisInFuture    倒计时总时长
     * @param countDownInterval 刷新间隔
     */
    public MyCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a 3000 ms countdown shows 3s, 2s, 1s.
        long seconds = (millisUntilFinished + 999) / 1000;
        mTextView.setText(seconds + "s 跳过");
    }

    @Override
    public void onFinish() {
        mTextView.setText("0s 跳过");
    }
}
