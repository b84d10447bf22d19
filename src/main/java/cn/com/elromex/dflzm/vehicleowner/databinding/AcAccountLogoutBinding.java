/*
 * Binds the ac_account_logout layout to an AccountLogoutViewModel. It exposes the logout button as
 * a field and holds the current model in a bindable field. The static inflate and bind overloads
 * all route to ViewDataBinding.inflateInternal or bind with this layout. Those without a component
 * argument pass DataBindingUtil's default component. The concrete subclass implements setViewModel
 * and applies the model to the views.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.AccountLogoutViewModel;

public abstract class AcAccountLogoutBinding extends ViewDataBinding {
  /**
   * Taken from the view carrying id btAccountLogout, the only view field this layout exposes.
   */
  @NonNull
  public final Button btAccountLogout;

  @Bindable
  protected AccountLogoutViewModel mViewModel;

  /**
   * The subclass passes the count of observable slots it listens on, and the button taken from the
   * mapped views.
   */
  protected AcAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAccountLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccountLogout = btAccountLogout;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable AccountLogoutViewModel viewModel);

  @Nullable
  public AccountLogoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_account_logout and creates its binding in one call; whether the view joins root
    // depends on attachToRoot.
    return ViewDataBinding.<AcAccountLogoutBinding>inflateInternal(inflater, R.layout.ac_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static AcAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<AcAccountLogoutBinding>inflateInternal(inflater, R.layout.ac_account_logout, null, false, component);
  }

  public static AcAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from ac_account_logout.
    return (AcAccountLogoutBinding)bind(component, view, R.layout.ac_account_logout);
  }
}
