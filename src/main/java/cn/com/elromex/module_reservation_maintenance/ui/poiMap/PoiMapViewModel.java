/*
 * Shared state of the address picker: observableList holds one PoiMapItemViewModel per place,
 * bound to item_poi_map through BR.viewModel. Each row calls back into this view model to close
 * the page with its result.
 */
package cn.com.elromex.module_reservation_maintenance.ui.poiMap;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 地图选点：PoiMapActivity 把地图中心附近搜到的地点放进 observableList，点选一项后带着它返回。
 */
public class PoiMapViewModel extends ToolbarViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<PoiMapItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<PoiMapItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_poi_map);

    public PoiMapViewModel(@NonNull Application application) {
        super(application);
        setTitleText("选择地址");
    }
}
