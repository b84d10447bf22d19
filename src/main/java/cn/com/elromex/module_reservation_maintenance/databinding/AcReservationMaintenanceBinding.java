/*
 * Declares the typed handle for the ac_reservation_maintenance layout: it holds the icon view and
 * the view model slot, while a concrete subclass implements setViewModel and does the actual
 * binding. The static inflate and bind factories all resolve R.layout.ac_reservation_maintenance
 * and defer to ViewDataBinding. The forms without a component pass DataBindingUtil's default
 * component.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceViewModel;

/**
 * Binding for the ac_reservation_maintenance layout. It exposes the switch-vehicle icon, which
 * ReservationMaintenanceActivity wires to the vehicle picker.
 */
public abstract class AcReservationMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitchingVehicles;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that has been called.
   */
  @Bindable
  protected ReservationMaintenanceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The icon arrives already located, so the final field is set once here.
   */
  protected AcReservationMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSwitchingVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitchingVehicles = ivSwitchingVehicles;
  }

  public abstract void setViewModel(@Nullable ReservationMaintenanceViewModel viewModel);

  @Nullable
  public ReservationMaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcReservationMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReservationMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is left
    // detached.
    return ViewDataBinding.<AcReservationMaintenanceBinding>inflateInternal(inflater, R.layout.ac_reservation_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static AcReservationMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReservationMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<AcReservationMaintenanceBinding>inflateInternal(inflater, R.layout.ac_reservation_maintenance, null, false, component);
  }

  public static AcReservationMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcReservationMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The base bind returns a plain
    // ViewDataBinding, so the result is cast.
    return (AcReservationMaintenanceBinding)bind(component, view, R.layout.ac_reservation_maintenance);
  }
}
