/*
 * Declares the typed binding for the ac_ai_driving_report layout: a final reference to its
 * VScrollScreenLayout view, the AIDrivingReportViewModel variable, and static factories. Each
 * inflate overload passes R.layout.ac_ai_driving_report to ViewDataBinding.inflateInternal. bind
 * casts the result of binding an existing view against that same id, and the subclass does the
 * concrete work of setViewModel.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport.AIDrivingReportViewModel;

import me.goldze.mvvmhabit.widget.VScrollScreenLayout;

public abstract class AcAiDrivingReportBinding extends ViewDataBinding {
  @NonNull
  public final VScrollScreenLayout vScrollScreenLayout;

  /**
   * Written only by the subclass's setViewModel; getViewModel reads it back and returns null until
   * it is set.
   */
  @Bindable
  protected AIDrivingReportViewModel mViewModel;

  protected AcAiDrivingReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VScrollScreenLayout vScrollScreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vScrollScreenLayout = vScrollScreenLayout;
  }

  public abstract void setViewModel(@Nullable AIDrivingReportViewModel viewModel);

  @Nullable
  public AIDrivingReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAiDrivingReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiDrivingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAiDrivingReportBinding>inflateInternal(inflater, R.layout.ac_ai_driving_report, root, attachToRoot, component);
  }

  @NonNull
  public static AcAiDrivingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiDrivingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<AcAiDrivingReportBinding>inflateInternal(inflater, R.layout.ac_ai_driving_report, null, false, component);
  }

  public static AcAiDrivingReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAiDrivingReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so a view whose tag is not this layout's tag makes the mapper
    // throw IllegalArgumentException.
    return (AcAiDrivingReportBinding)bind(component, view, R.layout.ac_ai_driving_report);
  }
}
