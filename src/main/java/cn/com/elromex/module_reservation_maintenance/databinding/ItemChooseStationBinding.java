/*
 * Declares the binding type for the item_choose_station row. It holds only the current
 * ChooseStationItemViewModel, since no view is exposed as a field. Its static methods inflate that
 * layout or bind an existing view of it.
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
import cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationItemViewModel;

/**
 * Binding for one service station row.
 */
public abstract class ItemChooseStationBinding extends ViewDataBinding {
  /**
   * Set by the implementation's setViewModel; it is null until then and is what getViewModel
   * returns.
   */
  @Bindable
  protected ChooseStationItemViewModel mViewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ItemChooseStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChooseStationItemViewModel viewModel);

  @Nullable
  public ChooseStationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the deprecated overload, which inflates
    // item_choose_station.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseStationBinding>inflateInternal(inflater, R.layout.item_choose_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, so it is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseStationBinding>inflateInternal(inflater, R.layout.item_choose_station, null, false, component);
  }

  public static ItemChooseStationBinding bind(@NonNull View view) {
    // Binds an existing view of item_choose_station instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_choose_station.
    return (ItemChooseStationBinding)bind(component, view, R.layout.item_choose_station);
  }
}
