/*
 * Declares the abstract binding for the ac_car_book_type layout, exposing its no-data ImageView,
 * SearchView and SmartRefreshLayout plus a bindable CarBookViewModel whose setter the concrete
 * subclass supplies. Its static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using either the default binding component or a given one.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcCarBookTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected CarBookViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the three views
   * are taken from its bindings array.
   */
  protected AcCarBookTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SearchView searchView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CarBookViewModel viewModel);

  @Nullable
  public CarBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attaching needs a non-null root.
   */
  @NonNull
  public static AcCarBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcCarBookTypeBinding>inflateInternal(inflater, R.layout.ac_car_book_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached.
   */
  @NonNull
  public static AcCarBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcCarBookTypeBinding>inflateInternal(inflater, R.layout.ac_car_book_type, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from ac_car_book_type.
   */
  public static AcCarBookTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCarBookTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcCarBookTypeBinding)bind(component, view, R.layout.ac_car_book_type);
  }
}
