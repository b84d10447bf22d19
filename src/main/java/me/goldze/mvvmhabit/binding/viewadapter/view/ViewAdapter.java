/*
 * Binding adapters for any View: they run a BindingCommand on click, optionally throttled through
 * RxBinding, and set visibility and selected state from nullable Booleans.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * 防重复点击间隔(秒)
     */
    public static final int CLICK_INTERVAL = 1;

    /**
     * View的点击事件
     * @param view 加布局调用的view
     * @param clickCommand 绑定的命令
     * @param isThrottleFirst true时一秒内只响应第一次点击，false时每次点击都响应
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // The same consumer serves both branches, so throttling only changes which clicks reach
        // it.
        Consumer<Object> onClick = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                // A view bound without a command keeps its listener but does nothing.
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        };
        // isThrottleFirst is a primitive, so when the attribute is left out it is false and every
        // click runs the command. With CLICK_INTERVAL 1, clicks at 0 s, 0.4 s and 1.2 s run the
        // command at 0 s and at 1.2 s; the click at 0.4 s falls inside the first window and is
        // dropped.
        if (isThrottleFirst) {
            // throttleFirst lets the first click of each window through and drops the rest.
            RxView.clicks(view)
                    .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                    .subscribe(onClick);
        } else {
            RxView.clicks(view)
                    .subscribe(onClick);
        }
    }

    /**
     * 显示或隐藏View：true为VISIBLE，false或null为GONE
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, final Boolean visibility) {
        // Boolean.TRUE.equals treats null as false without unboxing it. Unlike INVISIBLE, GONE
        // also removes the view's space from the layout.
        if (Boolean.TRUE.equals(visibility)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * View的选中状态：true为选中，false或null为未选中
     */
    @BindingAdapter(value = {"isSelected"}, requireAll = false)
    public static void isSelected(View view, final Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }
}
