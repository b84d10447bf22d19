/*
 * Declares the binding type for ac_post_success: it holds no view references, only the bindable
 * view model slot, and offers inflate and bind factories keyed on that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and end in the base class's inflateInternal
 * or bind, while AcPostSuccessBindingImpl supplies setViewModel.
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
import cn.com.elromex.module_community.ui.post.postSuccess.PostSuccessViewModel;

/**
 * Binding for the ac_post_success layout, the publish result page.
 */
public abstract class AcPostSuccessBinding extends ViewDataBinding {
  /**
   * Set through setViewModel in the subclass; getViewModel returns null until then.
   */
  @Bindable
  protected PostSuccessViewModel mViewModel;

  /**
   * The subclass passes 0 here, since the page observes no fields.
   */
  protected AcPostSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PostSuccessViewModel viewModel);

  @Nullable
  public PostSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcPostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<AcPostSuccessBinding>inflateInternal(inflater, R.layout.ac_post_success, root, attachToRoot, component);
  }

  @NonNull
  public static AcPostSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPostSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcPostSuccessBinding>inflateInternal(inflater, R.layout.ac_post_success, null, false, component);
  }

  public static AcPostSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPostSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an inflated ac_post_success
    // layout.
    return (AcPostSuccessBinding)bind(component, view, R.layout.ac_post_success);
  }
}
