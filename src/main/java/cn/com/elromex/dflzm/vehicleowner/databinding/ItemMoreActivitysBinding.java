/*
 * Declares the typed handle to one brand activity row, holding only the current item view model.
 * Its static inflate and bind methods hand off to the data binding library, which builds or
 * attaches the concrete binding for the row layout. After inflating, a caller sets the view model,
 * and the concrete setViewModel schedules the refresh.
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
import cn.com.elromex.dflzm.vehicleowner.ui.service.more.MoreActivitysItemViewModel;

/**
 * Binding for the item_more_activitys layout. It has no public views.
 */
public abstract class ItemMoreActivitysBinding extends ViewDataBinding {
  /**
   * The current item. The concrete setViewModel writes it and getViewModel reads it; it stays null
   * until a view model is set.
   */
  @Bindable
  protected MoreActivitysItemViewModel mViewModel;

  /**
   * No views are passed up; the count just sizes the base class's listener table for observed
   * fields.
   */
  protected ItemMoreActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which marks the row dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MoreActivitysItemViewModel viewModel);

  @Nullable
  public MoreActivitysItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemMoreActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  @Deprecated
  public static ItemMoreActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreActivitysBinding>inflateInternal(inflater, R.layout.item_more_activitys, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, passing the default component.
   */
  @NonNull
  public static ItemMoreActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ItemMoreActivitysBinding>inflateInternal(inflater, R.layout.item_more_activitys, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, using the default component.
   */
  public static ItemMoreActivitysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to the base class's bind lookup.
   */
  @Deprecated
  public static ItemMoreActivitysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_more_activitys layout for the cast to hold.
    return (ItemMoreActivitysBinding)bind(component, view, R.layout.item_more_activitys);
  }
}
