/*
 * Declares the view fields and factory methods for the yellow toolbar layout, while a subclass
 * provides setToolbarViewModel and the logic that fills the views. inflate makes a new tree from
 * R.layout.layout_toolbar_yellow, and bind attaches to a tree that is already inflated. Both call
 * ViewDataBinding helpers with that layout id. Every overload that takes no component supplies
 * DataBindingUtil's default component.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * Binding for R.layout.layout_toolbar_yellow: the toolbar root with the back icon, title, right text
 * and right icon, driven by a ToolbarViewModel.
 */
public abstract class LayoutToolbarYellowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setToolbarViewModel stored, and getToolbarViewModel returns it.
   * It is null until that setter runs.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is how many observables the subclass can register. The five views are passed
   * in from the subclass's mapped bindings.
   */
  protected LayoutToolbarYellowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar, TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot selects whether the new tree joins root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarYellowBinding>inflateInternal(inflater, R.layout.layout_toolbar_yellow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent. The caller is responsible for placing the returned
    // root view.
    return ViewDataBinding.<LayoutToolbarYellowBinding>inflateInternal(inflater, R.layout.layout_toolbar_yellow, null, false, component);
  }

  public static LayoutToolbarYellowBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from layout_toolbar_yellow, for example through an
    // include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarYellowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_toolbar_yellow, otherwise the cast fails.
    return (LayoutToolbarYellowBinding)bind(component, view, R.layout.layout_toolbar_yellow);
  }
}
