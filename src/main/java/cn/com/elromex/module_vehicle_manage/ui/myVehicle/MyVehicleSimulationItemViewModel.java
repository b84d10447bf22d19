/*
 * Row view model for a simulated vehicle. It holds only the VehicleData in data for the layout to
 * bind, takes any BaseViewModel as its parent and adds no commands.
 */
package cn.com.elromex.module_vehicle_manage.ui.myVehicle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.entity.VehicleData;

public class MyVehicleSimulationItemViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<VehicleData> data = new ObservableField<>();


    public MyVehicleSimulationItemViewModel(@NonNull BaseViewModel viewModel, VehicleData vehicleData) {
        super(viewModel);
        this.data.set(vehicleData);

    }
}
