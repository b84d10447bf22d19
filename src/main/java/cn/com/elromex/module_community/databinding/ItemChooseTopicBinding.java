/*
 * Binding for the item_choose_topic row, bound to one ChooseTopicItemViewModel. It exposes no
 * views, only the model, which the concrete subclass stores in mViewModel through setViewModel and
 * which getViewModel returns. The static methods inflate R.layout.item_choose_topic or wrap an
 * existing view from it, using DataBindingUtil's default component when none is given.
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
import cn.com.elromex.module_community.ui.post.chooseTopic.ChooseTopicItemViewModel;

/**
 * Binding for one topic of the topic picker.
 */
public abstract class ItemChooseTopicBinding extends ViewDataBinding {
  @Bindable
  protected ChooseTopicItemViewModel mViewModel;

  /**
   * _localFieldCount counts the observable fields the subclass registers; here that is the title
   * and the discussion count.
   */
  protected ItemChooseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Schedules a rebind instead of updating the views at once.
   */
  public abstract void setViewModel(@Nullable ChooseTopicItemViewModel viewModel);

  @Nullable
  public ChooseTopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChooseTopicBinding>inflateInternal(inflater, R.layout.item_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the row without a parent until the caller adds it.
    return ViewDataBinding.<ItemChooseTopicBinding>inflateInternal(inflater, R.layout.item_choose_topic, null, false, component);
  }

  public static ItemChooseTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the item_choose_topic layout id and casts it.
    return (ItemChooseTopicBinding)bind(component, view, R.layout.item_choose_topic);
  }
}
