/*
 * Gives callers a typed handle on the item_distributor row, holding its DistributorItemViewModel
 * and routing every inflate and bind overload to ViewDataBinding with R.layout.item_distributor.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * component versions.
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
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor.DistributorItemViewModel;

/**
 * Binding for the item_distributor layout. It has no public views.
 */
public abstract class ItemDistributorBinding extends ViewDataBinding {
  /**
   * ItemDistributorBindingImpl.setViewModel only stores the model here; it raises no dirty bit and
   * asks for no rebind.
   */
  @Bindable
  protected DistributorItemViewModel mViewModel;

  /**
   * ItemDistributorBindingImpl passes 0 for _localFieldCount, as no field of the model is
   * observed.
   */
  protected ItemDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DistributorItemViewModel viewModel);

  /**
   * Returns the last model set, or null if none was.
   */
  @Nullable
  public DistributorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated row is also added to
   * root.
   */
  @NonNull
  @Deprecated
  public static ItemDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDistributorBinding>inflateInternal(inflater, R.layout.item_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ItemDistributorBinding>inflateInternal(inflater, R.layout.item_distributor, null, false, component);
  }

  /**
   * Binds an already inflated item_distributor view rather than inflating one, with the default
   * component.
   */
  public static ItemDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_distributor layout for the cast to hold.
    return (ItemDistributorBinding)bind(component, view, R.layout.item_distributor);
  }
}
