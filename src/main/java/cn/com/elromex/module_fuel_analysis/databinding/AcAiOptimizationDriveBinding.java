/*
 * Declares the view references of the ac_ai_optimization_drive layout together with the static
 * helpers that create or attach its binding. A subclass passes every view into the constructor,
 * which stores each one in a public final field, and assigns mViewModel through setViewModel. The
 * inflate overloads inflate the layout through the base class, while bind wraps a view that is
 * already inflated. Overloads without a component argument fill it in from DataBindingUtil's
 * default component.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiOptimizationDriveViewModel;

import com.github.mikephil.charting.charts.LineChart;

import me.goldze.mvvmhabit.widget.MaxRecyclerView;

/**
 * Holds the views of ac_ai_optimization_drive (AI优驾). The mapper builds
 * AcAiOptimizationDriveBindingImpl only when the root tag is
 * "layout/ac_ai_optimization_drive_0". ivWeek holds a TextView, not an ImageView.
 */
public abstract class AcAiOptimizationDriveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLegend1;

  @NonNull
  public final ImageView ivLegend2;

  @NonNull
  public final ImageView ivLegend3;

  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivTimeChoose;

  @NonNull
  public final TextView ivWeek;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  /**
   * Only held here. No chart data, axis or styling is set on it by this class.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlLineTitle;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlWeek;

  /**
   * Only held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final MaxRecyclerView rv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDrivingImprovementOpinions;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvKmFuel;

  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vDay;

  @NonNull
  public final View vMonth;

  @NonNull
  public final View vWeek;

  @Bindable
  protected AiOptimizationDriveViewModel mViewModel;

  /**
   * Each view argument is stored unchanged. Callers must keep this exact order: many arguments
   * share a type, so a swapped pair would still compile and point a field at the wrong view.
   */
  protected AcAiOptimizationDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivLegend1, ImageView ivLegend2, ImageView ivLegend3,
      ImageView ivNoData1, ImageView ivTimeChoose, TextView ivWeek, LinearLayout line1,
      LinearLayout line2, LinearLayout line3, LineChart lineChart, LinearLayout llTimeChoose,
      RelativeLayout rlDay, RelativeLayout rlLineTitle, RelativeLayout rlMonth,
      RelativeLayout rlScore, RelativeLayout rlWeek, MaxRecyclerView rv, TextView tvDay,
      TextView tvDrivingImprovementOpinions, TextView tvEndTime, TextView tvKmFuel,
      TextView tvLegend1, TextView tvLegend2, TextView tvLegend3, TextView tvMonth,
      TextView tvPlateNo, TextView tvScore, TextView tvStartTime, TextView tvTitle1,
      TextView tvWeek, View vDay, View vMonth, View vWeek) {
    // _localFieldCount is the number of observables the subclass watches. The base class sizes its
    // listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLegend1 = ivLegend1;
    this.ivLegend2 = ivLegend2;
    this.ivLegend3 = ivLegend3;
    this.ivNoData1 = ivNoData1;
    this.ivTimeChoose = ivTimeChoose;
    this.ivWeek = ivWeek;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineChart = lineChart;
    this.llTimeChoose = llTimeChoose;
    this.rlDay = rlDay;
    this.rlLineTitle = rlLineTitle;
    this.rlMonth = rlMonth;
    this.rlScore = rlScore;
    this.rlWeek = rlWeek;
    this.rv = rv;
    this.tvDay = tvDay;
    this.tvDrivingImprovementOpinions = tvDrivingImprovementOpinions;
    this.tvEndTime = tvEndTime;
    this.tvKmFuel = tvKmFuel;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.tvMonth = tvMonth;
    this.tvPlateNo = tvPlateNo;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
    this.tvTitle1 = tvTitle1;
    this.tvWeek = tvWeek;
    this.vDay = vDay;
    this.vMonth = vMonth;
    this.vWeek = vWeek;
  }

  public abstract void setViewModel(@Nullable AiOptimizationDriveViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public AiOptimizationDriveViewModel getViewModel() {
    // Reads the field the subclass assigned, so a later setViewModel call changes what this
    // returns.
    return mViewModel;
  }

  @NonNull
  public static AcAiOptimizationDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view. When attachToRoot is true, root
    // also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiOptimizationDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_ai_optimization_drive and returns the binding created
    // for its root view, cast to this type.
    return ViewDataBinding.<AcAiOptimizationDriveBinding>inflateInternal(inflater, R.layout.ac_ai_optimization_drive, root, attachToRoot, component);
  }

  @NonNull
  public static AcAiOptimizationDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as the three-argument form with no parent and attachToRoot false, as the overload
    // below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiOptimizationDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached to any container.
    return ViewDataBinding.<AcAiOptimizationDriveBinding>inflateInternal(inflater, R.layout.ac_ai_optimization_drive, null, false, component);
  }

  public static AcAiOptimizationDriveBinding bind(@NonNull View view) {
    // For a view that was inflated by other means. The component is filled in the same way as for
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAiOptimizationDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/ac_ai_optimization_drive_0".
    return (AcAiOptimizationDriveBinding)bind(component, view, R.layout.ac_ai_optimization_drive);
  }
}
