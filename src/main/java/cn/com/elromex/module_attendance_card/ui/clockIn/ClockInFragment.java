/*
 * Runs the clock-in screen: it gets a single location fix from AMap, writes the address and
 * coordinates into the view model, and turns the view model's events into platform actions. The
 * relocation, takePhoto and toSweepCode events are observed here and become a fresh fix, a camera
 * intent or a routed scan screen. Camera and scan results come back through onActivityResult and
 * are handed to the view model's doAttend or scanQrCode. initData must create the location client
 * before onResume starts it, and onDestroy releases it.
 */
package cn.com.elromex.module_attendance_card.ui.clockIn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.databinding.FClockInBinding;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardActivity;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.LastRecordInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClockInFragment extends BaseFragment<FClockInBinding, ClockInViewModel>{

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Request code for the camera intent; onActivityResult compares against it to tell a photo
     * result from a scan result, which arrives with code 102.
     */
    private static final int REQUEST_TAKE_PHOTO_CODE = 101;
    /**
     * Output Uri handed to the camera; kept in a field so onActivityResult can read the captured
     * image back from the same place.
     */
    private Uri mUri;

    private LastRecordInfo data;

    @Override
    public void initParam() {
        super.initParam();
        // Expects the arguments to hold a Serializable under "data"; without arguments
        // getArguments() returns null and this line throws.
        data = (LastRecordInfo) getArguments().getSerializable("data");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_clock_in;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model calls back into the host for the vehicle id, the last record and the
        // vehicle data, so the host must be an AttendanceCardActivity or this cast throws
        // ClassCastException.
        viewModel.activity = (AttendanceCardActivity) getActivity();
        initLocation();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //定位
        viewModel.relocation.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                //停止后重新定位
                if (mlocationClient != null){
                    // Stopping resets the one-shot request so startLocation asks for a new fix.
                    // Resetting the address to the placeholder makes the view model's clock-in
                    // commands refuse until the listener reports again.
                    mlocationClient.stopLocation();
                    viewModel.address.set("正在定位");
                    mlocationClient.startLocation();
                }
            }
        });
        //拍照
        viewModel.takePhoto.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // RxPermissions emits true only when every requested permission is granted, so
                // denying any one of the three shows the toast instead of opening the camera.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                takePhoto();
                            }else {
                                ToastUtils.showShort("权限被禁止！");
                            }
                        });
            }
        });
        //去扫码
        viewModel.toSweepCode.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Code 102 passed here matches the scan branch in
                                // onActivityResult, which reads the "result" extra and forwards it
                                // to scanQrCode.
                                ARouter
                                        .getInstance()
                                        .build("/sweepCode/myVehicle")
                                        .navigation(getActivity(),102);
                            }else {
                                ToastUtils.showShort("权限被禁止！");
                            }
                        });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The client is set to one-shot mode, so each resume asks for one new fix rather than
        // resuming continuous updates.
        if (mlocationClient != null){
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null){
            // Releases the client; nulling both fields lets the null checks in the relocation
            // observer and onResume skip a destroyed client.
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    private void initLocation(){
        //初始化client
        mlocationClient = new AMapLocationClient(getActivity());
        //设置定位参数
        mLocationOption = getDefaultOption();
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mlocationClient.setLocationListener(locationListener);
    }

    /**
     * On a null location or a non-zero error code only the address text changes to the failure
     * message, so lat and lon keep whatever an earlier fix set, or stay null. That text no longer
     * equals the placeholder, so the click commands will go ahead.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    viewModel.address.set(aMapLocation.getAddress());
                    viewModel.lat.set(aMapLocation.getLatitude());
                    viewModel.lon.set(aMapLocation.getLongitude());
                }else {
                    //定位失败
                    viewModel.address.set("定位失败");
                }
            }else {
                //定位失败
                viewModel.address.set("定位失败");
            }
        }
    };

    /**
     * High accuracy with reverse-geocoded address, one fix per start, a 30000 ms (30 s) network
     * timeout and cached locations allowed. setLocationProtocol is a static call, so the HTTP
     * protocol applies process-wide, not just to this option.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //不优先使用gps
        mOption.setGpsFirst(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔
        mOption.setInterval(2000);
        //返回逆地理地址信息
        mOption.setNeedAddress(true);
        //单次定位
        mOption.setOnceLocation(true);
        //不等待设备wifi刷新
        mOption.setOnceLocationLatest(false);
        //设置网络请求的protocol为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //不使用传感器
        mOption.setSensorEnable(false);
        //开启wifi扫描
        mOption.setWifiScan(true);
        //使用缓存定位
        mOption.setLocationCacheEnable(true);
        //逆地理信息使用默认语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    /**
     * Every capture writes to the same file name in AppConstant.FILE_IMAGE_DIR, replacing the
     * previous photo; the parent folder is created first so the camera app can write there.
     */
    private void takePhoto() {
        //用于保存调用相机拍照后所生成的文件
        final File file = new File(AppConstant.FILE_IMAGE_DIR, "test.jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

        if (Build.VERSION.SDK_INT >= 24) {
            mUri = FileProvider.getUriForFile(getActivity(), "cn.com.elromex.dflzm.vehicleowner.fileprovider", file);
        } else {
            mUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent mData) {
        super.onActivityResult(requestCode, resultCode, mData);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO_CODE) {
                Bitmap bitmap = null;
                try {
                    // If reading fails, the exception is logged and bitmap stays null; nothing
                    // is saved or submitted then.
                    bitmap = ImageUtils.getBitmapFormUri(getActivity(), mUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    ToastUtils.showShort("拍照失败");
                    return;
                }
                // The decoded bitmap is written again to a separate path, and that File is what
                // doImageAttend uploads. It must be set before doAttend runs, because a type 2
                // success uploads viewModel.file.
                viewModel.imgPath.set(AppConstant.FILE_IMAGE_DIR+"/temp.jpg");
                viewModel.file.set(ImageUtils.getFile(viewModel.imgPath.get(),bitmap));
                binding.llTakePhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                binding.ivPhoto.setImageBitmap(bitmap);
                //拍照打卡
                viewModel.doAttend();
            }else if (requestCode == 102) {
                // mData is read without a null check, so a RESULT_OK scan is assumed to carry an
                // Intent with the "result" extra.
                String result = mData.getStringExtra("result");
                //扫码打卡
                viewModel.scanQrCode(result);
            }
        }
    }
}
