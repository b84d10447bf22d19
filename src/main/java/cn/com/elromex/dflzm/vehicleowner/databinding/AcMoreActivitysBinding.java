/*
 * Declares the typed binding for ac_more_activitys: the refresh layout field, the bindable view
 * model slot that AcMoreActivitysBindingImpl fills through setViewModel, and static factories that
 * all resolve to R.layout.ac_more_activitys. The non-deprecated overloads add DataBindingUtil's
 * default component and call the deprecated ones, which do the inflation or binding.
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
import cn.com.elromex.dflzm.vehicleowner.ui.service.more.MoreActivitysViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_more_activitys layout. It exposes the refresh layout, which the activity
 * stops when a request ends.
 */
public abstract class AcMoreActivitysBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MoreActivitysViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * AcMoreActivitysBindingImpl passes 2.
   */
  protected AcMoreActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MoreActivitysViewModel viewModel);

  @Nullable
  public MoreActivitysViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AcMoreActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMoreActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMoreActivitysBinding>inflateInternal(inflater, R.layout.ac_more_activitys, root, attachToRoot, component);
  }

  @NonNull
  public static AcMoreActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMoreActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcMoreActivitysBinding>inflateInternal(inflater, R.layout.ac_more_activitys, null, false, component);
  }

  /**
   * Uses the default component; the root-view rule of the overload below applies here too.
   */
  public static AcMoreActivitysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMoreActivitysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_more_activitys layout for the cast to hold.
    return (AcMoreActivitysBinding)bind(component, view, R.layout.ac_more_activitys);
  }
}
