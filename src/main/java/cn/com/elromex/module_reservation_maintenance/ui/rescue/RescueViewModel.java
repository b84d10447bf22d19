/*
 * Backs the rescue booking form: plate number, contact name and phone are taken from CacheUtil
 * when the view model is created, the address starts as a placeholder and the time as the current
 * moment. Clicks on the form go through BindingCommands, two of which route to other screens for a
 * result and one of which fires timeEvent for the screen to observe.
 */
package cn.com.elromex.module_reservation_maintenance.ui.rescue;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.CacheUtil;

public class RescueViewModel extends ToolbarViewModel {
    RescueActivity activity;
    public ObservableField<String> plateNo = new ObservableField<>(CacheUtil.getCurrentVehicleData().getPlateNo());
    public ObservableField<String> name = new ObservableField<>(CacheUtil.getUserInfo().name);
    public ObservableField<String> telephone = new ObservableField<>(CacheUtil.getUserInfo().telephone);
    public ObservableField<String> address = new ObservableField<>("定位中...");
    public ObservableField<String> timeString = new ObservableField<>("");
    public ObservableField<Long> timeLong = new ObservableField<>(System.currentTimeMillis());
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<Integer> type = new ObservableField<>(1);
    /**
     * Coordinates passed to the map picker; this class never changes them from 0.
     */
    public double lat = 0, lon = 0;

    /**
     * Opens vehicle selection with request code 546, and addressClick opens the map with 819, both
     * started from the activity field so the result is delivered to it.
     */
    public BindingCommand switchingVehiclesClick = new BindingCommand(() -> {
        ARouter.getInstance()
                .build("/vehicleManage/chooseVehicle")
                .withString("source", "车辆救援")
                .navigation(activity, 546);
    });

    public BindingCommand addressClick = new BindingCommand(() -> {
        ARouter.getInstance()
                .build("/poiMap/map")
                .withDouble("lat", lat)
                .withDouble("lon", lon)
                .navigation(activity, 819);
    });

    public SingleLiveEvent<Void> timeEvent = new SingleLiveEvent<>();
    public BindingCommand timeClick = new BindingCommand(() -> {
        timeEvent.call();
    });

    public BindingCommand submitClick = new BindingCommand(() -> {

    });

    public RescueViewModel(Application application) {
        super(application);
        setTitleText("救援预约");
    }

}
