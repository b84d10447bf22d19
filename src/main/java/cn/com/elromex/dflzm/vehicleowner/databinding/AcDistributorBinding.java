/*
 * Declares the abstract binding for ac_distributor: a public SmartRefreshLayout field, a view
 * model slot, and static factories. Overloads without a component take DataBindingUtil's default
 * and forward to the deprecated overloads with a component argument. Those overloads end in
 * ViewDataBinding's inflateInternal or bind with R.layout.ac_distributor, so the layout id is
 * fixed for every path.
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
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor.DistributorViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_distributor layout. It exposes the refresh layout, which the activity
 * stops when a page has been added.
 */
public abstract class AcDistributorBinding extends ViewDataBinding {
  /**
   * The refresh layout from the scwang library. It is final and given by the subclass constructor.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Protected storage behind getViewModel. The subclass setter fills it, and it is null before
   * that.
   */
  @Bindable
  protected DistributorViewModel mViewModel;

  protected AcDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    // The superclass constructor has to run before the view field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass implements this to store the model and drive the layout from it.
   */
  public abstract void setViewModel(@Nullable DistributorViewModel viewModel);

  @Nullable
  public DistributorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<AcDistributorBinding>inflateInternal(inflater, R.layout.ac_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static AcDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent-based layout
    // parameters.
    return ViewDataBinding.<AcDistributorBinding>inflateInternal(inflater, R.layout.ac_distributor, null, false, component);
  }

  public static AcDistributorBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_distributor layout for the cast to hold.
    return (AcDistributorBinding)bind(component, view, R.layout.ac_distributor);
  }
}
