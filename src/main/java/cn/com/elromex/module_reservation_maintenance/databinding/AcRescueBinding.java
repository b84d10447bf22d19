/*
 * Abstract binding for the rescue layout. It exposes no views, only the current RescueViewModel.
 * Its static helpers either inflate R.layout.ac_rescue or bind an existing view through
 * ViewDataBinding, and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component; the ones that take a component are deprecated.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel;

/**
 * Binding for the ac_rescue layout. Everything is bound from RescueViewModel.
 */
public abstract class AcRescueBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null before the first set.
   */
  @Bindable
  protected RescueViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected AcRescueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RescueViewModel viewModel);

  @Nullable
  public RescueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<AcRescueBinding>inflateInternal(inflater, R.layout.ac_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static AcRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root element are not applied.
    return ViewDataBinding.<AcRescueBinding>inflateInternal(inflater, R.layout.ac_rescue, null, false, component);
  }

  public static AcRescueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRescueBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcRescueBinding)bind(component, view, R.layout.ac_rescue);
  }
}
