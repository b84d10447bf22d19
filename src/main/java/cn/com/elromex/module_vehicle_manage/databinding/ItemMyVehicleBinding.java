/*
 * Declares the abstract binding for the item_my_vehicle layout, holding the three views that have
 * ids and the MyVehicleItemViewModel, with setViewModel left to a concrete subclass. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, using either the default
 * DataBindingComponent or one the caller supplies.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleItemViewModel;

public abstract class ItemMyVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVehicleImg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFuelTypeName;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel, so it is null until
   * a model is set.
   */
  @Bindable
  protected MyVehicleItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to and is passed
   * straight to ViewDataBinding.
   */
  protected ItemMyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVehicleImg, View line, TextView tvFuelTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehicleImg = ivVehicleImg;
    this.line = line;
    this.tvFuelTypeName = tvFuelTypeName;
  }

  public abstract void setViewModel(@Nullable MyVehicleItemViewModel viewModel);

  @Nullable
  public MyVehicleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent, unlike the deprecated overload, which accepts null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyVehicleBinding>inflateInternal(inflater, R.layout.item_my_vehicle, parent, attachToParent, component);
  }
  @NonNull
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToParent false, the new row is not added to any parent and has no
    // parent to supply its layout parameters.
    return ViewDataBinding.<ItemMyVehicleBinding>inflateInternal(inflater, R.layout.item_my_vehicle, null, false, component);
  }
  @NonNull
  public static ItemMyVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was already inflated from item_my_vehicle, instead of inflating
    // a new one.
    return (ItemMyVehicleBinding)bind(component, view, R.layout.item_my_vehicle);
  }
}
