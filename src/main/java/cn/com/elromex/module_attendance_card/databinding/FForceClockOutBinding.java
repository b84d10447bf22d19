package cn.com.elromex.module_attendance_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.forceClockOut.ForceClockOutViewModel;

/**
 * Base type holding the f_force_clock_out views that have ids, plus the bound
 * ForceClockOutViewModel. A subclass supplies setViewModel and the updates.
 */
public abstract class FForceClockOutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final RelativeLayout llTakePhoto;
    @NonNull
    public final TextView tv1;
    @Bindable
    protected ForceClockOutViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register. The four views
     * come from its bindings array.
     */
    protected FForceClockOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPhoto, LinearLayout llAddress, RelativeLayout llTakePhoto, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.llAddress = llAddress;
        this.llTakePhoto = llTakePhoto;
        this.tv1 = tv1;
    }
    public abstract void setViewModel(@Nullable ForceClockOutViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel. It is null until one is set, or after null is
     * set.
     */
    @Nullable
    public ForceClockOutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FForceClockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FForceClockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built, so it must stay f_force_clock_out.
        return ViewDataBinding.<FForceClockOutBinding>inflateInternal(inflater, R.layout.f_force_clock_out, root, attachToRoot, component);
    }

    @NonNull
    public static FForceClockOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FForceClockOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the root is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<FForceClockOutBinding>inflateInternal(inflater, R.layout.f_force_clock_out, null, false, component);
    }

    @NonNull
    public static FForceClockOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FForceClockOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from f_force_clock_out.
        return (FForceClockOutBinding)bind(component, view, R.layout.f_force_clock_out);
    }
}
