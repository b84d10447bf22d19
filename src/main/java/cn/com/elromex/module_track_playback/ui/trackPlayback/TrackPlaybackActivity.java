/*
 * Plays back a vehicle's recorded track on an AMap map view, together with a summary of the trip
 * or time range. initParam reads the intent extras, and initData sets up the map, fills the view
 * model and asks it to load track samples by VIN. When the view model fires addTracks, the track
 * is drawn and a SmoothMoveMarker is built over it. The play and level observables then start,
 * pause or re-time the marker's movement. restPoints and restGpsPoints are trimmed in step as the
 * marker advances, so a pause followed by play resumes from the remaining stretch rather than from
 * the start.
 */
package cn.com.elromex.module_track_playback.ui.trackPlayback;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_track_playback.BR;
import cn.com.elromex.module_track_playback.R;
import cn.com.elromex.module_track_playback.databinding.AcTrackPlaybackBinding;
import cn.com.elromex.module_track_playback.ui.trackQueryType.tripQuery.TripInfo;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.AMapUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TrackPlaybackActivity extends BaseActivity<AcTrackPlaybackBinding, TrackPlaybackViewModel> {

    private AMap aMap;
    private TripInfo info;
    private String plateNo;
    private String source;
    private int fuelType;
    private boolean isExperienceCar;

    /**
     * A sublist view of the drawn points, starting where the marker begins; playSmooth copies it
     * into restPoints when a playback starts from the beginning.
     */
    private List<LatLng> totalPoints = new ArrayList<>();  //轨迹总坐标点
    /**
     * Sum of the path length over totalPoints; it is the denominator for the remaining-duration
     * and seek-bar calculations.
     */
    private double totalDistance;  //轨迹总距离
    /**
     * Duration handed to the marker for the whole track at multiple 1; shorter remaining stretches
     * get a proportional share of it.
     */
    private int totalDurationTime = 180;  //轨迹总时长

    /**
     * Points the marker still has to travel; an empty list means the next play starts from the
     * beginning.
     */
    private List<LatLng> restPoints = new ArrayList<>();  //剩余坐标点
    private double restDistance;  //剩余总距离
    private int restDurationTime;  //剩余总时长

    /**
     * Track samples kept parallel to restPoints, so the head of the list is the sample for the
     * marker's current position.
     */
    private List<TrackInfo> restGpsPoints = new ArrayList<>();

    /**
     * Marker indexes from the previous move callback, used to drop passed points; -1 means no
     * callback yet since the last setPoints.
     */
    private int startIndex = -1, endIndex = -1;
    private SmoothMoveMarker smoothMarker;
    /**
     * Playback speed factor taken from viewModel.multiples; the remaining duration is divided by
     * it.
     */
    private int currentMultiple = 1;

    @Override
    public void initParam() {
        super.initParam();
        source = getIntent().getExtras().getString("source");
        plateNo = getIntent().getExtras().getString("plate");
        // A missing fuelType extra defaults to 1, which selects the fuel (litre) titles.
        fuelType = getIntent().getExtras().getInt("fuelType",1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs each Activity lifecycle call forwarded; onResume, onPause and onDestroy
        // below do the same.
        binding.mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_track_playback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 设置AMap对象
     */
    private void setUpMap() {
        binding.mapView.setFocusable(true);//加上这几行代码，解决进入地图，地图平移放大缩小问题
        binding.mapView.setFocusableInTouchMode(true);
        binding.mapView.requestFocus();
        binding.mapView.requestFocusFromTouch();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));  //设置地图缩放等级
        UiSettings uiSettings = aMap.getUiSettings();//设置地图UI属性
        uiSettings.setMyLocationButtonEnabled(true);  //是否展示定位按钮
        uiSettings.setZoomControlsEnabled(false);  //是否显示缩放按钮
        uiSettings.setRotateGesturesEnabled(false);  //是否允许手势地图旋转
        uiSettings.setTiltGesturesEnabled(false);  //是否允许手势地图倾斜
        aMap.setMyLocationEnabled(false);//设置为false表示不启动显示定位蓝点，并进行定位，设置为true表示启动显示定位蓝点，并进行定位
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("轨迹回放");
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        setUpMap();  //设置地图

        setFuelTitle();
        setInfo();

        binding.seekBar.setEnabled(false);
        BaseApplication.setNumberTypeface(binding.tvPlate);
        BaseApplication.setNumberTypeface(binding.tvStartTime);
        BaseApplication.setNumberTypeface(binding.tvEndTime);
        BaseApplication.setNumberTypeface(binding.tv1);
        BaseApplication.setNumberTypeface(binding.tv2);
        BaseApplication.setNumberTypeface(binding.tv3);
        BaseApplication.setNumberTypeface(binding.tv4);
        BaseApplication.setNumberTypeface(binding.tv5);
        BaseApplication.setNumberTypeface(binding.tv6);
        BaseApplication.setNumberTypeface(binding.tv7);
        BaseApplication.setNumberTypeface(binding.tv8);
    }

    private void setFuelTitle() {
        // 1 selects fuel titles, 2 electric and 3 gas; any other value falls back to the fuel
        // titles.
        if (fuelType == 1){
            viewModel.totalFuelTitle.set("总油耗(L)");
            viewModel.averageFuelConsumptionTitle.set("百公里油耗\n(L/100km)");
        }else if (fuelType == 2){
            viewModel.totalFuelTitle.set("总电耗(kwh)");
            viewModel.averageFuelConsumptionTitle.set("百公里电耗\n(kwh/100km)");
        }else if(fuelType == 3){
            viewModel.totalFuelTitle.set("总气耗(kg)");
            viewModel.averageFuelConsumptionTitle.set("百公里气耗\n(kg/100km)");
        }else{
            viewModel.totalFuelTitle.set("总油耗(L)");
            viewModel.averageFuelConsumptionTitle.set("百公里油耗\n(L/100km)");
        }
    }

    /**
     * 从上一个页面传过来的数据
     */
    private void setInfo() {
        viewModel.plateNo.set(plateNo);
        // A trip-query source carries a serialized TripInfo with its own statistics; any other
        // source passes preformatted summary strings and a date range.
        if (source.equals("行程查询")) {
            viewModel.bottomVisibility.set(View.VISIBLE);

            info = (TripInfo) getIntent().getExtras().getSerializable("info");
            viewModel.totalMileage.set(info.mile);
            viewModel.sTime.set(info.start_time);
            viewModel.eTime.set(info.stop_time);
            viewModel.consumingTime.set(TimeUtil.getTimeInterval(info.start_time, info.stop_time));
            viewModel.totalFuel.set(info.fuel);
            viewModel.averageFuelConsumption.set(info.km_fuel);
            viewModel.maxSpeed.set(info.max_speed);
            viewModel.minSpeed.set(info.min_speed);
            viewModel.averageSpeed.set(info.avg_speed);
            viewModel.driverName.set("");

            // Elapsed playback time starts at zero until track samples arrive.
            viewModel.startTime.set("00:00:00");
            viewModel.endTime.set("00:00:00");

            viewModel.getTrackInfo(info.vin);
        } else {
            viewModel.bottomVisibility.set(View.GONE);

            viewModel.totalMileage.set(getIntent().getExtras().getString("miles"));
            viewModel.consumingTime.set(getIntent().getExtras().getString("times"));
            viewModel.totalFuel.set(getIntent().getExtras().getString("fuels"));
            viewModel.averageFuelConsumption.set(getIntent().getExtras().getString("avgFuels"));

            isExperienceCar = getIntent().getExtras().getBoolean("isExperienceCar",false);
            // Experience cars use a fixed query window instead of the dates passed in the intent.
            if (isExperienceCar){
                viewModel.sTime.set("2020-05-13 00:00:00");
                viewModel.eTime.set("2020-05-16 23:59:59");
            }else {
                // Dates from the intent are widened to cover whole days, from the start of the
                // first day to the end of the last.
                viewModel.sTime.set(getIntent().getExtras().getString("startTime") + " 00:00:00");
                viewModel.eTime.set(getIntent().getExtras().getString("endTime") + " 23:59:59");
            }

            viewModel.startTime.set("00:00:00");
            viewModel.endTime.set("00:00:00");

            viewModel.getTrackInfoByTime(getIntent().getExtras().getString("vin"));
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //轨迹回放事件触发
        viewModel.addTracks.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Either an absent or an empty sample list hides the play-time/speed row.
                if (EmptyUtils.isNotEmpty(viewModel.mDatas.get())) {
                    if (viewModel.mDatas.get().size() > 0) {
                        addPolylineInPlayGround();
                        binding.rlPlayTimeSpeed.setVisibility(View.VISIBLE);

                        //显示车辆这段轨迹行驶时间
                        viewModel.endTime.set(TimeUtil.getTimeInMinuteAndSecondInterval(
                                Long.valueOf(viewModel.mDatas.get().get(0).collectTime),
                                Long.valueOf(viewModel.mDatas.get().get(viewModel.mDatas.get().size() - 1).collectTime)));
                    } else {
                        binding.rlPlayTimeSpeed.setVisibility(View.GONE);
                    }

                } else {
                    binding.rlPlayTimeSpeed.setVisibility(View.GONE);
                }

            }
        });
        viewModel.uc.play.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Toggling play with no samples only shows a toast; no marker exists to move.
                if (viewModel.mDatas.get() == null || viewModel.mDatas.get().size() == 0){
                    ToastUtils.showShort("没有轨迹数据！");
                    return;
                }

                if (viewModel.uc.play.get()) {
                    playSmooth();
                } else {  //暂停播放
                    pauseSmooth();
                }
            }
        });
        viewModel.level.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // The level is an index into viewModel.multiples; for example, if that entry is 4,
                // a remaining duration of 180 becomes 45.
                currentMultiple = viewModel.multiples[viewModel.level.get()];
                KLog.i("TrackPlayback","currentMultiple = " + currentMultiple);

                // Applying a new speed goes through playSmooth, which re-times the remaining
                // stretch and restarts movement only while play is true.
                if (viewModel.mDatas.get() != null && viewModel.mDatas.get().size() > 0) {
                    playSmooth();
                }
            }
        });

        binding.rlMultiple.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(TrackPlaybackActivity.this)
                        .hasShadowBg(false) // 去掉半透明背景；
                        .atView(v);
                // Choosing an entry sets level, which fires the level callback above, and shows
                // the matching label in multipleText.
                builder.asAttachList(viewModel.multipleLevels, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                viewModel.level.set(position);
                                viewModel.multipleText.set(viewModel.multipleLevels[viewModel.level.get()]);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 轨迹回放 区域内
     */
    public void addPolylineInPlayGround() {
        // Nothing is drawn when there are no samples, so points.get(0) below always has an
        // element.
        if (viewModel.mDatas.get() == null || viewModel.mDatas.get().size() == 0){
            return;
        }

        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < viewModel.mDatas.get().size(); i++) {
            points.add(viewModel.mDatas.get().get(i).getLatLng());
        }
        // 将上面的点连成一条线
        AMapUtil.addPolyAll(aMap, points, CommonUtils.getColor(R.color.red_orange_2));
        //设置起点和终点
        AMapUtil.addMarkerOnMap(aMap, points.get(0), R.drawable.starting_point_coordinates);
        // Start and end markers take the first and last sample positions, in list order.
        AMapUtil.addMarkerOnMap(aMap, points.get(points.size() - 1), R.drawable.end_point_coordinates);

        // Clearing both rest lists makes the next playSmooth reload the full track from its first
        // sample.
        restPoints.clear();
        restGpsPoints.clear();
        viewModel.startTime.set("00:00:00");
        // The play time and speed show the first sample before playback begins.
        viewModel.uc.playTime.set(TimeUtil.format(viewModel.mDatas.get().get(0).collectTime));
        viewModel.uc.playSpeed.set(viewModel.mDatas.get().get(0).ecuSpeed + "");

        setSmoothMarker(points);
    }

    private void setSmoothMarker(List<LatLng> points) {
        // The camera is fitted to the whole track with 200 pixels of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(AMapUtil.getBounds(points), 200));
        // A new addTracks event builds a fresh marker, so the previous one is destroyed instead of
        // being left on the map.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        smoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.icon_car_huoche_2));

        // 取轨迹点的第一个点 作为smoothMarker的初始点
        LatLng drivePoint = points.get(0);
        // Finds the track index nearest the starting point, puts that point there exactly, and
        // plays only from that index onward.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        totalPoints = points.subList(pair.first, points.size());
        smoothMarker.setPoints(totalPoints);
        // Measured over the same points the marker travels, so that distance and the marker's
        // remaining distance share a scale.
        totalDistance = AMapUtil.calculateOriginDistance(totalPoints);
        smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(double distance) {
                // Move callbacks can still arrive after a pause, after endSmooth or after
                // onDestroy clears or nulls these lists; they are ignored then.
                if (restPoints == null || restPoints.size() <= 0) {
                    return;
                }
                if (restGpsPoints == null || restGpsPoints.size() <= 0) {
                    return;
                }

                restDistance = distance;
                // On the first callback after setPoints, one point is dropped. Later callbacks
                // drop as many points as the marker index advanced: for example, index 3 to 6
                // removes three from each list, keeping restGpsPoints.get(0) on the current
                // sample.
                if (startIndex == -1){
                    startIndex = smoothMarker.getIndex();
                    restPoints.remove(0);
                    restGpsPoints.remove(0);
                }else {
                    endIndex = smoothMarker.getIndex();
                    for (int i = 0; i < (endIndex - startIndex); i++) {
                        restPoints.remove(0);
                        restGpsPoints.remove(0);
                    }
                    startIndex = endIndex;
                }

                //时间轴拖动效果
                restDurationTime = (int) (totalDurationTime * restDistance / totalDistance);
                // A remaining distance under 1 counts as arrival at the end of the track.
                if (distance < 1) {
                    endSmooth();
                } else {
                    // The current sample is captured before posting, so the UI update shows it
                    // even if later callbacks trim the list first.
                    final TrackInfo current = restGpsPoints.size() > 0 ? restGpsPoints.get(0) : null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy nulls viewModel.mDatas, and a posted update may run after
                            // that, so it is checked again here.
                            if (EmptyUtils.isNotEmpty(viewModel.mDatas) && EmptyUtils.isNotEmpty(viewModel.mDatas.get())) {
                                // Progress is the share already travelled: with 1500 of 6000 left,
                                // 100 - 25 = 75.
                                binding.seekBar.setProgress((int) (100 - distance * 100.0 / totalDistance));

                                if (current != null) {
                                    viewModel.startTime.set(TimeUtil.getTimeInMinuteAndSecondInterval(Long.valueOf(viewModel.mDatas.get().get(0).collectTime)
                                            , Long.valueOf(current.collectTime)));
                                    viewModel.uc.playTime.set(TimeUtil.format(current.collectTime));
                                    viewModel.uc.playSpeed.set(current.ecuSpeed + "");

                                    smoothMarker.getMarker().setTitle(TimeUtil.format(current.collectTime));
                                    smoothMarker.getMarker().setSnippet(current.ecuSpeed + "");
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void playSmooth() {
        // Only a fresh start or a finished run (empty restPoints) refills from the full track;
        // otherwise the remaining points are replayed.
        if (restPoints.size() == 0) {
            restPoints.addAll(totalPoints);
            restDurationTime = totalDurationTime;
            restGpsPoints.addAll(viewModel.mDatas.get());
            binding.seekBar.setProgress(0);

            viewModel.startTime.set("00:00:00");
            viewModel.uc.playTime.set(TimeUtil.format(restGpsPoints.get(0).collectTime));
            viewModel.uc.playSpeed.set(restGpsPoints.get(0).ecuSpeed + "");

            smoothMarker.getMarker().setTitle(TimeUtil.format(restGpsPoints.get(0).collectTime));
            smoothMarker.getMarker().setSnippet(restGpsPoints.get(0).ecuSpeed + "");
        }
        // setPoints restarts the marker's index from the new list, so the index bookkeeping in the
        // move listener is reset to match.
        startIndex = -1;
        smoothMarker.setPoints(restPoints);
        // Integer division: for example, 180 at multiple 4 gives 45.
        smoothMarker.setTotalDuration(restDurationTime / currentMultiple);

        //开始播放
        if (viewModel.uc.play.get()) {
            binding.ivPlay.setImageResource(R.drawable.icon_pause);
            smoothMarker.startSmoothMove();
        }
    }

    /**
     * 暂停播放
     */
    private void pauseSmooth() {
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            // Setting play to false keeps the bound play state in step when the pause comes from
            // endSmooth and not from the user.
            viewModel.uc.play.set(false);

            // The icon change is posted because pauseSmooth is also reached from the marker's move
            // callback through endSmooth.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.ivPlay.setImageResource(R.drawable.icon_play);
                }
            });
        }
    }

    private void endSmooth() {
        pauseSmooth();

        // The display is pinned to the last sample and full progress, and the cleared lists make
        // the next play start over.
        binding.seekBar.setProgress(100);
        viewModel.startTime.set(viewModel.endTime.get());
        viewModel.uc.playTime.set(TimeUtil.format(viewModel.mDatas.get().get(viewModel.mDatas.get().size() - 1).collectTime));
        viewModel.uc.playSpeed.set(viewModel.mDatas.get().get(viewModel.mDatas.get().size() - 1).ecuSpeed + "");
        restPoints.clear();
        restGpsPoints.clear();
    }

    private void exitSmooth() {
        pauseSmooth();
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        // Removes all overlays drawn on the map, including the track line and the start and end
        // markers.
        aMap.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Movement is stopped and the marker destroyed before the MapView itself is destroyed.
        exitSmooth();
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
        // Nulling these makes move callbacks and posted updates that arrive later return early
        // through their null checks.
        restGpsPoints.clear();
        restGpsPoints = null;
        viewModel.mDatas = null;
    }


}
