/*
 * Declares the typed handle for the ac_car_book layout. The constructor fills the four view fields
 * once, from the view lookup its subclass performs, and they stay fixed for the binding's life.
 * The static inflate and bind methods hand the caller an instance. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so every
 * inflate path ends at inflateInternal with R.layout.ac_car_book.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ac_car_book layout. It exposes the type row, the search box, the refresh
 * layout and the no-data picture.
 */
public abstract class AcCarBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected CarBookViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes from it how many observable fields this
   * binding can watch; the view references never change after this.
   */
  protected AcCarBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, RecyclerView rvType, SearchView searchView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rvType = rvType;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CarBookViewModel viewModel);

  @Nullable
  public CarBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view to the hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcCarBookBinding>inflateInternal(inflater, R.layout.ac_car_book, root, attachToRoot, component);
  }

  @NonNull
  public static AcCarBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcCarBookBinding>inflateInternal(inflater, R.layout.ac_car_book, null, false, component);
  }

  public static AcCarBookBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCarBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_car_book layout for the cast to hold.
    return (AcCarBookBinding)bind(component, view, R.layout.ac_car_book);
  }
}
