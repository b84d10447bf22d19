/*
 * Holds the registration form state and its two network calls. The layout binds phone, code,
 * realName and isAgree. registerClick validates them in a fixed order and, when all pass, posts a
 * JSON body to the register endpoint. getVerificationCode is called from the activity after its
 * own phone checks; on an ok response it fires uc.downTimer so the activity starts its countdown.
 * Both requests open a loading dialog on subscribe, and their success and failure handlers dismiss
 * it. A successful registration posts the phone on RxBus, opens the success screen and finishes
 * this one.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.register;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.registerSuccess.RegisterSuccessActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement.UserAgreementActivity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterViewModel extends ToolbarViewModel {
    /**
     * Starts as "" rather than null, so the isEmpty() checks here and in the activity can call
     * get() directly.
     */
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> realName = new ObservableField<>("");
    /**
     * Starts false; only the checkbox listener in the activity changes it.
     */
    public final ObservableField<Boolean> isAgree = new ObservableField<>(false);

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        /**
         * Carries no value; calling it only tells the activity to start the code countdown.
         */
        public SingleLiveEvent<Void> downTimer = new SingleLiveEvent<>();
    }

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        setTitleText("注册");
    }

    /**
     * Both agreement commands open the same UserAgreementActivity, which decides what to load from
     * the title string passed here.
     */
    public BindingCommand userAgreementClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        startActivity(UserAgreementActivity.class,bundle);
    });

    public BindingCommand privacyPolicyClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        startActivity(UserAgreementActivity.class,bundle);
    });

    public BindingCommand registerClick = new BindingCommand(() -> {
        // Checks stop at the first failure, so only one toast shows. For example, an empty phone
        // with the agreement unticked reports only the phone.
        if (phone.get().isEmpty()){
            ToastUtils.showShort("请输入手机号");
        }else if (!RegexUtils.isMobileSimple(phone.get())){
            ToastUtils.showShort("请输入合法手机号");
        }else if (code.get().isEmpty()){
            ToastUtils.showShort("请输入验证码");
        }else if (!isAgree.get()){
            ToastUtils.showShort("请先同意用户协议");
        }else {
            register();
        }
    });

    /**
     * The body always holds telephone and verificationCode, and holds name only when realName is
     * non-empty, so a blank name is left out rather than sent as "".
     */
    private void register(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("telephone",phone.get());
            jsonObject.put("verificationCode",code.get());
            if (EmptyUtils.isNotEmpty(realName.get())){
                jsonObject.put("name",realName.get());
            }
        } catch (JSONException e) {
            // If a put throws, the stack trace is printed and the request is still sent with the
            // fields added so far.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // The dialog opens on subscribe, and both registerSuccess and failed dismiss it, so every
        // outcome closes it.
        RetrofitClient.getInstance().create(ApiService.class).registerNew(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response ->
                        registerSuccess(response)
                        , throwable -> failed((ResponseThrowable) throwable));
    }

    private void registerSuccess(BaseResponse response){
        dismissDialog();
        if (response.isOk()){
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone.get());
            // Posts the registered phone under the "upload_login_phone" tag, so any RxBus
            // subscriber for that tag receives the new number.
            RxBus.getDefault().post(new RxBusMsg("upload_login_phone",phone.get()));
            // The success screen is started and this one finished, so back navigation does not
            // return to the filled form.
            startActivity(RegisterSuccessActivity.class,bundle);
            finish();
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Shared by both requests; it closes the dialog opened on subscribe and shows the throwable's
     * message.
     */
    private void failed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    public void getVerificationCode(){
        // The "REGISTER3" tag and 4 are passed as they stand. The phone is read at call time,
        // after the activity has validated it.
        RetrofitClient.getInstance().create(ApiService.class).sendCode("REGISTER3",phone.get(),4)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response ->
                        getVerificationCodeSuccess(response)
                , throwable -> failed((ResponseThrowable) throwable));
    }

    private void getVerificationCodeSuccess(BaseResponse response){
        dismissDialog();
        if (response.isOk()){
            // downTimer fires only on an ok response, so the countdown starts only when the send
            // was accepted.
            uc.downTimer.call();
            ToastUtils.showShort("获取验证码成功");
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }


}
