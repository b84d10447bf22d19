/*
 * Wraps the views of the ac_behavior_analysis layout in a binding object: a bar chart, a tab
 * strip, day/week/month selector rows with their underline views, and several text and image
 * views. The protected constructor sets each view into a final field once. A
 * BehaviorAnalysisViewModel slot is declared here, but only a subclass fills it, through its
 * abstract setViewModel. The static inflate and bind methods are the entry points. The short forms
 * pass DataBindingUtil's default component to the longer forms, which give the layout id to
 * ViewDataBinding so that it builds the matching concrete binding.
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
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviorAnalysisViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

public abstract class AcBehaviorAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivTimeChoose;

  @NonNull
  public final TextView ivWeek;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vDay;

  @NonNull
  public final View vMonth;

  @NonNull
  public final View vWeek;

  @Bindable
  protected BehaviorAnalysisViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views it found in the inflated layout in exactly this
   * parameter order. _localFieldCount is the number of observable slots the subclass will watch.
   */
  protected AcBehaviorAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ImageView img, ImageView ivNoData, ImageView ivTimeChoose, TextView ivWeek,
      LinearLayout llTimeChoose, RelativeLayout rlDay, RelativeLayout rlMonth,
      RelativeLayout rlWeek, TabLayout tab, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvDay, TextView tvEndTime, TextView tvMark, TextView tvMonth, TextView tvPlateNo,
      TextView tvStartTime, TextView tvWeek, View vDay, View vMonth, View vWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.img = img;
    this.ivNoData = ivNoData;
    this.ivTimeChoose = ivTimeChoose;
    this.ivWeek = ivWeek;
    this.llTimeChoose = llTimeChoose;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.tab = tab;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvMark = tvMark;
    this.tvMonth = tvMonth;
    this.tvPlateNo = tvPlateNo;
    this.tvStartTime = tvStartTime;
    this.tvWeek = tvWeek;
    this.vDay = vDay;
    this.vMonth = vMonth;
    this.vWeek = vWeek;
  }

  /**
   * The implementing subclass stores the model, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BehaviorAnalysisViewModel viewModel);

  @Nullable
  public BehaviorAnalysisViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static AcBehaviorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBehaviorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_behavior_analysis and returns the binding registered
    // for that layout id, cast to this type.
    return ViewDataBinding.<AcBehaviorAnalysisBinding>inflateInternal(inflater, R.layout.ac_behavior_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static AcBehaviorAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBehaviorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other deprecated overload, but the null root and false flag mean the caller
    // attaches the root view.
    return ViewDataBinding.<AcBehaviorAnalysisBinding>inflateInternal(inflater, R.layout.ac_behavior_analysis, null, false, component);
  }

  public static AcBehaviorAnalysisBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, for example by setContentView, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBehaviorAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ac_behavior_analysis.
    return (AcBehaviorAnalysisBinding)bind(component, view, R.layout.ac_behavior_analysis);
  }
}
