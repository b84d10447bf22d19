/*
 * Holds the clock-out screen's state and sends clock-out requests. Three buttons choose the method
 * and set type to 1 (location), 2 (photo) or 3 (scan). Each button is refused while address still
 * holds the in-progress text. A location clock-out calls doAttend at once. Photo and scan raise
 * events that the fragment answers, and those paths lead back to doAttend. An ok reply refreshes
 * the activity's last record, except for photo clock-outs, which first upload the image against
 * the id the server returned. The fragment must set the activity field before any request.
 */
package cn.com.elromex.module_attendance_card.ui.clockOut;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_attendance_card.http.ApiService;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardActivity;

import java.io.File;

import io.reactivex.functions.Consumer;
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

public class ClockOutViewModel extends BaseViewModel {

    /**
     * Set by ClockOutFragment in initData. doAttend, doAttendSuccess and scanQrCodeSuccess all
     * call through it.
     */
    AttendanceCardActivity activity;
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> ClockInTime = new ObservableField<>("");
    public ObservableField<String> ClockInAddress = new ObservableField<>("");
    /**
     * The initial "正在定位" text doubles as the in-progress flag the button commands compare against.
     * The location callback replaces it with an address or the failure text.
     */
    public ObservableField<String> address = new ObservableField<>("正在定位");
    public ObservableField<Double> lat = new ObservableField<>();
    public ObservableField<Double> lon = new ObservableField<>();
    public ObservableField<String> imgPath = new ObservableField<>("");
    public ObservableField<File> file = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>(1);//1定位打卡，2拍照打卡，3扫描打卡
    //单击事件
    public SingleLiveEvent<Void> relocation = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> takePhoto = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> toSweepCode = new SingleLiveEvent<>();
    //下班打卡
    public BindingCommand ClockOutClick = new BindingCommand(() -> {
        // This is an exact text match, so only the in-progress state blocks. The failure text or
        // any real address lets the clock-out go ahead.
        if(address.get().equals("正在定位")){
            ToastUtils.showShort("请重新定位");
        }else {
            // type must be set before doAttend, because both the request body and doAttendSuccess
            // read it.
            type.set(1);
            doAttend();
        }
    });
    //重新定位
    public BindingCommand relocationClick = new BindingCommand(() -> {
        relocation.call();
    });
    //扫码打卡
    public BindingCommand sweepCodeClick = new BindingCommand(() -> {
        if(address.get().equals("正在定位")){
            ToastUtils.showShort("请重新定位");
        }else {
            // type is set now, but doAttend runs only after the scan result returns and the
            // vehicle lookup succeeds.
            type.set(3);
            toSweepCode.call();
        }
    });
    //拍照打卡
    public BindingCommand photographClick = new BindingCommand(() -> {
        if(address.get().equals("正在定位")){
            ToastUtils.showShort("请重新定位");
        }else {
            // type is set now, but doAttend runs only after the fragment has captured and decoded
            // the photo.
            type.set(2);
            takePhoto.call();
        }
    });

    public ClockOutViewModel(@NonNull Application application) {
        super(application);
    }

    public void doAttend() {
        // If a put throws, the exception is only printed and the request is still sent with the
        // fields added so far.
        JSONObject json = new JSONObject();
        try {
            json.put("vehicleId", activity.getVehicleId());
            json.put("attendType", 2);//类型 1上班，2下班
            json.put("id",id.get());
            // Until a fix arrives, lon and lat are null. org.json drops a key given a null value,
            // so both fields are then absent from the body.
            json.put("longitude",lon.get());
            json.put("latitude",lat.get());
            json.put("phoneId",CacheUtil.getDevicesId(""));
            json.put("phoneModel", Build.MODEL);
            json.put("addr",address.get());
            json.put("type",type.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .doAttend(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(o -> showDialog())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        doAttendSuccess(response);
                    }
                }, throwable -> {
                    doAttendFailed((ResponseThrowable) throwable);
                });

    }

    private void doAttendSuccess(BaseResponse response) {
        // The dialog opened in doOnSubscribe is closed before the reply is examined, for both ok
        // and error replies.
        dismissDialog();
        if(response.isOk()){
            // Example: a photo clock-out has type 2, so the reply's data, turned into text by
            // String.valueOf, becomes the record id for the image upload. Types 1 and 3 reload the
            // last record directly. Any other type only vibrates.
            if(type.get()==1){
                activity.getLastRecord();
            }else if(type.get()==2){
                doImageAttend(String.valueOf(response.data));
            }else if(type.get()==3){
                activity.getLastRecord();
            }
            // A single vibration confirms every ok reply, including a photo clock-out whose upload
            // has only just started.
            RxVibrateTool.vibrateOnce(BaseApplication.getmContext(), 200);
        }
        else
            ToastUtils.showShort(response.msg);

    }

    private void doAttendFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    public void doImageAttend(String id) {
        //构造上传文件
        RequestBody requestFileBody = RequestBody.create(MediaType.parse("image/jpeg"), file.get());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.get().getName(), requestFileBody);
        // The id passed here is the value returned in doAttend's reply.
        RetrofitClient.getInstance().create(ApiService.class)
                .doImageAttend(2, id, body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        doImageAttendSuccess(response);
                    }
                }, throwable -> {
                    doImageAttendFailed((ResponseThrowable) throwable);
                });
    }

    private void doImageAttendSuccess(BaseResponse response) {
        dismissDialog();
        // On success the record is refreshed through whatever activity AppManager reports as
        // current, cast to AttendanceCardActivity, rather than through the activity field.
        if(response.isOk()){
            ((AttendanceCardActivity)AppManager.getAppManager().currentActivity()).getLastRecord();
        }
        else
            ToastUtils.showShort(response.msg);

    }

    private void doImageAttendFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    //识别二维码
    public void scanQrCode(String plateNumberKey) {
        RetrofitClient.getInstance().create(ApiService.class)
                .scanQrCode(plateNumberKey)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(o -> showDialog())
                .subscribe(new Consumer<BaseResponse<VehicleData>>() {
                    @Override
                    public void accept(BaseResponse<VehicleData> response) throws Exception {
                        scanQrCodeSuccess(response);
                    }
                }, throwable -> {
                    scanQrCodeFailed((ResponseThrowable) throwable);
                });
    }

    private void scanQrCodeSuccess(BaseResponse<VehicleData> response) {
        dismissDialog();
        // Both an ok status and non-empty vehicle data are required; otherwise the dialog simply
        // closes with no message. The vehicle is handed to the activity before doAttend, which
        // takes vehicleId from the activity.
        if(response.isOk()&& EmptyUtils.isNotEmpty(response.getData())){
            activity.setVehicleData(response.getData());
            // A vehicle without an id only updates the activity, and no clock-out is sent.
            if(EmptyUtils.isNotEmpty(response.getData().id)) {
                doAttend();
            }
        }
    }

    private void scanQrCodeFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

}
