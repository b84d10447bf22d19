/*
 * Holds the state of the station list screen. source decides whether rows offer booking, and
 * noDataVisibility toggles the empty view. observableList and itemBinding feed the RecyclerView,
 * each row bound to item_choose_station through BR.viewModel. ChooseStationActivity fills all of
 * these after the location fix and the search.
 */
package cn.com.elromex.module_reservation_maintenance.ui.chooseStation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChooseStationViewModel extends ToolbarViewModel {
    /**
     * Where the picker was opened from; "预约维保" lets each station start a booking.
     */
    public ObservableField<String> source = new ObservableField<>("");
    /**
     * Starts hidden. The activity sets it VISIBLE on a failed fix or an empty search, and GONE
     * when results arrive.
     */
    public ObservableField<Integer> noDataVisibility = new ObservableField<>(View.GONE);

    //给RecyclerView添加ObservableList
    public ObservableList<ChooseStationItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ChooseStationItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_choose_station);

    public ChooseStationViewModel(@NonNull Application application) {
        super(application);
        setTitleText("服务网点");
    }
}
