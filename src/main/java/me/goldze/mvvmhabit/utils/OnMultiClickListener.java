/*
 * Throttles clicks: each listener instance remembers its own last accepted time. A click reaches
 * onMultiClick only when at least one second has passed since then.
 */
package me.goldze.mvvmhabit.utils;

import android.view.View;

/**
 * 防止重复点击：距上一次有效点击不足 MIN_CLICK_DELAY_TIME 的点击被忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. For example, clicks at t, t+400 ms
        // and t+1000 ms forward the first and third.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
