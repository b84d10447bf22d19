/*
 * Declares the detail screen's binding type: two view references, the bindable view model slot,
 * and factory methods that inflate ac_post_detail or bind an existing view. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to the matching deprecated overload,
 * which calls the base class with the layout id. AcPostDetailBindingImpl fills the fields and
 * implements setViewModel.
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
import cn.com.elromex.module_community.ui.detail.PostDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_post_detail layout. It exposes the refresh layout and the input.
 */
public abstract class AcPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected PostDetailViewModel mViewModel;

  protected AcPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the detail subclass passes
    // 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<AcPostDetailBinding>inflateInternal(inflater, R.layout.ac_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the root element are not resolved against any
    // container.
    return ViewDataBinding.<AcPostDetailBinding>inflateInternal(inflater, R.layout.ac_post_detail, null, false, component);
  }

  public static AcPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an inflated ac_post_detail
    // layout.
    return (AcPostDetailBinding)bind(component, view, R.layout.ac_post_detail);
  }
}
