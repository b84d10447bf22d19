/*
 * Holds the forced clock-out state and sends the requests. Each of the three commands first checks
 * that the address no longer holds the locating placeholder. It then sets type (1 plain, 2 photo,
 * 3 scan) and either calls doAttend directly or asks the fragment for a photo or a scan. doAttend
 * posts a JSON body. On success, types 1 and 3 refresh the activity's last record, while type 2
 * chains an image upload keyed by the returned data. Scanning first looks up the code, hands the
 * vehicle data to the activity, then calls doAttend.
 */
package cn.com.elromex.module_attendance_card.ui.forceClockOut;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_attendance_card.http.ApiService;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardActivity;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.RxVibrateTool;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceClockOutViewModel extends BaseViewModel {

    /**
     * Package-private and set by the fragment in initData; doAttend and the success handlers call
     * into it, so it must be set before any request.
     */
    AttendanceCardActivity activity;
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> ClockInTime = new ObservableField<>("");//上班打卡时间
    public ObservableField<String> ClockInAddress = new ObservableField<>("");//上班打卡地址

    /**
     * The initial text doubles as a "no fix yet" marker that the commands compare against.
     */
    public ObservableField<String> address = new ObservableField<>("正在定位");
    /**
     * Stays null until the first successful fix; JSONObject.put with a null value removes the key,
     * so doAttend then sends no coordinates.
     */
    public ObservableField<Double> lat = new ObservableField<>();
    public ObservableField<Double> lon = new ObservableField<>();

    public ObservableField<String> imgPath = new ObservableField<>("");//图片地址
    public ObservableField<File> file = new ObservableField<>();

    /**
     * 1--正常打卡，2--拍照打卡，3--扫码打卡
     */
    public ObservableField<Integer> type = new ObservableField<>(1);

    /**
     * Fired by relocationClick; the fragment reacts by restarting the location client.
     */
    public SingleLiveEvent<Void> relocation = new SingleLiveEvent<>();
    //选择拍照
    public SingleLiveEvent<Void> takePhoto = new SingleLiveEvent<>();
    //对码
    public SingleLiveEvent<Void> toSweepCode = new SingleLiveEvent<>();

    public ForceClockOutViewModel(@NonNull Application application) {
        super(application);
    }

    //强制下班
    public BindingCommand ForceClockOutClick = new BindingCommand<>(() -> {
        if (address.get().equals("正在定位")) {
            ToastUtils.showShort("请重新定位");
            return;
        }
        // doAttendSuccess reads type again when the response arrives, so it must be set before the
        // request is sent.
        type.set(1);
        doAttend();
    });

    public BindingCommand relocationClick = new BindingCommand<>(() -> {
        relocation.call();
    });

    //扫码打卡->强制下班
    public BindingCommand sweepCodeClick = new BindingCommand<>(() -> {
        if (address.get().equals("正在定位")) {
            ToastUtils.showShort("请重新定位");
            return;
        }
        // Stored now and read much later in doAttendSuccess, after the scan result returns through
        // the fragment and scanQrCode.
        type.set(3);
        toSweepCode.call();
    });

    //拍照强制下班
    public BindingCommand photographClick = new BindingCommand<>(() -> {
        if (address.get().equals("正在定位")) {
            ToastUtils.showShort("请重新定位");
            return;
        }
        type.set(2);
        takePhoto.call();
    });

    /**
     * 打卡接口
     */
    public void doAttend() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vehicleId", activity.getVehicleId());
            // A fixed value sent on every request from this screen, while the separate "type"
            // field carries the clock-out method.
            jsonObject.put("attendType", 2);
            jsonObject.put("id", id.get());
            jsonObject.put("longitude", lon.get());
            jsonObject.put("latitude", lat.get());
            jsonObject.put("phoneId", CacheUtil.getDevicesId(""));
            jsonObject.put("phoneModel", Build.MODEL);
            jsonObject.put("addr", address.get());
            jsonObject.put("type", type.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The dialog shown on subscribe is closed in both the success and the failure handler.
        RetrofitClient.getInstance().create(ApiService.class).doAttend(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                    //请求开始显示对话框
                    showDialog();
                })
                .subscribe(response -> doAttendSuccess(response),
                        throwable -> doAttendFailed((ResponseThrowable) throwable));
    }

    //打卡成功之后,不同的type，处理不同的方式
    private void doAttendSuccess(BaseResponse response) {
        dismissDialog();
        // Only an ok response vibrates. For type 2 the vibration fires before the image upload has
        // finished.
        if (response.isOk()) {
            if (type.get() == 1){
                activity.getLastRecord();
            }else if (type.get() == 2){
                // response.data is converted to text and used as the record id for the upload; a
                // null data gives the string "null".
                doImageAttend(String.valueOf(response.data));
            }else if (type.get() == 3){
                activity.getLastRecord();
            }
            //震动
            RxVibrateTool.vibrateOnce(BaseApplication.getmContext(), 200);
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    //打卡失败
    private void doAttendFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }


    //图片打卡
    public void doImageAttend(String doId) {
        // Uses the File the fragment stored after the photo, sent as the multipart part "file"
        // under its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file.get());
        //用requestBody进行包装，体的类型为image/jpeg
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.get().getName(), requestFile);
        RetrofitClient.getInstance().create(ApiService.class).doImageAttend(2, doId, body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())             // 网络错误的异常转换
                .subscribe(response -> doImageAttendSuccess(response),
                        throwable -> doImageAttendFailed((ResponseThrowable) throwable));
    }

    //图片打卡成功
    private void doImageAttendSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
           ((AttendanceCardActivity) AppManager.getAppManager().currentActivity()).getLastRecord();
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    //图片打卡失败
    private void doImageAttendFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);

    }

    //扫码打卡
    public void scanQrCode(String qrCode) {
        // A matching vehicle is handed to the activity before doAttend runs, and doAttend reads
        // activity.getVehicleId().
        RetrofitClient.getInstance().create(ApiService.class).scanQrCode(qrCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())             // 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                    //请求开始显示对话框
                    showDialog();
                })
                .subscribe(response -> scanQrCodeSuccess(response),
                        throwable -> scanQrCodeFailed((ResponseThrowable) throwable));
    }

    //扫码打卡成功
    private void scanQrCodeSuccess(BaseResponse<VehicleData> response) {
        dismissDialog();
        if (response.isOk()) {
            // Clock-out follows only when the response holds vehicle data with a non-empty id.
            // Otherwise, including a not-ok response, the dialog just closes with no message.
            if (EmptyUtils.isNotEmpty(response.getData())) {
                activity.setVehicleData(response.getData());
                if (EmptyUtils.isNotEmpty(response.getData().id)) {
                    doAttend();
                }
            }
        }
    }

    //扫码打卡失败
    private void scanQrCodeFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

}
