/*
 * Declares the typed views and the view-model variable for the vehicle-location layout: eleven
 * views become public final fields, among them a com.amap MapView, and a VehicleLocationViewModel
 * sits in mViewModel. The constructor only stores what a subclass passes in. setViewModel is
 * abstract, so storing the model and scheduling a rebind are left to that subclass. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the ac_vehicle_location
 * layout id, and the shorter forms fill in DataBindingUtil.getDefaultComponent().
 */
package cn.com.elromex.module_vehicle_location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_location.R;
import cn.com.elromex.module_vehicle_location.ui.map.VehicleLocationViewModel;

import com.amap.api.maps.MapView;

public abstract class AcVehicleLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llLocationMarkerLegend;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareNum;

  /**
   * Nothing in this class calls any method on the map view; it is only exposed to callers.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout rlVehicleInfo;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvType;

  /**
   * Null until the subclass's setViewModel stores a model. getViewModel returns this field as it
   * is.
   */
  @Bindable
  protected VehicleLocationViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order, and several share a type, so a subclass that
   * swaps two LinearLayouts or ImageViews would still compile and bind the wrong view.
   */
  protected AcVehicleLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImg, ImageView ivReset, LinearLayout llLocationMarkerLegend,
      LinearLayout llNavigation, LinearLayout llShare, LinearLayout llShareNum, MapView mapView,
      LinearLayout rlVehicleInfo, TextView tvDirection, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivReset = ivReset;
    this.llLocationMarkerLegend = llLocationMarkerLegend;
    this.llNavigation = llNavigation;
    this.llShare = llShare;
    this.llShareNum = llShareNum;
    this.mapView = mapView;
    this.rlVehicleInfo = rlVehicleInfo;
    this.tvDirection = tvDirection;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable VehicleLocationViewModel viewModel);

  @Nullable
  public VehicleLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcVehicleLocationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AcVehicleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit layout id tells inflateInternal which layout to inflate and which binding to
    // build.
    return ViewDataBinding.<AcVehicleLocationBinding>inflateInternal(inflater, R.layout.ac_vehicle_location, root, attachToRoot, component);
  }

  @NonNull
  public static AcVehicleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcVehicleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout params apply and the view is attached nowhere.
    return ViewDataBinding.<AcVehicleLocationBinding>inflateInternal(inflater, R.layout.ac_vehicle_location, null, false, component);
  }

  @NonNull
  public static AcVehicleLocationBinding bind(@NonNull View view) {
    // Fills in the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcVehicleLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_vehicle_location.
    return (AcVehicleLocationBinding)bind(component, view, R.layout.ac_vehicle_location);
  }
}
