/*
 * Declares the binding for one order row. It keeps the row's item view model for the layout's text
 * expressions and gives static inflate and bind entry points for item_oil_order. Overloads without
 * a component argument pass DataBindingUtil's default component on. ItemOilOrderBindingImpl
 * supplies setViewModel and the code that writes the texts.
 */
package cn.com.elromex.module_oiling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_oiling.R;
import cn.com.elromex.module_oiling.ui.order.OilOrderItemViewModel;

/**
 * Binding for one oil order row.
 */
public abstract class ItemOilOrderBinding extends ViewDataBinding {
  /**
   * Read once per pass by ItemOilOrderBindingImpl.executeBindings; while it is null, each text
   * binding receives null.
   */
  @Bindable
  protected OilOrderItemViewModel mViewModel;

  /**
   * Only forwards to the base, because this row exposes no child views as fields.
   */
  protected ItemOilOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OilOrderItemViewModel viewModel);

  @Nullable
  public OilOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout params while the caller
   * stays in charge of adding it.
   */
  @NonNull
  public static ItemOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOilOrderBinding>inflateInternal(inflater, R.layout.item_oil_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOilOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOilOrderBinding>inflateInternal(inflater, R.layout.item_oil_order, null, false, component);
  }

  public static ItemOilOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOilOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOilOrderBinding)bind(component, view, R.layout.item_oil_order);
  }
}
