/*
 * Binds the item_trip_report_head row to a TripReportHeadViewModel and exposes three of its
 * TextViews. The inflate overloads that take no component use DataBindingUtil's default one, then
 * call ViewDataBinding.inflateInternal with R.layout.item_trip_report_head. bind wraps a view that
 * is already inflated. The text of the three views is left to the layout's bindings, and code
 * outside can only style them, for example with BaseApplication.setNumberTypeface.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.ui.tripReport.TripReportHeadViewModel;

/**
 * Holds the views of item_trip_report_head, the head row of 行程报告. The score, mileage
 * and total time views are public so the adapter can give them the number typeface.
 */
public abstract class ItemTripReportHeadBinding extends ViewDataBinding {
  /**
   * Final and non-null: each of the three fields is set once from the constructor and keeps
   * pointing at the same view for the binding's life.
   */
  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Null until a view model is stored, and getViewModel may return it as null.
   */
  @Bindable
  protected TripReportHeadViewModel mViewModel;

  protected ItemTripReportHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMile, TextView tvScore, TextView tvTotalTime) {
    // ViewDataBinding is set up first, then the three TextView references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMile = tvMile;
    this.tvScore = tvScore;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setViewModel(@Nullable TripReportHeadViewModel viewModel);

  @Nullable
  public TripReportHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTripReportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripReportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters, and the row is not added to it.
    return ViewDataBinding.<ItemTripReportHeadBinding>inflateInternal(inflater, R.layout.item_trip_report_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripReportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the head row's outer layout_ attributes stay unresolved until it is
    // added with layout parameters.
    return ViewDataBinding.<ItemTripReportHeadBinding>inflateInternal(inflater, R.layout.item_trip_report_head, null, false, component);
  }

  public static ItemTripReportHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripReportHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/item_trip_report_head_0".
    return (ItemTripReportHeadBinding)bind(component, view, R.layout.item_trip_report_head);
  }
}
