/*
 * Gives callers a typed handle on the item_function_more tile: it exposes the icon ivImg, holds
 * the FunctionMoreFItemViewModel and sends every inflate and bind overload to ViewDataBinding with
 * R.layout.item_function_more. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.more.FunctionMoreFItemViewModel;

/**
 * Binding for the item_function_more layout, one function tile. The icon is public because
 * FunctionMoreFAdapter picks it from the tile title after binding.
 */
public abstract class ItemFunctionMoreBinding extends ViewDataBinding {
  /**
   * Taken from slot 2, which ItemFunctionMoreBindingImpl fills through the R.id.ivImg lookup; no
   * binding expression sets its image.
   */
  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected FunctionMoreFItemViewModel mViewModel;

  /**
   * The subclass passes 0 observed fields, since name and itemClick are plain reads.
   */
  protected ItemFunctionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * In the subclass a new model raises flag 0x1, which refreshes both the title text and the click
   * command.
   */
  public abstract void setViewModel(@Nullable FunctionMoreFItemViewModel viewModel);

  @Nullable
  public FunctionMoreFItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; with attachToRoot true the tile is also added to root.
   */
  @NonNull
  @Deprecated
  public static ItemFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionMoreBinding>inflateInternal(inflater, R.layout.item_function_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<ItemFunctionMoreBinding>inflateInternal(inflater, R.layout.item_function_more, null, false, component);
  }

  /**
   * Wraps an existing item_function_more view instead of inflating, with the default component.
   */
  public static ItemFunctionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_function_more layout for the cast to hold.
    return (ItemFunctionMoreBinding)bind(component, view, R.layout.item_function_more);
  }
}
