/*
 * Base binding for ac_vehicle_check_not_pass that exposes no views of its own, only the bindable
 * view model slot and the inflate and bind factories. Each factory delegates to the
 * layout-specific inflateInternal or bind call, and the default binding component is used when the
 * caller passes none.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.vehicleCheckNotPass.VehicleCheckNotPassViewModel;

/**
 * Base binding for ac_vehicle_check_not_pass. It exposes no views; everything is bound
 * from VehicleCheckNotPassViewModel.
 */
public abstract class AcVehicleCheckNotPassBinding extends ViewDataBinding {
  @Bindable
  protected VehicleCheckNotPassViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks through
   * updateRegistration.
   */
  protected AcVehicleCheckNotPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VehicleCheckNotPassViewModel viewModel);

  /**
   * Returns the last view model stored by setViewModel, or null before the first call.
   */
  @Nullable
  public VehicleCheckNotPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static AcVehicleCheckNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AcVehicleCheckNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcVehicleCheckNotPassBinding>inflateInternal(inflater, R.layout.ac_vehicle_check_not_pass, root, attachToRoot, component);
  }

  @NonNull
  public static AcVehicleCheckNotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVehicleCheckNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<AcVehicleCheckNotPassBinding>inflateInternal(inflater, R.layout.ac_vehicle_check_not_pass, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  public static AcVehicleCheckNotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcVehicleCheckNotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ac_vehicle_check_not_pass or the cast fails.
    return (AcVehicleCheckNotPassBinding)bind(component, view, R.layout.ac_vehicle_check_not_pass);
  }
}
