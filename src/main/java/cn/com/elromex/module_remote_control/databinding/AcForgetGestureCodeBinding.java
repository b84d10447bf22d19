/*
 * Gives typed access to the ac_forget_gesture_code layout's code entry field and get-code text,
 * and holds a slot for a ForgetGestureCodeViewModel. The static inflate and bind factories all
 * reach ViewDataBinding.inflateInternal or bind with R.layout.ac_forget_gesture_code, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the two views through the protected constructor and implements setViewModel, which
 * fills mViewModel.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.ui.forgetGestureCode.ForgetGestureCodeViewModel;

public abstract class AcForgetGestureCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Filled only by the subclass's setViewModel; it is null before that, and the subclass's text
   * listeners then drop typed input.
   */
  @Bindable
  protected ForgetGestureCodeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected AcForgetGestureCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setViewModel(@Nullable ForgetGestureCodeViewModel viewModel);

  @Nullable
  public ForgetGestureCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static AcForgetGestureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForgetGestureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcForgetGestureCodeBinding>inflateInternal(inflater, R.layout.ac_forget_gesture_code, root, attachToRoot, component);
  }

  @NonNull
  public static AcForgetGestureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcForgetGestureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcForgetGestureCodeBinding>inflateInternal(inflater, R.layout.ac_forget_gesture_code, null, false, component);
  }

  /**
   * The view must come from ac_forget_gesture_code, since that layout id is handed to the shared
   * bind step.
   */
  public static AcForgetGestureCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcForgetGestureCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcForgetGestureCodeBinding)bind(component, view, R.layout.ac_forget_gesture_code);
  }
}
