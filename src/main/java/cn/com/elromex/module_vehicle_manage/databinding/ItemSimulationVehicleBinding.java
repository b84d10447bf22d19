/*
 * Declares the binding for the simulation vehicle row: it exposes the tvPlateNo2 text view, holds
 * the bindable MyVehicleSimulationItemViewModel, and offers static inflate and bind factories that
 * all resolve to R.layout.item_simulation_vehicle. The plain overloads supply the default binding
 * component and forward to the deprecated ones, which call the ViewDataBinding helpers;
 * setViewModel is left to the concrete subclass.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleSimulationItemViewModel;

public abstract class ItemSimulationVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlateNo2;

  @Bindable
  protected MyVehicleSimulationItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register and goes straight to
   * ViewDataBinding.
   */
  protected ItemSimulationVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPlateNo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlateNo2 = tvPlateNo2;
  }

  public abstract void setViewModel(@Nullable MyVehicleSimulationItemViewModel viewModel);

  @Nullable
  public MyVehicleSimulationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSimulationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimulationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root; root still supplies layout
    // parameters when it is false.
    return ViewDataBinding.<ItemSimulationVehicleBinding>inflateInternal(inflater, R.layout.item_simulation_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulationVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimulationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller must add it to a container.
    return ViewDataBinding.<ItemSimulationVehicleBinding>inflateInternal(inflater, R.layout.item_simulation_vehicle, null, false, component);
  }

  public static ItemSimulationVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulationVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so view must come from item_simulation_vehicle.
    return (ItemSimulationVehicleBinding)bind(component, view, R.layout.item_simulation_vehicle);
  }
}
