/*
 * Typed binding for the item_car_book_type layout that exposes the LinearLayout ll and holds a
 * CarBookTypeItemViewModel reference. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with R.layout.item_car_book_type, and bind wraps a view that is
 * already inflated. The overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component, and a concrete subclass implements setViewModel so that
 * getViewModel can return the stored model.
 */
package cn.com.elromex.dflzm.vehicleowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.CarBookTypeItemViewModel;

/**
 * Binding for the item_car_book_type layout. It exposes the tile, whose width the list adapter
 * sets to a quarter of the screen.
 */
public abstract class ItemCarBookTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so code holding the binding can change this view's size
   * or properties directly without looking it up by id.
   */
  @NonNull
  public final LinearLayout ll;

  @Bindable
  protected CarBookTypeItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will listen to;
   * ll is whatever view the subclass found in the inflated layout.
   */
  protected ItemCarBookTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  public abstract void setViewModel(@Nullable CarBookTypeItemViewModel viewModel);

  @Nullable
  public CarBookTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root, yet the binding is still what comes
    // back; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBookTypeBinding>inflateInternal(inflater, R.layout.item_car_book_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the root is created without a container's layout
    // params and must be added to a view by the caller.
    return ViewDataBinding.<ItemCarBookTypeBinding>inflateInternal(inflater, R.layout.item_car_book_type, null, false, component);
  }

  public static ItemCarBookTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBookTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_car_book_type layout for the cast to hold.
    return (ItemCarBookTypeBinding)bind(component, view, R.layout.item_car_book_type);
  }
}
