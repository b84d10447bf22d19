/*
 * Runs SMS-code login as a chain of three requests, each started from the success handler of the
 * one before: a session token fetch, the login call with phone and code, and a user-info fetch.
 * The token is replaced at each step and kept both in the token field and in CacheUtil. On final
 * success the user data is cached, the app opens either the first-login screen or the home route,
 * and this screen closes. Each failure path dismisses the progress dialog and shows a toast.
 * Sending a code is a separate request whose success fires uc.downTimer for the view's countdown.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login.verificationCodeLogin;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin.FirstLoginActivity;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.LoginEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.RegisterActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CheckNetwork;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VerificationCodeLoginViewModel extends BaseViewModel {
    /**
     * Both fields start empty rather than null, so the isEmpty checks can call get() directly. The
     * fragment also sets phone from the cache and from the RxBus.
     */
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");

    //无网络
    public SingleLiveEvent<Void> noNetwork = new SingleLiveEvent<>();
    //UI发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public VerificationCodeLoginViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the token from the latest successful session or login response. getUserInfoSuccess
     * writes it back to the cache after the user data arrives.
     */
    public String token;

    //注册事件
    public BindingCommand registerClick = new BindingCommand<>(() -> startActivity(RegisterActivity.class));
    //登陆事件
    public BindingCommand loginClick = new BindingCommand<>(() -> {
        // Checks the phone, then the code, then the network. Only when all three pass does the
        // dialog open and the session request start; the handler that ends the chain, on success
        // or failure, closes the dialog.
        if (phone.get().isEmpty()) {
            ToastUtils.showShort("请输入手机号");
        }else if (code.get().isEmpty()){
            ToastUtils.showShort("请输入验证码");
        } else {
            if (CheckNetwork.isNetworkConnected(AppManager.getAppManager().currentActivity())) {
                showDialog();
                getSession();
            } else {
                ToastUtils.showLong("无网络，请检查网络连接");
            }
        }
    });


    /**
     * 获取token
     */
    public void getSession() {
        // Clearing the cached token first means a failed session request leaves no earlier token
        // stored.
        CacheUtil.removeToken();
        RetrofitClient.getInstance().create(ApiService.class)
                .getSession()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> getSessionSuccess(response), throwable -> getSessionFailed((ResponseThrowable) throwable));
    }

    private void getSessionSuccess(BaseResponse<LoginEntity> response) {
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.token)) {
            CacheUtil.setToken(response.data.token);
            token = response.data.token;
            login();
        } else {
            // Any failed response closes the dialog and shows a message.
            dismissDialog();
            ToastUtils.showShort("获取token失败");
        }
    }

    private void getSessionFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort("获取token失败");
    }


    /**
     * 登录
     */
    public void login() {
        // Repeats the checks from loginClick, since login is public and can be reached without
        // that command.
        if (phone.get().isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (code.get().isEmpty()) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // roleType, loginType and app are fixed values sent with every login; only phone and code
        // come from the input.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone.get());
        map.put("code", code.get());
        map.put("roleType", "3");
        map.put("loginType", "3");
        map.put("app", "1");
        RetrofitClient.getInstance().create(ApiService.class)
                .login(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> loginSuccess(response), throwable -> loginFailed((ResponseThrowable) throwable));
    }

    private void loginSuccess(BaseResponse<LoginEntity> response) {
        if (response.isOk()) {
            // A successful response without a token is treated as a failed login with a generic
            // message. An unsuccessful response shows the server's own message instead.
            if (EmptyUtils.isNotEmpty(response.data)&& EmptyUtils.isNotEmpty(response.data.token)){
                CacheUtil.setToken(response.data.token);
                token = response.data.token;
                getUserInfo();
            }else {
                dismissDialog();
                ToastUtils.showShort("登录失败");
            }
        } else {
            dismissDialog();
            ToastUtils.showShort(response.msg);
        }
    }

    private void loginFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> getUserInfoSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void getUserInfoSuccess(BaseResponse<UserInfo> response) {
        if (response.isOk()) {
            // Must run before saveInfo overwrites the cached telephone. When a different number
            // logs in, the previous account's current vehicle data is cleared and setFirst is
            // reset to false.
            if (!phone.get().equals(CacheUtil.getTelephone())) {
                CacheUtil.setCurrentVehicleData(null);
                CacheUtil.setFirst(false);
            }
            CacheUtil.setToken(token);
            saveInfo(response.getData());
            dismissDialog();
            // Null data, or any isFirstLogin other than 1, goes to the home route. A value of 1
            // opens FirstLoginActivity with the user name. In both cases finish() then closes this
            // screen.
            if (response.getData() != null && response.getData().isFirstLogin == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("userName", response.getData().userName);
                startActivity(FirstLoginActivity.class, bundle);
            } else {
                ARouter.getInstance().build("/main/home").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
            }
            finish();
        } else {
            dismissDialog();
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort("获取用户信息失败");
    }


    /**
     * The user object is cached even when it is null. Its fields are copied into separate cache
     * entries only when it is non-empty.
     */
    private void saveInfo(UserInfo userInfo) {
        CacheUtil.setUserInfo(userInfo);
        if (EmptyUtils.isNotEmpty(userInfo)) {
            CacheUtil.setTelephone(userInfo.telephone);
            CacheUtil.setAppGesture(userInfo.appGesture);
            CacheUtil.setAppImg(userInfo.appImg);
            CacheUtil.setOpenId(userInfo.openId);
        }
    }


    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        // doOnSubscribe shows the dialog when the request starts, and both result handlers close
        // it first.
        RetrofitClient.getInstance().create(ApiService.class)
                .sendCode("LOGIN3", phone.get(), 4)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> getVerificationCodeSuccess(response),
                        throwable -> getVerificationCodeFailed((ResponseThrowable) throwable));
    }

    private void getVerificationCodeSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            // Only a successful send fires downTimer, which the fragment turns into the button
            // countdown. A rejected send shows the server message and starts no countdown.
            uc.downTimer.call();
            ToastUtils.showShort("获取验证码成功");
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void getVerificationCodeFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    //注册发出事件
    public class UIChangeObservable {
        //倒计时
        public SingleLiveEvent<Void> downTimer = new SingleLiveEvent<>();
    }
}
