/*
 * Declares the binding type for the item_remote_control row: it holds the open and close image
 * views and the row's view model, and offers static factories to inflate the layout or wrap an
 * existing view. The shorter inflate and bind overloads fill in the default binding component and
 * delegate to the deprecated ones, which pass the layout id to the base class. Wiring the views
 * and storing the view model are left to a concrete subclass.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlItemViewModel;

/**
 * Holds the views of item_remote_control and the RemoteControlItemViewModel variable.
 * ivKai and ivGuan are public so the list adapter can show a turning icon on them while
 * a command is sent.
 */
public abstract class ItemRemoteControlBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
     */
    @Nullable
    @Bindable
    protected RemoteControlItemViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView ivGuan;
    @NonNull
    public final android.widget.ImageView ivKai;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register
     * by local id.
     */
    protected ItemRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGuan, android.widget.ImageView ivKai
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuan = ivGuan;
        this.ivKai = ivKai;
    }

    public abstract void setViewModel(@Nullable RemoteControlItemViewModel viewModel);

    @Nullable
    public RemoteControlItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRemoteControlBinding>inflateInternal(inflater, cn.com.elromex.module_remote_control.R.layout.item_remote_control, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row gets no layout params from a
        // container.
        return ViewDataBinding.<ItemRemoteControlBinding>inflateInternal(inflater, cn.com.elromex.module_remote_control.R.layout.item_remote_control, null, false, component);
    }
    public static ItemRemoteControlBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding mapping for the view; the result is cast to this
        // abstract type.
        return (ItemRemoteControlBinding)bind(component, view, cn.com.elromex.module_remote_control.R.layout.item_remote_control);
    }
}
