/*
 * Gives callers a typed handle on the item_car_book row: it holds the bindable
 * CarBookItemViewModel and sends every inflate and bind overload to ViewDataBinding with
 * R.layout.item_car_book. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so both kinds end in the same inflateInternal or bind
 * call.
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
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookItemViewModel;

/**
 * Binding for the item_car_book layout. It has no public views.
 */
public abstract class ItemCarBookBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; ItemCarBookBindingImpl.setViewModel writes it and marks flag 0x8 dirty.
   */
  @Bindable
  protected CarBookItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; ItemCarBookBindingImpl passes 3.
   */
  protected ItemCarBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model is accepted; the next pass then hands null values to the image and text adapters.
   */
  public abstract void setViewModel(@Nullable CarBookItemViewModel viewModel);

  @Nullable
  public CarBookItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters; with attachToRoot true the inflated row is also added to
   * root.
   */
  @NonNull
  @Deprecated
  public static ItemCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBookBinding>inflateInternal(inflater, R.layout.item_car_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ItemCarBookBinding>inflateInternal(inflater, R.layout.item_car_book, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_car_book instead of inflating a new one, using the
   * default component.
   */
  public static ItemCarBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_car_book layout for the cast to hold.
    return (ItemCarBookBinding)bind(component, view, R.layout.item_car_book);
  }
}
