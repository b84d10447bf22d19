/*
 * Base binding for ac_oil_error that exposes no views of its own, only the bindable view model
 * slot and the inflate and bind factories. Each factory delegates to the layout-specific
 * inflateInternal or bind call, with the default binding component filled in when none is given.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.oilError.OilErrorViewModel;

/**
 * Base binding for ac_oil_error. It exposes no views; everything is bound from
 * OilErrorViewModel.
 */
public abstract class AcOilErrorBinding extends ViewDataBinding {
  @Bindable
  protected OilErrorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks.
   */
  protected AcOilErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OilErrorViewModel viewModel);

  /**
   * Returns the last view model stored by setViewModel, or null before the first call.
   */
  @Nullable
  public OilErrorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static AcOilErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AcOilErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcOilErrorBinding>inflateInternal(inflater, R.layout.ac_oil_error, root, attachToRoot, component);
  }

  @NonNull
  public static AcOilErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOilErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<AcOilErrorBinding>inflateInternal(inflater, R.layout.ac_oil_error, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static AcOilErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOilErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ac_oil_error or the cast fails.
    return (AcOilErrorBinding)bind(component, view, R.layout.ac_oil_error);
  }
}
