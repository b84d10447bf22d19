package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of a screen with one of the toolbars (layout_toolbar_white/_yellow/_red): a back
 * arrow that finishes the screen, a title, and on the right an optional text and an optional
 * icon, both hidden until a subclass shows them. Subclasses override rightTextOnClick() and
 * rightIconOnClick() to act on those.
 */
public class ToolbarViewModel extends BaseViewModel {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边文字的观察者
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    //右边图标的观察者
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    //右边图标
    public ObservableField<Integer> src = new ObservableField<>();

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        titleText.set(text);
    }

    /**
     * 设置右边文字
     */
    public void setRightText(String text) {
        rightText.set(text);
    }

    /**
     * 设置右边文字的显示和隐藏
     *
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    /**
     * 设置右边图标的显示和隐藏
     *
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /**
     * 设置右边图标
     */
    public void setRightDrawable(int resId) {
        src.set(resId);
    }

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 标题的点击事件，默认不做任何事
     */
    public BindingCommand titleClick() {
        return null;
    }

    /**
     * 右边文字的点击事件，子类可重写
     */
    public BindingCommand rightTextOnClick() {
        return null;
    }

    /**
     * 右边图标的点击事件，子类可重写
     */
    public BindingCommand rightIconOnClick() {
        return null;
    }
}
