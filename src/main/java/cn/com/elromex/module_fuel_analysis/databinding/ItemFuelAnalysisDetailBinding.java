/*
 * Gives typed access to the views of the item_fuel_analysis_detail layout and to its
 * FuelAnalysisDetailItemViewModel variable. The six TextView fields are set once through the
 * protected constructor and are final after that. setViewModel is abstract, so a subclass decides
 * how the model's values reach those views. Callers get an instance from the static inflate and
 * bind factories, which all resolve to that same layout.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisDetailItemViewModel;

/**
 * 油耗详情
 */
public abstract class ItemFuelAnalysisDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected FuelAnalysisDetailItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable registration slots the subclass needs. The view
   * arguments arrive already cast from the mapped layout, in the order the subclass passes them.
   */
  protected ItemFuelAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setViewModel(FuelAnalysisDetailItemViewModel viewModel);

  public FuelAnalysisDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFuelAnalysisDetailBinding>inflateInternal(inflater, R.layout.item_fuel_analysis_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFuelAnalysisDetailBinding>inflateInternal(inflater, R.layout.item_fuel_analysis_detail, null, false, bindingComponent);
  }

  /**
   * Expects a view that was inflated from item_fuel_analysis_detail, because both overloads look
   * the binding up by that layout id.
   */
  public static ItemFuelAnalysisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuelAnalysisDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemFuelAnalysisDetailBinding)bind(bindingComponent, view, R.layout.item_fuel_analysis_detail);
  }
}
