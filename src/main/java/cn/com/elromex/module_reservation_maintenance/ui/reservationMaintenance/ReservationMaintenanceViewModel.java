/*
 * Holds the fields of the maintenance booking form and turns clicks into events for
 * ReservationMaintenanceActivity. Plate number, contact name and phone are read from CacheUtil
 * when each instance is created, the time starts at the creation moment, and serviceType stays
 * empty until the activity's sheet sets it.
 */
package cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.success.ReservationSucessActivity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.CacheUtil;

public class ReservationMaintenanceViewModel extends ToolbarViewModel {
    public ObservableField<String> plateNo = new ObservableField<>(CacheUtil.getCurrentVehicleData().getPlateNo());
    public ObservableField<String> serviceType = new ObservableField<String>("");
    public ObservableField<String> contactName = new ObservableField<String>(CacheUtil.getUserInfo().name);
    public ObservableField<String> phoneNumber = new ObservableField<String>(CacheUtil.getUserInfo().telephone);
    public ObservableField<String> timeString = new ObservableField<>("");
    public ObservableField<Long> timeLong = new ObservableField<>(System.currentTimeMillis());

    public ReservationMaintenanceViewModel(Application application) {
        super(application);
        setTitleText("维保预约");
    }

    public SingleLiveEvent<Void> serviceEvent = new SingleLiveEvent<>();
    /**
     * serviceClick and timeClick only fire their events; the activity does the UI work.
     */
    public BindingCommand serviceClick = new BindingCommand(() -> {
        serviceEvent.call();
    });

    public SingleLiveEvent<Void> timeEvent = new SingleLiveEvent<>();
    public BindingCommand timeClick = new BindingCommand(() -> {
        timeEvent.call();
    });

    /**
     * Submitting only opens the success screen and finishes this one; no form field is sent or
     * checked here.
     */
    public BindingCommand submitClick = new BindingCommand(() -> {
        startActivity(ReservationSucessActivity.class);
        finish();
    });
}
