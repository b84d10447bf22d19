/*
 * Declares the binding type for the ac_poi_map layout: it keeps a reference to the AMap MapView
 * and to the map screen's view model, and offers static factories to inflate the layout or wrap an
 * existing view. The shorter inflate and bind overloads add the default binding component and
 * delegate to the deprecated ones, which pass the layout id to the base class. A concrete subclass
 * looks up the views and implements setViewModel.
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
import cn.com.elromex.module_reservation_maintenance.ui.poiMap.PoiMapViewModel;

import com.amap.api.maps.MapView;

/**
 * Binding for the ac_poi_map layout. It exposes the map, which PoiMapActivity drives.
 */
public abstract class AcPoiMapBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the MapView found in the
   * inflated layout.
   */
  @NonNull
  public final MapView vMap;

  @Bindable
  protected PoiMapViewModel mViewModel;

  /**
   * The subclass passes the MapView it found, and _localFieldCount is the number of observable
   * fields it will register.
   */
  protected AcPoiMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView vMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMap = vMap;
  }

  public abstract void setViewModel(@Nullable PoiMapViewModel viewModel);

  @Nullable
  public PoiMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPoiMapBinding>inflateInternal(inflater, R.layout.ac_poi_map, root, attachToRoot, component);
  }

  @NonNull
  public static AcPoiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcPoiMapBinding>inflateInternal(inflater, R.layout.ac_poi_map, null, false, component);
  }

  public static AcPoiMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPoiMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding mapping for the view; the result is cast to this abstract
    // type.
    return (AcPoiMapBinding)bind(component, view, R.layout.ac_poi_map);
  }
}
