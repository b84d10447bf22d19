/*
 * Declares the abstract binding for one item_alarm_message row, holding its tvRead view and an
 * AlarmMessageItemViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on. The deprecated overloads give the layout id to
 * ViewDataBinding, which builds the binding for that layout. The subclass implements setViewModel,
 * and getViewModel returns what it stored.
 */
package cn.com.elromex.module_alarm_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_alarm_message.AlarmMessageItemViewModel;
import cn.com.elromex.module_alarm_message.R;

/**
 * Base binding for item_alarm_message. It exposes the read label, which the list adapter
 * sets for each row.
 */
public abstract class ItemAlarmMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRead;

  @Bindable
  protected AlarmMessageItemViewModel mViewModel;

  /**
   * The impl shown passes 0 local fields, as the row watches no observable; tvRead comes from its
   * bindings array.
   */
  protected ItemAlarmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRead = tvRead;
  }

  public abstract void setViewModel(@Nullable AlarmMessageItemViewModel viewModel);

  /**
   * Returns the stored model, null until one is set.
   */
  @Nullable
  public AlarmMessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding the library creates, so it must stay item_alarm_message.
    return ViewDataBinding.<ItemAlarmMessageBinding>inflateInternal(inflater, R.layout.item_alarm_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<ItemAlarmMessageBinding>inflateInternal(inflater, R.layout.item_alarm_message, null, false, component);
  }

  public static ItemAlarmMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_alarm_message or the cast fails.
    return (ItemAlarmMessageBinding)bind(component, view, R.layout.item_alarm_message);
  }
}
