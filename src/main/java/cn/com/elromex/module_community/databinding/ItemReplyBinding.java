/*
 * Declares the binding contract for the item_reply layout. It holds only the ReplyItemViewModel
 * and exposes no views, because every bound view is private to the concrete subclass. Each static
 * inflate and bind overload resolves to ViewDataBinding with R.layout.item_reply, and the default
 * component is used when none is given.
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
import cn.com.elromex.module_community.ui.reply.ReplyItemViewModel;

/**
 * Binding for one reply of the all-replies screen.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel; getViewModel returns it as is, and it is null before
   * the first set.
   */
  @Bindable
  protected ReplyItemViewModel mViewModel;

  /**
   * No view references are passed up, unlike the post head binding with its RecyclerView.
   */
  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ReplyItemViewModel viewModel);

  @Nullable
  public ReplyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must attach
    // itself.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
  }

  public static ItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_reply.
    return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
  }
}
