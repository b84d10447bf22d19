/*
 * Declares the binding contract for the item_post_detail_head layout. It holds the photo
 * RecyclerView and the PostDetailItemViewModel, and leaves all view updates to the concrete
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_post_detail_head. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead.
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
import cn.com.elromex.module_community.ui.detail.PostDetailItemViewModel;

/**
 * Binding for the post at the top of the post detail. Its photo grid is filled by the list
 * adapter.
 */
public abstract class ItemPostDetailHeadBinding extends ViewDataBinding {
  /**
   * This is the one view of the layout exposed to callers. It is assigned once in the constructor
   * from binding slot 8, while the other views stay private to the subclass.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Written only through the subclass's setViewModel. It stays null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected PostDetailItemViewModel mViewModel;

  protected ItemPostDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views refresh on
   * the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable PostDetailItemViewModel viewModel);

  @Nullable
  public PostDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPostDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. The layout id is
    // therefore supplied in one place only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostDetailHeadBinding>inflateInternal(inflater, R.layout.item_post_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back detached and
    // the caller must add it to a parent itself.
    return ViewDataBinding.<ItemPostDetailHeadBinding>inflateInternal(inflater, R.layout.item_post_detail_head, null, false, component);
  }

  public static ItemPostDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_post_detail_head.
    return (ItemPostDetailHeadBinding)bind(component, view, R.layout.item_post_detail_head);
  }
}
