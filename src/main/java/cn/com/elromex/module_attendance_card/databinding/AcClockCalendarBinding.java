/*
 * Gives typed access to the clock calendar layout R.layout.ac_clock_calendar. It exposes previous
 * and next arrows, a time label, a MaterialCalendarView and a ListViewForScrollView, and it holds
 * a slot for a ClockCalendarViewModel. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the overloads that take one. Subclasses
 * supply setViewModel and write the protected field that getViewModel reads.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.calendar.ClockCalendarViewModel;
import cn.com.elromex.module_attendance_card.weight.ListViewForScrollView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class AcClockCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MaterialCalendarView viewCalender;

  @Bindable
  protected ClockCalendarViewModel mViewModel;

  /**
   * The five views are stored in final public fields, so they stay fixed for the life of the
   * binding.
   */
  protected AcClockCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPrevious, ListViewForScrollView list, TextView tvTime,
      MaterialCalendarView viewCalender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.list = list;
    this.tvTime = tvTime;
    this.viewCalender = viewCalender;
  }

  public abstract void setViewModel(@Nullable ClockCalendarViewModel viewModel);

  @Nullable
  public ClockCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflation returns, so it must stay ac_clock_calendar for
    // the result to be this type.
    return ViewDataBinding.<AcClockCalendarBinding>inflateInternal(inflater, R.layout.ac_clock_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static AcClockCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<AcClockCalendarBinding>inflateInternal(inflater, R.layout.ac_clock_calendar, null, false, component);
  }

  public static AcClockCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcClockCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must be the root of an ac_clock_calendar
    // layout.
    return (AcClockCalendarBinding)bind(component, view, R.layout.ac_clock_calendar);
  }
}
