/*
 * View model for the forgot-gesture screen, holding the bound phone, code and password fields and
 * driving two requests through ApiService. getVerificationCode calls sendCode, and on an OK
 * response fires uc.downTimer, which the activity observes to start its countdown. completeClick
 * validates the fields, then complete posts code and password to checkForgetGesture. On an OK
 * response it broadcasts "finish_set_gesture_pwd" on RxBus, opens the set-gesture route with
 * source "忘记手势密码" and finishes. Both requests share one pipeline: lifecycle binding, scheduler and
 * exception transformers, and a progress dialog opened on subscribe. success,
 * getVerificationCodeSuccess or failed closes that dialog.
 */
package cn.com.elromex.module_remote_control.ui.forgetGestureCode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_remote_control.http.ApiService;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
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

public class ForgetGestureCodeViewModel extends ToolbarViewModel {

    //输入的手机号
    public final ObservableField<String> phone = new ObservableField<>("");
    //验证码
    public final ObservableField<String> code = new ObservableField<>("");
    //密码
    public final ObservableField<String> password = new ObservableField<>("");

    /**
     * One instance per view model; the activity subscribes to its event in initViewObservable.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    //完成
    public BindingCommand completeClick = new BindingCommand(() -> {
        // Order matters: the first failing check shows its toast and stops. The code must be
        // exactly six characters, so "12345" is rejected. The phone is only checked for emptiness
        // here and is not sent by complete.
        if (EmptyUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (EmptyUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        } else if (code.get().length() != 6) {
            ToastUtils.showShort("请输入6位验证码");
            return;
        } else if (EmptyUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入登录密码");
            return;
        }
        complete();
    });

    public ForgetGestureCodeViewModel(@NonNull Application application) {
        super(application);
        // The title is fixed in the constructor, so the screen needs no source extra.
        setTitleText("忘记手势密码");
    }

    private void complete() {
        JSONObject object = new JSONObject();
        // If a put throws, the exception is printed and the partially filled object is still sent.
        try {
            object.put("systemFlag", 3);
            object.put("code", code.get());
            object.put("pwd", password.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Serialises the JSON object as the request body with content type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                object.toString());

        RetrofitClient.getInstance().create(ApiService.class).checkForgetGesture(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> {
                    success((BaseResponse) baseResponse);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    private void success(BaseResponse baseResponse) {
        dismissDialog();
        if (baseResponse.isOk()) {
            ToastUtils.showShort("验证通过");
            // The message is posted before navigation, so any RxBus subscriber for this string
            // receives it before the set-gesture screen opens.
            RxBus.getDefault().post(new RxBusMsg("finish_set_gesture_pwd"));
            ARouter.getInstance()
                    .build("/SetGesturePwd/me")
                    .withString("source", "忘记手势密码")
                    .navigation();
            // Closes this recovery screen, leaving the set-gesture screen on top.
            finish();
        } else {
            // A response that is not OK shows the server message; the dialog was already dismissed
            // above.
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        // The business type and system flag are fixed literals; the phone is whatever the activity
        // has already validated.
        RetrofitClient.getInstance().create(ApiService.class).sendCode("FORGET_GESTURE3", phone.get(), 4)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> {
                    getVerificationCodeSuccess((BaseResponse) baseResponse);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    private void getVerificationCodeSuccess(BaseResponse baseResponse) {
        dismissDialog();
        if (baseResponse.isOk()) {
            // Fires the single-shot event that starts the activity's countdown, only after the
            // server accepted the send.
            uc.downTimer.call();
            ToastUtils.showShort("获取验证码成功");
        } else {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    private void failed(ResponseThrowable throwable) {
        // Shared by both requests: closes the dialog and shows the converted error message.
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Inner, non-static class, so each instance belongs to one view model.
     */
    public class UIChangeObservable {
        //触发开始计时
        public SingleLiveEvent<Void> downTimer = new SingleLiveEvent<>();

    }

}
