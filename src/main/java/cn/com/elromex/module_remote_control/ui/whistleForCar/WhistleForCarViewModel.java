/*
 * Holds the selected vehicle and turns the whistle button into a single remote-control request. A
 * tap calls sendCarControl, which first publishes the command on sendInstruction, then posts a
 * JSON body with the command and the current VIN and shows a loading dialog once subscribed.
 * Either success or failed then closes the dialog, publishes the outcome on showTopPrompt and
 * resets sendInstruction to "". The activity's label therefore returns to idle after each round
 * trip.
 */
package cn.com.elromex.module_remote_control.ui.whistleForCar;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.ControlStatusBean;
import me.goldze.mvvmhabit.http.ApiService;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WhistleForCarViewModel extends ToolbarViewModel {
    public ObservableField<String> plateNo = new ObservableField<String>("");
    public ObservableField<String> vin = new ObservableField<String>("");
    /**
     * Holds the sent command while a request runs and "" after it ends. The activity reads
     * emptiness to pick the label.
     */
    public SingleLiveEvent<String> sendInstruction = new SingleLiveEvent<>();//指令状态
    public SingleLiveEvent<Boolean> showTopPrompt = new SingleLiveEvent<>();//顶部提示

    /**
     * Request code 273 must match the check in the activity's onActivityResult, which reads the
     * chosen vehicle back into plateNo and vin.
     */
    public BindingCommand switchingVehiclesClick = new BindingCommand<>(() -> {  //切换车辆
        ARouter.getInstance().build("/vehicleManage/chooseVehicle")
                .navigation(AppManager.getAppManager().currentActivity(),273);
    });

    public BindingCommand WhistleForCarClick = new BindingCommand<>(() -> { //鸣笛寻车
        sendCarControl("000003");
    });

    public WhistleForCarViewModel(Application application) {
        super(application);
        setTitleText("鸣笛寻车");
    }

    private void sendCarControl(String command) {
        sendInstruction.setValue(command);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command", command);
            // vin.get() is read at send time, so a vehicle picked through the picker is used. A
            // JSONException is only printed, and the body is still sent with whatever fields were
            // set.
            jsonObject.put("vin", vin.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .sendCarControl(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> success(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void success(BaseResponse<ControlStatusBean> response) {
        dismissDialog();
        // A reply that arrives but is not ok still produces the failure banner; only isOk() shows
        // success.
        if (response.isOk()) {
            showTopPrompt.setValue(true);
        } else {
            showTopPrompt.setValue(false);
        }
        sendInstruction.setValue("");
    }

    private void failed(ResponseThrowable throwable) {
        showTopPrompt.setValue(false);
        dismissDialog();
        throwable.printStackTrace();
        sendInstruction.setValue("");
    }
}
