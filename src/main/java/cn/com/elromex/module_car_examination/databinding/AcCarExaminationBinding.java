/*
 * Abstract data-binding base for the ac_car_examination screen: the generated subclass passes the
 * ring view up through the constructor and stores the bound view model in mViewModel, which
 * getViewModel reads back. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the ac_car_examination layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package cn.com.elromex.module_car_examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.ui.carExamination.CarExaminationViewModel;

/**
 * Exposes the rotating ring image of ac_car_examination and the CarExaminationViewModel variable.
 * AcCarExaminationBindingImpl supplies the views and does the binding.
 */
public abstract class AcCarExaminationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected CarExaminationViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; AcCarExaminationBindingImpl
   * passes 2 and hands in slot 5 of its bindings array as iv.
   */
  protected AcCarExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * The implementation stores the model, marks its dirty flag and requests a rebind; setVariable
   * with BR.viewModel is routed here.
   */
  public abstract void setViewModel(@Nullable CarExaminationViewModel viewModel);

  @Nullable
  public CarExaminationViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static AcCarExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so it must stay ac_car_examination.
    return ViewDataBinding.<AcCarExaminationBinding>inflateInternal(inflater, R.layout.ac_car_examination, root, attachToRoot, component);
  }

  @NonNull
  public static AcCarExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, so the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<AcCarExaminationBinding>inflateInternal(inflater, R.layout.ac_car_examination, null, false, component);
  }

  public static AcCarExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCarExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through DataBinderMapperImpl, so the view must carry the tag
    // "layout/ac_car_examination_0" or an exception is thrown.
    return (AcCarExaminationBinding)bind(component, view, R.layout.ac_car_examination);
  }
}
