/*
 * Declares the binding type for the f_buyer layout: it holds the list view, the refresh layout and
 * the bindable view model, while FBuyerBindingImpl supplies setViewModel and the binding logic.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.f_buyer. The shorter overloads only add DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment.BuyerFViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the f_buyer layout. It exposes the list, whose grid the fragment sets up, and the
 * refresh layout.
 */
public abstract class FBuyerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass's setViewModel before it raises change id 2, and read by getViewModel
   * and by each binding pass.
   */
  @Bindable
  protected BuyerFViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * FBuyerBindingImpl passes 1, for the item list.
   */
  protected FBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BuyerFViewModel viewModel);

  @Nullable
  public BuyerFViewModel getViewModel() {
    // Null until setViewModel is first called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FBuyerBinding>inflateInternal(inflater, R.layout.f_buyer, root, attachToRoot, component);
  }

  @NonNull
  public static FBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<FBuyerBinding>inflateInternal(inflater, R.layout.f_buyer, null, false, component);
  }

  public static FBuyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FBuyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated f_buyer layout for the cast to hold.
    return (FBuyerBinding)bind(component, view, R.layout.f_buyer);
  }
}
