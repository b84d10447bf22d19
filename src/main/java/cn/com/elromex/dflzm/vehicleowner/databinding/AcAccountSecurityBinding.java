/*
 * Declares the abstract binding for ac_account_security: one view model slot, plus static
 * factories that either inflate the layout or wrap a view already inflated from it. The short
 * overloads supply DataBindingUtil's default component and pass control to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with this layout's id.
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
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.AccountSecurityViewModel;

/**
 * Binding for the ac_account_security layout. It has no public views; the labels and the
 * row commands come from AccountSecurityViewModel.
 */
public abstract class AcAccountSecurityBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can store the model its setter receives. It stays null
   * until a model is set.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and gives the number of observable
   * fields the subclass watches.
   */
  protected AcAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    // Returns the model last stored by the subclass, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static AcAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // lends its layout parameters.
    return ViewDataBinding.<AcAccountSecurityBinding>inflateInternal(inflater, R.layout.ac_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static AcAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root comes back detached.
    return ViewDataBinding.<AcAccountSecurityBinding>inflateInternal(inflater, R.layout.ac_account_security, null, false, component);
  }

  public static AcAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_account_security layout for the cast to hold.
    return (AcAccountSecurityBinding)bind(component, view, R.layout.ac_account_security);
  }
}
