/*
 * Runs password login as a chain of requests, each started from the success handler of the one
 * before. The chain fetches a salt for the phone and digests the typed password with it. It then
 * fetches a session token, logs in with the digest and loads the user info. On a failure branch
 * the loading dialog opened by loginClick is closed, a toast is shown and the chain stops. On
 * success it writes the phone, the remember choice, the token and user details to CacheUtil. It
 * then opens either the first-login screen or the home route, and finishes.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login.accountLogin;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin.FirstLoginActivity;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.account.forgetPwd.ForgetPwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.LoginEntity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.RegisterActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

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
import me.goldze.mvvmhabit.utils.DigestUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AccountLoginViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");    //手机号
    public ObservableField<String> pwd = new ObservableField<>("");    //密码
    /**
     * Remember-password flag: checkBoxClick toggles it, and saveInfo reads it to decide whether
     * the typed password is cached.
     */
    public ObservableBoolean save = new ObservableBoolean(false); //记住密码
    public ObservableField<Boolean> hasPermission = new ObservableField<>(true);
    public SingleLiveEvent<Void> noNetwork = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showChangePwdDialog = new SingleLiveEvent<>();
    /**
     * Digest of pwd built with the server salt by DigestUtil.getSHA256; getSalt sets it and login
     * sends it as the password.
     */
    private String mPwd;
    /**
     * Latest token, first from getSession and then replaced by login's; getUserInfoSuccess writes
     * it back to the cache.
     */
    public String token;

    public AccountLoginViewModel(@NonNull Application application) {
        super(application);
    }

    //登录
    public BindingCommand loginClick = new BindingCommand<>(() -> {
        // Checks run in order, so an empty phone is reported even when the password is also empty;
        // both fields must be non-null here.
        if (phone.get().isEmpty()) {
            ToastUtils.showShort("请输入手机号");
        } else if (pwd.get().isEmpty()) {
            ToastUtils.showShort("请输入您的密码");
        } else {
            //请求网络
            if (CheckNetwork.isNetworkConnected(AppManager.getAppManager().currentActivity())) {
                showDialog();
                getSalt();
            } else {
               ToastUtils.showLong("无网络，请检查网络连接");
            }
        }
    });

    //记住密码
    public BindingCommand checkBoxClick = new BindingCommand<>(() -> save.set(!save.get()));

    //忘记密码
    public BindingCommand forgetPwdClick = new BindingCommand<>(() -> startActivity(ForgetPwdActivity.class));

    //注册
    public BindingCommand registerClick = new BindingCommand<>(() -> {
        startActivity(RegisterActivity.class);
    });

    /**
     * 先获取盐值
     */
    public void getSalt() {
        // Requests the salt for the entered phone; the chain goes on only for an ok response with
        // a non-empty salt.
        RetrofitClient.getInstance().create(ApiService.class)
                .getSaltNew(phone.get(), 3)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            // An ok response without a salt ends the chain with the "password not
                            // set" toast.
                            if (EmptyUtils.isNotEmpty(baseResponse.data)){
                                // The typed pwd is not sent by this chain; login sends this salted
                                // digest instead.
                                mPwd = DigestUtil.getSHA256(pwd.get(), (String) baseResponse.data);
                                getSession();
                            }else {
                                dismissDialog();
                                ToastUtils.showShort("未设置密码");
                            }
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    public void getSession() {
        // The session token is cached and kept in token before login runs.
        RetrofitClient.getInstance().create(ApiService.class)
                .getSession()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .subscribe(response -> getSessionSuccess(response),
                        throwable -> getSessionFailed((ResponseThrowable) throwable));
    }

    private void getSessionSuccess(BaseResponse<LoginEntity> response){
        // All three checks must pass: ok status, a body, and a non-empty token. Otherwise the
        // chain ends with the token-failure toast.
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.token)){
            CacheUtil.setToken(response.data.token);
            token = response.data.token;
            login();
        }else {
            ToastUtils.showShort("获取token失败");
            dismissDialog();
        }
    }

    private void getSessionFailed(ResponseThrowable throwable){
        throwable.printStackTrace();
        ToastUtils.showShort("获取token失败");
        dismissDialog();
    }

    public void login() {
        // Login payload: the phone, the salted digest as password with pwdEncrypt true, and fixed
        // string codes for loginType, roleType and app. mPwd must already be set by getSalt.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone.get());
        map.put("loginType", "2");
        map.put("password", mPwd);
        map.put("roleType", "3");
        //app
        map.put("app", "1");
        //密码加密 true
        map.put("pwdEncrypt", true);
        RetrofitClient.getInstance().create(ApiService.class)
                .login(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .subscribe(response -> loginSuccess(response),
                        throwable -> loginFailed((ResponseThrowable) throwable));
    }

    private void loginSuccess(BaseResponse<LoginEntity> response){
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.token)){
                // The login token replaces the session token, both in the cache and in the token
                // field.
                CacheUtil.setToken(response.data.token);
                token = response.data.token;
                getUserInfo();
            }else {
                dismissDialog();
                ToastUtils.showShort("登录失败");
            }
        } else {
            dismissDialog();
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void loginFailed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    private void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .subscribe(response -> getUserInfoSuccess(response),
                        throwable -> failed((ResponseThrowable) throwable));
    }

    private void getUserInfoSuccess(BaseResponse<UserInfo> response){
        if (response.isOk()) {
            // Compared before saveInfo overwrites the cached telephone. Signing in with a
            // different phone clears the cached vehicle data and the first flag from the previous
            // account.
            if (!phone.get().equals(CacheUtil.getTelephone())){
                CacheUtil.setCurrentVehicleData(null);
                CacheUtil.setFirst(false);
            }
            CacheUtil.setToken(token);
            saveInfo(response.getData());
            dismissDialog();
            // An isFirstLogin of 1 opens FirstLoginActivity with the userName; any other value, or
            // a null body, goes to the home route.
            if (response.getData() != null && response.getData().isFirstLogin == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("userName", response.getData().userName);
                startActivity(FirstLoginActivity.class, bundle);
            } else {
                ARouter.getInstance().build("/main/home")
                        .withTransition(R.anim.anim_right_in, R.anim.anim_left_out)
                        .navigation();
            }
            // finish() runs after either navigation branch.
            finish();
        } else {
            dismissDialog();
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void failed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort("获取用户信息失败");
    }


    private void saveInfo(UserInfo userInfo) {
        // The entered phone is saved first, then replaced by userInfo.telephone when user info
        // passes the check below.
        CacheUtil.setTelephone(phone.get());
        // When remembering, the typed plain password is stored so AccountLoginFragment.initData
        // can restore it. Otherwise an empty string is stored and the flag is cleared.
        if (save.get()) {
            CacheUtil.setPwd(pwd.get());
            CacheUtil.setRememberPwd(true);
        } else {
            CacheUtil.setPwd("");
            CacheUtil.setRememberPwd(false);
        }
        // Stored as received; the field-by-field copies below run only when EmptyUtils.isNotEmpty
        // accepts userInfo.
        CacheUtil.setUserInfo(userInfo);

        if (EmptyUtils.isNotEmpty(userInfo)){
            CacheUtil.setTelephone(userInfo.telephone);
            CacheUtil.setAppGesture(userInfo.appGesture);
            CacheUtil.setAppImg(userInfo.appImg);
            CacheUtil.setOpenId(userInfo.openId);
        }
    }
}
