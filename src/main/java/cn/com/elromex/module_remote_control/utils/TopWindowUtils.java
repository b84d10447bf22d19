/*
 * Shows a full-width banner at the top of an activity's window that reports a command result and
 * closes itself. show builds the popup on first use, sets the text and a success or failure color,
 * makes a tap on the banner dismiss it, and restarts a five-second timer on a static Handler. When
 * that message arrives or dismiss is called, the popup closes. Its dismiss listener then cancels
 * any pending message and clears the static reference, so the next show builds a fresh popup for
 * the activity passed at that time.
 */
package cn.com.elromex.module_remote_control.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.elromex.module_remote_control.R;

import me.goldze.mvvmhabit.utils.CommonUtils;

/**
 * 指令发送结果，顶部提示框
 */
public class TopWindowUtils {
    /**
     * One popup is shared by calls while it is showing. It is built on a show with that activity's
     * context and released when it is dismissed.
     */
    private static PopupWindow popupWindow;
    /**
     * Every message it receives only closes a showing popup. show posts what=1 for this purpose,
     * and the message carries no data.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    };

    public static void show(Activity activity, CharSequence text, boolean success) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout container = new LinearLayout(activity);
            // The layout is inflated into a throwaway LinearLayout so its root layout parameters
            // are honored; root is that container with the layout inside.
            View root = inflater.inflate(R.layout.layout_send_instruction_result_prompt, container);
            popupWindow.setContentView(root);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.PopupTopAnim);
            // Drop the popup once closed so it does not keep this activity's views alive.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    handler.removeMessages(1);
                    popupWindow = null;
                }
            });
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        // Text and color are set on every call, so a popup that already exists shows the latest
        // result instead of the earlier one.
        TextView tv_content = popupWindow.getContentView().findViewById(R.id.tv_content);
        tv_content.setText(text);
        if(success){
            tv_content.setTextColor(CommonUtils.getColor(R.color.text_0));
        }else{
            tv_content.setTextColor(CommonUtils.getColor(R.color.red_orange_2));
        }

        popupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Removing the pending message first restarts the countdown. Each call keeps the banner up
        // for a full 5 * 1000 = 5000 ms after the latest result.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 5 * 1000);
    }

    /**
     * Does nothing when no popup exists or it is already closed. Otherwise the dismiss listener
     * runs and clears the shared state.
     */
    public static void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private static int dp2px(int dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale);
    }
}
