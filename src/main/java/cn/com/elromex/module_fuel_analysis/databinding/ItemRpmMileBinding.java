/*
 * Declares the binding for item_rpm_mile; a concrete subclass implements setViewModel and passes
 * the looked-up cpv view to the constructor, which keeps it in a final field. inflate builds a row
 * from R.layout.item_rpm_mile, and bind wraps an existing one. Each overload without a component
 * argument delegates with DataBindingUtil.getDefaultComponent().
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
import cn.com.elromex.module_fuel_analysis.ui.ai.details.RpmMileItemViewModel;

import me.goldze.mvvmhabit.widget.CirclePointView;

/**
 * Holds the views of item_rpm_mile, one rpm bucket row under the pedal chart. cpv is the
 * coloured dot the adapter tints with the bucket's chart colour.
 */
public abstract class ItemRpmMileBinding extends ViewDataBinding {
  @NonNull
  public final CirclePointView cpv;

  /**
   * Null until setViewModel runs, so callers of getViewModel must handle null on a new row.
   */
  @Bindable
  protected RpmMileItemViewModel mViewModel;

  /**
   * cpv arrives already looked up and is kept final, so reading it never needs a view lookup.
   */
  protected ItemRpmMileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePointView cpv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpv = cpv;
  }

  public abstract void setViewModel(@Nullable RpmMileItemViewModel viewModel);

  @Nullable
  public RpmMileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRpmMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the list as root with attachToRoot false to keep the parent's layout params without
    // adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpmMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRpmMileBinding>inflateInternal(inflater, R.layout.item_rpm_mile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRpmMileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpmMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null, so the row comes back detached, with its root layout_ attributes unapplied.
    return ViewDataBinding.<ItemRpmMileBinding>inflateInternal(inflater, R.layout.item_rpm_mile, null, false, component);
  }

  public static ItemRpmMileBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRpmMileBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/item_rpm_mile_0".
    return (ItemRpmMileBinding)bind(component, view, R.layout.item_rpm_mile);
  }
}
