/*
 * Shows one trip's detail screen: an AMap view with the driven route colored by speed, a radar
 * chart of driving-behavior counts, an overall score and summary figures, and a share dialog. Trip
 * parameters arrive as intent extras in initParam and are copied into the view model in initData,
 * which then starts the behavior-score and track requests. The view model publishes its results
 * through observable fields. Callbacks registered in initViewObservable turn the track into
 * start/end markers and a gradient polyline, and turn the behavior records into chart axes and a
 * rounded score. The MapView's lifecycle is forwarded by hand from onCreate, onResume, onPause and
 * onDestroy.
 */
package cn.com.elromex.module_trip_report.ui.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.databinding.AcTripReportDetailsBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.AMapUtil;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.chart.RadarChartAssemble;
import me.goldze.mvvmhabit.utils.share.QQShareUtils;
import me.goldze.mvvmhabit.utils.share.WxShareUtils;

/**
 * Description 行程报表
 */
public class TripReportDetailsActivity extends BaseActivity<AcTripReportDetailsBinding, TripReportDetailsViewModel> {
    /**
     * Trip values read from the intent extras in initParam. vin, startTime and endTime only feed
     * the track request; the other values are copied into the view model for display.
     */
    private String vin;
    private String startTime;
    private String endTime;
    private String id_2;
    private String maxSpeed;
    private String avgSpeed;
    private String duration;
    private String mileage;

    /**
     * Fetched from the MapView once in initData. setUpMap, initTrace and addPolyAll all use it and
     * need it to be non-null.
     */
    private AMap aMap;

    /**
     * Radar chart helper bound in initData; the behavior-records callback draws through it.
     */
    private RadarChartAssemble rc;

    /**
     * Radar chart axis labels (behavior names) and their counts, kept index-aligned: each name
     * added gets exactly one value, or 0 when the count is empty.
     */
    private List<String> xList = new ArrayList<>();
    private List<Integer> yList = new ArrayList<>();

