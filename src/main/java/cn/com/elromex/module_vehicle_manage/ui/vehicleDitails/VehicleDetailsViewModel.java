/*
 * Holds the vehicle's identifiers and file ids as bindable strings for the details screen.
 * VehicleDetailsActivity fills every field in initData and later reads them back to build the
 * extras for the change screens.
 */
package cn.com.elromex.module_vehicle_manage.ui.vehicleDitails;

import android.app.Application;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * 功能描述：用户 车辆  详情 ViewModel
 */
public class VehicleDetailsViewModel extends ToolbarViewModel {
    /**
     * All fields start empty until the activity copies the record in.
     */
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> plateNo = new ObservableField<>("");
    public ObservableField<String> chassisNo = new ObservableField<>("");
    public ObservableField<String> engineNo = new ObservableField<>("");
    public ObservableField<String> invoiceFileId = new ObservableField<>("");
    public ObservableField<String> licenseFileId = new ObservableField<>("");

    public VehicleDetailsViewModel(@NonNull Application application) {
        super(application);
        setTitleText("详情");
    }

}
