/*
 * Typed binding for the ac_update_address layout that holds no view fields of its own, only the
 * view model reference. The static inflate and bind overloads build or attach the view tree
 * through ViewDataBinding, always with R.layout.ac_update_address, and the overloads without a
 * component pass DataBindingUtil's default component on. Being abstract, it leaves setViewModel to
 * a concrete subclass, which stores the UpdateAddressViewModel that getViewModel then returns.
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
import cn.com.elromex.dflzm.vehicleowner.ui.me.updateAddress.UpdateAddressViewModel;

/**
 * Binding for the ac_update_address layout. It has no public views; the toolbar confirm text
 * and the region row come from UpdateAddressViewModel.
 */
public abstract class AcUpdateAddressBinding extends ViewDataBinding {
  @Bindable
  protected UpdateAddressViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ViewDataBinding sizes its
   * listener slots from it, so zero means nothing is observed.
   */
  protected AcUpdateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UpdateAddressViewModel viewModel);

  @Nullable
  public UpdateAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root, yet the binding itself is still
    // what comes back, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcUpdateAddressBinding>inflateInternal(inflater, R.layout.ac_update_address, root, attachToRoot, component);
  }

  @NonNull
  public static AcUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is never attached; the
    // caller must add getRoot() to a view itself.
    return ViewDataBinding.<AcUpdateAddressBinding>inflateInternal(inflater, R.layout.ac_update_address, null, false, component);
  }

  public static AcUpdateAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcUpdateAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_update_address layout for the cast to hold.
    return (AcUpdateAddressBinding)bind(component, view, R.layout.ac_update_address);
  }
}
