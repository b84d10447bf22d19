/*
 * Gives typed access to the ac_remote_control layout's title bar (back and refresh icons) and
 * online-state views (an icon, a text, a plain View and their RelativeLayout), and holds a slot
 * for a RemoteControlViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_remote_control, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass locates the
 * views, passes them through the protected constructor and implements setViewModel to fill
 * mViewModel.
 */
package cn.com.elromex.module_remote_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.ui.remoteControl.RemoteControlViewModel;

public abstract class AcRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlOnlineState;

  @NonNull
  public final TextView tvOnlineState;

  /**
   * Typed only as View, so callers can use just the base View API without casting.
   */
  @NonNull
  public final View vOnlineState;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected RemoteControlViewModel mViewModel;

  /**
   * The seven views come already located; _localFieldCount is how many observables the subclass
   * tracks.
   */
  protected AcRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivOnlineState, ImageView ivRefresh, LinearLayout llTitle,
      RelativeLayout rlOnlineState, TextView tvOnlineState, View vOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOnlineState = ivOnlineState;
    this.ivRefresh = ivRefresh;
    this.llTitle = llTitle;
    this.rlOnlineState = rlOnlineState;
    this.tvOnlineState = tvOnlineState;
    this.vOnlineState = vOnlineState;
  }

  public abstract void setViewModel(@Nullable RemoteControlViewModel viewModel);

  @Nullable
  public RemoteControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static AcRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked deprecated; the newer overloads call them
    // with the default component.
    return ViewDataBinding.<AcRemoteControlBinding>inflateInternal(inflater, R.layout.ac_remote_control, root, attachToRoot, component);
  }

  @NonNull
  public static AcRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcRemoteControlBinding>inflateInternal(inflater, R.layout.ac_remote_control, null, false, component);
  }

  /**
   * Meant for a view inflated from ac_remote_control, since that layout id is passed to the shared
   * bind step.
   */
  public static AcRemoteControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcRemoteControlBinding)bind(component, view, R.layout.ac_remote_control);
  }
}
