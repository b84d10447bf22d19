/*
 * Gives typed access to the attendance card layout R.layout.ac_attendance_card. It exposes three
 * views by id and holds a slot for an AttendanceCardViewModel. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one, and those hand the work to ViewDataBinding with this layout id. Subclasses implement
 * setViewModel and write the protected field that getViewModel reads back.
 */
package cn.com.elromex.module_attendance_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardViewModel;

public abstract class AcAttendanceCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  @Bindable
  protected AttendanceCardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * three views come from the subclass's mapped layout slots.
   */
  protected AcAttendanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  public abstract void setViewModel(@Nullable AttendanceCardViewModel viewModel);

  @Nullable
  public AttendanceCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAttendanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAttendanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the layout id fixes which
    // binding type comes back, so it must match this class.
    return ViewDataBinding.<AcAttendanceCardBinding>inflateInternal(inflater, R.layout.ac_attendance_card, root, attachToRoot, component);
  }

  @NonNull
  public static AcAttendanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAttendanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached to any container.
    return ViewDataBinding.<AcAttendanceCardBinding>inflateInternal(inflater, R.layout.ac_attendance_card, null, false, component);
  }

  public static AcAttendanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAttendanceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of an ac_attendance_card layout for the lookup to yield
    // this binding type and the cast to hold.
    return (AcAttendanceCardBinding)bind(component, view, R.layout.ac_attendance_card);
  }
}
