/*
 * Declares the typed binding for the item_post_comment layout. It holds the two reply text views
 * and the current PostCommentItemViewModel. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Each factory without a component argument forwards to
 * its deprecated sibling, passing DataBindingUtil's default component. That sibling then asks
 * ViewDataBinding to build the concrete binding. Storing the model and scheduling the rebind are
 * left to the concrete subclass through the abstract setter.
 */
package cn.com.elromex.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.detail.PostCommentItemViewModel;

/**
 * Binding for one comment of the post detail. It exposes the two inline replies, whose names
 * are tappable.
 */
public abstract class ItemPostCommentBinding extends ViewDataBinding {
  /**
   * The constructor sets this once from the binding's view array, and it is exposed so callers can
   * reach the first reply line directly.
   */
  @NonNull
  public final TextView tvReply1;

  @NonNull
  public final TextView tvReply2;

  /**
   * Holds the last model given to setViewModel; it is null until the first call, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected PostCommentItemViewModel mViewModel;

  /**
   * The local field count is passed to the base class, which uses it to size the slots that track
   * observed view-model fields.
   */
  protected ItemPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReply1, TextView tvReply2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReply1 = tvReply1;
    this.tvReply2 = tvReply2;
  }

  public abstract void setViewModel(@Nullable PostCommentItemViewModel viewModel);

  @Nullable
  public PostCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, null, false, component);
  }

  /**
   * The view must come from item_post_comment, because the deprecated overload binds it against
   * that layout id and casts the result.
   */
  public static ItemPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostCommentBinding)bind(component, view, R.layout.item_post_comment);
  }
}
