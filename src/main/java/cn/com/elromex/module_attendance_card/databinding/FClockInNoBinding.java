/*
 * Declares the binding for the f_clock_in_no layout. It exposes llClockInNo, tv1 and tv3 by id and
 * holds the ClockInNoViewModel. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.f_clock_in_no. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). FClockInNoBindingImpl implements
 * setViewModel and supplies the views through the constructor.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.clockInNo.ClockInNoViewModel;

public abstract class FClockInNoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llClockInNo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv3;
    /**
     * Read through getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected ClockInNoViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the three views come
     * from its bindings array.
     */
    protected FClockInNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llClockInNo, TextView tv1, TextView tv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClockInNo = llClockInNo;
        this.tv1 = tv1;
        this.tv3 = tv3;
    }
    public abstract void setViewModel(@Nullable ClockInNoViewModel viewModel);

    @Nullable
    public ClockInNoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FClockInNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FClockInNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates f_clock_in_no under root and returns the binding object created for that
        // layout.
        return ViewDataBinding.<FClockInNoBinding>inflateInternal(inflater, R.layout.f_clock_in_no, root, attachToRoot, component);
    }

    @NonNull
    public static FClockInNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FClockInNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root is attached nowhere, so the caller must add getRoot()
        // to a view tree.
        return ViewDataBinding.<FClockInNoBinding>inflateInternal(inflater, R.layout.f_clock_in_no, null, false, component);
    }

    @NonNull
    public static FClockInNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FClockInNoBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or returns the binding for a view already inflated from f_clock_in_no.
        return (FClockInNoBinding)bind(component, view, R.layout.f_clock_in_no);
    }
}
