/*
 * Declares the abstract binding for ac_register_success, which has a view model slot and no public
 * views. Static factories inflate the layout or wrap a view already built from it. Each overload
 * without a component argument uses DataBindingUtil's default and forwards to the deprecated
 * overload that ends in ViewDataBinding with R.layout.ac_register_success.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.registerSuccess.RegisterSuccessViewModel;

/**
 * Binding for the ac_register_success layout. It has no public views; the phone number and the
 * back button are bound from the view model.
 */
public abstract class AcRegisterSuccessBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setViewModel. It is null before the first call.
   */
  @Bindable
  protected RegisterSuccessViewModel mViewModel;

  /**
   * The constructor takes only what ViewDataBinding needs, since no view of this layout is
   * exposed.
   */
  protected AcRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass implements this and binds the layout's expressions to the model.
   */
  public abstract void setViewModel(@Nullable RegisterSuccessViewModel viewModel);

  @Nullable
  public RegisterSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root becomes the parent. If false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AcRegisterSuccessBinding>inflateInternal(inflater, R.layout.ac_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static AcRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is detached.
    return ViewDataBinding.<AcRegisterSuccessBinding>inflateInternal(inflater, R.layout.ac_register_success, null, false, component);
  }

  public static AcRegisterSuccessBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_register_success layout for the cast to hold.
    return (AcRegisterSuccessBinding)bind(component, view, R.layout.ac_register_success);
  }
}
