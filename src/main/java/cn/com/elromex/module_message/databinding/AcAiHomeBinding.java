/*
 * Declares the typed binding for the ac_ai_home layout, holding an AiHomeViewModel variable and
 * static factories but no view fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ac_ai_home. The bind overloads cast the binding
 * found for an existing view, and the subclass supplies setViewModel.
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
import cn.com.elromex.module_message.ui.aiDrivingReport.aiHome.AiHomeViewModel;

public abstract class AcAiHomeBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected AiHomeViewModel mViewModel;

  protected AcAiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AiHomeViewModel viewModel);

  @Nullable
  public AiHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcAiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AcAiHomeBinding>inflateInternal(inflater, R.layout.ac_ai_home, root, attachToRoot, component);
  }

  @NonNull
  public static AcAiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAiHomeBinding>inflateInternal(inflater, R.layout.ac_ai_home, null, false, component);
  }

  public static AcAiHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAiHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the mapper throws if the view's tag is not this layout's tag.
    return (AcAiHomeBinding)bind(component, view, R.layout.ac_ai_home);
  }
}
