/*
 * Declares the binding type for the ac_msg_details layout: it exposes the time and title TextViews
 * and holds the MsgDetailsViewModel that a subclass binds through setViewModel. Its static inflate
 * and bind factories pass the ac_msg_details layout id to ViewDataBinding, and the overloads
 * without a component use the default from DataBindingUtil.
 */
package cn.com.elromex.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.ui.msgDetails.MsgDetailsViewModel;

public abstract class AcMsgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MsgDetailsViewModel mViewModel;

  protected AcMsgDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MsgDetailsViewModel viewModel);

  @Nullable
  public MsgDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMsgDetailsBinding>inflateInternal(inflater, R.layout.ac_msg_details, root, attachToRoot, component);
  }

  @NonNull
  public static AcMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and stays unattached, leaving the caller to add the
    // root view.
    return ViewDataBinding.<AcMsgDetailsBinding>inflateInternal(inflater, R.layout.ac_msg_details, null, false, component);
  }

  public static AcMsgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMsgDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds to a view that was already inflated from ac_msg_details.
    return (AcMsgDetailsBinding)bind(component, view, R.layout.ac_msg_details);
  }
}
