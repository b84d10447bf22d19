/*
 * Each method receives the clicked button view from the dialog's layout.
 */
package me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine;

import android.view.View;

/**
 * 取消/确定对话框的按钮回调；对话框在回调前已关闭
 */
public interface CancelAndDetermineListener {

    void cancelOnClick(View view);

    void determineOnClick(View view);
}
