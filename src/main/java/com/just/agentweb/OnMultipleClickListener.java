/*
 * Passes a click to onMultiClick only when it comes from a different view id than the last
 * accepted click, or arrives more than MIN_CLICK_DELAY_TIME ms after it. Rejected clicks do not
 * reset the timer.
 */
package com.just.agentweb;

import android.view.View;

import java.util.Calendar;

/**
 * 防止快速点击
 */

public abstract class OnMultipleClickListener implements View.OnClickListener {

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;
    private int id = -1;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        if (id != viewId) {
            id = viewId;
            lastClickTime = curClickTime;
            onMultiClick(v);
            return;
        }

        if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
