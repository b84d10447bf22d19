/*
 * Declares the typed handle for the ac_change_mobile_num layout. The constructor stores the one
 * view reached by id. The static inflate and bind overloads return an instance, and each form
 * without a component fills in DataBindingUtil.getDefaultComponent().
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
import cn.com.elromex.dflzm.vehicleowner.ui.account.changeMobileNum.ChangeMobileNumViewModel;

/**
 * Binding for the ac_change_mobile_num layout. It exposes the get-code view that carries the
 * countdown.
 */
public abstract class AcChangeMobileNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGetCode;

  /**
   * Stays null until an implementation of setViewModel stores a view model here; getViewModel only
   * reads it back.
   */
  @Bindable
  protected ChangeMobileNumViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables it can watch for this layout;
   * tvGetCode stays fixed after this.
   */
  protected AcChangeMobileNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetCode = tvGetCode;
  }

  public abstract void setViewModel(@Nullable ChangeMobileNumViewModel viewModel);

  @Nullable
  public ChangeMobileNumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcChangeMobileNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangeMobileNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChangeMobileNumBinding>inflateInternal(inflater, R.layout.ac_change_mobile_num, root, attachToRoot, component);
  }

  @NonNull
  public static AcChangeMobileNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangeMobileNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcChangeMobileNumBinding>inflateInternal(inflater, R.layout.ac_change_mobile_num, null, false, component);
  }

  public static AcChangeMobileNumBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChangeMobileNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_change_mobile_num layout for the cast to hold.
    return (AcChangeMobileNumBinding)bind(component, view, R.layout.ac_change_mobile_num);
  }
}
