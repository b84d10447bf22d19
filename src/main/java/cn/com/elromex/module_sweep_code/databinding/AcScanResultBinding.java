/*
 * Abstract typed binding for the scan result layout. Each static inflate and bind helper passes
 * through ViewDataBinding with the layout id fixed. The concrete AcScanResultBindingImpl, which
 * the module's mapper builds, supplies setViewModel.
 */
package cn.com.elromex.module_sweep_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_sweep_code.R;
import cn.com.elromex.module_sweep_code.ui.result.ResultViewModel;

/**
 * Typed binding for R.layout.ac_scan_result: the bind state and the scanned code, both bound.
 */
public abstract class AcScanResultBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel, and getViewModel returns it unchanged, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected ResultViewModel mViewModel;

  protected AcScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters installed with
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcScanResultBinding>inflateInternal(inflater, R.layout.ac_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static AcScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached and the layout
    // parameters declared on it in XML are not applied.
    return ViewDataBinding.<AcScanResultBinding>inflateInternal(inflater, R.layout.ac_scan_result, null, false, component);
  }

  public static AcScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view's tag is not layout/ac_scan_result_0. The
    // cast holds because that mapper builds only AcScanResultBindingImpl for this layout.
    return (AcScanResultBinding)bind(component, view, R.layout.ac_scan_result);
  }
}
