/*
 * Declares the binding type for the item_buyer layout, holding the bindable BuyerItemViewModel
 * while ItemBuyerBindingImpl supplies setViewModel and the click wiring. The inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or bind with R.layout.item_buyer, the
 * shorter ones adding DataBindingUtil.getDefaultComponent().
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
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment.BuyerItemViewModel;

/**
 * Binding for the item_buyer layout. The tile only runs the item command.
 */
public abstract class ItemBuyerBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel, which then raises change id 2; read by getViewModel and by
   * each binding pass.
   */
  @Bindable
  protected BuyerItemViewModel mViewModel;

  /**
   * No views are exposed as fields; ItemBuyerBindingImpl passes 0 observed fields.
   */
  protected ItemBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BuyerItemViewModel viewModel);

  @Nullable
  public BuyerItemViewModel getViewModel() {
    // Null until a model is set, or after null is set.
    return mViewModel;
  }

  @NonNull
  public static ItemBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemBuyerBinding>inflateInternal(inflater, R.layout.item_buyer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ItemBuyerBinding>inflateInternal(inflater, R.layout.item_buyer, null, false, component);
  }

  public static ItemBuyerBinding bind(@NonNull View view) {
    // Returns the binding already stored on view, if any, or else creates one for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_buyer layout for the cast to hold.
    return (ItemBuyerBinding)bind(component, view, R.layout.item_buyer);
  }
}
