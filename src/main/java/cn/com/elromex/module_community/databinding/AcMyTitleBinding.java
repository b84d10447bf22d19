/*
 * Declares the typed binding for the titles screen. It exposes no views of its own and carries
 * only the bound MyTitleViewModel. Its static factories inflate the ac_my_title layout or attach
 * to an existing view, and those without a component argument pass DataBindingUtil's default
 * component to their deprecated twins.
 */
package cn.com.elromex.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.myCommunity.myTitle.MyTitleViewModel;

/**
 * Binding for the ac_my_title layout.
 */
public abstract class AcMyTitleBinding extends ViewDataBinding {
  /**
   * This is null until the subclass's setViewModel is called, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MyTitleViewModel mViewModel;

  /**
   * The subclass fixes the local field count, which is the number of observables it registers.
   */
  protected AcMyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyTitleViewModel viewModel);

  @Nullable
  public MyTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMyTitleBinding>inflateInternal(inflater, R.layout.ac_my_title, root, attachToRoot, component);
  }

  @NonNull
  public static AcMyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<AcMyTitleBinding>inflateInternal(inflater, R.layout.ac_my_title, null, false, component);
  }

  public static AcMyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_my_title layout for the cast to succeed.
    return (AcMyTitleBinding)bind(component, view, R.layout.ac_my_title);
  }
}
