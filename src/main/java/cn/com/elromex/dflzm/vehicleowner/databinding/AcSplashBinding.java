/*
 * Gives typed access to an inflated ac_splash layout. A subclass hands the constructor the splash
 * picture and the countdown text view, which it keeps in final fields, and the subclass implements
 * setViewModel; getViewModel only returns what was last stored. Every inflate and bind factory
 * ends in ViewDataBinding with R.layout.ac_splash. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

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

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.splash.SplashViewModel;

/**
 * Binding for the ac_splash layout. It exposes the splash picture and the skip countdown view.
 */
public abstract class AcSplashBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it stays the same view for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivDefultPic;

  @NonNull
  public final TextView startSkipCountDown;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes to
   * ViewDataBinding unchanged.
   */
  protected AcSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefultPic, TextView startSkipCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefultPic = ivDefultPic;
    this.startSkipCountDown = startSkipCountDown;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, so both paths inflate through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, root, attachToRoot, component);
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static AcSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_splash layout for the cast to hold.
    return (AcSplashBinding)bind(component, view, R.layout.ac_splash);
  }
}
