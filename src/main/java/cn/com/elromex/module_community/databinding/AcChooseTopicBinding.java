/*
 * Declares the typed binding for the topic picker screen. It holds the refresh layout view and the
 * bound ChooseTopicViewModel. Its static factories either inflate the ac_choose_topic layout or
 * attach to a view that is already inflated. Each factory without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated twin, so every path ends in
 * ViewDataBinding's lookup by layout id.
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
import cn.com.elromex.module_community.ui.post.chooseTopic.ChooseTopicViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_choose_topic layout. It exposes the refresh layout.
 */
public abstract class AcChooseTopicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * is null until a view model is set.
   */
  @Bindable
  protected ChooseTopicViewModel mViewModel;

  protected AcChooseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than binding
   * at once.
   */
  public abstract void setViewModel(@Nullable ChooseTopicViewModel viewModel);

  @Nullable
  public ChooseTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChooseTopicBinding>inflateInternal(inflater, R.layout.ac_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static AcChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AcChooseTopicBinding>inflateInternal(inflater, R.layout.ac_choose_topic, null, false, component);
  }

  public static AcChooseTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChooseTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_choose_topic layout for the lookup and the cast to
    // succeed.
    return (AcChooseTopicBinding)bind(component, view, R.layout.ac_choose_topic);
  }
}
