/*
 * Wraps the ac_fuel_analysis_detail layout in a binding object that exposes its MaterialHeader and
 * SmartRefreshLayout. It keeps a FuelAnalysisDetailViewModel slot that a subclass fills. The
 * static inflate and bind methods pass the layout id, with DataBindingUtil's default component
 * when none is given, to ViewDataBinding, which builds the concrete binding.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisDetailViewModel;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcFuelAnalysisDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected FuelAnalysisDetailViewModel mViewModel;

  /**
   * Called only by a subclass with the views it found in the inflated layout; _localFieldCount is
   * its number of observable slots.
   */
  protected AcFuelAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader materialHeader, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialHeader = materialHeader;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FuelAnalysisDetailViewModel viewModel);

  @Nullable
  public FuelAnalysisDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_fuel_analysis_detail, using root as the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<AcFuelAnalysisDetailBinding>inflateInternal(inflater, R.layout.ac_fuel_analysis_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFuelAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<AcFuelAnalysisDetailBinding>inflateInternal(inflater, R.layout.ac_fuel_analysis_detail, null, false, component);
  }

  public static AcFuelAnalysisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFuelAnalysisDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from ac_fuel_analysis_detail.
    return (AcFuelAnalysisDetailBinding)bind(component, view, R.layout.ac_fuel_analysis_detail);
  }
}
