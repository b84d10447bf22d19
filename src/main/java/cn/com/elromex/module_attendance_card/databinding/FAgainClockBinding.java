/*
 * Gives typed access to the f_again_clock layout: one TextView exposed as tv1 and a slot for an
 * AgainClockViewModel. The overloads without a component argument use DataBindingUtil's default
 * component and forward to the overloads that take one. Those hand inflation or binding to
 * ViewDataBinding with the f_again_clock layout id. Subclasses implement setViewModel and write
 * the field that getViewModel returns.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.againClock.AgainClockViewModel;

public abstract class FAgainClockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @Bindable
  protected AgainClockViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; tv1
   * comes from the mapped layout.
   */
  protected FAgainClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable AgainClockViewModel viewModel);

  @Nullable
  public AgainClockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FAgainClockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAgainClockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the layout id must match
    // this class for the result type to hold.
    return ViewDataBinding.<FAgainClockBinding>inflateInternal(inflater, R.layout.f_again_clock, root, attachToRoot, component);
  }

  @NonNull
  public static FAgainClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAgainClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached to any container.
    return ViewDataBinding.<FAgainClockBinding>inflateInternal(inflater, R.layout.f_again_clock, null, false, component);
  }

  public static FAgainClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAgainClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_again_clock layout for the cast to this type to hold.
    return (FAgainClockBinding)bind(component, view, R.layout.f_again_clock);
  }
}
