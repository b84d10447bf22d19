/*
 * Declares the binding type for the item_switching_vehicle layout. It exposes the tvIsOnLine view
 * and the SwitchingVehicleItemViewModel variable, and it has static inflate and bind factories
 * that return a concrete binding. A subclass supplies setViewModel and does the actual view
 * updates.
 */
package cn.com.elromex.module_vehicle_location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_location.R;
import cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehicleItemViewModel;

public abstract class ItemSwitchingVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIsOnLine;

  @Bindable
  protected SwitchingVehicleItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding may
   * register.
   */
  protected ItemSwitchingVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIsOnLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIsOnLine = tvIsOnLine;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind, and null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable SwitchingVehicleItemViewModel viewModel);

  @Nullable
  public SwitchingVehicleItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component, then inflates as LayoutInflater does with the given
   * parent and attach flag.
   */
  @NonNull
  public static ItemSwitchingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_switching_vehicle and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemSwitchingVehicleBinding>inflateInternal(inflater, R.layout.item_switching_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view whose layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ItemSwitchingVehicleBinding>inflateInternal(inflater, R.layout.item_switching_vehicle, null, false, component);
  }

  public static ItemSwitchingVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchingVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view that must be the root of item_switching_vehicle, and
    // casts the result to this type.
    return (ItemSwitchingVehicleBinding)bind(component, view, R.layout.item_switching_vehicle);
  }
}
