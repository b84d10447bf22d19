/*
 * Declares the typed views and the view-model variable for the switching-vehicles layout: four
 * views found by id become public final fields, and a SwitchingVehiclesViewModel sits in
 * mViewModel. setViewModel is abstract, so AcSwitchingVehiclesBindingImpl stores the model and
 * schedules the rebind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the ac_switching_vehicles layout id. The overloads
 * without a component parameter fill in DataBindingUtil.getDefaultComponent().
 */
package cn.com.elromex.module_vehicle_location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_location.R;
import cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehiclesViewModel;

public abstract class AcSwitchingVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvTeam;

  /**
   * Null until setViewModel stores a model. getViewModel and the subclass's executeBindings read
   * this field as it is.
   */
  @Bindable
  protected SwitchingVehiclesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * AcSwitchingVehiclesBindingImpl passes 3. The four views are stored unchanged.
   */
  protected AcSwitchingVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivDelete, SearchView searchView, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.searchView = searchView;
    this.tvTeam = tvTeam;
  }

  public abstract void setViewModel(@Nullable SwitchingVehiclesViewModel viewModel);

  @Nullable
  public SwitchingVehiclesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcSwitchingVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the root's layout params
    // apply either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcSwitchingVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSwitchingVehiclesBinding>inflateInternal(inflater, R.layout.ac_switching_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static AcSwitchingVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcSwitchingVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout params apply and the view is attached nowhere.
    return ViewDataBinding.<AcSwitchingVehiclesBinding>inflateInternal(inflater, R.layout.ac_switching_vehicles, null, false, component);
  }

  @NonNull
  public static AcSwitchingVehiclesBinding bind(@NonNull View view) {
    // Fills in the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcSwitchingVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_switching_vehicles.
    return (AcSwitchingVehiclesBinding)bind(component, view, R.layout.ac_switching_vehicles);
  }
}
