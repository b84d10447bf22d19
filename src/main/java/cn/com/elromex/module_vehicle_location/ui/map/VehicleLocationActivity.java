/*
 * Shows the selected vehicle's position on an AMap map together with the phone's own location.
 * onCreate builds the map, configures it and starts a single-shot phone fix; initData copies the
 * cached current vehicle into the view model and wires the buttons. When the view model signals
 * changeData, the vehicle marker is redrawn, and the camera recenters on the first update or when
 * the vehicle lies outside the last visible region. Each successful phone fix draws a marker, an
 * accuracy circle and a pulsing circle that a Timer task grows every 30 ms. Choosing another
 * vehicle starts a picker with request code 100, and its result reloads the view model.
 */
package cn.com.elromex.module_vehicle_location.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_vehicle_location.BR;
import cn.com.elromex.module_vehicle_location.R;
import cn.com.elromex.module_vehicle_location.databinding.AcVehicleLocationBinding;
import cn.com.elromex.module_vehicle_location.ui.switchingVehicles.SwitchingVehiclesActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.AMapUtil;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.gson.GsonUtils;

public class VehicleLocationActivity extends BaseActivity<AcVehicleLocationBinding, VehicleLocationViewModel> {
    /**
     * Taken from the map view once in onCreate; every later map call goes through this reference.
     */
    private AMap aMap;
    /**
     * Created in initLocation and released and nulled in destroyLocation.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Stays null until the first successful phone fix; addLocationMarker uses that null to choose
     * between creating the overlays and moving them.
     */
    private Marker locMarker;
    private Circle accuracyCircle;
    /**
     * Only one vehicle marker is kept; each redraw removes the previous one before adding a new
     * one.
     */
    private Marker vehicleMarker;
    private final Interpolator interpolator = new CycleInterpolator(1f);
    private final Interpolator interpolator1 = new LinearInterpolator();
    /**
     * One timer thread shared by all pulse tasks; onDestroy cancels it.
     */
    private Timer mTimer = new Timer();
    /**
     * Latest scheduled pulse task; the next successful fix cancels it before Scalecircle schedules
     * a replacement.
     */
    private TimerTask mTimerTask;
    /**
     * Uptime at which the current pulse cycle began; Scalecircle sets it and the timer task resets
     * it.
     */
    private long start;
    private Circle pulseCircle;
    private ImageView ivMarker1;
    private ImageView ivMarker2;
    private View markerView1;
    private View markerView2;
    RxPermissions rxPermissions;
    /**
     * Set when the user taps reset; from then on a successful fix moves the camera to the phone,
     * unless the vehicle has not yet been centred.
     */
    private boolean isClickReset = false;
    private LatLng currentLocationlatLng;
    /**
     * Corners of the last visible map region, rebuilt when each camera move finishes and read by
     * polygonCon.
     */
    private PolygonOptions options = new PolygonOptions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getMap so the map view is created with any saved state.
        binding.mapView.onCreate(savedInstanceState);//此方法必须重写,管理地图声明周期
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        rxPermissions = new RxPermissions(this);
        // setUpMap needs aMap, and the listeners it sets are in place before initLocation starts
        // the first fix.
        setUpMap();
        initLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，保存地图当前的状态
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_vehicle_location;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("车辆定位");
        viewModel.context = this;
        //配置全局车辆信息
        VehicleData vehicleBean = CacheUtil.getCurrentVehicleData();
        viewModel.vid.set(vehicleBean.id);
        viewModel.touristMode.set(vehicleBean.getIsSimulation());
        viewModel.vin.set(vehicleBean.vin);
        viewModel.plateNo.set(vehicleBean.getPlateNo());
        viewModel.chassisNo.set(vehicleBean.getChassisNo());
        viewModel.vehicleTypeName.set(vehicleBean.vehicleTypeName);
        viewModel.fuelTypeName.set(vehicleBean.getFuelTypeName());
        viewModel.vehicleTypeIconUrl.set(me.goldze.mvvmhabit.http.RetrofitClient.baseUrl() + "file/imgRead?id=" + vehicleBean.vehicleTypeIconId);
        // INVISIBLE keeps the sharing view's space in the layout, unlike GONE.
        if (vehicleBean.isShare()) {
            viewModel.isShowSharing.set(View.VISIBLE);
        } else {
            viewModel.isShowSharing.set(View.INVISIBLE);
        }
        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres only when the view model already holds a vehicle coordinate.
                if (EmptyUtils.isNotEmpty(viewModel.latlng.get())) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(viewModel.latlng.get()));
                }
            }
        });
        binding.llNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must be present and non-zero; a latitude or longitude of
                // exactly 0.0 counts as no position.
                if (EmptyUtils.isNotEmpty(viewModel.mData)
                        && EmptyUtils.isNotEmpty(viewModel.mData.latitude)
                        && EmptyUtils.isNotEmpty(viewModel.mData.longitude)
                        && viewModel.mData.latitude != 0.0
                        && viewModel.mData.longitude != 0.0) {
                    AddressUtils.showNavigationDialog(VehicleLocationActivity.this, viewModel.mData.latitude, viewModel.mData.longitude, true);
                } else {
                    ToastUtils.showShort("暂无车辆位置信息");
                }
            }
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A simulated (tourist) vehicle gets the view model's dialog instead of the share
                // sheet.
                if (viewModel.touristMode.get()) {
                    viewModel.showTouristModeDialog();
                } else {
                    showShareDialog();
                }
            }
        });
        //重新定位
        binding.ivReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The option is single-shot, so stopping and starting the client is what produces
                // a new fix; isClickReset then lets the listener move the camera to it.
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                isClickReset = true;
                                locationClient.stopLocation();
                                locationClient.startLocation();
                            } else {
                                ToastUtils.showShort("未开启定位权限,请手动到设置去开启权限！");
                            }
                        });

            }
        });
        //关闭车辆详情页面
        binding.ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The panel state is set first because changeMarkerImg picks the small marker
                // layout from it.
                viewModel.isShowData.set(View.GONE);
                changeMarkerImg();
            }
        });
    }

    /**
     * 界面状态改变通知的观察者
     */
    @Override
    public void initViewObservable() {
        //解析车辆信息后更新车辆数据
        viewModel.uc.changeData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // With no vehicle data, isFirst is still cleared, so a later first real update is
                // not centred automatically; it only recentres when the point falls outside the
                // visible region.
                if (EmptyUtils.isNotEmpty(viewModel.mData)) {
                    if (vehicleMarker != null) {
                        vehicleMarker.remove();
                    }
                    changeMarkerImg();
                    // isFirst is true at start and after a vehicle switch, so the first data after
                    // either centres the camera once.
                    if (viewModel.isFirst.get()) {
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(viewModel.latlng.get()));
                        viewModel.isFirst.set(false);
                    } else {
                        // Example: if the visible quadrilateral spans latitudes 30.0 to 30.1 and
                        // the vehicle moves to 30.2, contains returns false and the camera pans to
                        // it; a move inside leaves the view alone.
                        boolean flag = polygonCon(aMap, options, viewModel.latlng.get());
                        if (!flag) {
                            //如果不在屏幕内,移动到中心点
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(viewModel.latlng.get()));
                        }
                    }
                } else {
                    viewModel.isFirst.set(false);
                }
            }
        });
        //切换车辆
        viewModel.uc.chooseVehicle.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Request code 100 is the one onActivityResult matches; isFirst is set so the new
                // vehicle's first data recentres the map.
                Intent intent = new Intent();
                intent.setClass(VehicleLocationActivity.this, SwitchingVehiclesActivity.class);
                intent.putExtra("source", 0);
                startActivityForResult(intent, 100);
                viewModel.isShowData.set(View.GONE);
                viewModel.isFirst.set(true);
                if (vehicleMarker != null) {
                    vehicleMarker.remove();
                }
            }
        });

    }

    /**
     * 判断一个多边形是否包含一个点
     *
     * @param amap    地图对象
     * @param options 自定的多边形
     * @param poi     坐标点
     * @return 包含时为true
     */
    public boolean polygonCon(AMap amap, PolygonOptions options, LatLng poi) {
        //使用polygon的contains方法判断
        options.visible(false);
        // The test runs on a Polygon added to the map, so an invisible one is added, queried and
        // removed at once; visible(false) also stays set on the shared options object.
        Polygon polygon = amap.addPolygon(options);
        boolean flag = polygon.contains(poi);
        polygon.remove();
        return flag;
    }

    /**
     * 初始化amap对象
     */
    private void setUpMap() {
        // The map view takes focus so it receives touch input directly.
        binding.mapView.setFocusable(true);
        binding.mapView.setFocusableInTouchMode(true);
        binding.mapView.requestFocus();
        binding.mapView.requestFocusFromTouch();
        // Zoom level 14 is applied as an animation on the fresh map.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(14f));//地图缩放级别
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏默认定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);  //隐藏缩放按钮
        // Its finish callback keeps options in step with the visible region that polygonCon tests
        // against.
        aMap.setOnCameraChangeListener(cameraChangeListener);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Any marker tap, including the phone-location marker, toggles the detail panel
                // and redraws the vehicle icon in the matching style.
                if (viewModel.isShowData.get() == View.GONE) {
                    viewModel.isShowData.set(View.VISIBLE);
                } else {
                    viewModel.isShowData.set(View.GONE);
                }
                changeMarkerImg();
                // Returning false does not consume the event, so the map's default marker-click
                // handling still runs.
                return false;
            }
        });
    }


    //根据点击与否改变图标，摄制两种状态的图片
    private void changeMarkerImg() {
        // runningStatus "1" counts as running; anything else, including null or empty, counts as
        // stopped. viewModel.mData is read directly, so it must be set before this is called.
        String isRun = "0";
        if (EmptyUtils.isNotEmpty(viewModel.mData.runningStatus)
                && viewModel.mData.runningStatus.equals("1")) {
            isRun = "1";
        } else {
            isRun = "0";
        }
        if (vehicleMarker != null) {
            vehicleMarker.remove();
        }
        // Panel hidden uses the marker1 layout, panel shown uses marker2; within each,
        // onLineStatus 0 picks the offline icon and otherwise the running flag chooses between the
        // running and online icons.
        if (viewModel.isShowData.get() == View.GONE) {
            markerView1 = null;
            ivMarker1 = null;
            // Inflated against the map view without attaching, so the view gets layout params but
            // is only used to build the marker icon.
            markerView1 = LayoutInflater.from(this).inflate(R.layout.marker1, binding.mapView, false);
            ivMarker1 = (ImageView) markerView1.findViewById(R.id.iv_marker1);
            if (viewModel.mData.onLineStatus == 0) {
                ivMarker1.setBackgroundResource(R.drawable.ic_car_small);
            } else {
                if (isRun.equals("1")) {
                    ivMarker1.setBackgroundResource(R.drawable.car_running);
                } else {
                    ivMarker1.setBackgroundResource(R.drawable.car_online);
                }
            }
            vehicleMarker = AMapUtil.addMarkerOnMap(aMap, viewModel.latlng.get(), 0, markerView1, false);
        } else {
            markerView2 = null;
            ivMarker2 = null;
            markerView2 = LayoutInflater.from(this).inflate(R.layout.marker2, binding.mapView, false);
            ivMarker2 = (ImageView) markerView2.findViewById(R.id.iv_marker2);
            if (viewModel.mData.onLineStatus == 0) {
                ivMarker2.setBackgroundResource(R.drawable.icon_position_xzr);
            } else {
                if (isRun.equals("1")) {
                    ivMarker2.setBackgroundResource(R.drawable.icon_position_xzp);
                } else {
                    ivMarker2.setBackgroundResource(R.drawable.icon_position_xzb);
                }
            }
            vehicleMarker = AMapUtil.addMarkerOnMap(aMap, viewModel.latlng.get(), 0, markerView2, false);
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Cancelling the old pulse task keeps one task animating the circle; otherwise
                    // each fix would add another task on the shared timer.
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        mTimerTask = null;
                    }
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // The camera follows the phone only after a reset tap and once the vehicle's
                    // first centring is done.
                    if (!viewModel.isFirst.get() && isClickReset) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                    }
                    addLocationMarker(aMapLocation);
                } else {
                    // Failures are only logged; with single-shot location no retry happens until
                    // the reset button restarts the client.
                    KLog.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                }
            } else {
                KLog.e("AmapErr", "定位失败，loc is null");
            }
        }
    };
    AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // The four corners are added in order far-left, far-right, near-right, near-left, so
            // the edges run around the quadrilateral without crossing.
            options = null;
            options = new PolygonOptions();
            VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
            options.add(visibleRegion.farLeft);
            options.add(visibleRegion.farRight);
            options.add(visibleRegion.nearRight);
            options.add(visibleRegion.nearLeft);
        }
    };

    /**
     * The client is built with the application context, and the listener is set before
     * startLocation so the first result is delivered.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * setOnceLocation(true) means each startLocation yields one fix; the HTTP timeout is 30000 ms,
     * i.e. 30 seconds.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so it applies to every location client in the process,
        // not only this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }


    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();//重新绘制加载地图
        // The vehicle count is refreshed on every resume unless the view model's isClose flag is
        // set.
        if (!viewModel.isClose.get()) {
            viewModel.myVehiclesCount();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();//暂停地图的绘制
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();//销毁地图
        // Cancelling the timer stops all pulse tasks, and the timer cannot schedule new ones
        // afterwards; destroyLocation then stops further fixes that would try to.
        mTimer.cancel();
        destroyLocation();
    }

    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 100 loads a new vehicle; any other result just restarts the
        // executor with the current vehicle. isSwitchingVehicles is cleared in every case.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Expects the picker to return a serialized VehicleData under "data"; its fields
                // are copied into the view model as in initData.
                VehicleData vehicleBean = (VehicleData) data.getSerializableExtra("data");
                KLog.e("VehicleLocation", "" + GsonUtils.parseObject(vehicleBean));
                viewModel.touristMode.set(vehicleBean.getIsSimulation());
                viewModel.vid.set(vehicleBean.id);
                KLog.e("VehicleLocation", "plateNo =" + vehicleBean.getPlateNo());
                viewModel.plateNo.set(vehicleBean.getPlateNo());
                viewModel.fuelTypeName.set(vehicleBean.getFuelTypeName());
                viewModel.vin.set(vehicleBean.vin);
                viewModel.chassisNo.set(vehicleBean.getChassisNo());
                viewModel.vehicleTypeName.set(vehicleBean.vehicleTypeName);
                viewModel.vehicleTypeIconUrl.set(me.goldze.mvvmhabit.http.RetrofitClient.baseUrl() + "file/imgRead?id=" + vehicleBean.vehicleTypeIconId);
                //更新执行器
                viewModel.beginExecutor();
                if (vehicleBean.isShare()) {
                    viewModel.isShowSharing.set(View.VISIBLE);
                } else {
                    viewModel.isShowSharing.set(View.INVISIBLE);
                }
            }
        } else {
            //更新执行器
            viewModel.beginExecutor();
        }
        viewModel.isSwitchingVehicles.set(false);
    }

    /**
     * The first fix creates the marker and both circles at the reported accuracy radius; later
     * fixes move and resize the same overlays.
     */
    private void addLocationMarker(AMapLocation amapLocation) {
        LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        float radius = amapLocation.getAccuracy();
        if (locMarker == null) {
            locMarker = addMarker(latLng);
            accuracyCircle = aMap.addCircle(new CircleOptions().center(latLng)
                    .fillColor(Color.argb(100, 255, 218, 185))
                    .radius(radius).strokeColor(Color.argb(255, 255, 228, 185))
                    .strokeWidth(5));
            // The pulse circle has a lighter fill (alpha 70 against 100) and no stroke, so it
            // reads as a halo around the accuracy circle.
            pulseCircle = aMap.addCircle(new CircleOptions().center(latLng)
                    .fillColor(Color.argb(70, 255, 218, 185))
                    .radius(radius).strokeColor(Color.argb(255, 255, 228, 185))
                    .strokeWidth(0));
        } else {
            locMarker.setPosition(latLng);
            accuracyCircle.setCenter(latLng);
            accuracyCircle.setRadius(radius);
            pulseCircle.setCenter(latLng);
            pulseCircle.setRadius(radius);
        }
        // Every fix, first or not, starts a fresh pulse task from the new radius.
        Scalecircle(pulseCircle);
    }

    /**
     * Resets the shared start time and schedules the task at once, repeating every 30 ms (about 33
     * ticks per second).
     */
    public void Scalecircle(Circle circle) {
        start = SystemClock.uptimeMillis();
        mTimerTask = new circleTask(circle, 1000);
        //立即开始，每30毫秒执行一次
        mTimer.schedule(mTimerTask, 0, 30);
    }

    /**
     * Grows a circle linearly from its radius at creation time and restarts the cycle after twice
     * the duration.
     */
    private class circleTask extends TimerTask {
        private Circle circle;
        private long duration = 1000;//变化时间
        private double r;

        public circleTask(Circle circle, long duration) {
            this.circle = circle;
            // r is read once here, so the growth is always relative to the radius at the moment
            // the task was made.
            r = circle.getRadius();
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {
            try {
                // Runs on the timer thread. Example with duration 1000 and r 50 m: at 500 ms input
                // is 0.5, the linear interpolation keeps it at 0.5, so the radius is 1.5 × 50 = 75
                // m; near 2000 ms it reaches about 150 m.
                long elapsed = SystemClock.uptimeMillis() - start;
                float input = (float) elapsed / duration;
                float t = interpolator1.getInterpolation(input);
                double rs = t + 1;//根据系数最终得到的半径
                circle.setRadius(rs * r);//根据半径画圆
                // Past 2000 ms start is reset, so the next tick drops the radius back to about r
                // and the pulse repeats.
                if (input > 2) {
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Anchor 0.5, 0.5 centres the icon on the coordinate instead of placing its bottom edge there.
     */
    private Marker addMarker(LatLng latlng) {
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.navi_map_gps_locked));
        MarkerOptions options = new MarkerOptions().position(latlng).icon(des).anchor(0.5f, 0.5f);
        return aMap.addMarker(options);
    }


    /**
     * Opens a transparent, cancellable bottom sheet; each of the three buttons (iv_qq, iv_wx,
     * iv_sms) dismisses it and calls locationShare with 1, 2 or 3 respectively.
     */
    private void showShareDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_share);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(0),
                        0,
                        DensityUtil.dp2px(0),
                        DensityUtil.dp2px(0))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        //　获取itemView 中的控件
        dialog.getHolderView().findViewById(R.id.iv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                viewModel.locationShare(1);
            }
        });
        dialog.getHolderView().findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                viewModel.locationShare(2);
            }
        });
        dialog.getHolderView().findViewById(R.id.iv_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                viewModel.locationShare(3);
            }
        });
        dialog.show();
    }

}
