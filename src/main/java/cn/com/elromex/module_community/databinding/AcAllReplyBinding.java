/*
 * Abstract binding that holds the two views callers reach directly, etInput and
 * smartRefreshLayout, and the view model that the layout reads. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.ac_all_reply. The shorter
 * overloads pass DataBindingUtil's default component. setViewModel is left abstract, so the
 * concrete subclass decides how a new view model marks its bindings for refresh.
 */
package cn.com.elromex.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.reply.AllReplyViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_all_reply layout. It exposes the refresh layout and the input.
 */
public abstract class AcAllReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected AllReplyViewModel mViewModel;

  /**
   * Both views arrive already found by the subclass. _localFieldCount is the number of observable
   * fields the subclass will watch.
   */
  protected AcAllReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable AllReplyViewModel viewModel);

  @Nullable
  public AllReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAllReplyBinding>inflateInternal(inflater, R.layout.ac_all_reply, root, attachToRoot, component);
  }

  @NonNull
  public static AcAllReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to anything;
    // callers add it to a container themselves.
    return ViewDataBinding.<AcAllReplyBinding>inflateInternal(inflater, R.layout.ac_all_reply, null, false, component);
  }

  public static AcAllReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAllReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an ac_all_reply
    // layout.
    return (AcAllReplyBinding)bind(component, view, R.layout.ac_all_reply);
  }
}
