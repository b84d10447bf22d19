/*
 * Holds typed references to the views of the ac_vehicle_state layout, together with the
 * VehicleStateViewModel bound to it. Instances come from the static methods: the inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Every view field is final and assigned once in the
 * constructor, while the view model arrives later through setViewModel, which a concrete subclass
 * must implement.
 */
package cn.com.elromex.dflzm.vehiclestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehiclestate.R;
import cn.com.elromex.dflzm.vehiclestate.VehicleStateViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AcVehicleStateBinding extends ViewDataBinding {
  /**
   * The five RelativeLayout fields, like every view field here, are non-null and fixed for the
   * life of the binding.
   */
  @NonNull
  public final RelativeLayout rlCoolantTemperature;

  @NonNull
  public final RelativeLayout rlEngineIntakeManifoldPressure;

  @NonNull
  public final RelativeLayout rlIntakeManifoldTemperature;

  @NonNull
  public final RelativeLayout rlMotorOilPressure;

  @NonNull
  public final RelativeLayout rlUreaLevel;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tv1 to tv12 are declared and passed in name order (tv1, tv10, tv11, tv12, tv2 and so on), not
   * numeric order, so constructor arguments must follow the same order or views get swapped
   * without any error.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Several readings have a value view and a separate Title view, such as tvAuxiliaryTankFuelLevel
   * and tvAuxiliaryTankFuelLevelTitle.
   */
  @NonNull
  public final TextView tvAuxiliaryTankFuelLevel;

  @NonNull
  public final TextView tvAuxiliaryTankFuelLevelTitle;

  @NonNull
  public final TextView tvAverageFuelConsumption;

  @NonNull
  public final TextView tvAverageFuelConsumptionTitle;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCargoCompartmentTemperature;

  @NonNull
  public final TextView tvCoolantTemperature;

  @NonNull
  public final TextView tvEngineIntakeManifoldPressure;

  @NonNull
  public final TextView tvEngineRpm;

  @NonNull
  public final TextView tvIntakeManifoldTemperature;

  @NonNull
  public final TextView tvMainTankFuelLevel;

  @NonNull
  public final TextView tvMainTankFuelLevelTitle;

  @NonNull
  public final TextView tvMeterSpeed;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMotorOilPressure;

  @NonNull
  public final TextView tvRpmTitle;

  @NonNull
  public final TextView tvUreaLevel;

  /**
   * Plain View fields, again in name order: v1, v10, v11, v12, v2 to v9, then vv2.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  @NonNull
  public final View vv2;

  /**
   * Bound view model; it stays null until setViewModel is called, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected VehicleStateViewModel mViewModel;

  /**
   * Each view parameter is stored in the field of the same name, so parameter order must match the
   * order callers use.
   */
  protected AcVehicleStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCoolantTemperature, RelativeLayout rlEngineIntakeManifoldPressure,
      RelativeLayout rlIntakeManifoldTemperature, RelativeLayout rlMotorOilPressure,
      RelativeLayout rlUreaLevel, SmartRefreshLayout smartRefreshLayout, TextView tv1, TextView tv10,
      TextView tv11, TextView tv12, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvAuxiliaryTankFuelLevel,
      TextView tvAuxiliaryTankFuelLevelTitle, TextView tvAverageFuelConsumption,
      TextView tvAverageFuelConsumptionTitle, TextView tvCapacity,
      TextView tvCargoCompartmentTemperature, TextView tvCoolantTemperature,
      TextView tvEngineIntakeManifoldPressure, TextView tvEngineRpm,
      TextView tvIntakeManifoldTemperature, TextView tvMainTankFuelLevel,
      TextView tvMainTankFuelLevelTitle, TextView tvMeterSpeed, TextView tvMile, TextView tvMileage,
      TextView tvMotorOilPressure, TextView tvRpmTitle, TextView tvUreaLevel, View v1, View v10,
      View v11, View v12, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9,
      View vv2) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCoolantTemperature = rlCoolantTemperature;
    this.rlEngineIntakeManifoldPressure = rlEngineIntakeManifoldPressure;
    this.rlIntakeManifoldTemperature = rlIntakeManifoldTemperature;
    this.rlMotorOilPressure = rlMotorOilPressure;
    this.rlUreaLevel = rlUreaLevel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAuxiliaryTankFuelLevel = tvAuxiliaryTankFuelLevel;
    this.tvAuxiliaryTankFuelLevelTitle = tvAuxiliaryTankFuelLevelTitle;
    this.tvAverageFuelConsumption = tvAverageFuelConsumption;
    this.tvAverageFuelConsumptionTitle = tvAverageFuelConsumptionTitle;
    this.tvCapacity = tvCapacity;
    this.tvCargoCompartmentTemperature = tvCargoCompartmentTemperature;
    this.tvCoolantTemperature = tvCoolantTemperature;
    this.tvEngineIntakeManifoldPressure = tvEngineIntakeManifoldPressure;
    this.tvEngineRpm = tvEngineRpm;
    this.tvIntakeManifoldTemperature = tvIntakeManifoldTemperature;
    this.tvMainTankFuelLevel = tvMainTankFuelLevel;
    this.tvMainTankFuelLevelTitle = tvMainTankFuelLevelTitle;
    this.tvMeterSpeed = tvMeterSpeed;
    this.tvMile = tvMile;
    this.tvMileage = tvMileage;
    this.tvMotorOilPressure = tvMotorOilPressure;
    this.tvRpmTitle = tvRpmTitle;
    this.tvUreaLevel = tvUreaLevel;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.vv2 = vv2;
  }

  /**
   * Stores the view model and triggers rebinding; the body lives in the concrete subclass, and
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable VehicleStateViewModel viewModel);

  /**
   * Returns null before any setViewModel call.
   */
  @Nullable
  public VehicleStateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static AcVehicleStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVehicleStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.ac_vehicle_state, whatever the caller expected.
    return ViewDataBinding.<AcVehicleStateBinding>inflateInternal(inflater, R.layout.ac_vehicle_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static AcVehicleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcVehicleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false keeps the layout detached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<AcVehicleStateBinding>inflateInternal(inflater, R.layout.ac_vehicle_state, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static AcVehicleStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcVehicleStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against R.layout.ac_vehicle_state, and the result is cast to
    // this type.
    return (AcVehicleStateBinding)bind(component, view, R.layout.ac_vehicle_state);
  }
}
