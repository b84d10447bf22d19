/*
 * Declares the binding for item_ai_more_behavior, completed by a concrete subclass that implements
 * setViewModel. The inflate overloads create a row from R.layout.item_ai_more_behavior, and bind
 * wraps an existing row. Each form without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated form that takes one.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreBehaviorItemViewModel;

/**
 * Holds the views of item_ai_more_behavior, one driving event row of the 查看更多 list.
 * No view has a field; both texts are bound from the view model.
 */
public abstract class ItemAiMoreBehaviorBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; getViewModel returns whatever was last set, or
   * null.
   */
  @Bindable
  protected AiMoreBehaviorItemViewModel mViewModel;

  /**
   * Only the component, the root view and the local field count reach ViewDataBinding, since no
   * child view is handed in.
   */
  protected ItemAiMoreBehaviorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AiMoreBehaviorItemViewModel viewModel);

  @Nullable
  public AiMoreBehaviorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAiMoreBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the row its parent's layout params without
    // adding it, the usual form inside an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMoreBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiMoreBehaviorBinding>inflateInternal(inflater, R.layout.item_ai_more_behavior, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiMoreBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMoreBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row comes back detached and its root layout_ sizes are not applied.
    return ViewDataBinding.<ItemAiMoreBehaviorBinding>inflateInternal(inflater, R.layout.item_ai_more_behavior, null, false, component);
  }

  public static ItemAiMoreBehaviorBinding bind(@NonNull View view) {
    // Wraps a row view already inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiMoreBehaviorBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/item_ai_more_behavior_0".
    return (ItemAiMoreBehaviorBinding)bind(component, view, R.layout.item_ai_more_behavior);
  }
}
