/*
 * Declares the typed binding for the ac_forget_pwd layout. It holds the view found by id and the
 * bindable view model, and each static inflate and bind method routes to ViewDataBinding, which
 * builds the concrete subclass for this layout. Callers inflate or bind first, then pass a
 * ForgetPwdViewModel to setViewModel so the subclass can push its values into the views.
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
import cn.com.elromex.dflzm.vehicleowner.ui.account.forgetPwd.ForgetPwdViewModel;

/**
 * Binding for the ac_forget_pwd layout. It exposes the get-code view that carries the countdown.
 */
public abstract class AcForgetPwdBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to tv_get_code.
   */
  @NonNull
  public final TextView tvGetCode;

  /**
   * Written by the subclass's setViewModel, and read back by getViewModel and by the subclass when
   * it binds.
   */
  @Bindable
  protected ForgetPwdViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches.
   */
  protected AcForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetCode = tvGetCode;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form lets a caller pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcForgetPwdBinding>inflateInternal(inflater, R.layout.ac_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AcForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcForgetPwdBinding>inflateInternal(inflater, R.layout.ac_forget_pwd, null, false, component);
  }

  /**
   * Attaches to a view already inflated elsewhere, using the default component.
   */
  public static AcForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_forget_pwd layout for the cast to hold.
    return (AcForgetPwdBinding)bind(component, view, R.layout.ac_forget_pwd);
  }
}
