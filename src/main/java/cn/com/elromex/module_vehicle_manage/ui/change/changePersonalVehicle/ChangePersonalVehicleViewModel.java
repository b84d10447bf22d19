/*
 * Backs the screen that edits a personal vehicle: the view binds the text fields, updataImg turns
 * each picked image into a file id, and submissionClick checks the inputs before bindVehicle posts
 * them as JSON. Images must be uploaded before submitting, since submission needs both file ids
 * set. clickIndex must be set before an upload starts, because it picks which id the result fills.
 * checkChassisNo is a separate server lookup that clears the chassis number when the server
 * rejects it. A successful save opens AddVehicleSuccessActivity and closes this screen; a failed
 * one only makes the error message visible.
 */
package cn.com.elromex.module_vehicle_manage.ui.change.changePersonalVehicle;

import android.app.Application;
import androidx.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.com.elromex.module_vehicle_manage.http.ApiService;
import cn.com.elromex.module_vehicle_manage.ui.addSuccess.AddVehicleSuccessActivity;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseEntity;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseInfo;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：个人型 重新绑定 / 变更车辆  ViewModel
 */
public class ChangePersonalVehicleViewModel extends ToolbarViewModel {
    //车牌号
    public ObservableField<String> plateNo = new ObservableField<>("");
    //底盘号
    public ObservableField<String> chassisNo = new ObservableField<>("");
    //发动机号
    public ObservableField<String> engineNo = new ObservableField<>("");
    //发票文件ID
    public ObservableField<String> invoiceFileId = new ObservableField<>("");
    //行驶证照片文件ID
    public ObservableField<String> licenseFileId = new ObservableField<>("");
    public ObservableField<String> errorMsg = new ObservableField<>("");
    /**
     * Holds a View visibility constant for the error message; it starts INVISIBLE, is reset to
     * INVISIBLE at each bindVehicle call and becomes VISIBLE when the save is rejected or fails.
     */
    public ObservableField<Integer> showErrorMsg = new ObservableField<>(View.INVISIBLE);
    public ObservableField<String> source = new ObservableField<>("");
    /**
     * Fired on every failed upload: a not-ok reply, an ok reply with empty data, or a stream
     * error.
     */
    public SingleLiveEvent<Void> updataImgError = new SingleLiveEvent<>();
    /**
     * Chooses where the next upload result goes: 1 stores it as invoiceFileId, any other value as
     * licenseFileId.
     */
    public ObservableField<Integer> clickIndex = new ObservableField<>(0);
    public LocalMedia localMedia1;
    public LocalMedia localMedia2;
    /**
     * Sent unchanged as the id field of the save request.
     */
    public ObservableField<String> id = new ObservableField<>("");

    public ChangePersonalVehicleViewModel(@NonNull Application application) {
        super(application);
        setTitleText("修改车辆");
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message shows;
     * for example a 7-character chassis number passes the empty check but is rejected by the
     * length check.
     */
    public BindingCommand submissionClick = new BindingCommand<>(() -> {
        if (EmptyUtils.isEmpty(plateNo.get())) {
            ToastUtils.showShort("请输入车牌号");
            return;
        }
        if (EmptyUtils.isEmpty(chassisNo.get())) {
            ToastUtils.showShort("请输入底盘号");
            return;
        }
        if (chassisNo.get().length() < 8) {
            ToastUtils.showShort("底盘号格式错误");
            return;
        }
        if (EmptyUtils.isEmpty(engineNo.get())) {
            ToastUtils.showShort("请输入发动机号");
            return;
        }
        // Both file ids are required here, even though bindVehicle would leave out an empty one.
        if (EmptyUtils.isEmpty(invoiceFileId.get()) || EmptyUtils.isEmpty(licenseFileId.get())) {
            ToastUtils.showShort("请上传发票或行驶证照片");
            return;
        }
        bindVehicle();
    });

    /**
     * 校验底盘号
     */
    public void checkChassisNo() {
        // Only the chassis number is sent; the reply decides whether the entered value is kept.
        RetrofitClient.getInstance().create(ApiService.class).selectByChassis(chassisNo.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::checkChassisNoSuccess, throwable -> checkChassisNoFailed((ResponseThrowable) throwable));
    }

    private void checkChassisNoSuccess(BaseEntity baseEntity) {
        dismissDialog();
        // A not-ok reply clears the field, so the user has to enter the chassis number again, and
        // shows the server's message.
        if (!baseEntity.isOk()) {
            chassisNo.set("");
            ToastUtils.showShort(baseEntity.msg);
        }
    }

    /**
     * Network or conversion errors also clear the field, the same as a rejection.
     */
    private void checkChassisNoFailed(ResponseThrowable throwable) {
        chassisNo.set("");
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * 上传文件接口
     */
    public void updataImg(String path) {
        File file = new File(path);
        // Every file is sent as image/png under the form field name file, whatever its extension.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(ApiService.class).updataImg("3", body)
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(disposable -> showDialog("正在上传"))
        .subscribe(new Observer<BaseInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseInfo baseInfo) {
                dismissDialog();
                if (baseInfo.isOk()) {
                    // An ok reply still counts as a failure when it carries no file id.
                    if (EmptyUtils.isNotEmpty(baseInfo.data)) {
                        if (clickIndex.get() == 1) {
                            invoiceFileId.set(baseInfo.data);
                        } else {
                            licenseFileId.set(baseInfo.data);
                        }
                    } else {
                        updataImgError.call();
                        ToastUtils.showShort("上传失败");
                    }
                } else {
                    updataImgError.call();
                    ToastUtils.showShort(baseInfo.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
                updataImgError.call();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * 重新绑定/变更个人车辆 接口
     */
    public void bindVehicle() {
        // Hides any earlier error before the new attempt.
        showErrorMsg.set(View.INVISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id.get());
            jsonObject.put("plateNo", plateNo.get());
            jsonObject.put("chassisNo", chassisNo.get());
            jsonObject.put("engineNo", engineNo.get());
            // File ids are added only when non-empty; the other four fields are always put, even
            // if empty.
            if (EmptyUtils.isNotEmpty(invoiceFileId.get())) {
                jsonObject.put("invoiceFileId", invoiceFileId.get());
            }
            if (EmptyUtils.isNotEmpty(licenseFileId.get())) {
                jsonObject.put("licenseFileId", licenseFileId.get());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class).bindVehicle(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(this::bindVehicleSuccess, throwable -> bindVehicleFailed((ResponseThrowable) throwable));
    }

    private void bindVehicleSuccess(BaseEntity baseEntity) {
        dismissDialog();
        if (baseEntity.isOk()) {
            Bundle bundle = new Bundle();
            // The success screen receives type 1 in its extras.
            bundle.putInt("type", 1);
            startActivity(AddVehicleSuccessActivity.class, bundle);
            // This screen is closed once the success screen is started.
            finish();
        } else {
            showErrorMsg.set(View.VISIBLE);
        }
    }

    /**
     * Errors get the same visible error flag as a not-ok reply, with no toast.
     */
    private void bindVehicleFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        showErrorMsg.set(View.VISIBLE);
    }
}
