package cn.com.elromex.dflzm.vehicleowner.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时
 * Counts down 60 seconds on a "get code" view. While counting the view is disabled and shows the
 * seconds left in the given colour; at the end, or on cancle, its own words, colour and clickable
 * state come back.
 */
public class CountDownTimerUtils {
    /**
     * 倒计时总时长 60s，每秒刷新一次
     */
    private static final long TOTAL_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private final TextView mTextView;
    /**
     * Text colour while counting, e.g. "#292929".
     */
    private final int mCountingColor;
    /**
     * The view's own words and colours, read when the countdown starts and put back at the end.
     */
    private CharSequence mOriginalText;
    private ColorStateList mOriginalColors;
    private CountDownTimer mTimer;

    public CountDownTimerUtils(TextView textView, String countingColor) {
        this.mTextView = textView;
        this.mCountingColor = Color.parseColor(countingColor);
    }

    /**
     * 开始倒计时
     */
    public void RunTimer() {
        if (mTimer != null) {
            // A countdown already running is replaced, keeping the words saved when it began.
            mTimer.cancel();
        } else {
            mOriginalText = mTextView.getText();
            mOriginalColors = mTextView.getTextColors();
        }
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        mTextView.setTextColor(mCountingColor);
        mTimer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60s and the last 1s.
                long seconds = (millisUntilFinished + INTERVAL_MILLIS - 1) / INTERVAL_MILLIS;
                mTextView.setText(seconds + "s后重新获取");
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
        mTimer.start();
    }

    /**
     * 取消倒计时
     */
    public void cancle() {
        if (mTimer != null) {
            mTimer.cancel();
            restore();
        }
    }

    private void restore() {
        mTimer = null;
        mTextView.setText(mOriginalText);
        if (mOriginalColors != null) {
            mTextView.setTextColor(mOriginalColors);
        }
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
