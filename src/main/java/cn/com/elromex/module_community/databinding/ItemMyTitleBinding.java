/*
 * Binding for the item_my_title row, bound to one MyTitleItemViewModel. It exposes no views, only
 * the model, which the concrete subclass stores in mViewModel through setViewModel and
 * getViewModel returns. The static methods inflate R.layout.item_my_title or wrap an existing view
 * from it, with DataBindingUtil's default component when none is passed.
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
import cn.com.elromex.module_community.ui.myCommunity.myTitle.MyTitleItemViewModel;

/**
 * Binding for one title row.
 */
public abstract class ItemMyTitleBinding extends ViewDataBinding {
  @Bindable
  protected MyTitleItemViewModel mViewModel;

  /**
   * The subclass passes 6 here, one slot for each observable field it watches.
   */
  protected ItemMyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only schedules the rebind; the views change on the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable MyTitleItemViewModel viewModel);

  @Nullable
  public MyTitleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMyTitleBinding>inflateInternal(inflater, R.layout.item_my_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the row without a parent until the caller adds it.
    return ViewDataBinding.<ItemMyTitleBinding>inflateInternal(inflater, R.layout.item_my_title, null, false, component);
  }

  public static ItemMyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the item_my_title layout id and casts it.
    return (ItemMyTitleBinding)bind(component, view, R.layout.item_my_title);
  }
}
