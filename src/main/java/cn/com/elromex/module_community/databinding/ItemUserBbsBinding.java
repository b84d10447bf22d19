/*
 * Declares the typed binding for a user page's post row, exposing the photo list view and the
 * UserBBSItemViewModel variable. Its static inflate and bind overloads all route to the library
 * with the item_user_bbs layout id, and the concrete subclass supplies setViewModel and the
 * per-view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.userDetails.UserBBSItemViewModel;

/**
 * Binding for one post of a user page. Its photo grid is filled by the list adapter.
 */
public abstract class ItemUserBbsBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this in from the view it finds by id. No binding expression
   * writes to it, so its adapter and data are set from outside.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @Bindable
  protected UserBBSItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the post row passes
   * 18.
   */
  protected ItemUserBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; getViewModel only returns
   * that field.
   */
  public abstract void setViewModel(@Nullable UserBBSItemViewModel viewModel);

  @Nullable
  public UserBBSItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case
    // LayoutInflater also adds the row to it.
    return ViewDataBinding.<ItemUserBbsBinding>inflateInternal(inflater, R.layout.item_user_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserBbsBinding>inflateInternal(inflater, R.layout.item_user_bbs, null, false, component);
  }

  public static ItemUserBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserBbsBinding)bind(component, view, R.layout.item_user_bbs);
  }
}
