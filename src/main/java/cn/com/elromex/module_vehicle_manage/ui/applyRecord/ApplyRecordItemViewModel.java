/*
 * Wraps one VehicleData as a row of the application record list, deriving the icon address, status
 * text and two visibility flags once in the constructor. Both commands open the add-vehicle route
 * with the same data, state 2 for changing and state 1 for viewing.
 */
package cn.com.elromex.module_vehicle_manage.ui.applyRecord;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class ApplyRecordItemViewModel extends MultiItemViewModel<ApplyRecordViewModel> {

    public ObservableField<VehicleData> data = new ObservableField<>();
    public ObservableField<String> pic = new ObservableField<>();
    public ObservableField<Boolean> showChange = new ObservableField<>(false);
    public ObservableField<String> status = new ObservableField<>("");
    public ObservableField<Boolean> isShowTeamName = new ObservableField<>(false);


    /**
     * State 2 opens the add-vehicle screen for changing the record; the row offers it only when
     * showChange is true.
     */
    public BindingCommand changeClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/vehicleManage/addVehicle")
                .withInt("state", 2)
                .withSerializable("data", data.get())
                .navigation();
    });

    public BindingCommand itemClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/vehicleManage/addVehicle")
                .withInt("state", 1)//1:查看
                .withSerializable("data", data.get())
                .navigation();
    });

    //每一项的内容
    public ApplyRecordItemViewModel(@NonNull ApplyRecordViewModel viewModel, VehicleData vehicleEntity) {
        super(viewModel);
        data.set(vehicleEntity);
        // With no icon id, pic stays null.
        if (EmptyUtils.isNotEmpty(vehicleEntity.vehicleTypeIconId)) {
            pic.set("https://icvapp.example:7601/lq/file/imgRead?id=" + vehicleEntity.vehicleTypeIconId);
        }
        status.set(vehicleEntity.getStatus());

        // Status 2 is the only value that shows the change entry; an empty status skips this check
        // and leaves it at its false default.
        if (EmptyUtils.isNotEmpty(vehicleEntity.status)) {
            if (vehicleEntity.status.equals("2"))
            {
                showChange.set(true);
            } else {
                showChange.set(false);
            }
        }

        // The team name shows only when both the organization id and the team name are non-empty.
        if (EmptyUtils.isNotEmpty(vehicleEntity.customerOrganizationId) && EmptyUtils.isNotEmpty(vehicleEntity.teamName)) {
            isShowTeamName.set(true);
        } else {
            isShowTeamName.set(false);
        }
    }

}
