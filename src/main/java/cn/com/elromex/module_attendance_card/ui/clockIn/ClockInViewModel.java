/*
 * Holds the clock-in state bound to the layout (address, coordinates, photo file, clock-in type)
 * and sends the attendance requests. Each click command refuses while the address still shows the
 * locating text, then sets type 1, 2 or 3. It either calls doAttend directly or fires an event for
 * the fragment to take a photo or start a scan. After a successful doAttend, type 2 goes on to
 * upload the photo with the returned id, while types 1 and 3 refresh the last record on the host
 * activity. The fragment must set activity before any command runs.
 */
package cn.com.elromex.module_attendance_card.ui.clockIn;

import android.app.Application;
import android.os.Build;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_attendance_card.http.ApiService;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardActivity;

import java.io.File;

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

public class ClockInViewModel extends BaseViewModel {

    /**
     * Set by the fragment's initData; doAttend reads the vehicle id from it and every success path
     * calls back into it.
     */
    AttendanceCardActivity activity;

    //地址
    public ObservableField<String> address = new ObservableField<String>("正在定位");
    //经纬度
    public ObservableField<Double> lat = new ObservableField<Double>();
    public ObservableField<Double> lon = new ObservableField<Double>();
    //照片路径
    public ObservableField<String> imgPath = new ObservableField<String>("");
    //照片文件
    public ObservableField<File> file = new ObservableField<File>();
    //打卡类型
    public ObservableField<Integer> type = new ObservableField<Integer>(1);

    /**
     * Events the fragment observes; call() carries no value and only signals that the action
     * should start.
     */
    public SingleLiveEvent<Void> relocation = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> takePhoto = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> toSweepCode = new SingleLiveEvent<>();

    public ClockInViewModel(Application application) {
        super(application);
    }

    /**
     * 正常打卡
     */
    public BindingCommand ClockInClick =  new BindingCommand(() -> {
        // The address still equals the initial locating text until the listener reports a fix or a
        // failure, so clock-in is refused in that window.
        if (address.get().equals("正在定位")){
            ToastUtils.showShort("请重新定位");
        }else {
            type.set(1);
            doAttend();
        }
    });
    /**
     * 重新定位
     */
    public BindingCommand relocationClick =  new BindingCommand(() -> {
        relocation.call();
    });
    /**
     * 扫码打卡
     */
    public BindingCommand sweepCodeClick =  new BindingCommand(() -> {
        if (address.get().equals("正在定位")){
            ToastUtils.showShort("请重新定位");
        }else {
            type.set(3);
            toSweepCode.call();
        }
    });
    /**
     * 拍照打卡
     */
    public BindingCommand photographClick =  new BindingCommand(() -> {
        if (address.get().equals("正在定位")){
            ToastUtils.showShort("请重新定位");
        }else {
            type.set(2);
            takePhoto.call();
        }
    });

    public void doAttend() {
        JSONObject object = new JSONObject();
        try {
            object.put("vehicleId",activity.getVehicleId());
            object.put("attendType",1);
            // lon and lat are boxed Doubles, so put(String, Object) is chosen; if no fix has
            // succeeded they are null and org.json drops the key instead of storing a value.
            object.put("longitude",lon.get());
            object.put("latitude",lat.get());
            object.put("phoneId", CacheUtil.getDevicesId(""));
            object.put("phoneModel",Build.MODEL);
            object.put("addr",address.get());
            object.put("type",type.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, object.toString());

        // The error lambda casts to ResponseThrowable, so it relies on exceptionTransformer
        // handing errors on in that type; the dialog shown on subscribe is closed in both
        // handlers.
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .doAttend(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(baseResponse -> doAttendSuccess(baseResponse), throwable -> doAttendFailed((ResponseThrowable) throwable));
    }

    private void doAttendSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()){
            // For type 2, response.data is taken as the new record id via String.valueOf, so a
            // null data field becomes the text "null". Any OK response vibrates the device for 200
            // ms.
            if (type.get() == 1) {
                activity.getLastRecord();
            }else if (type.get() == 2){
                doImageAttend(String.valueOf(response.data));
            }else if (type.get() == 3){
                activity.getLastRecord();
            }
            //打卡振动一下
            RxVibrateTool.vibrateOnce(BaseApplication.getmContext(),200);
        }else {
            ToastUtils.showShort(response.msg);
        }
    }

    private void doAttendFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    public void doImageAttend(String id){
        // file.get() must be non-null here; the fragment sets it from the captured bitmap before
        // calling doAttend, and the part is sent under the form name "file" with the file's own
        // name.
        RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), file.get());
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.get().getName(), image);
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .doImageAttend(1,id,part)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> doImageAttendSuccess(baseResponse), throwable -> doImageAttendFailed((ResponseThrowable) throwable));
    }

    private void doImageAttendSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()){
            activity.getLastRecord();
        }else {
            ToastUtils.showShort(response.msg);
        }
    }

    private void doImageAttendFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * id is the raw text from the scan screen; a loading dialog is shown while the request runs.
     */
    public void scanQrCode(String id){
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .scanQrCode(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(baseResponse -> scanQrCodeSuccess(baseResponse), throwable -> scanQrCodeFailed((ResponseThrowable) throwable));
    }

    private void scanQrCodeSuccess(BaseResponse<VehicleData> response) {
        dismissDialog();
        // Only an OK response with non-empty data stores the vehicle on the activity, and doAttend
        // then runs only if that vehicle has a non-empty id; type was already set to 3 before
        // scanning began. A non-OK response shows no message.
        if (response.isOk() && EmptyUtils.isNotEmpty(response.getData())){
            activity.setVehicleData(response.getData());
            if (EmptyUtils.isNotEmpty(response.getData().id)) {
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
