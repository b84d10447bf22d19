/*
 * Declares the binding for the vehicle choice row: it exposes the pic image view, holds the
 * bindable ChooseVehicleItemViewModel, and provides static inflate and bind factories tied to
 * R.layout.item_vehicle. The plain overloads supply the default binding component and forward to
 * the deprecated ones, which call the ViewDataBinding helpers; setViewModel is implemented by the
 * concrete subclass.
 */
package cn.com.elromex.module_vehicle_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleItemViewModel;

public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  @Bindable
  protected ChooseVehicleItemViewModel mViewModel;

  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }

  public abstract void setViewModel(@Nullable ChooseVehicleItemViewModel viewModel);

  @Nullable
  public ChooseVehicleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row is added to root; root still supplies layout
    // parameters when it is false.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from item_vehicle.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
