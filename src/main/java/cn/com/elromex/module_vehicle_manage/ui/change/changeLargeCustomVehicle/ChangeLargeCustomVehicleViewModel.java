/*
 * Holds the vehicle id and the two numbers being edited, and calls ApiService for two requests: a
 * chassis-number check when the field loses focus, and a change request on submit. Both requests
 * pass through the same chain of lifecycle binding, scheduler switching and error conversion.
 * Their results go to private handlers that show toasts, clear the chassis field or open the
 * success screen.
 */
package cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle;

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

public class ChangeLargeCustomVehicleViewModel extends ToolbarViewModel {

    public ObservableField<String> id = new ObservableField<>(""); //车辆id
    public ObservableField<String> chassisNo = new ObservableField<>(""); //底盘号
    public ObservableField<String> engineNo = new ObservableField<>(""); //发动机号

    /***
     * 提交绑定
     */
    public BindingCommand submissionClick = new BindingCommand(() -> {
        // A blank field stops the submit with a toast before any request is made, so only
        // non-empty values reach customerVehicleBind.
        if (EmptyUtils.isEmpty(chassisNo.get())) {
            ToastUtils.showShort("请输入底盘号");
            return;
        }
        if (EmptyUtils.isEmpty(engineNo.get())) {
            ToastUtils.showShort("请输入发动机号");
            return;
        }
        customerVehicleBind(); //绑定车辆
    });

    public ChangeLargeCustomVehicleViewModel(@NonNull Application application) {
        super(application);
        setTitleText("修改车辆");
    }

    /***
     * 校验底盘号
     */
    public void checkChassisNo() {
        // The error transformer is what lets the error callback cast to ResponseThrowable. Binding
        // to the lifecycle ends the subscription when the page's lifecycle ends.
        RetrofitClient.getInstance().create(ApiService.class)
                .checkChassisNo(chassisNo.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::checkChassisNoSuccess, throwable -> checkChassisNoFailed((ResponseThrowable) throwable));
    }

    private void checkChassisNoSuccess(BaseEntity result) {
        dismissDialog();
        // A rejected number is cleared, so submissionClick then refuses to send until a new one is
        // entered. The server's message gives the reason.
        if (!result.isOk()) {
            chassisNo.set("");
            ToastUtils.showShort(result.msg);
        }
    }

    private void checkChassisNoFailed(ResponseThrowable e) {
        // A failed check is treated like a rejection and also empties the field.
        chassisNo.set("");
        e.printStackTrace();
        ToastUtils.showShort(e.message);
    }

    /***
     * 绑定车辆
     */
    public void customerVehicleBind() {
        JSONObject paramInfo = new JSONObject();
        try {
            // The body sent is {"id":…,"chassisNo":…,"engineNo":…}, with the id of the vehicle
            // being changed.
            paramInfo.put("id", id.get());
            paramInfo.put("chassisNo", chassisNo.get());
            paramInfo.put("engineNo", engineNo.get());
        } catch (JSONException e) {
            // The catch is only there because JSONObject.put declares a checked exception. If put
            // fails, the body is sent with fewer keys.
            e.printStackTrace();
        }

        // The JSON text becomes the request body with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),paramInfo.toString());

        RetrofitClient.getInstance().create(ApiService.class)
                .customerVehicleBind(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // The loading dialog appears when the request starts, and each result handler
                    // dismisses it.
                    showDialog();
                })
                .subscribe(this::customerVehicleBindSuccess, throwable -> customerVehicleBindFailed((ResponseThrowable) throwable));
    }

    private void customerVehicleBindSuccess(BaseEntity result) {
        dismissDialog();
        if (result.isOk()) {
            Bundle bundle = new Bundle();
            // The success screen receives type 1 in its extras. Calling finish removes this edit
            // screen, so going back skips it.
            bundle.putInt("type", 1);
            startActivity(AddVehicleSuccessActivity.class, bundle);
            finish();
        } else {
            ToastUtils.showShort(result.msg);
        }
    }

    private void customerVehicleBindFailed(ResponseThrowable e) {
        dismissDialog();
        e.printStackTrace();
        ToastUtils.showLong(e.message);
    }
}
