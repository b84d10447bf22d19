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
import cn.com.elromex.module_attendance_card.ui.clockOutNo.ClockOutNoViewModel;

/**
 * Base type holding the f_clock_out_no views that have ids, plus the bound ClockOutNoViewModel. A
 * subclass supplies setViewModel and the updates.
 */
public abstract class FClockOutNoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llClockOutNo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv3;
    @Bindable
    protected ClockOutNoViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register. The three views
     * come from its bindings array.
     */
    protected FClockOutNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llClockOutNo, TextView tv1, TextView tv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClockOutNo = llClockOutNo;
        this.tv1 = tv1;
        this.tv3 = tv3;
    }
    public abstract void setViewModel(@Nullable ClockOutNoViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel. It is null until one is set.
     */
    @Nullable
    public ClockOutNoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FClockOutNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FClockOutNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built, so it must stay f_clock_out_no.
        return ViewDataBinding.<FClockOutNoBinding>inflateInternal(inflater, R.layout.f_clock_out_no, root, attachToRoot, component);
    }

    @NonNull
    public static FClockOutNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FClockOutNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the root is not attached to any parent.
        return ViewDataBinding.<FClockOutNoBinding>inflateInternal(inflater, R.layout.f_clock_out_no, null, false, component);
    }

    @NonNull
    public static FClockOutNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FClockOutNoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from f_clock_out_no.
        return (FClockOutNoBinding)bind(component, view, R.layout.f_clock_out_no);
    }
}
