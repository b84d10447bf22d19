/*
 * Holds the text fields for the vehicle-check notification screen, plus a click command that opens
 * the vehicle application record screen through ARouter.
 */
package cn.com.elromex.module_message.ui.vehicleCheckNotPass;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VehicleCheckNotPassViewModel extends ToolbarViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public VehicleCheckNotPassViewModel(Application application) {
        super(application);
        setTitleText("详情");
    }

    /**
     * Navigation uses only the route path and passes no extras, so the target screen receives
     * nothing about this notification.
     */
    public BindingCommand bindingVehicleClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/vehicleManage/myVehicleApplyRecord").navigation();
    });

}
