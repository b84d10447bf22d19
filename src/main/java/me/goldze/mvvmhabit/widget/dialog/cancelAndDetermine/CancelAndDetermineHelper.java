/*
 * Builds a centred DialogPlus dialog from one of two layouts and sets its text. It wires both
 * buttons to close the dialog and then call the listener; show does this shared work and keeps the
 * dialog for dismiss.
 */
package me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * 居中的提示对话框：showDialog 有“取消”和“确定”两个按钮，showDialog2 只有“确定”
 * （右上角的关闭按钮按取消处理）。点击任一按钮先关闭对话框，再回调监听。
 */
public class CancelAndDetermineHelper {

    /**
     * Only the latest dialog made by show is kept, so dismiss closes that one.
     */
    private DialogPlus dialog;

    /**
     * 取消 + 确定
     *
     * @param content 提示内容，可含换行
     */
    public void showDialog(Context context, String content, final CancelAndDetermineListener listener) {
        show(context, R.layout.dialog_cancel_and_determine, content, listener);
    }

    /**
     * 只有确定按钮的提示
     */
    public void showDialog2(Context context, String content, final CancelAndDetermineListener listener) {
        show(context, R.layout.dialog_cancel_and_determine_2, content, listener);
    }

    /**
     * Both layouts must contain tv_content, tv_cancel and tv_determine. The transparent background
     * lets the layout's own shape show, and the 52 dp side margins keep the dialog clear of the
     * screen edges.
     */
    private void show(Context context, int layoutId, String content, final CancelAndDetermineListener listener) {
        ViewHolder holder = new ViewHolder(layoutId);
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(ConvertUtils.dp2px(52), 0, ConvertUtils.dp2px(52), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        View holderView = dialog.getHolderView();
        TextView tvContent = (TextView) holderView.findViewById(R.id.tv_content);
        View cancel = holderView.findViewById(R.id.tv_cancel);
        View determine = holderView.findViewById(R.id.tv_determine);
        tvContent.setText(content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the callback means that a listener which opens another dialog
                // through this helper does not have that new dialog closed straight away.
                dismiss();
                if (listener != null) {
                    listener.cancelOnClick(v);
                }
            }
        });
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.determineOnClick(v);
                }
            }
        });
        dialog.show();
    }

    private void dismiss() {
        // setCancelable lets back or an outside tap close the dialog without either callback; the
        // isShowing check makes dismiss do nothing in that case.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
