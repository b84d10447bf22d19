/*
 * Declares the binding for item_ai_behavior; a concrete subclass implements setViewModel, and the
 * constructor keeps the looked-up tvPercent view in a final field. inflate creates a card from
 * R.layout.item_ai_behavior, with or without a parent, and bind wraps a card view that was already
 * inflated. The overloads without a component use DataBindingUtil's default one.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.BehaviorItemViewModel;

/**
 * Holds the views of item_ai_behavior, one driving behaviour card of the AI优驾 list.
 * tvPercent is public so the list adapter can give it the number typeface.
 */
public abstract class ItemAiBehaviorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPercent;

  /**
   * Holds the last view model passed to setViewModel; it is null before the first call.
   */
  @Bindable
  protected BehaviorItemViewModel mViewModel;

  protected ItemAiBehaviorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPercent = tvPercent;
  }

  public abstract void setViewModel(@Nullable BehaviorItemViewModel viewModel);

  @Nullable
  public BehaviorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAiBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suits a list adapter: passing the RecyclerView as root with attachToRoot false gives the
    // card the parent's layout params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiBehaviorBinding>inflateInternal(inflater, R.layout.item_ai_behavior, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_width and layout_height have no parent to
    // take effect in.
    return ViewDataBinding.<ItemAiBehaviorBinding>inflateInternal(inflater, R.layout.item_ai_behavior, null, false, component);
  }

  public static ItemAiBehaviorBinding bind(@NonNull View view) {
    // Same mapper path as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiBehaviorBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/item_ai_behavior_0".
    return (ItemAiBehaviorBinding)bind(component, view, R.layout.item_ai_behavior);
  }
}
