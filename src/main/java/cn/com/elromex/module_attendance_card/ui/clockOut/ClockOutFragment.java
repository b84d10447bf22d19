/*
 * Drives the clock-out screen. It takes the last record from its arguments and seeds the view
 * model with the clock-in time, address and record id. It runs a single-shot high-accuracy
 * location request whose callback writes the address and coordinates back to the view model. The
 * view model's relocation, takePhoto and toSweepCode events are observed here and become a
 * location restart, a permission-gated camera capture, or a permission-gated scanner launch.
 * Camera and scanner results come back through onActivityResult. A photo is saved, shown and
 * submitted as a photo clock-out, while scanned text is forwarded to the view model.
 */
package cn.com.elromex.module_attendance_card.ui.clockOut;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.databinding.FClockOutBinding;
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

public class ClockOutFragment extends BaseFragment<FClockOutBinding, ClockOutViewModel> {

    /**
     * Tags the camera intent so onActivityResult can tell a photo result from the scanner result,
     * which uses 102.
     */
    private static final int REQUEST_TAKE_PHOTO_CODE = 101;
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set by takePhoto before the camera starts and read back in onActivityResult. The camera
     * writes the image to this location instead of returning it in the result intent.
     */
    private Uri mUri;//用于拍照
    /**
     * Read from the arguments in initParam. initData dereferences its detail, so a "data" argument
     * with a non-null detail is required.
     */
    private LastRecordInfo data;

    @Override
    public void initParam() {
        super.initParam();
        data = (LastRecordInfo) getArguments().getSerializable("data");
    }

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 is treated as a usable fix. Any other code, or a null location, leaves
            // lat and lon unchanged and puts the failure text in address. That replaces the
            // in-progress text the view model's buttons check for.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    viewModel.address.set(amapLocation.getAddress());
                    viewModel.lat.set(amapLocation.getLatitude());
                    viewModel.lon.set(amapLocation.getLongitude());
                } else {
                    viewModel.address.set("定位失败");
                }
            } else {
                viewModel.address.set("定位失败");
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_clock_out;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model calls back into the hosting activity for the vehicle id and record
        // refresh, so the host must be an AttendanceCardActivity or this cast throws
        // ClassCastException.
        viewModel.activity = (AttendanceCardActivity) getActivity();
        // Only creates and configures the client. The first request is started in onResume, not
        // here.
        initLocation();
        // The id is later sent as the "id" field of the clock-out request.
        viewModel.ClockInTime.set(data.detail.goToWorkTime);
        viewModel.ClockInAddress.set(data.detail.goToWorkAddr);
        viewModel.id.set(data.detail.id);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听事件
        viewModel.relocation.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Stopping first restarts a request that may still be running. Resetting address
                // to the in-progress text blocks the clock-out buttons until the new fix or
                // failure arrives. The null check skips this after onDestroy has cleared the
                // client.
                if (mlocationClient!=null) {
                    mlocationClient.stopLocation();
                    viewModel.address.set("正在定位");
                    mlocationClient.startLocation();
                }
            }
        });

        viewModel.takePhoto.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Storage permissions are requested together with the camera. The callback gets
                // true only when all are granted; otherwise a toast reports the denial and no
                // photo is taken.
                new RxPermissions(ClockOutFragment.this.getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        takePhoto();
                    } else {
                        ToastUtils.showShort("权限被禁止！");
                    }
                });
            }
        });

        viewModel.toSweepCode.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                new RxPermissions(ClockOutFragment.this.getActivity()).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    if (aBoolean) {
                        // 102 is the request code onActivityResult matches for the scan result.
                        // The navigation is started from the activity, not from this fragment.
                        ARouter.getInstance().build("/sweepCode/myVehicle").navigation(ClockOutFragment.this.getActivity(), 102);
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
        // In single-shot mode each resume asks for one fresh fix, so coming back from the camera
        // or scanner also refreshes the address.
        if (mlocationClient!=null) {
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 销毁定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        if (mlocationClient != null) {
            // Nulling both fields makes the relocation observer and onResume skip all location
            // calls afterwards.
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    /***********************************************************
     ************************* 定位 ****************************
     **********************************************************/
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = getDefaultOption();
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mlocationClient.setLocationListener(locationListener);

    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so it sets the protocol for location clients process-wide, not
        // just for this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    private void takePhoto() {
        // The capture always targets the same file name, so each photo replaces the last. Missing
        // parent folders are created first.
        File newFile = new File(AppConstant.FILE_IMAGE_DIR, "test.jpg");
        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }
        // From API 24 a plain file URI handed to another app throws FileUriExposedException, so
        // the file is shared through a FileProvider content URI. Older versions use the file URI
        // directly.
        if (Build.VERSION.SDK_INT >= 24) {
            mUri = FileProvider.getUriForFile(getActivity(), "cn.com.elromex.dflzm.vehicleowner.fileprovider", newFile);
        } else {
            mUri = Uri.fromFile(newFile);
        }
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//action is capture
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent1, REQUEST_TAKE_PHOTO_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled results are ignored for both request codes.
        if (resultCode == -1) {
            if (requestCode == REQUEST_TAKE_PHOTO_CODE) {
                Bitmap bitmap = null;
                try {
                    // If decoding throws, bitmap stays null and the steps below are skipped.
                    bitmap = ImageUtils.getBitmapFormUri(getActivity(), mUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
                // ImageUtils.getFile receives this temp path and the decoded bitmap, and the File
                // it returns becomes the upload file. doAttend then runs with type 2, set by the
                // photo button, and its success handler uploads that file.
                viewModel.imgPath.set(AppConstant.FILE_IMAGE_DIR + "/" + "temp" + ".jpg");
                viewModel.file.set(ImageUtils.getFile(viewModel.imgPath.get(), bitmap));
                ((FClockOutBinding)binding).llTakePhoto.setVisibility(View.GONE);
                ((FClockOutBinding)binding).ivPhoto.setVisibility(View.VISIBLE);
                ((FClockOutBinding)binding).ivPhoto.setImageBitmap(bitmap);
                viewModel.doAttend();
            }else if(requestCode==102){
                // The scanner returns its text under the "result" extra. It is passed unchanged to
                // the view model as the plate key.
                String scanResult = data.getStringExtra("result");
                viewModel.scanQrCode(scanResult);
            }
        }
    }

}
