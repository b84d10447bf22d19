/*
 * Binds the ac_account_logout_checkout layout to an AccountLogoutCheckoutViewModel. It exposes the
 * get-code text view as a field and keeps the current model in a bindable field. Inflate overloads
 * with a parent let the caller choose whether to attach, while those without a parent return a
 * detached root. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout,
 * using DataBindingUtil's default component unless one is given. The concrete subclass implements
 * setViewModel.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.checkout.AccountLogoutCheckoutViewModel;

public abstract class AcAccountLogoutCheckoutBinding extends ViewDataBinding {
  /**
   * The view with id tvGetCode, filled once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected AccountLogoutCheckoutViewModel mViewModel;

  /**
   * The subclass supplies the observable slot count and the text view taken from the mapped views.
   */
  protected AcAccountLogoutCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetCode = tvGetCode;
  }

  /**
   * Implementations store the model and schedule a rebind; getViewModel returns what was last set,
   * or null.
   */
  public abstract void setViewModel(@Nullable AccountLogoutCheckoutViewModel viewModel);

  @Nullable
  public AccountLogoutCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAccountLogoutCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountLogoutCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; attachment to root follows attachToRoot.
    return ViewDataBinding.<AcAccountLogoutCheckoutBinding>inflateInternal(inflater, R.layout.ac_account_logout_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static AcAccountLogoutCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountLogoutCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the layout root are not applied against a
    // container.
    return ViewDataBinding.<AcAccountLogoutCheckoutBinding>inflateInternal(inflater, R.layout.ac_account_logout_checkout, null, false, component);
  }

  public static AcAccountLogoutCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAccountLogoutCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast fails unless the view came from
    // ac_account_logout_checkout.
    return (AcAccountLogoutCheckoutBinding)bind(component, view, R.layout.ac_account_logout_checkout);
  }
}
