/*
 * Decides where the app goes after the splash. getUserInfo asks the server with the cached token;
 * on success the user is saved and routed to FirstLoginActivity or the home route, and the splash
 * is finished. If that request fails and a phone and password are cached, it re-authenticates once
 * through getSalt, getSession and login, which chains back into getUserInfo. Every other failure
 * ends in toLogin. The chain must keep that order, since login sends the hash built in getSalt.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.splash;

import android.app.Application;
import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin.FirstLoginActivity;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.LoginEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DigestUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SplashViewModel extends BaseViewModel {

    /**
     * Salted password hash sent by login; set in getSalt, so login must not run before getSalt
     * succeeds.
     */
    private String mPwd;

    /**
     * Set once re-authentication starts, so it runs at most once per splash.
     */
    private boolean mReLogin;

    public SplashViewModel(Application application) {
        super(application);
    }

    public void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> getUserInfoSuccess(baseResponse), throwable -> failed((ResponseThrowable) throwable));
    }

    private void getUserInfoSuccess(BaseResponse<UserInfo> baseResponse) {
        if (baseResponse.isOk()) {
            saveInfo(baseResponse.getData());
            // isFirstLogin equal to 1 opens FirstLoginActivity with the user name; any other
            // value, or null data, goes to the home route.
            if (baseResponse.getData() != null && baseResponse.getData().isFirstLogin == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("userName", baseResponse.getData().userName);
                startActivity(FirstLoginActivity.class, bundle);
            } else {
                ARouter.getInstance().build("/main/home")
                        .withTransition(R.anim.anim_right_in, R.anim.anim_left_out)
                        .navigation();
            }
            // Runs on both branches so the splash leaves the back stack.
            finish();
        } else {
            // Retries through getSalt only once: mReLogin is set on the first attempt, so a second
            // failed getUserInfo falls to toLogin instead of looping.
            if (!mReLogin && EmptyUtils.isNotEmpty(CacheUtil.getTelephone()) && EmptyUtils.isNotEmpty(CacheUtil.getPwd())) {
                getSalt();
            } else {
                toLogin();
            }
        }
    }

    /**
     * Shared error handler for getUserInfo, getSession and login; once getSalt has set mReLogin,
     * any later error ends in toLogin.
     */
    private void failed(ResponseThrowable e) {
        e.printStackTrace();
        if (!mReLogin && EmptyUtils.isNotEmpty(CacheUtil.getTelephone()) && EmptyUtils.isNotEmpty(CacheUtil.getPwd())) {
            getSalt();
        } else {
            toLogin();
        }
    }

    private void saveInfo(UserInfo userInfo) {
        // The user info is stored even when null; the per-field values are written only when it is
        // non-empty.
        CacheUtil.setFirst(false);
        CacheUtil.setRememberPwd(true);
        CacheUtil.setUserInfo(userInfo);
        if (EmptyUtils.isNotEmpty(userInfo)) {
            CacheUtil.setTelephone(userInfo.telephone);
            CacheUtil.setAppGesture(userInfo.appGesture);
            CacheUtil.setAppImg(userInfo.appImg);
            CacheUtil.setOpenId(userInfo.openId);
        }
    }

    public void getSalt() {
        mReLogin = true;
        RetrofitClient.getInstance().create(ApiService.class)
                .getSaltNew(CacheUtil.getTelephone(), 3)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The salt arrives in response.data and is hashed with the cached plain
                        // password by DigestUtil.getSHA256; an empty salt or an error response
                        // abandons re-login.
                        if (response.isOk() && EmptyUtils.isNotEmpty(response.data)) {
                            mPwd = DigestUtil.getSHA256(CacheUtil.getPwd(), (String) response.data);
                            getSession();
                        } else {
                            toLogin();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        toLogin();
                    }
                });
    }

    public void getSession() {
        // Removing the token first means a failed session or login leaves no cached token, so the
        // next launch goes straight to the login screen.
        CacheUtil.removeToken();
        RetrofitClient.getInstance().create(ApiService.class)
                .getSession()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> getSessionSuccess(baseResponse), throwable -> failed((ResponseThrowable) throwable));
    }

    private void getSessionSuccess(BaseResponse<LoginEntity> response) {
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.token)) {
            // The session token is cached before login and is replaced by the login token in
            // loginSuccess.
            CacheUtil.setToken(response.data.token);
            login();
        } else {
            toLogin();
        }
    }

    public void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", CacheUtil.getTelephone());
        map.put("loginType", "2");
        // Sends mPwd, the salted hash, not the cached plain password.
        map.put("password", mPwd);
        map.put("roleType", "3");
        map.put("app", "1");
        map.put("pwdEncrypt", true);
        RetrofitClient.getInstance().create(ApiService.class)
                .login(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> loginSuccess(baseResponse), throwable -> failed((ResponseThrowable) throwable));
    }

    private void loginSuccess(BaseResponse<LoginEntity> response) {
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.token)) {
            CacheUtil.setToken(response.data.token);
            // Fetches user info again with the new token; mReLogin is now true, so if this fails
            // too the user goes to the login screen.
            getUserInfo();
        } else {
            toLogin();
        }
    }

    /**
     * Also called directly from SplashActivity when no usable token, login flag or network is
     * available.
     */
    public void toLogin() {
        ARouter.getInstance().build("/login/main")
                .withTransition(R.anim.anim_right_in, R.anim.anim_left_out)
                .navigation();
        finish();
    }
}
