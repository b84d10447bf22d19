/*
 * Declares the abstract binding for ac_register. It has the ivAgree image and the tvGetCode text
 * as final fields, a view model slot, and static factories. Overloads without a component take
 * DataBindingUtil's default and forward to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.ac_register.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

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

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.RegisterViewModel;

/**
 * Binding for the ac_register layout. It exposes the agree icon, whose selected state the
 * activity toggles, and the get-code view that carries the countdown.
 */
public abstract class AcRegisterBinding extends ViewDataBinding {
  /**
   * The first view the subclass constructor passes in; final after construction.
   */
  @NonNull
  public final ImageView ivAgree;

  /**
   * The second view argument, also fixed for the binding's life.
   */
  @NonNull
  public final TextView tvGetCode;

  /**
   * Storage behind getViewModel, filled by the subclass setter. It is null until a model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected AcRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgree, TextView tvGetCode) {
    // ViewDataBinding gets the component, the root and the number of observed fields before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Abstract so the concrete subclass controls what the model updates in the layout.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent. With false, root only shapes layout parameters.
    return ViewDataBinding.<AcRegisterBinding>inflateInternal(inflater, R.layout.ac_register, root, attachToRoot, component);
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is detached and must be added by the caller.
    return ViewDataBinding.<AcRegisterBinding>inflateInternal(inflater, R.layout.ac_register, null, false, component);
  }

  public static AcRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_register layout for the cast to hold.
    return (AcRegisterBinding)bind(component, view, R.layout.ac_register);
  }
}
