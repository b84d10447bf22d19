/*
 * Declares the abstract binding for the R.layout.item_ranking row. It holds the iv image view and
 * the bound RankingItemViewModel. Its static inflate and bind helpers all delegate to the
 * ViewDataBinding machinery, using the default DataBindingComponent unless one is passed in.
 * setViewModel is abstract, so a generated subclass decides how the model reaches the views.
 */
package com.elromex.module_ranking_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elromex.module_ranking_list.R;
import com.elromex.module_ranking_list.RankingItemViewModel;

public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected RankingItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable RankingItemViewModel viewModel);

  @Nullable
  public RankingItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_ranking under root. attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must come from item_ranking, since bind is given that
   * layout id.
   */
  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
  }
}
