/*
 * Submits a new plate number for a vehicle. Both fields are seeded by ChangePlateNoActivity.
 * submissionClick rejects an empty plate, and otherwise calls editPlateNo. editPlateNo builds a
 * JSON body and sends it through the same lifecycle-bound, scheduled, error-converting chain used
 * by the other screens. The loading dialog opens on subscribe and is closed in both the success
 * and failure handlers. Only an OK response finishes the screen.
 */
package cn.com.elromex.module_vehicle_manage.ui.changePlateNo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePlateNoViewModel extends ToolbarViewModel {
    /**
     * Sent to the server under the key "id", not "vehicleId".
     */
    public ObservableField<String> vehicleId = new ObservableField<>("");
    public ObservableField<String> plateNo = new ObservableField<>("");

    public ChangePlateNoViewModel(@NonNull Application application) {
        super(application);
        setTitleText("修改车牌号");
    }

    public BindingCommand submissionClick = new BindingCommand(() -> {
        // Null and empty both count as missing. In that case no request is sent, and a "please
        // enter a plate number" toast is shown.
        if (EmptyUtils.isEmpty(plateNo.get())) {
            ToastUtils.showShort("请输入车牌号");
            return;
        }
        editPlateNo();
    });

    private void editPlateNo() {
        // For vehicle v1 and plate A12345, the body becomes {"id":"v1","plateNo":"A12345"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", vehicleId.get());
            jsonObject.put("plateNo", plateNo.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as raw JSON with content type application/json, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .editPlateNo(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(
                        response -> editPlateNoSuccess(response),
                        throwable -> editPlateNoFailed((ResponseThrowable) throwable));
    }

    private void editPlateNoSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("修改成功");
            // The screen closes without returning a result, so the caller gets no value back to
            // refresh with.
            finish();
        } else {
            // On a refused update the screen stays open with its input intact, so the user can
            // correct it and submit again.
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void editPlateNoFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

}
