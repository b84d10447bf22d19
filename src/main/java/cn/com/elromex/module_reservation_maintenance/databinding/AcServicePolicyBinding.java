/*
 * Declares the binding type for the ac_service_policy layout. It keeps the two views the base
 * class needs and the current ServicePolicyViewModel. Its static methods either inflate that
 * layout or bind an already inflated view, each casting the result to this type.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.ui.policy.ServicePolicyViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_service_policy layout. It exposes the search box and the refresh
 * layout, whose indicators ServicePolicyActivity stops when a page arrives.
 */
public abstract class AcServicePolicyBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set by the implementation's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ServicePolicyViewModel mViewModel;

  /**
   * Stores the views picked out by the subclass; _localFieldCount is the number of observable
   * fields the subclass registers.
   */
  protected AcServicePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ServicePolicyViewModel viewModel);

  @Nullable
  public ServicePolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcServicePolicyBinding>inflateInternal(inflater, R.layout.ac_service_policy, root, attachToRoot, component);
  }

  @NonNull
  public static AcServicePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the call passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcServicePolicyBinding>inflateInternal(inflater, R.layout.ac_service_policy, null, false, component);
  }

  public static AcServicePolicyBinding bind(@NonNull View view) {
    // Binds a view already inflated from ac_service_policy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcServicePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcServicePolicyBinding)bind(component, view, R.layout.ac_service_policy);
  }
}
