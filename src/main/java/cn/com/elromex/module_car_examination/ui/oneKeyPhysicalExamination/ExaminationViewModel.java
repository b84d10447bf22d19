/*
 * Sends the four check commands for the current vehicle to the car control endpoint and reports
 * each outcome through its own single live event. Each send method first posts -1, then builds a
 * JSON body holding a command code and the VIN, and subscribes through lifecycle, scheduler and
 * error transformers. When isIndividual is false, the reply and error handlers for commands 10 to
 * 12 call the next send method whatever the outcome. As a result, one call to sendCarControl10
 * runs all four commands in order, one at a time. With isIndividual true, each command stands
 * alone.
 */
package cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.http.ApiService;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ExaminationViewModel extends ToolbarViewModel {
    /**
     * Read from the cached current vehicle once, at construction, and sent with every command.
     */
    public ObservableField<String> vin = new ObservableField<>(CacheUtil.getCurrentVehicleData().vin);
    /**
     * Starts true so that a command sent on its own does not chain; the activity sets the flag
     * before each send.
     */
    public ObservableField<Boolean> isIndividual = new ObservableField<>(true);
    public ObservableField<String> time = new ObservableField<>(DateTimeUtil.getCurrentDate());

    public ExaminationViewModel(Application application) {
        super(application);
        setTitleText("一键体检");
    }

    /**
     * Values are -1 for a request just sent, 0 for a server reply that is ok, and 1 for a failed
     * request or a server reply that is not ok.
     */
    public SingleLiveEvent<Integer> isSuccess10 = new SingleLiveEvent<>();
    /**
     * Same three codes as isSuccess10, for commands 11, 12 and 13 in turn.
     */
    public SingleLiveEvent<Integer> isSuccess11 = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> isSuccess12 = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> isSuccess13 = new SingleLiveEvent<>();

    public void sendCarControl10() {
        // Posted before the request so observers see a new value on each send; the activity's
        // observers take no action on -1.
        isSuccess10.setValue(-1);
        JSONObject data = new JSONObject();
        try {
            // A JSONException here is only printed, and the body is still sent with whatever
            // fields were added before it.
            data.put("command", "000010");
            data.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is posted as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        // A reply goes to success10 and any error goes to failed10; both paths end by posting 0 or
        // 1.
        RetrofitClient.getInstance().create(ApiService.class).sendCarControl(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .subscribe(response -> success10((BaseResponse<ControlStatusBean>) response), throwable -> failed10((ResponseThrowable) throwable));
    }

    /**
     * Posts 0 for an ok reply and 1 otherwise; in a full run both branches go on to command 11, so
     * one failed check does not stop the rest.
     */
    private void success10(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            isSuccess10.setValue(0);
            if (!isIndividual.get())
                sendCarControl11();
        } else {
            isSuccess10.setValue(1);
            if (!isIndividual.get())
                sendCarControl11();
        }
    }

    /**
     * An error posts 1 and, in a full run, still continues with command 11.
     */
    private void failed10(ResponseThrowable throwable) {
        throwable.printStackTrace();
        isSuccess10.setValue(1);
        if (!isIndividual.get())
            sendCarControl11();
    }

    /**
     * Same steps as sendCarControl10 with its own command code, reporting on isSuccess11.
     */
    public void sendCarControl11() {
        isSuccess11.setValue(-1);
        JSONObject data = new JSONObject();
        try {
            data.put("command", "000011");
            data.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitClient.getInstance().create(ApiService.class).sendCarControl(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .subscribe(response -> success11((BaseResponse<ControlStatusBean>) response), throwable -> failed11((ResponseThrowable) throwable));
    }

    /**
     * Same outcome rule as success10, continuing with command 12 during a full run.
     */
    private void success11(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            isSuccess11.setValue(0);
            if (!isIndividual.get())
                sendCarControl12();
        } else {
            isSuccess11.setValue(1);
            if (!isIndividual.get())
                sendCarControl12();
        }
    }

    /**
     * An error posts 1 and, in a full run, still moves on to command 12.
     */
    private void failed11(ResponseThrowable throwable) {
        throwable.printStackTrace();
        isSuccess11.setValue(1);
        if (!isIndividual.get())
            sendCarControl12();
    }

    /**
     * Same steps again for the third command, reporting on isSuccess12.
     */
    public void sendCarControl12() {
        isSuccess12.setValue(-1);
        JSONObject data = new JSONObject();
        try {
            data.put("command", "000012");
            data.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitClient.getInstance().create(ApiService.class).sendCarControl(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .subscribe(response -> success12((BaseResponse<ControlStatusBean>) response), throwable -> failed12((ResponseThrowable) throwable));
    }

    /**
     * Same outcome rule, continuing with command 13 during a full run.
     */
    private void success12(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            isSuccess12.setValue(0);
            if (!isIndividual.get()) {
                sendCarControl13();
            }
        } else {
            isSuccess12.setValue(1);
            if (!isIndividual.get()) {
                sendCarControl13();
            }
        }
    }

    /**
     * An error posts 1 and, in a full run, still moves on to command 13.
     */
    private void failed12(ResponseThrowable throwable) {
        throwable.printStackTrace();
        isSuccess12.setValue(1);
        if (!isIndividual.get()) {
            sendCarControl13();
        }
    }

    /**
     * Last command of the chain; its handlers call nothing further, so the activity's fourth
     * observer is what closes a full run.
     */
    public void sendCarControl13() {
        isSuccess13.setValue(-1);
        JSONObject data = new JSONObject();
        try {
            data.put("command", "000013");
            data.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitClient.getInstance().create(ApiService.class).sendCarControl(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .subscribe(response -> success13((BaseResponse<ControlStatusBean>) response), throwable -> failed13((ResponseThrowable) throwable));
    }

    /**
     * No isIndividual check is needed here because nothing follows; the activity reads the flag
     * when this event arrives.
     */
    private void success13(BaseResponse<ControlStatusBean> response) {
        if (response.isOk()) {
            isSuccess13.setValue(0);
        } else {
            isSuccess13.setValue(1);
        }
    }

    /**
     * An error posts 1, which the fourth observer treats the same way as a reply that is not ok.
     */
    private void failed13(ResponseThrowable throwable) {
        throwable.printStackTrace();
        isSuccess13.setValue(1);
    }

}
