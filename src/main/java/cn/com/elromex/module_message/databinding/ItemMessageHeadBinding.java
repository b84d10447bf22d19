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
import cn.com.elromex.module_message.ui.message.MessageHeadItemViewModel;

/**
 * Base binding for item_message_head. It exposes no views; the row is bound from
 * MessageHeadItemViewModel.
 */
public abstract class ItemMessageHeadBinding extends ViewDataBinding {
  @Bindable
  protected MessageHeadItemViewModel mViewModel;

  protected ItemMessageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageHeadItemViewModel viewModel);

  @Nullable
  public MessageHeadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageHeadBinding>inflateInternal(inflater, R.layout.item_message_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and the caller must add it.
    return ViewDataBinding.<ItemMessageHeadBinding>inflateInternal(inflater, R.layout.item_message_head, null, false, component);
  }

  public static ItemMessageHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_message_head or the cast fails.
    return (ItemMessageHeadBinding)bind(component, view, R.layout.item_message_head);
  }
}
