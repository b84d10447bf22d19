/*
 * Binds one item_trip_report row to a TripReportItemViewModel. The inflate overloads that take no
 * component use DataBindingUtil's default one and end in ViewDataBinding.inflateInternal with
 * R.layout.item_trip_report. bind wraps a view that is already inflated. There are no view fields,
 * so everything the row shows comes from the view model through the layout.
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
import cn.com.elromex.module_trip_report.ui.tripReport.TripReportItemViewModel;

/**
 * Holds the views of item_trip_report, one trip of the 行程报告 list. No view has a
 * field; everything is bound from the view model.
 */
public abstract class ItemTripReportBinding extends ViewDataBinding {
  @Bindable
  protected TripReportItemViewModel mViewModel;

  /**
   * Only the component, the root and the local field count go up, because there are no view
   * references to keep.
   */
  protected ItemTripReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TripReportItemViewModel viewModel);

  @Nullable
  public TripReportItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root resolves the row's layout_ attributes; the row is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemTripReportBinding>inflateInternal(inflater, R.layout.item_trip_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the row comes back detached and its outer layout_ attributes are
    // ignored.
    return ViewDataBinding.<ItemTripReportBinding>inflateInternal(inflater, R.layout.item_trip_report, null, false, component);
  }

  public static ItemTripReportBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/item_trip_report_0".
    return (ItemTripReportBinding)bind(component, view, R.layout.item_trip_report);
  }
}
