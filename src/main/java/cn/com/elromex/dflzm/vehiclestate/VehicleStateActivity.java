/*
 * Shows the live state of one vehicle: speed, rpm, mileage, consumption, tank levels and
 * temperatures. initData picks the vehicle identity from the launch extras when opened from
 * vehicle location, or from the cached current vehicle otherwise. It pushes that identity into the
 * view model, starts the real-state request behind a dialog, and then adapts labels and hidden
 * rows to the fuel type. initViewObservable closes the pull-to-refresh header or footer whenever
 * the view model signals closeHeaderOrFooter.
 */
package cn.com.elromex.dflzm.vehiclestate;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import cn.com.elromex.dflzm.vehiclestate.databinding.AcVehicleStateBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * @Package cn.com.elromex.dflzm.vehiclestate
 */
public class VehicleStateActivity extends BaseActivity<AcVehicleStateBinding, VehicleStateViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_vehicle_state;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * These six fields are filled from intent extras of the same names by
     * VehicleStateActivity$$ARouter$$Autowired.inject; they are read only when source is "车辆定位".
     */
    @Autowired(name = "source")
    String source;
    @Autowired(name = "fuelType")
    String fuelType;
    @Autowired(name = "plateNo")
    String plateNo;
    @Autowired(name = "chassisNo")
    String chassisNo;
    @Autowired(name = "vin")
    String vin;
    @Autowired(name = "vehicleTypeName")
    String vehicleTypeName;

    @Override
    public void initData() {
        super.initData();

        viewModel.addLog("车辆状态");

        // "车辆定位" (vehicle location) is the only source that uses the passed-in extras. Any other
        // or missing source reads CacheUtil's current vehicle, and there fuelType comes from
        // getFuelTypeName so that it holds a name like the passed value.
        if (EmptyUtils.isNotEmpty(source) && source.equals("车辆定位")) {
            viewModel.fuelType.set(fuelType);
            viewModel.plateNo.set(plateNo);
            viewModel.chassisNo.set(chassisNo);
            viewModel.vin.set(vin);
            viewModel.vehicleTypeName.set(vehicleTypeName);
        } else {
            VehicleData vehicleData = CacheUtil.getCurrentVehicleData();
            viewModel.fuelType.set(vehicleData.getFuelTypeName());
            viewModel.plateNo.set(vehicleData.getPlateNo());
            viewModel.chassisNo.set(vehicleData.getChassisNo());
            viewModel.vin.set(vehicleData.vin);
            viewModel.vehicleTypeName.set(vehicleData.vehicleTypeName);
        }

        // The identity fields are set before the request and before initUI, because initUI reads
        // viewModel.fuelType.
        showDialog();

        // The request starts before the typeface calls; those calls change only fonts, not the
        // values shown.
        viewModel.getVehicleRealStateInfo();

        initUI();

        setTypeface();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any change to closeHeaderOrFooter closes the refresh layout, whatever value was set.
        viewModel.uc.closeHeaderOrFooter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }

    private void initUI() {
        // 燃油车、气车，新能源车显示不同的指标值
        if (!viewModel.fuelType.get().equals("燃油车")) {
            // "新能源车" (new-energy vehicle) relabels rpm as motor speed and consumption as
            // kwh/100km. It also hides the urea, coolant, intake temperature, intake pressure and
            // oil pressure rows.
            if (viewModel.fuelType.get().equals("新能源车")) {
                binding.tvRpmTitle.setText("电机转速（rpm）：");
                binding.tvAverageFuelConsumptionTitle.setText("瞬时电耗（kwh/100km）：");
                binding.rlUreaLevel.setVisibility(View.GONE);
                binding.rlCoolantTemperature.setVisibility(View.GONE);
                binding.rlIntakeManifoldTemperature.setVisibility(View.GONE);
                binding.rlEngineIntakeManifoldPressure.setVisibility(View.GONE);
                binding.rlMotorOilPressure.setVisibility(View.GONE);
            } else if (viewModel.fuelType.get().equals("燃气车")) {
                binding.tvAverageFuelConsumptionTitle.setText("瞬时气耗（kg/100km）：");
            }
        }
    }

    private void setTypeface() {
        // Applies the number typeface to each value view, including those in rows that initUI may
        // have hidden.
        BaseApplication.setNumberTypeface(binding.tvMeterSpeed);
        BaseApplication.setNumberTypeface(binding.tvEngineRpm);
        BaseApplication.setNumberTypeface(binding.tvMileage);
        BaseApplication.setNumberTypeface(binding.tvMile);
        BaseApplication.setNumberTypeface(binding.tvAverageFuelConsumption);
        BaseApplication.setNumberTypeface(binding.tvMainTankFuelLevel);
        BaseApplication.setNumberTypeface(binding.tvAuxiliaryTankFuelLevel);
        BaseApplication.setNumberTypeface(binding.tvUreaLevel);
        BaseApplication.setNumberTypeface(binding.tvCoolantTemperature);
        BaseApplication.setNumberTypeface(binding.tvCargoCompartmentTemperature);
        BaseApplication.setNumberTypeface(binding.tvCapacity);

        BaseApplication.setNumberTypeface(binding.tvIntakeManifoldTemperature);
        BaseApplication.setNumberTypeface(binding.tvEngineIntakeManifoldPressure);
        BaseApplication.setNumberTypeface(binding.tvMotorOilPressure);

        BaseApplication.setNumberTypeface(binding.tv1);
        BaseApplication.setNumberTypeface(binding.tv2);
        BaseApplication.setNumberTypeface(binding.tv3);
        BaseApplication.setNumberTypeface(binding.tv4);
        BaseApplication.setNumberTypeface(binding.tv5);
        BaseApplication.setNumberTypeface(binding.tv6);
        BaseApplication.setNumberTypeface(binding.tv7);
        BaseApplication.setNumberTypeface(binding.tv8);
        BaseApplication.setNumberTypeface(binding.tv9);
        BaseApplication.setNumberTypeface(binding.tv10);
        BaseApplication.setNumberTypeface(binding.tv11);
        BaseApplication.setNumberTypeface(binding.tv12);
    }
}
