/*
 * Abstract binding for the ac_point layout: it exposes the SmartRefreshLayout and holds a bindable
 * PointViewModel, while a subclass does the view updates. Every static inflate and bind method
 * ends in inflateInternal or bind with R.layout.ac_point, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcPointBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected PointViewModel mViewModel;

  /**
   * The local field count is passed on unchanged; the refresh layout is stored in a final field
   * and is not replaced afterwards.
   */
  protected AcPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * AcPointBindingImpl implements this by storing the model, setting bit 0x2 and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PointViewModel viewModel);

  @Nullable
  public PointViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static AcPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AcPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPointBinding>inflateInternal(inflater, R.layout.ac_point, root, attachToRoot, component);
  }

  @NonNull
  public static AcPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AcPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcPointBinding>inflateInternal(inflater, R.layout.ac_point, null, false, component);
  }

  @NonNull
  public static AcPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AcPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from ac_point.
    return (AcPointBinding)bind(component, view, R.layout.ac_point);
  }
}
