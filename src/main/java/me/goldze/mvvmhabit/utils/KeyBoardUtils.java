/*
 * Hides or shows the soft keyboard through the system InputMethodManager. Both methods return
 * quietly on null input, and neither acts when the service is unavailable.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的显示与隐藏
 */
public class KeyBoardUtils {

    /**
     * 隐藏软键盘：从当前获得焦点的 View 收起，没有焦点时使用窗口的 DecorView
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // hideSoftInputFromWindow needs a window token, and when no view has focus the decor view
        // still supplies the activity window's token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showKeyBoard(EditText editText) {
        if (editText == null) {
            return;
        }
        // Making the field focusable, including in touch mode, lets requestFocus succeed on a
        // field that was set up as not focusable. The keyboard attaches only to the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
