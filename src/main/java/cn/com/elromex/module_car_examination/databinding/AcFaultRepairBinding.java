/*
 * Holds the id-bearing views of the fault repair layout and its FaultRepairViewModel variable, and
 * gives the static ways to obtain a binding. Every inflate overload ends in inflateInternal with
 * the ac_fault_repair layout and uses the default binding component when none is given. bind
 * attaches to a view that is already inflated. The concrete binding returned supplies
 * setViewModel, which stores the view model in mViewModel and schedules a rebind.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.ui.details.FaultRepairViewModel;

import me.goldze.mvvmhabit.widget.HtmlView;

/**
 * Exposes the id-bearing views of ac_fault_repair (the coloured header, the reason text and the
 * HTML view for the repair method) and the FaultRepairViewModel variable.
 */
public abstract class AcFaultRepairBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final HtmlView tvContent;

  @NonNull
  public final TextView tvReason;

  @Bindable
  protected FaultRepairViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated tree. _localFieldCount is the number
   * of observable fields the subclass watches, two for this layout.
   */
  protected AcFaultRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, HtmlView tvContent, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvReason = tvReason;
  }

  public abstract void setViewModel(@Nullable FaultRepairViewModel viewModel);

  @Nullable
  public FaultRepairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFaultRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaultRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AcFaultRepairBinding>inflateInternal(inflater, R.layout.ac_fault_repair, root, attachToRoot, component);
  }

  @NonNull
  public static AcFaultRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFaultRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_width and layout_height are not applied until a
    // container adds the view.
    return ViewDataBinding.<AcFaultRepairBinding>inflateInternal(inflater, R.layout.ac_fault_repair, null, false, component);
  }

  public static AcFaultRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFaultRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through DataBinderMapperImpl, so the view must carry the tag
    // "layout/ac_fault_repair_0" or an exception is thrown.
    return (AcFaultRepairBinding)bind(component, view, R.layout.ac_fault_repair);
  }
}
