/*
 * Declares the binding type for the item_poi_map layout. It holds the current PoiMapItemViewModel
 * and exposes no views as fields. Its static methods inflate the layout or bind an existing view
 * of it, each casting the result to this type.
 */
package cn.com.elromex.module_reservation_maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.ui.poiMap.PoiMapItemViewModel;

/**
 * Binding for one place of the place picker.
 */
public abstract class ItemPoiMapBinding extends ViewDataBinding {
  /**
   * Set through the abstract setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected PoiMapItemViewModel mViewModel;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected ItemPoiMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PoiMapItemViewModel viewModel);

  @Nullable
  public PoiMapItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_poi_map under root; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemPoiMapBinding>inflateInternal(inflater, R.layout.item_poi_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached.
    return ViewDataBinding.<ItemPoiMapBinding>inflateInternal(inflater, R.layout.item_poi_map, null, false, component);
  }

  public static ItemPoiMapBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_poi_map.
    return (ItemPoiMapBinding)bind(component, view, R.layout.item_poi_map);
  }
}
