/*
 * Abstract binding for the ac_point_rule layout that holds a bindable PointRuleViewModel and
 * exposes no view fields; a subclass supplies setViewModel and the view updates. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.ac_point_rule, and the ones without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.rule.PointRuleViewModel;

public abstract class AcPointRuleBinding extends ViewDataBinding {

  @Bindable
  protected PointRuleViewModel mViewModel;

  /**
   * No views are captured here, so the constructor only passes its arguments on to
   * ViewDataBinding.
   */
  protected AcPointRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PointRuleViewModel viewModel);

  @Nullable
  public PointRuleViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static AcPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AcPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPointRuleBinding>inflateInternal(inflater, R.layout.ac_point_rule, root, attachToRoot, component);
  }

  @NonNull
  public static AcPointRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AcPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated detached, and the caller adds
    // it to a parent.
    return ViewDataBinding.<AcPointRuleBinding>inflateInternal(inflater, R.layout.ac_point_rule, null, false, component);
  }

  @NonNull
  public static AcPointRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AcPointRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_point_rule.
    return (AcPointRuleBinding)bind(component, view, R.layout.ac_point_rule);
  }
}
