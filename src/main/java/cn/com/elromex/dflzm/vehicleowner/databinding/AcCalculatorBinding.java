/*
 * Declares the binding for the ac_calculator layout. It exposes no named views and only holds a
 * CalculatorViewModel, which a subclass stores through setViewModel. The inflate and bind
 * overloads all resolve to ViewDataBinding with layout ac_calculator, using the default component
 * when the caller gives none.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.ui.service.calculator.CalculatorViewModel;

public abstract class AcCalculatorBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel stores a model, which getViewModel then returns.
     */
    @Bindable
    protected CalculatorViewModel mViewModel;

    protected AcCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable CalculatorViewModel viewModel);

    @Nullable
    public CalculatorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, following LayoutInflater
        // rules.
        return ViewDataBinding.<AcCalculatorBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_calculator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view.
        return ViewDataBinding.<AcCalculatorBinding>inflateInternal(inflater, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_calculator, null, false, bindingComponent);
    }
    @NonNull
    public static AcCalculatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcCalculatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an ac_calculator layout, since the result is cast
        // to this type.
        return (AcCalculatorBinding)bind(bindingComponent, view, cn.com.elromex.dflzm.vehicleowner.R.layout.ac_calculator);
    }
}
