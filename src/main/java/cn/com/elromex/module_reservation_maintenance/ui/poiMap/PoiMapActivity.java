/*
 * Shows an AMap map view and, each time the camera stops moving, searches for points of interest
 * around the new map center and fills the view model's list with them. The activity passes its
 * lifecycle callbacks on to the map view. initData builds the starting center and calls setUpMap,
 * and the camera listener registered there drives doSearchQuery. The search runs asynchronously
 * and reports to the listener field, which rebuilds viewModel.observableList with one
 * PoiMapItemViewModel per item. The centerPoint and query fields are shared between these steps,
 * and query and poiSearch are replaced on every search.
 */
package cn.com.elromex.module_reservation_maintenance.ui.poiMap;

import android.os.Bundle;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.AcPoiMapBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PoiMapActivity extends BaseActivity<AcPoiMapBinding, PoiMapViewModel> {

    /**
     * Recreated in each doSearchQuery call, so it belongs to the latest search.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;// Poi查询条件类
    private List<PoiItem> poiItems = new ArrayList<>();//poi数据

    /**
     * Starts from lat and lon in initData and is then overwritten with the camera target after
     * each finished camera move.
     */
    private LatLng centerPoint;//标识中心点
    double lat;
    double lon;
    private AMap mAMap;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_poi_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive each lifecycle callback of the activity, and onCreate passes
        // on the saved state so the map can restore itself.
        binding.vMap.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.vMap.onResume();
    }

    @Override
    protected void onPause() {
        binding.vMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.vMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // Takes the map from the view only once, so a repeated initData keeps the same map object.
        if (mAMap == null) {
            mAMap = binding.vMap.getMap();
        }
        centerPoint = new LatLng(lat, lon);
        setUpMap();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        binding.vMap.setFocusable(true);
        binding.vMap.setFocusableInTouchMode(true);
        binding.vMap.requestFocus();
        binding.vMap.requestFocusFromTouch();
        // Zoom level 12 around the starting center; the camera listener is registered only after
        // this move.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, 12));
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The finished camera target becomes the new center, so the next search is bounded
                // around where the user left the map.
                centerPoint = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                doSearchQuery();
            }
        });
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Each search uses a new query object, and onPoiSearched accepts a result only when its
        // query equals this field.
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(10);
        // Only the first page of at most 10 items is requested.
        query.setPageNum(0);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(centerPoint.latitude, centerPoint.longitude), 5000, true));//只搜索中心点5000米范围
        // Returns at once; the outcome arrives later in listener.onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    PoiSearch.OnPoiSearchListener listener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            // The list is emptied before any check, so every failure path also leaves it empty and
            // shows only a toast.
            viewModel.observableList.clear();
            // Any code other than 1000 is treated as no results.
            if (rCode == 1000) {
                if (result != null && result.getQuery() != null) {  // 搜索poi的结果
                    // A result whose query does not equal the current query field is reported as
                    // no results instead of being listed.
                    if (result.getQuery().equals(query)) {  // 是否是同一条
                        poiItems.clear();
                        // poiItems is a field, so it is cleared first to hold only this result's
                        // items, in the order the result gives them.
                        poiItems.addAll(result.getPois());// 取得搜索到的poiitems
                        if (poiItems != null && poiItems.size() > 0) {
                            Iterator<PoiItem> iterator = poiItems.iterator();
                            while (iterator.hasNext()) {
                                viewModel.observableList.add(new PoiMapItemViewModel(viewModel, iterator.next()));
                            }
                        } else {
                            ToastUtils.showShort("没有结果");
                        }
                    } else {
                        ToastUtils.showShort("没有结果");
                    }
                } else {
                    ToastUtils.showShort("没有结果");
                }
            } else {
                ToastUtils.showShort("没有结果");
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };
}
