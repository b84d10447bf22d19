/*
 * Declares the typed handle to one news row. It holds the picture view and the current item view
 * model, and its static inflate and bind methods route through the data binding library to create
 * or attach the concrete binding. A caller inflates, then sets a view model; the concrete
 * setViewModel marks the row dirty and asks for a rebind.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list.NewsInfoItemViewModel;

/**
 * Binding for the item_news_info layout. It exposes the picture, which the list adapter loads
 * with Glide.
 */
public abstract class ItemNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The current item. The concrete setViewModel writes it and getViewModel returns it; it stays
   * null until a view model is set.
   */
  @Bindable
  protected NewsInfoItemViewModel mViewModel;

  /**
   * The local field count sizes the base class's listener table; the picture view comes already
   * found in the inflated layout.
   */
  protected ItemNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * Implemented by the concrete binding, which also schedules the views to refresh.
   */
  public abstract void setViewModel(@Nullable NewsInfoItemViewModel viewModel);

  @Nullable
  public NewsInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root lends layout parameters only, and the caller must add the
   * returned root view.
   */
  @NonNull
  @Deprecated
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsInfoBinding>inflateInternal(inflater, R.layout.item_news_info, root, attachToRoot, component);
  }

  /**
   * No parent view is given; the default component is passed on.
   */
  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ItemNewsInfoBinding>inflateInternal(inflater, R.layout.item_news_info, null, false, component);
  }

  /**
   * Wraps a news row view that is already inflated, using the default component.
   */
  public static ItemNewsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_news_info layout for the cast to hold.
    return (ItemNewsInfoBinding)bind(component, view, R.layout.item_news_info);
  }
}
