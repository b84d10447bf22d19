/*
 * Gives typed access to the views of the ac_check_gesture_pwd layout (a gesture pad, guide and
 * error texts, a set row and set and forget texts) and holds a slot for a
 * CheckGesturePwdViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_check_gesture_pwd, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass passes in
 * the views it has located through the protected constructor and implements setViewModel, which
 * stores into mViewModel and schedules the rebind that getViewModel's callers then see.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.ui.checkGesturePwd.CheckGesturePwdViewModel;

import me.goldze.mvvmhabit.widget.GestureView;

public abstract class AcCheckGesturePwdBinding extends ViewDataBinding {
  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSet;

  /**
   * Written only by the subclass's setViewModel; stays null until a view model is supplied, so
   * readers must handle null.
   */
  @Bindable
  protected CheckGesturePwdViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected AcCheckGesturePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureView gestureView, LinearLayout llSet, TextView tvError, TextView tvForget,
      TextView tvGuide, TextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureView = gestureView;
    this.llSet = llSet;
    this.tvError = tvError;
    this.tvForget = tvForget;
    this.tvGuide = tvGuide;
    this.tvSet = tvSet;
  }

  public abstract void setViewModel(@Nullable CheckGesturePwdViewModel viewModel);

  @Nullable
  public CheckGesturePwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root is only used for layout parameters and the inflated tree is
   * not added to it.
   */
  @NonNull
  public static AcCheckGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCheckGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are marked deprecated; the newer overloads reach this one with the
    // default component.
    return ViewDataBinding.<AcCheckGesturePwdBinding>inflateInternal(inflater, R.layout.ac_check_gesture_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AcCheckGesturePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCheckGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcCheckGesturePwdBinding>inflateInternal(inflater, R.layout.ac_check_gesture_pwd, null, false, component);
  }

  /**
   * Only works on a view inflated from ac_check_gesture_pwd, because the layout id is passed
   * through to the shared bind step.
   */
  public static AcCheckGesturePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCheckGesturePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcCheckGesturePwdBinding)bind(component, view, R.layout.ac_check_gesture_pwd);
  }
}
