/*
 * Row model for one station in the list. The constructor copies name, address and a formatted
 * distance from the PoiItem, and decides once, from the parent's source, whether the booking
 * button shows. Both commands act at tap time: one passes the stored coordinates to AddressUtils'
 * navigation dialog, the other starts the booking screen through the parent view model.
 */
package cn.com.elromex.module_reservation_maintenance.ui.chooseStation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceActivity;

import com.amap.api.services.core.PoiItem;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.AddressUtils;

/**
 * One service station: name, address and distance. The booking button shows only when the
 * picker was opened for a maintenance booking.
 */
public class ChooseStationItemViewModel extends ItemViewModel<ChooseStationViewModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> distance = new ObservableField<>("");
    public ObservableField<Integer> reservationShow = new ObservableField<>(View.GONE);
    public PoiItem poiItem;

    /**
     * 导航到该网点
     */
    public BindingCommand naviClick = new BindingCommand(() -> {
        // Uses the activity in front at tap time, taken from AppManager, and the coordinates of
        // the stored poiItem.
        AddressUtils.showNavigationDialog(AppManager.getAppManager().currentActivity(),
                poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), true);
    });

    /**
     * 预约维保
     */
    public BindingCommand reservationClick = new BindingCommand(() -> {
        // Started through the list's view model rather than a row-level context.
        viewModel.startActivity(ReservationMaintenanceActivity.class);
    });

    public ChooseStationItemViewModel(@NonNull ChooseStationViewModel viewModel, PoiItem poiItem) {
        super(viewModel);
        this.poiItem = poiItem;
        name.set(poiItem.getTitle());
        address.set(poiItem.getSnippet());
        // Distances under a kilometre in metres, longer ones in kilometres with one decimal.
        int meters = poiItem.getDistance();
        if (meters < 1000) {
            distance.set(meters + "m");
        } else {
            distance.set(String.format("%.1fkm", meters / 1000f));
        }
        // Read only once here, so a later change to source does not update rows already built.
        reservationShow.set("预约维保".equals(viewModel.source.get()) ? View.VISIBLE : View.GONE);
    }
}
