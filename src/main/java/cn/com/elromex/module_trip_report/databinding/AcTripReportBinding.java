/*
 * Gives typed access to the ac_trip_report layout: its refresh header, its SmartRefreshLayout and
 * its TripReportViewModel variable. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the ones that do. Those call
 * ViewDataBinding.inflateInternal with R.layout.ac_trip_report, and bind attaches the binding to a
 * view that is already inflated. Views without a field here can only be reached through the
 * layout's own bindings.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.ui.tripReport.TripReportViewModel;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of ac_trip_report (行程报告). Only the refresh header and the refresh
 * layout have fields.
 */
public abstract class AcTripReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until something stores a view model, since the constructor never sets it; getViewModel
   * can therefore return null.
   */
  @Bindable
  protected TripReportViewModel mViewModel;

  protected AcTripReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader materialHeader, SmartRefreshLayout smartRefreshLayout) {
    // ViewDataBinding takes the root and the local field count before the two final view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialHeader = materialHeader;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TripReportViewModel viewModel);

  @Nullable
  public TripReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is the would-be parent: it resolves the layout's layout_ attributes, and the view
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<AcTripReportBinding>inflateInternal(inflater, R.layout.ac_trip_report, root, attachToRoot, component);
  }

  @NonNull
  public static AcTripReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and its
    // layout_ attributes go unresolved.
    return ViewDataBinding.<AcTripReportBinding>inflateInternal(inflater, R.layout.ac_trip_report, null, false, component);
  }

  public static AcTripReportBinding bind(@NonNull View view) {
    // Same as the deprecated overload, but with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTripReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/ac_trip_report_0".
    return (AcTripReportBinding)bind(component, view, R.layout.ac_trip_report);
  }
}
