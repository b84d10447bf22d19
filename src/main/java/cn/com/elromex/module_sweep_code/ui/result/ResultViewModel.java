/*
 * Sends the scanned code as vin to the bind-vehicle endpoint and writes each stage of the call
 * into state, which the result layout shows. result must hold the code before bindVehicle is
 * called.
 */
package cn.com.elromex.module_sweep_code.ui.result;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.http.ApiService;

import me.goldze.mvvmhabit.base.BaseEntity;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码绑定结果 ViewModel: binds the scanned VIN to the user as the vehicle-manage module does
 * (app/vehicle/bindVehicle) and shows the outcome.
 */
public class ResultViewModel extends ToolbarViewModel {

    //扫码结果：车架号
    public ObservableField<String> result = new ObservableField<>("");
    //绑定状态
    public ObservableField<String> state = new ObservableField<>("");

    public ResultViewModel(@NonNull Application application) {
        super(application);
        setTitleText("扫码绑定");
    }

    public void bindVehicle() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If result holds null, JSONObject.put removes the key, and the body sent is {}.
            jsonObject.put("vin", result.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The call is tied to the lifecycle provider, so it is disposed along with the screen.
        // state switches to the in-progress text as soon as the call is subscribed.
        RetrofitClient.getInstance().create(ApiService.class).bindVehicle(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> state.set("正在绑定..."))
                .subscribe(this::bindVehicleSuccess, throwable -> bindVehicleFailed((ResponseThrowable) throwable));
    }

    private void bindVehicleSuccess(BaseEntity entity) {
        // A reply that is not ok still arrives here, and its msg is shown as the state.
        state.set(entity.isOk() ? "绑定成功" : entity.msg);
    }

    private void bindVehicleFailed(ResponseThrowable throwable) {
        throwable.printStackTrace();
        // The error callback casts to ResponseThrowable, so every error that reaches it must be of
        // that type. Its message becomes the state.
        state.set(throwable.message);
    }
}
