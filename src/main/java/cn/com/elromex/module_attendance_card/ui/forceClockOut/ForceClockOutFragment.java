/*
 * Drives the forced clock-out screen. It takes the last attendance record from the arguments and
 * runs single-shot location fixes whose address and coordinates land in the view model. It answers
 * the view model's three events: relocate, take a photo, and scan a code. Camera and scan results
 * come back through onActivityResult, which either stores the photo and calls doAttend or passes
 * the scanned text to scanQrCode. The view model relies on this fragment for its activity
 * reference, location values and photo file.
 */
package cn.com.elromex.module_attendance_card.ui.forceClockOut;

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
import cn.com.elromex.module_attendance_card.databinding.FForceClockOutBinding;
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

/**
 * 强制下班
 */
public class ForceClockOutFragment extends BaseFragment<FForceClockOutBinding, ForceClockOutViewModel> {

    /**
     * Lets onActivityResult tell a camera result apart from a scan result, which uses request code
     * 102.
     */
    private static final int REQUEST_TAKE_PHOTO_CODE = 101; //强制下班-------------拍照
    /**
     * Kept as a field because onActivityResult reads the photo from this location after the camera
     * returns; the result intent is not used to find the image.
     */
    private Uri mUri;
    private LastRecordInfo data;

    /**
     * Built in initLocation, started in onResume and on relocation, and destroyed and nulled in
     * onDestroy; the null checks elsewhere skip it once it is gone.
     */
    public AMapLocationClient mlocationClient;//声明AMapLocationClient类对象
    public AMapLocationClientOption mLocationOption = null;//声明AMapLocationClientOption对象

    @Override
    public void initParam() {
        super.initParam();
        data = (LastRecordInfo) getArguments().getSerializable("data");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_force_clock_out;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model uses the host to read the vehicle id and refresh the last record, so the
        // host must be an AttendanceCardActivity or this cast throws ClassCastException.
        viewModel.activity = (AttendanceCardActivity) getActivity();
        // Only configures the client; fixes are requested in onResume and by the relocation
        // handler.
        initLocation();
        viewModel.ClockInTime.set(data.detail.goToWorkTime);
        viewModel.ClockInAddress.set(data.detail.goToWorkAddr);
        // This record id is sent as "id" in every doAttend request from this screen.
        viewModel.id.set(data.detail.id);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //重新定位
        viewModel.relocation.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Stopping and restarting asks for one new fix. Resetting the address to the
                // placeholder blocks the clock-out commands until the listener replaces it.
                if (mlocationClient != null) {
                    mlocationClient.stopLocation();
                    viewModel.address.set("正在定位");
                    mlocationClient.startLocation();
                }
            }
        });
        //强制下班-------------拍照
        viewModel.takePhoto.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Camera access is needed to capture the photo, and storage access because the
                // image is written to and read back from a file under AppConstant.FILE_IMAGE_DIR.
                // The combined boolean is true only when all three permissions are granted.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // 获得相机权限
                                takePhoto();
                            } else {
                                ToastUtils.showShort("权限被禁止！");
                            }
                        });
            }
        });
        //扫码
        viewModel.toSweepCode.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Opens the scan screen for a result with request code 102; its
                                // "result" extra comes back in onActivityResult.
                                ARouter.getInstance().build("/sweepCode/myVehicle")
                                        .navigation(getActivity(), 102);
                            } else {
                                ToastUtils.showShort("权限被禁止！");
                            }
                        });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Because the option is one-shot, each resume triggers exactly one fresh fix.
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
        // Nulling the fields after destroying the client makes any later onResume or relocation
        // call skip it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();//销毁定位客户端。
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(getActivity());
        //设置定位参数
        mLocationOption = getDefaultOption();
        mlocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mlocationClient.setLocationListener(locationListener);
    }


    /**
     * An error code of 0 is a successful fix, which fills address, lat and lon. Any other code, or
     * a null location, sets a failure text instead. That text differs from the placeholder, so it
     * does not block the commands, and lat and lon keep their last values (null if there was never
     * a fix).
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    viewModel.address.set(location.getAddress());
                    viewModel.lat.set(location.getLatitude());
                    viewModel.lon.set(location.getLongitude());
                } else {
                    viewModel.address.set("定位失败");
                }
            } else {
                viewModel.address.set("定位失败");
            }
        }
    };


    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // One-shot mode is on, so each startLocation yields a single result. That is why onResume
        // and the relocation handler have to start it again.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This setter is static, so it applies to every location client in the process, not only
        // to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    //拍照
    private void takePhoto() {
        // 创建文件保存图片
        File avatarFile = new File(AppConstant.FILE_IMAGE_DIR, "test".concat(".jpg"));
        // 判断当前路径是否存在
        if (!avatarFile.getParentFile().exists()) {
            avatarFile.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            mUri = FileProvider.getUriForFile(getActivity(), "cn.com.elromex.dflzm.vehicleowner.fileprovider", avatarFile);
        } else {
            mUri = Uri.fromFile(avatarFile);
        }
        // 打开系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full-size image to mUri instead of returning a
        // thumbnail in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes, so nothing is sent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO_CODE) {
                Bitmap bitmap = null;
                try {
                    // Both exception branches only log, leaving bitmap null so the check below
                    // ends the flow with a toast.
                    bitmap = ImageUtils.getBitmapFormUri(getActivity(), mUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    ToastUtils.showShort("图片读取失败！");
                    return;
                }
                // The decoded bitmap is saved again under temp.jpg. The File returned by
                // ImageUtils.getFile is what doImageAttend uploads after doAttend succeeds.
                viewModel.imgPath.set(AppConstant.FILE_IMAGE_DIR + "/temp.jpg");
                //拿到文件上传
                viewModel.file.set(ImageUtils.getFile(viewModel.imgPath.get(), bitmap));
                binding.llTakePhoto.setVisibility(View.GONE);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                binding.ivPhoto.setImageBitmap(bitmap);
                // type was already set to 2 by photographClick, so a successful response continues
                // with the image upload.
                viewModel.doAttend();
            } else if (requestCode == 102) {
                // type was already set to 3 by sweepCodeClick before the scan screen opened, and
                // the scanned text is looked up before clock-out.
                final String body = data.getStringExtra("result");
                viewModel.scanQrCode(body);
            }
        }
    }
}
