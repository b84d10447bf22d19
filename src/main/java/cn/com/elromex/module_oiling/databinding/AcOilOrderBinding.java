/*
 * Declares the binding for the order screen layout. It holds the toolbar binding and the refresh
 * layout, and keeps the screen view model for the layout's expressions. It also offers static
 * inflate and bind entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload resolves
 * the view tree from R.layout.ac_oil_order.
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
import cn.com.elromex.module_oiling.ui.order.OilOrderViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBinding;

/**
 * Binding for the ac_oil_order layout. It exposes the included toolbar and the refresh
 * layout, whose indicators OilOrderActivity stops when a page arrives.
 */
public abstract class AcOilOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarWhiteBinding include;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until setViewModel is called; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected OilOrderViewModel mViewModel;

  protected AcOilOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarWhiteBinding include, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable OilOrderViewModel viewModel);

  @Nullable
  public OilOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the root gets the parent's layout params, but adding it
   * to the parent is left to the caller.
   */
  @NonNull
  public static AcOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcOilOrderBinding>inflateInternal(inflater, R.layout.ac_oil_order, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the root comes back detached and without parent layout
   * params, so the caller must add it to a container.
   */
  @NonNull
  public static AcOilOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcOilOrderBinding>inflateInternal(inflater, R.layout.ac_oil_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_oil_order instead of inflating a new one.
   */
  public static AcOilOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOilOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcOilOrderBinding)bind(component, view, R.layout.ac_oil_order);
  }
}
