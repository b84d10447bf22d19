/*
 * Declares the typed handle to one inflated goods card. It holds the picture view and the current
 * item view model. Its static inflate and bind methods hand off to the data binding library, which
 * creates the concrete binding for the card layout. A caller inflates or binds first, then passes
 * a view model to setViewModel, whose override marks the card for rebinding.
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
import cn.com.elromex.dflzm.vehicleowner.ui.home.HomeGoodsItemViewModel;

/**
 * Binding for the item_home_goods layout, one recommended goods card. The picture is public
 * because HomeViewModel loads it with Glide after binding.
 */
public abstract class ItemHomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * The current item. The concrete setViewModel writes it and getViewModel returns it; it stays
   * null until a view model is set.
   */
  @Bindable
  protected HomeGoodsItemViewModel mViewModel;

  /**
   * The local field count sizes the base class's table of listeners for observed fields. The
   * picture view arrives already found in the inflated layout.
   */
  protected ItemHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Implemented by the concrete binding, which also flags the views for a refresh.
   */
  public abstract void setViewModel(@Nullable HomeGoodsItemViewModel viewModel);

  @Nullable
  public HomeGoodsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGoodsBinding>inflateInternal(inflater, R.layout.item_home_goods, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the card's root view has no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGoodsBinding>inflateInternal(inflater, R.layout.item_home_goods, null, false, component);
  }

  /**
   * Wraps a card view that is already inflated, using the default component.
   */
  public static ItemHomeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_goods layout for the cast to hold.
    return (ItemHomeGoodsBinding)bind(component, view, R.layout.item_home_goods);
  }
}
