/*
 * Abstract typed binding for the scanner layout. It exposes the preview SurfaceView found by id
 * and holds the bindable view model reference. Its static inflate and bind helpers fix the layout
 * id and leave construction to AcScanerCodeBindingImpl through the module's mapper.
 */
package cn.com.elromex.module_sweep_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_sweep_code.R;
import cn.com.elromex.module_sweep_code.ui.ScanerCodeViewModel;

/**
 * Typed binding for R.layout.ac_scaner_code. The preview surface is exposed; ScanerCodeActivity
 * shows the camera's preview on it.
 */
public abstract class AcScanerCodeBinding extends ViewDataBinding {
  /**
   * Final and assigned once, in the constructor. ScanerCodeActivity registers its surface callback
   * on this view's holder.
   */
  @NonNull
  public final SurfaceView svPreview;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected ScanerCodeViewModel mViewModel;

  protected AcScanerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView svPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svPreview = svPreview;
  }

  public abstract void setViewModel(@Nullable ScanerCodeViewModel viewModel);

  @Nullable
  public ScanerCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcScanerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters installed with
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcScanerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcScanerCodeBinding>inflateInternal(inflater, R.layout.ac_scaner_code, root, attachToRoot, component);
  }

  @NonNull
  public static AcScanerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcScanerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached from any view
    // group.
    return ViewDataBinding.<AcScanerCodeBinding>inflateInternal(inflater, R.layout.ac_scaner_code, null, false, component);
  }

  public static AcScanerCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcScanerCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws unless the view's tag is layout/ac_scaner_code_0.
    return (AcScanerCodeBinding)bind(component, view, R.layout.ac_scaner_code);
  }
}
