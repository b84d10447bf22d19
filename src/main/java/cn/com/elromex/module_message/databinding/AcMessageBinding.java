/*
 * Declares the binding type for the ac_message layout: it exposes the refresh layout view and
 * holds the MessageViewModel that a subclass binds through setViewModel. All of its static
 * factories end in ViewDataBinding with the ac_message layout id; the overloads without a
 * component use the default component from DataBindingUtil.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.message.MessageViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcMessageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MessageViewModel mViewModel;

  protected AcMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a binding component get the app-wide default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMessageBinding>inflateInternal(inflater, R.layout.ac_message, root, attachToRoot, component);
  }

  @NonNull
  public static AcMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<AcMessageBinding>inflateInternal(inflater, R.layout.ac_message, null, false, component);
  }

  public static AcMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built for an already inflated view, which must carry the ac_message layout.
    return (AcMessageBinding)bind(component, view, R.layout.ac_message);
  }
}
