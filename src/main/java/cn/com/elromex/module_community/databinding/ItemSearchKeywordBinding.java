/*
 * Declares the typed binding for the suggestion row layout. It holds the
 * SearchKeywordItemViewModel variable and offers static factories that either inflate the row or
 * attach to a view that is already inflated. Every factory ends in the library's inflateInternal
 * or bind with the item_search_keyword layout id. The overloads without a component pass
 * DataBindingUtil's default one, and the concrete subclass does the view lookup and the drawing.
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
import cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordItemViewModel;

/**
 * Binding for one suggested search word.
 */
public abstract class ItemSearchKeywordBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which also schedules the redraw; getViewModel
   * returns null until a view model is given.
   */
  @Bindable
  protected SearchKeywordItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the search row
   * passes 1.
   */
  protected ItemSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchKeywordItemViewModel viewModel);

  @Nullable
  public SearchKeywordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case
    // LayoutInflater also adds the row to it.
    return ViewDataBinding.<ItemSearchKeywordBinding>inflateInternal(inflater, R.layout.item_search_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchKeywordBinding>inflateInternal(inflater, R.layout.item_search_keyword, null, false, component);
  }

  public static ItemSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_search_keyword.
    return (ItemSearchKeywordBinding)bind(component, view, R.layout.item_search_keyword);
  }
}
