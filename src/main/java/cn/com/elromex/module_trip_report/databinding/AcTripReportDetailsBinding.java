/*
 * Declares public handles to the views of the trip report details layout, a slot for its view
 * model, and the static ways to create or attach the binding. The inflate overloads without a
 * component pass the default binding component to the overloads that take one. All inflate
 * overloads end in inflateInternal with the same layout id, while bind wraps a view that is
 * already inflated. A subclass fills the fields through the protected constructor and implements
 * setViewModel, which stores into mViewModel for getViewModel to return.
 */
package cn.com.elromex.module_trip_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.ui.detail.TripReportDetailsViewModel;

import com.amap.api.maps.TextureMapView;
import com.github.mikephil.charting.charts.RadarChart;

public abstract class AcTripReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvScore;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null before any view model has
   * been set.
   */
  @Bindable
  protected TripReportDetailsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable listener slots the base binding keeps for the
   * subclass; each view argument is stored as given into its public final field.
   */
  protected AcTripReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUpDown, TextureMapView mapView, RadarChart radarChart, RelativeLayout rlTop,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpDown = ivUpDown;
    this.mapView = mapView;
    this.radarChart = radarChart;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvScore = tvScore;
  }

  public abstract void setViewModel(@Nullable TripReportDetailsViewModel viewModel);

  @Nullable
  public TripReportDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcTripReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTripReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AcTripReportDetailsBinding>inflateInternal(inflater, R.layout.ac_trip_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcTripReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTripReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<AcTripReportDetailsBinding>inflateInternal(inflater, R.layout.ac_trip_report_details, null, false, component);
  }

  public static AcTripReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTripReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since bind looks up or creates the
    // binding for this layout id.
    return (AcTripReportDetailsBinding)bind(component, view, R.layout.ac_trip_report_details);
  }
}
