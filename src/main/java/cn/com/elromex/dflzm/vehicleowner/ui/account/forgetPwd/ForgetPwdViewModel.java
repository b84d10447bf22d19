/*
 * Drives the forgot-password form. It requests a verification code for the entered phone number,
 * and on confirm it checks the phone, code and password fields before sending a reset request. The
 * reset body carries the password hashed with a fresh random six-digit salt, plus the salt itself.
 * A successful code request fires uc.downTimer, which the activity observes to start its
 * countdown. A successful reset caches the password as typed and closes the screen, and transport
 * errors from either request share one handler that only shows the message.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.forgetPwd;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DigestUtil;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

/*** 忘记密码页面*/
public class ForgetPwdViewModel extends ToolbarViewModel {
    private static final SecureRandom SALT_RANDOM = new SecureRandom();
    //电话号码-考虑是否需要校验
    public final ObservableField<String> phone = new ObservableField<>("");
    //验证码
    public final ObservableField<String> code = new ObservableField<>("");
    //密码
    public final ObservableField<String> pwd = new ObservableField<>("");
    //确认密码
    public final ObservableField<String> confirmPwd = new ObservableField<>("");

    /**
     * Holds one-shot events that the activity observes.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public ForgetPwdViewModel(Application application) {
        super(application);
        setTitleText("忘记密码");
    }

    //界面改变的观察者，与View形成绑定
    public class UIChangeObservable {
        /**
         * Carries no value; each call triggers the countdown once.
         */
        public SingleLiveEvent<Void> downTimer = new SingleLiveEvent<>();
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. The get() calls rely on
     * the fields starting as empty strings rather than null.
     */
    public BindingCommand confirmClick = new BindingCommand(() -> {
            if (phone.get().isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone.get())) {
                ToastUtils.showShort("请输入合法手机号");
                return;
            }
            if (code.get().isEmpty()) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if (pwd.get().isEmpty()) {
                ToastUtils.showShort("请输入您的密码");
                return;
            }
            if (!RegexUtils.isPwd(pwd.get().trim())) {
                ToastUtils.showShort("密码格式错误（8-16位，含数字、大小写字母、符号）");
                return;
            }
            if (confirmPwd.get().isEmpty()) {
                ToastUtils.showShort("请再次输入密码");
                return;
            }
            if (!pwd.get().equals(confirmPwd.get())) {
                ToastUtils.showShort("确认密码错误");
                return;
            }
        submit();
    });

    private void submit() {
        JSONObject param = new JSONObject();
        try {
            param.put("systemFlag", 3);
            param.put("telephone", phone.get());
            param.put("verificationCode", code.get());
            //随机六位盐值
            int salt = 100000 + SALT_RANDOM.nextInt(900000);
            param.put("pwd", DigestUtil.getSHA256(pwd.get(),String.valueOf(salt)));
            param.put("salt",salt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put failed above, the body is still posted with only the keys added before the
        // failure.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .forgetPassword(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe((o) -> {
                    showDialog();
                })
                .subscribe(response -> success(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void success(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("修改成功");
            // The password is cached exactly as typed, untrimmed, even though the format check
            // trimmed it.
            CacheUtil.setPwd(pwd.get());
            finish();
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    public void getVerificationCode() {
        // Sends the phone number with the literal type string and 4; the dialog opens on subscribe
        // and either result handler closes it.
        RetrofitClient.getInstance().create(ApiService.class)
                .sendCode("FORGET_PASSWORD3", phone.get(), 4)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe((o) -> {
                    showDialog();
                })
                .subscribe(response -> getVerificationCodeSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void getVerificationCodeSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            // The countdown starts only after the server accepts, so a rejected request leaves the
            // button usable at once.
            uc.downTimer.call();//倒计时
            ToastUtils.showShort("获取验证码成功");
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Shared by the code request and the reset request; the form stays as it is so the user can
     * retry.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
