/*
 * View model behind the bind-vehicle screen. It holds the chassis and engine numbers as observable
 * strings, asks the server whether a chassis number is acceptable, and on submit validates both
 * values and posts them as JSON. Each request is tied to the lifecycle provider, run through the
 * schedulers and exception transformers, and resolved into a success or failure handler. A
 * successful bind opens AddVehicleSuccessActivity and closes this screen.
 */
package cn.com.elromex.module_vehicle_manage.ui.add.addLargeCustom;

import android.app.Application;
import androidx.databinding.ObservableField;
import android.os.Bundle;
import androidx.annotation.NonNull;

import cn.com.elromex.module_vehicle_manage.http.ApiService;
import cn.com.elromex.module_vehicle_manage.ui.addSuccess.AddVehicleSuccessActivity;

import me.goldze.mvvmhabit.base.BaseEntity;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLargeCustomViewModel extends ToolbarViewModel {

    /**
     * Both fields start as empty strings, so get() returns a value before any input.
     */
    public ObservableField<String> chassisNo = new ObservableField<>("");
    public ObservableField<String> engineNo = new ObservableField<>("");

    public AddLargeCustomViewModel(@NonNull Application application) {
        super(application);
        //初始化标题
        setTitleText("绑定车辆");
    }

    public void checkChassisNo() {
        // Sends the current chassis number; both handlers below reset it to empty when it is
        // rejected, so the user must enter it again.
        RetrofitClient.getInstance().create(ApiService.class).checkChassisNo(chassisNo.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::checkChassisNoSuccess , throwable -> checkChassisNoFailed((ResponseThrowable) throwable));
    }

    private void checkChassisNoSuccess(BaseEntity baseEntity) {
        dismissDialog();
        // A reply that is not ok clears the field and shows the server's message; an ok reply
        // changes nothing.
        if (!baseEntity.isOk()) {
            chassisNo.set("");
            ToastUtils.showShort(baseEntity.msg);
        }
    }

    private void checkChassisNoFailed(ResponseThrowable ex) {
        chassisNo.set("");
        ex.printStackTrace();
        ToastUtils.showShort(ex.message);
    }

    /**
     * Checks run in order and stop at the first failure: empty chassis, chassis shorter than 8,
     * empty engine. For example, chassis ABC12345 with an empty engine reaches the third check and
     * shows the engine prompt.
     */
    public BindingCommand submissionClick = new BindingCommand(() -> {
        if (EmptyUtils.isEmpty(chassisNo.get())) {
            ToastUtils.showShort("请输入底盘号");
            return;
        }
        if (chassisNo.get().length() < 8) {
            ToastUtils.showShort("底盘号格式错误");
            return;
        }
        if(EmptyUtils.isEmpty(engineNo.get())) {
            ToastUtils.showShort("请输入发动机号");
            return;
        }
        customerVehicleBind();
    });

    public void customerVehicleBind() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is always sent as 1; a JSONException is only logged, and the request is still
            // built from whatever was put before it.
            jsonObject.put("id", 1);
            jsonObject.put("chassisNo", chassisNo.get());
            jsonObject.put("engineNo", engineNo.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建RequestBody对象，用来封装请求数据
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // The loading dialog opens on subscribe, and both handlers dismiss it.
        RetrofitClient.getInstance().create(ApiService.class).customerVehicleBind(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable1 -> showDialog())
                .subscribe(this::customerVehicleBindSuccess , throwable -> customerVehicleBindFailed((ResponseThrowable) throwable));
    }

    private void customerVehicleBindSuccess(BaseEntity baseEntity) {
        dismissDialog();
        if (baseEntity.isOk()) {
            // An empty Bundle is passed; the screen finishes only on an ok reply, and otherwise
            // stays open with the message shown.
            startActivity(AddVehicleSuccessActivity.class , new Bundle());
            finish();
        } else {
            ToastUtils.showShort(baseEntity.msg);
        }
    }

    private void customerVehicleBindFailed(ResponseThrowable ex) {
        dismissDialog();
        ex.printStackTrace();
        // Request failures use a long toast, unlike the short toasts used elsewhere in this model.
        ToastUtils.showLong(ex.message);
    }

}
