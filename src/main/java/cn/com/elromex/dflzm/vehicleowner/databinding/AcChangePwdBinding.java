/*
 * Declares the abstract binding for ac_change_pwd. It has no public views, only a view model slot,
 * together with factories that inflate the layout or wrap a view already built from it. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one.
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
import cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd.ChangePwdViewModel;

/**
 * Binding for the ac_change_pwd layout. It has no public views; everything is bound from
 * ChangePwdViewModel.
 */
public abstract class AcChangePwdBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until set.
   */
  @Bindable
  protected ChangePwdViewModel mViewModel;

  /**
   * The only parameters are those ViewDataBinding needs, because the layout exposes no views by
   * id.
   */
  protected AcChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract because the subclass decides how the model feeds the layout.
   */
  public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

  @Nullable
  public ChangePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when not null, is used only for layout parameters and the
    // view stays detached.
    return ViewDataBinding.<AcChangePwdBinding>inflateInternal(inflater, R.layout.ac_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<AcChangePwdBinding>inflateInternal(inflater, R.layout.ac_change_pwd, null, false, component);
  }

  public static AcChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_change_pwd layout for the cast to hold.
    return (AcChangePwdBinding)bind(component, view, R.layout.ac_change_pwd);
  }
}
