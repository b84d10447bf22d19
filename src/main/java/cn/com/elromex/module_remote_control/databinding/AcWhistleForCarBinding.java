/*
 * Declares the binding type for the ac_whistle_for_car layout, holding its ImageView iv, its
 * TextView tv and a WhistleForCarViewModel. setViewModel is left abstract for a concrete binding
 * to implement. The static inflate and bind methods build the binding either by inflating that
 * layout or by wrapping a view already inflated from it, using DataBindingUtil's default component
 * unless one is given.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.ui.whistleForCar.WhistleForCarViewModel;

public abstract class AcWhistleForCarBinding extends ViewDataBinding {

    @Bindable
    protected WhistleForCarViewModel mViewModel;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv;

    /**
     * Stores the two views located in the inflated hierarchy; _localFieldCount tells the base
     * class how many observables the concrete binding may register.
     */
    protected AcWhistleForCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }

    public abstract void setViewModel(@Nullable WhistleForCarViewModel viewModel);

    @Nullable
    public WhistleForCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcWhistleForCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcWhistleForCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the views are returned detached, and root only supplies layout
        // parameters.
        return ViewDataBinding.<AcWhistleForCarBinding>inflateInternal(inflater, cn.com.elromex.module_remote_control.R.layout.ac_whistle_for_car, root, attachToRoot, component);
    }
    @NonNull
    public static AcWhistleForCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcWhistleForCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout parameters.
        return ViewDataBinding.<AcWhistleForCarBinding>inflateInternal(inflater, cn.com.elromex.module_remote_control.R.layout.ac_whistle_for_car, null, false, component);
    }
    public static AcWhistleForCarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcWhistleForCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding built for layout ac_whistle_for_car over the given view to this
        // type.
        return (AcWhistleForCarBinding)bind(component, view, cn.com.elromex.module_remote_control.R.layout.ac_whistle_for_car);
    }
}
