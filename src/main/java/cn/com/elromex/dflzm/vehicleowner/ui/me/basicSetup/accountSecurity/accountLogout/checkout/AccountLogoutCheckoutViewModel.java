/*
 * Backs the cancellation request screen. The phone comes prefilled from the cached user info and
 * the code is typed by the user. It makes two requests: sending a verification code, and
 * submitting the cancellation with that code. Both go through the shared Retrofit client with
 * lifecycle binding, scheduler and exception transformers, show a loading dialog on subscribe and
 * hide it in the handler that runs. Results reach the activity through the two SingleLiveEvent
 * fields in uc, which the activity observes to start the countdown or show the result dialog.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.checkout;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLogoutCheckoutViewModel extends ToolbarViewModel {

    /**
     * Filled once from the cached user info when the view model is built; later changes to the
     * cache are not picked up.
     */
    public final ObservableField<String> phone = new ObservableField<>(CacheUtil.getUserInfo().telephone);

    public final ObservableField<String> code = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable{
        /**
         * SingleLiveEvent delivers each call once, so re-observing after a configuration change
         * does not restart the countdown or show the dialog again.
         */
        public SingleLiveEvent<Void> downTimer = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showCheckDialog = new SingleLiveEvent<>();
    }

    /**
     * Checks run in order: phone present, phone matches a simple mobile pattern, code present,
     * code exactly six characters. For example, "12345" stops at the length check with a toast,
     * and no request is sent.
     */
    public BindingCommand completeClick = new BindingCommand<>(() -> {
        if (EmptyUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phone.get())) {
            ToastUtils.showShort("请输入合法手机号");
        } else if (EmptyUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
        } else if (code.get().length() != 6) {
            ToastUtils.showShort("请输入6位验证码");
        } else {
            complete();
        }
    });

    public AccountLogoutCheckoutViewModel(@NonNull Application application) {
        super(application);
        setTitleText("注销申请");
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        RetrofitClient.getInstance().create(ApiService.class)
                .sendCode("LOGOUT3", phone.get(), 4)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();//请求之前显示对话框
                })
                .subscribe(s -> {
                            getVerificationCodeSuccess((BaseResponse) s);
                        },
                        Throwable -> {
                            failed((ResponseThrowable) Throwable);
                        });
    }

    private void getVerificationCodeSuccess(BaseResponse s) {
        dismissDialog();
        // Only an ok response fires downTimer and the success toast; otherwise the server's
        // message is toasted.
        if (s.isOk()) {
            uc.downTimer.call();
            ToastUtils.showShort("获取验证码成功");
        } else {
            ToastUtils.showShort(s.getMsg());
        }
    }

    /**
     * Shared by both requests. The throwable is cast to ResponseThrowable, relying on the
     * exception transformer to have converted it, and its message is toasted after the loading
     * dialog closes.
     */
    private void failed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * 申请注销
     */
    private void complete() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("verificationCode", code.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Only the code is passed to this request; the phone number was used when sending the
        // code.
        RetrofitClient.getInstance().create(ApiService.class)
                .logoutApply(code.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();//请求之前显示对话框
                })
                .subscribe(s -> {
                            success((BaseResponse) s);
                        },
                        Throwable -> {
                            failed((ResponseThrowable) Throwable);
                        });
    }

    private void success(BaseResponse response) {
        dismissDialog();
        // Success posts a fixed submitted-and-awaiting-review message to the activity's dialog.
        if (response.isOk()) {
            uc.showCheckDialog.setValue("您的注销申请已提交\n请耐心等待后台审核");
        } else {
            // A rejected response whose message contains 审核 is also shown in the dialog, so its
            // confirm button closes the settings flow. Any other rejection is only toasted, and
            // the screen stays open.
            if (response.msg.contains("审核")) {
                uc.showCheckDialog.setValue(response.msg);
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }
    }

}
