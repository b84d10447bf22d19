/*
 * Gives typed access to the ac_driving_log views and to its DrivingLogViewModel variable. Each
 * inflate or bind overload without a component fills in DataBindingUtil's default one. The inflate
 * calls then end in ViewDataBinding.inflateInternal with R.layout.ac_driving_log, and bind wraps a
 * view that is already inflated. The constructor keeps the two view references, and setViewModel
 * is abstract, so a concrete subclass supplies it.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.ui.log.DrivingLogViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of ac_driving_log (行车日志): the tab strip and the pager that holds the
 * day, week and month trip lists.
 */
public abstract class AcDrivingLogBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  /**
   * Starts null in this class, and getViewModel returns it as is, so callers must allow for null.
   */
  @Bindable
  protected DrivingLogViewModel mViewModel;

  protected AcDrivingLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    // The super call must come first, as Java requires, and the final view references are set once
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable DrivingLogViewModel viewModel);

  @Nullable
  public DrivingLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcDrivingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDrivingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters of the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<AcDrivingLogBinding>inflateInternal(inflater, R.layout.ac_driving_log, root, attachToRoot, component);
  }

  @NonNull
  public static AcDrivingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDrivingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the outer view's layout_ attributes have no parent to resolve against, so
    // whoever adds the view must give it layout parameters.
    return ViewDataBinding.<AcDrivingLogBinding>inflateInternal(inflater, R.layout.ac_driving_log, null, false, component);
  }

  public static AcDrivingLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDrivingLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/ac_driving_log_0".
    return (AcDrivingLogBinding)bind(component, view, R.layout.ac_driving_log);
  }
}
