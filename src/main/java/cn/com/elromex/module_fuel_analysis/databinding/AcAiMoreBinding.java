/*
 * Declares the binding for ac_ai_more, finished by a concrete subclass that implements
 * setViewModel and hands the three progress bars to the constructor once. Static inflate builds a
 * new view tree from R.layout.ac_ai_more and bind wraps one that already exists. Each overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() and calls the deprecated
 * overload that takes one.
 */
package cn.com.elromex.module_fuel_analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreViewModel;

/**
 * Holds the views of ac_ai_more (AI 优驾 - 查看更多). Only the three progress bars have
 * fields; AiMoreActivity sets their progress from the consumption figures.
 */
public abstract class AcAiMoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressHistoryKmFue;

  @NonNull
  public final ProgressBar progressKmFuel;

  @NonNull
  public final ProgressBar progressLastKmFuel;

  /**
   * Null until setViewModel is called, so getViewModel returns null on a freshly inflated or bound
   * binding.
   */
  @Bindable
  protected AiMoreViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the views are assigned here once, and
   * the final fields never change after construction.
   */
  protected AcAiMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressHistoryKmFue, ProgressBar progressKmFuel,
      ProgressBar progressLastKmFuel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressHistoryKmFue = progressHistoryKmFue;
    this.progressKmFuel = progressKmFuel;
    this.progressLastKmFuel = progressLastKmFuel;
  }

  public abstract void setViewModel(@Nullable AiMoreViewModel viewModel);

  @Nullable
  public AiMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root view; attachToRoot true also adds the
    // new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAiMoreBinding>inflateInternal(inflater, R.layout.ac_ai_more, root, attachToRoot, component);
  }

  @NonNull
  public static AcAiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to apply to and the tree
    // is returned unattached.
    return ViewDataBinding.<AcAiMoreBinding>inflateInternal(inflater, R.layout.ac_ai_more, null, false, component);
  }

  public static AcAiMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAiMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's DataBinderMapper, which throws if the view's tag is missing or
    // is not "layout/ac_ai_more_0".
    return (AcAiMoreBinding)bind(component, view, R.layout.ac_ai_more);
  }
}
