/*
 * Declares the binding type for the station chooser layout: it stores the screen's view model and
 * supplies static factories to inflate ac_choose_station or wrap an existing view. The shorter
 * inflate and bind overloads supply the default binding component and forward to the deprecated
 * ones, which pass the layout id to the base class. setViewModel and the view wiring are done in
 * AcChooseStationBindingImpl.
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
import cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationViewModel;

/**
 * Binding for the ac_choose_station layout, the service station list.
 */
public abstract class AcChooseStationBinding extends ViewDataBinding {
  @Bindable
  protected ChooseStationViewModel mViewModel;

  protected AcChooseStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChooseStationViewModel viewModel);

  @Nullable
  public ChooseStationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChooseStationBinding>inflateInternal(inflater, R.layout.ac_choose_station, root, attachToRoot, component);
  }

  @NonNull
  public static AcChooseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<AcChooseStationBinding>inflateInternal(inflater, R.layout.ac_choose_station, null, false, component);
  }

  public static AcChooseStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChooseStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding mapping; the result is cast to this abstract type.
    return (AcChooseStationBinding)bind(component, view, R.layout.ac_choose_station);
  }
}
