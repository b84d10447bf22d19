/*
 * Declares the abstract binding for the f_alarm_message layout and the static factories that
 * create it. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to the deprecated overload. That overload hands the layout id to ViewDataBinding, so
 * the data binding library builds the matching binding. A subclass supplies setViewModel and the
 * view updates, while this class keeps the model in mViewModel for getViewModel.
 */
package cn.com.elromex.module_alarm_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_alarm_message.AlarmMessageFragmentViewModel;
import cn.com.elromex.module_alarm_message.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for f_alarm_message. It exposes the refresh layout, whose refresh and
 * load-more animations the fragment ends.
 */
public abstract class FAlarmMessageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected AlarmMessageFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can listen to; the impl shown passes 1,
   * for observableList.
   */
  protected FAlarmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AlarmMessageFragmentViewModel viewModel);

  @Nullable
  public AlarmMessageFragmentViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static FAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created, so it must stay f_alarm_message for the cast
    // to this type to hold.
    return ViewDataBinding.<FAlarmMessageBinding>inflateInternal(inflater, R.layout.f_alarm_message, root, attachToRoot, component);
  }

  @NonNull
  public static FAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<FAlarmMessageBinding>inflateInternal(inflater, R.layout.f_alarm_message, null, false, component);
  }

  public static FAlarmMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAlarmMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_alarm_message or the cast fails.
    return (FAlarmMessageBinding)bind(component, view, R.layout.f_alarm_message);
  }
}