    /**
     * One color per track point, in point order, passed to the polyline as its gradient.
     */
    private List<Integer> colorList = new ArrayList<>();
    //速度
    private List<Double> speedList = new ArrayList<>();
    /**
     * Whether the top panel rlTop is expanded. It starts expanded and is flipped by the arrow in
     * initListener.
     */
    private boolean isShow = true;

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 4;
        // Every value is read through getExtras().getString, so the activity expects to be started
        // with an extras bundle; a missing key yields null.
        vin = getIntent().getExtras().getString("vin");
        startTime = getIntent().getExtras().getString("startTime");
        endTime = getIntent().getExtras().getString("endTime");
        id_2 = getIntent().getExtras().getString("id");
        maxSpeed = getIntent().getExtras().getString("maxSpeed");
        avgSpeed = getIntent().getExtras().getString("avgSpeed");
        duration = getIntent().getExtras().getString("duration");
        mileage = getIntent().getExtras().getString("mileage");
    }

    /**
     * 初始化地图onCreate
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hands savedInstanceState to the AMap MapView. binding is read only after super.onCreate
        // has returned.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_trip_report_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The map is fetched only when not already cached.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }

        // id has to be set before getBehaviorInfoByTripId below, because that request reads
        // viewModel.id at call time.
        viewModel.id.set(id_2);
        viewModel.maxSpeed.set(maxSpeed);
        viewModel.avgSpeed.set(avgSpeed);
        viewModel.duration.set(duration);
        viewModel.mileage.set(mileage);

        setUpMap();

        // rc is assigned before either request starts, so the behavior callback can draw whenever
        // its result arrives.
        rc = RadarChartAssemble.getInstance(binding.radarChart);

        viewModel.getBehaviorInfoByTripId();//分数细节

        // The track result lands in mDatas, and the callback registered in initViewObservable
        // passes it on to initTrace.
        viewModel.getTrackInfo(vin, startTime, endTime);

        initListener();

        //修改字体
        BaseApplication.setNumberTypeface(binding.tv1);
        BaseApplication.setNumberTypeface(binding.tv2);
        BaseApplication.setNumberTypeface(binding.tv3);
        BaseApplication.setNumberTypeface(binding.tv4);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //弹出分享选择合窗口
        viewModel.showShareDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showShareDialog();
            }
        });

        // Fires when mDatas is set to a new list. Clearing the current list in place does not
        // notify, so only a successful track response redraws the route.
        viewModel.mDatas.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (EmptyUtils.isNotEmpty(viewModel.mDatas.get()) && viewModel.mDatas.get().size() > 0) {
                    initTrace();
                }
            }
        });

        viewModel.behaviorInfoRecords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Both lists are emptied on every notification so the chart reflects only the
                // latest records. The chart is redrawn even when no axes were collected.
                xList.clear();
                yList.clear();

                if(EmptyUtils.isNotEmpty(viewModel.behaviorInfoRecords.get()) && viewModel.behaviorInfoRecords.get().size() > 0){
                    for (int j = 0; j < viewModel.behaviorInfoRecords.get().size(); j++) {
                        // A record with a behavior name becomes a chart axis. A record without a
                        // name is read as the trip's overall score instead.
                        if(EmptyUtils.isNotEmpty(viewModel.behaviorInfoRecords.get().get(j).behavior_name)){
                            // Records named 停车 are skipped and never appear on the chart.
                            if (!viewModel.behaviorInfoRecords.get().get(j).behavior_name.equals("停车")) {
                                xList.add(viewModel.behaviorInfoRecords.get().get(j).behavior_name);
                                if(EmptyUtils.isNotEmpty(viewModel.behaviorInfoRecords.get().get(j).num)){
                                    yList.add(viewModel.behaviorInfoRecords.get().get(j).num);
                                }else{
                                    yList.add(0);
                                }
                            }
                        }else{
                            // Adding 0.5 and then truncating rounds a positive score to the
                            // nearest integer. For example, 87.6 becomes 88.1 and then 88, while
                            // 87.4 becomes 87.9 and then 87. A zero or negative score displays
                            // "0".
                            if(EmptyUtils.isNotEmpty(viewModel.behaviorInfoRecords.get().get(j).score) && viewModel.behaviorInfoRecords.get().get(j).score > 0){
                                float f = viewModel.behaviorInfoRecords.get().get(j).score + 0.5f;
                                int s = (int)(f);
                                viewModel.score.set(String.valueOf(s));
                            }else{
                                viewModel.score.set("0");
                            }
                        }
                    }
                }

                //雷达图
                rc.showRadarChart(xList, yList);
            }
        });
    }


    /**
     * 设置地图
     */
    private void setUpMap() {
        binding.mapView.setFocusable(true);
        binding.mapView.setFocusableInTouchMode(true);
        binding.mapView.requestFocus();
        binding.mapView.requestFocusFromTouch();

        // Starting zoom level 14. initTrace later replaces this view by fitting the camera to the
        // track's bounds.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));// 设置地图显示大小

        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(true);// 设置地图是否可以手动缩放
        aMap.getUiSettings().setAllGesturesEnabled(true);//触摸
        aMap.setMyLocationEnabled(false);// 需要true显示定位层并可触发定位,false隐藏并不可触发定位
    }

    /**
     * 描绘轨迹
     */
    private void initTrace() {
        // Draws only for a non-empty list, which also keeps points.get(0) and the last-index
        // lookup below in range.
        if(viewModel.mDatas.get() != null && viewModel.mDatas.get().size() != 0 ){

            List<LatLng> points = new ArrayList<LatLng>();
            for (int i = 0; i < viewModel.mDatas.get().size(); i++) {
                points.add(viewModel.mDatas.get().get(i).getLatLng());
                // speedList gets one entry per point, in the same order, so addPolyAll can find a
                // point's speed by its index.
                speedList.add(viewModel.mDatas.get().get(i).speed);
            }
            // Start and end markers go on the first and last points of the track.
            AMapUtil.addMarkerOnMap(aMap,points.get(0),R.drawable.starting_point_coordinates);
            AMapUtil.addMarkerOnMap(aMap,points.get(points.size()-1),R.drawable.end_point_coordinates);

            // Draws the route, then fits the camera to the bounds of all points with 200 px of
            // padding.
            addPolyAll(points);
            // 缩放地图，使所有Overlay都在合适的视野内
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(AMapUtil.getBounds(points), 200));
        }
    }

    /**
     * Builds one polyline through all points and colors each point by its speed in four bands:
     * below 30, 30 to below 60, 60 to below 90, and 90 and above. For example, a point at 45 gets
     * speed_30_60, and one at exactly 90 gets speed_90.
     */
    private void addPolyAll(List<LatLng> points) {
        PolylineOptions polylineOptions = new PolylineOptions();

        for (int i=0; i< points.size();i++)
        {
            polylineOptions.add(points.get(i));

            double speedValue = speedList.get(i);

            if(speedValue >= 0 && speedValue < 30){
                // add(colorList.size(), …) appends at the end, which keeps the colors in point
                // order.
                colorList.add(colorList.size(), getResources().getColor(R.color.speed_0_30));
            }else  if(speedValue >= 30 && speedValue < 60){
                colorList.add(colorList.size(),getResources().getColor(R.color.speed_30_60));
            }else  if(speedValue >= 60 && speedValue < 90){
                colorList.add(colorList.size(),getResources().getColor(R.color.speed_60_90));
            }else  if(speedValue >= 90){
                colorList.add(colorList.size(),getResources().getColor(R.color.speed_90));
            }
        }

        // Line width is 12. useGradient makes the line blend between the per-point colors supplied
        // by colorValues.
        polylineOptions.width(12);
        polylineOptions.useGradient(true);
        polylineOptions.colorValues(colorList);
        polylineOptions.zIndex(10);
        aMap.addPolyline(polylineOptions);
    }

    private void initListener() {
        // Each tap flips isShow and toggles the top panel: hiding rlTop shows the down arrow, and
        // showing it again restores the up arrow.
        binding.ivUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isShow){
                    isShow = false;
                    binding.ivUpDown.setImageResource(R.drawable.icon_down_2);
                    binding.rlTop.setVisibility(View.GONE);
                }else{
                    isShow = true;
                    binding.ivUpDown.setImageResource(R.drawable.icon_up_2);
                    binding.rlTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 重写
     */
    @Override
    public void onResume() {
        super.onResume();

        // The MapView gets onResume, onPause and onDestroy forwarded alongside the activity's own,
        // as it does onCreate.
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

        binding.mapView.onDestroy();
    }

    /**
     * 弹出分享选择合窗口
     */
    private void showShareDialog(){

        // Bottom-anchored sheet built from dialog_share_wqw, with a transparent background, zero
        // margins and cancelable set.
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_share_wqw);

        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(0), 0, DensityUtil.dp2px(0), DensityUtil.dp2px(0))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();

        // Each option dismisses the dialog first and then calls share with its code: iv_qq passes
        // 1, iv_wx passes 2 and iv_sms passes 3.
        dialog.getHolderView().findViewById(R.id.iv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(1);
            }
        });
        dialog.getHolderView().findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(2);
            }
        });
        dialog.getHolderView().findViewById(R.id.iv_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(3);
            }
        });

        dialog.show();
    }

    /**
     * 截屏整个屏幕
     */
    private Bitmap screenShotWholeScreen() {
        // Captures what is drawn in the window's decor view by building its drawing cache and
        // creating a bitmap from it.
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache());
        return bitmap;
    }

    /**
     * 分享框
     * @param position 1微信 2QQ空间
     */
    private void share(final int position){
        // Waits one second on the main thread before capturing. The screenshot is therefore taken
        // a second after the click handler dismissed the dialog, and both capture and sharing run
        // on the main thread.
        io.reactivex.Observable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Code 1 sends the bitmap directly through WxShareUtils. Code 2 first
                        // saves it as img_share_xc.jpg under AppConstant.FILE_IMAGE_DIR and shares
                        // that path to QQ zone; if the save throws, it returns without sharing.
                        if (position == 1) {
                            WxShareUtils.shareImage(TripReportDetailsActivity.this, "YOUR_WX_APP_ID", screenShotWholeScreen(), 1);
                        } else if (position == 2) {
                            String filePath = AppConstant.FILE_IMAGE_DIR + "img_share_xc.jpg";

                            try {
                                ImageUtils.saveImageToSD(TripReportDetailsActivity.this, filePath, screenShotWholeScreen(), 100);
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                            QQShareUtils.shareImageToQZone(TripReportDetailsActivity.this, "YOUR_QQ_APP_ID", filePath);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the timer chain are only printed.
                        throwable.printStackTrace();
                    }
                });
    }

}
