/*
 * Row model for the address picker list. The constructor copies the PoiItem's title and snippet
 * into the fields that ItemPoiMapBindingImpl displays. itemClick packs the place into a Bundle and
 * closes the page through the parent view model's finishWithResult.
 */
package cn.com.elromex.module_reservation_maintenance.ui.poiMap;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.amap.api.services.core.PoiItem;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One searched place. A tap returns its name and coordinates to the screen that opened the map
 * ("address", "lat" and "lon").
 */
public class PoiMapItemViewModel extends ItemViewModel<PoiMapViewModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> snippet = new ObservableField<>("");
    public PoiItem poiItem;

    /**
     * RescueActivity reads these same keys under request code 819, keeping its old coordinates as
     * the fallback for lat and lon.
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("address", poiItem.getTitle());
        bundle.putDouble("lat", poiItem.getLatLonPoint().getLatitude());
        bundle.putDouble("lon", poiItem.getLatLonPoint().getLongitude());
        viewModel.finishWithResult(bundle);
    });

    public PoiMapItemViewModel(@NonNull PoiMapViewModel viewModel, PoiItem poiItem) {
        super(viewModel);
        // Kept for itemClick, which reads its title and coordinates only when the row is tapped.
        this.poiItem = poiItem;
        title.set(poiItem.getTitle());
        snippet.set(poiItem.getSnippet());
    }
}
