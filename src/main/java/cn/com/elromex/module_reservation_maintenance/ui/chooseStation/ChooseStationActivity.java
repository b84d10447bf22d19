/*
 * Finds car repair stations around the user. initData copies the source into the view model, calls
 * showDialog and starts a single high-accuracy location fix. onLocationChanged either starts a
 * keyword POI search around that point or shows the empty view with a toast. The search callback
 * dismisses the dialog and rebuilds observableList with one ChooseStationItemViewModel per result,
 * which the layout lists through the view model's itemBinding. The location client is released in
 * onDestroy.
 */
package cn.com.elromex.module_reservation_maintenance.ui.chooseStation;

import android.os.Bundle;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.AcChooseStationBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 服务商网点：定位后列出附近的维修服务网点，按距离排序。
 */
public class ChooseStationActivity extends BaseActivity<AcChooseStationBinding, ChooseStationViewModel> implements AMapLocationListener {

    // filled from the "source" extra by the ARouter injector, e.g. "预约维保"
    String source;

    private AMapLocationClient mLocationClient;
    /**
     * Kept in a field so the search callback can check that a result belongs to the latest query.
     */
    private PoiSearch.Query query;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_choose_station;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must happen before any row is built, because each ChooseStationItemViewModel reads
        // source once in its constructor.
        viewModel.source.set(source);
        viewModel.showDialog();
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a single fix, so no further location updates are requested after the first
        // result.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-null location with error code 0 counts as success; any other outcome ends the
        // loading state and shows the empty view instead of searching.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            searchStation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        } else {
            viewModel.dismissDialog();
            viewModel.noDataVisibility.set(android.view.View.VISIBLE);
            ToastUtils.showShort("定位失败");
        }
    }

    /**
     * 搜索定位点 20 公里内的汽车维修网点
     */
    private void searchStation(double lat, double lon) {
        query = new PoiSearch.Query("汽车维修", "", "");
        // Requests only the first page of up to 20 results; no further pages are loaded.
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Limits the search to a 20000 m radius around the fix.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 20000, true));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                viewModel.dismissDialog();
                // The list is cleared before the checks, so a failed or empty search leaves no
                // rows from an earlier search.
                viewModel.observableList.clear();
                // Only result code 1000 with a matching query and a non-empty list fills the rows;
                // the equals check drops results of a query that has since been replaced.
                if (rCode == 1000 && result != null && result.getQuery() != null && result.getQuery().equals(query)
                        && result.getPois() != null && result.getPois().size() > 0) {
                    for (PoiItem item : result.getPois()) {
                        viewModel.observableList.add(new ChooseStationItemViewModel(viewModel, item));
                    }
                    viewModel.noDataVisibility.set(android.view.View.GONE);
                } else {
                    viewModel.noDataVisibility.set(android.view.View.VISIBLE);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // The search runs asynchronously and reports back through onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null if the activity ends before initData ran.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
