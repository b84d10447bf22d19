/*
 * Typed holder for the ac_search_keyword layout. It exposes the search view, tabs, toolbar, cancel
 * label, status-bar spacer and pager as final fields and carries the bound SearchKeywordViewModel.
 * Every inflate and bind overload funnels into ViewDataBinding with R.layout.ac_search_keyword.
 * AcSearchKeywordBindingImpl fills the fields and implements setViewModel.
 */
package cn.com.elromex.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.ui.search.searchKeyword.SearchKeywordViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class AcSearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * mViewModel is written by setViewModel in the subclass. getViewModel returns it as is, so the
   * result is null until a model is set.
   */
  @Bindable
  protected SearchKeywordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * AcSearchKeywordBindingImpl passes 2.
   */
  protected AcSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, TabLayout tab, Toolbar toolbar, TextView tvCancel, View vStatusBar,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.vStatusBar = vStatusBar;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable SearchKeywordViewModel viewModel);

  @Nullable
  public SearchKeywordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component. When attachToRoot is false, the caller
    // must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, so the same layout always backs this binding
    // type.
    return ViewDataBinding.<AcSearchKeywordBinding>inflateInternal(inflater, R.layout.ac_search_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static AcSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root is inflated detached and nothing attaches it.
    return ViewDataBinding.<AcSearchKeywordBinding>inflateInternal(inflater, R.layout.ac_search_keyword, null, false, component);
  }

  public static AcSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSearchKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view instead of inflating a new one. The cast assumes the
    // view's layout is ac_search_keyword.
    return (AcSearchKeywordBinding)bind(component, view, R.layout.ac_search_keyword);
  }
}
