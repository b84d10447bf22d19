/*
 * Declares the abstract binding for ac_set_gesture_pwd. It exposes a GestureView from the
 * mvvmhabit library and three TextViews as final fields beside a view model slot. The concrete
 * subclass supplies all four views through the constructor. The static factories inflate the
 * layout or wrap an existing root, and the short overloads supply DataBindingUtil's default
 * component before delegating.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd.SetGesturePwdViewModel;

import me.goldze.mvvmhabit.widget.GestureView;

/**
 * Binding for the ac_set_gesture_pwd layout. It exposes the gesture pad and the guide, error and
 * forgot texts that the activity updates while the pattern is drawn.
 */
public abstract class AcSetGesturePwdBinding extends ViewDataBinding {
  /**
   * The first view the subclass constructor passes; final afterwards.
   */
  @NonNull
  public final GestureView gestureView;

  /**
   * One of three TextView fields. All three are set once in the constructor.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForget;

  /**
   * The last constructor argument. Its name sorts after tvError and tvForget, matching the
   * parameter order.
   */
  @NonNull
  public final TextView tvGuide;

  /**
   * Stored by the subclass setter and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected SetGesturePwdViewModel mViewModel;

  /**
   * tvError, tvForget and tvGuide share a type, so a subclass that passed them in another order
   * would still compile. The order of the parameters is the contract.
   */
  protected AcSetGesturePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureView gestureView, TextView tvError, TextView tvForget, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureView = gestureView;
    this.tvError = tvError;
    this.tvForget = tvForget;
    this.tvGuide = tvGuide;
  }

  /**
   * Left abstract so the subclass decides which views the model drives.
   */
  public abstract void setViewModel(@Nullable SetGesturePwdViewModel viewModel);

  @Nullable
  public SetGesturePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcSetGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSetGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters.
    return ViewDataBinding.<AcSetGesturePwdBinding>inflateInternal(inflater, R.layout.ac_set_gesture_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AcSetGesturePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSetGesturePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return ViewDataBinding.<AcSetGesturePwdBinding>inflateInternal(inflater, R.layout.ac_set_gesture_pwd, null, false, component);
  }

  public static AcSetGesturePwdBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSetGesturePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_set_gesture_pwd layout for the cast to hold.
    return (AcSetGesturePwdBinding)bind(component, view, R.layout.ac_set_gesture_pwd);
  }
}
