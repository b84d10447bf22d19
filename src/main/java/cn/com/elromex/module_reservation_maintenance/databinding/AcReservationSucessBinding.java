/*
 * Declares the typed handle for the ac_reservation_sucess layout. It holds only a view model slot,
 * declares no view fields, and leaves setViewModel to a concrete subclass. The inflate and bind
 * factories resolve that layout id and defer to ViewDataBinding, and the forms without a component
 * pass DataBindingUtil's default component.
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
import cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.success.ReservationSucessViewModel;

/**
 * Binding for the ac_reservation_sucess layout, the booking result page.
 */
public abstract class AcReservationSucessBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that has been called.
   */
  @Bindable
  protected ReservationSucessViewModel mViewModel;

  /**
   * No views are passed in, so the constructor only forwards the local field count to the base
   * class.
   */
  protected AcReservationSucessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReservationSucessViewModel viewModel);

  @Nullable
  public ReservationSucessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcReservationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReservationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is left
    // detached.
    return ViewDataBinding.<AcReservationSucessBinding>inflateInternal(inflater, R.layout.ac_reservation_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static AcReservationSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReservationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<AcReservationSucessBinding>inflateInternal(inflater, R.layout.ac_reservation_sucess, null, false, component);
  }

  public static AcReservationSucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcReservationSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (AcReservationSucessBinding)bind(component, view, R.layout.ac_reservation_sucess);
  }
}
