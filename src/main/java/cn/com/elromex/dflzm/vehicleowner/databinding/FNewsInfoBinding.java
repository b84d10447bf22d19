/*
 * Abstract binding for the f_news_info layout. It exposes its SmartRefreshLayout and holds a
 * bindable NewsInfoViewModel that a subclass sets through setViewModel. Inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * versions, which call ViewDataBinding with R.layout.f_news_info.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list.NewsInfoViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected NewsInfoViewModel mViewModel;

  /**
   * smartRefreshLayout is fixed at construction; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable NewsInfoViewModel viewModel);

  @Nullable
  public NewsInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FNewsInfoBinding>inflateInternal(inflater, R.layout.f_news_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and no parent layout params are
   * applied to it.
   */
  @NonNull
  public static FNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FNewsInfoBinding>inflateInternal(inflater, R.layout.f_news_info, null, false, component);
  }

  public static FNewsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an existing view already inflated from f_news_info and returns its binding cast to this
   * type.
   */
  @Deprecated
  public static FNewsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FNewsInfoBinding)bind(component, view, R.layout.f_news_info);
  }
}
