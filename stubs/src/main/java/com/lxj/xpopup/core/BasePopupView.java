/*
 * Stand-in for XPopup's BasePopupView: the content of a popup, shown in its own Dialog window by
 * show() and closed by dismiss(). The screen behind is dimmed unless hasShadowBg is false; touch
 * outside and back close it unless switched off.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog mDialog;
    private boolean mCreated;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Builds the popup's content into this view; called once, before it is first shown. */
    protected abstract void onCreate();

    /** Places the dialog window; by default centred, 85% of the screen wide. */
    protected void onWindowLayout(Window window) {
        window.setGravity(Gravity.CENTER);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Called after the dialog has been shown. */
    protected void onShow() {
    }

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            onCreate();
        }
        if (mDialog == null) {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside);
            mDialog.setCancelable(popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (popupInfo.hasShadowBg != null && !popupInfo.hasShadowBg) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                onWindowLayout(window);
            }
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    BasePopupView.this.onShow();
                }
            });
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }
}
