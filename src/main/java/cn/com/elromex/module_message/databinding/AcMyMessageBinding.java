/*
 * Base binding for ac_my_message that holds the views a caller may need and the bindable view
 * model slot. The static inflate and bind overloads all end in the layout-specific inflateInternal
 * or bind call, which pass the default binding component when the caller gives none.
 */
package cn.com.elromex.module_message.databinding;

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

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.myMessage.MyMessageViewModel;

/**
 * Base binding for ac_my_message. It exposes the read-all button and the four community
 * row icons.
 */
public abstract class AcMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGz;

  @NonNull
  public final ImageView ivPl;

  @NonNull
  public final ImageView ivSh;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView tvReadAll;

  @Bindable
  protected MyMessageViewModel mViewModel;

  /**
   * Holds the views the concrete binding found; _localFieldCount is how many observables that
   * binding tracks through updateRegistration.
   */
  protected AcMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGz, ImageView ivPl, ImageView ivSh, ImageView ivZan, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGz = ivGz;
    this.ivPl = ivPl;
    this.ivSh = ivSh;
    this.ivZan = ivZan;
    this.tvReadAll = tvReadAll;
  }

  public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);

  /**
   * Returns mViewModel as last assigned by the concrete setViewModel; null until one is set.
   */
  @Nullable
  public MyMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so any binding adapters come from the one registered with
   * DataBindingUtil.
   */
  @NonNull
  public static AcMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AcMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMyMessageBinding>inflateInternal(inflater, R.layout.ac_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static AcMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<AcMyMessageBinding>inflateInternal(inflater, R.layout.ac_my_message, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static AcMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ac_my_message or the cast fails.
    return (AcMyMessageBinding)bind(component, view, R.layout.ac_my_message);
  }
}
