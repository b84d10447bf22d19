/*
 * Abstract binding for the alarm message screen. It exposes the tab strip and the pager found by
 * id and keeps the @Bindable AlarmMessageViewModel that the generated subclass passes to the
 * included toolbar. The static inflate and bind factories pass the ac_alarm_message layout id to
 * the base ViewDataBinding, which returns the concrete binding; the overloads without a component
 * use DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.module_alarm_message.AlarmMessageViewModel;
import cn.com.elromex.module_alarm_message.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for ac_alarm_message. It exposes the tab strip and the pager that
 * AlarmMessageActivity fills with one list fragment per alarm type.
 */
public abstract class AcAlarmMessageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected AlarmMessageViewModel mViewModel;

  /**
   * The subclass passes its observed field count and the views from its slot array; tab and vp are
   * final and set only here.
   */
  protected AcAlarmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  /**
   * The implementation also forwards the view model to the toolbar binding.
   */
  public abstract void setViewModel(@Nullable AlarmMessageViewModel viewModel);

  @Nullable
  public AlarmMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the call yields.
    return ViewDataBinding.<AcAlarmMessageBinding>inflateInternal(inflater, R.layout.ac_alarm_message, root, attachToRoot, component);
  }

  @NonNull
  public static AcAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<AcAlarmMessageBinding>inflateInternal(inflater, R.layout.ac_alarm_message, null, false, component);
  }

  /**
   * Uses the default binding component; the view must be the root of ac_alarm_message.
   */
  public static AcAlarmMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAlarmMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ac_alarm_message or the cast fails.
    return (AcAlarmMessageBinding)bind(component, view, R.layout.ac_alarm_message);
  }
}
