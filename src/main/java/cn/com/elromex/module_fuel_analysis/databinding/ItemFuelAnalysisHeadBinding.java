/*
 * Gives typed access to the views of the item_fuel_analysis_head layout and to a
 * FuelAnalysisHeadViewModel variable. It holds 18 view references: day, week and month selector
 * groups, each with a RelativeLayout, a TextView and a plain View, plus start and end time texts,
 * plate number and time containers, total fuel and mileage texts, an ImageView and one more
 * TextView. All 18 are final and are assigned once in the protected constructor. setViewModel is
 * abstract, so a subclass decides how model values reach the views. Instances come from the static
 * inflate and bind factories, which all resolve to item_fuel_analysis_head.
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
import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisHeadViewModel;

/**
 * 油耗分析
 */
public abstract class ItemFuelAnalysisHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTimeChoose;

  /**
   * Declared as a TextView, not an ImageView, so code that uses it must treat it as text.
   */
  @NonNull
  public final TextView ivWeek;

  @NonNull
  public final LinearLayout llPlateNo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalFuel;

  @NonNull
  public final TextView tvTotalMile;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed as a plain View, like vWeek and vMonth, so only general View operations such as
   * visibility or background are available on it without a cast.
   */
  @NonNull
  public final View vDay;

  @NonNull
  public final View vMonth;

  @NonNull
  public final View vWeek;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns this same reference, and it
   * is null until a model is set.
   */
  @Bindable
  protected FuelAnalysisHeadViewModel mViewModel;

  /**
   * The parameters are in alphabetical order by field name, not in layout order. A subclass must
   * pass the views in exactly this order, because several share a type, so a swap would still
   * compile.
   */
  protected ItemFuelAnalysisHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTimeChoose, TextView ivWeek, LinearLayout llPlateNo, LinearLayout llTime,
      RelativeLayout rlDay, RelativeLayout rlMonth, RelativeLayout rlWeek, TextView tvDay,
      TextView tvEndTime, TextView tvMonth, TextView tvPlateNo, TextView tvStartTime,
      TextView tvTotalFuel, TextView tvTotalMile, TextView tvWeek, View vDay, View vMonth,
      View vWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTimeChoose = ivTimeChoose;
    this.ivWeek = ivWeek;
    this.llPlateNo = llPlateNo;
    this.llTime = llTime;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvMonth = tvMonth;
    this.tvPlateNo = tvPlateNo;
    this.tvStartTime = tvStartTime;
    this.tvTotalFuel = tvTotalFuel;
    this.tvTotalMile = tvTotalMile;
    this.tvWeek = tvWeek;
    this.vDay = vDay;
    this.vMonth = vMonth;
    this.vWeek = vWeek;
  }

  public abstract void setViewModel(FuelAnalysisHeadViewModel viewModel);

  public FuelAnalysisHeadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated header is not added to it.
   */
  @NonNull
  public static ItemFuelAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuelAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFuelAnalysisHeadBinding>inflateInternal(inflater, R.layout.item_fuel_analysis_head, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemFuelAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuelAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFuelAnalysisHeadBinding>inflateInternal(inflater, R.layout.item_fuel_analysis_head, null, false, bindingComponent);
  }

  /**
   * Expects a view that was inflated from item_fuel_analysis_head, since the lookup goes through
   * that layout id.
   */
  public static ItemFuelAnalysisHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuelAnalysisHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires that the binding found for this view and layout id is an
    // ItemFuelAnalysisHeadBinding.
    return (ItemFuelAnalysisHeadBinding)bind(bindingComponent, view, R.layout.item_fuel_analysis_head);
  }
}
