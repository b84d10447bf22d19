/*
 * Validates a user name and a new password, then sends them to the server with the password hashed
 * under a random six-digit salt. When the server accepts, a fixed chain of requests follows.
 * getSalt fetches the server's salt and rehashes the password into mPwd, and getSession clears the
 * cached token and stores a new one. login sends the name and mPwd and stores the returned token,
 * and getUserInfo caches the profile and routes to the home screen. A rejection anywhere after the
 * first request routes to the login screen and closes this one. A failed first request only shows
 * a toast, so the user can retry.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.LoginEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.UserInfo;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DigestUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstLoginViewModel extends BaseViewModel {
    /**
     * One shared generator supplies the salt for every submission.
     */
    private static final SecureRandom SALT_RANDOM = new SecureRandom();
    /**
     * Not final and written from outside: the activity pre-fills it, and submission trims it in
     * place.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public final ObservableField<String> pwd = new ObservableField<>("");
    public final ObservableField<String> confirmPwd = new ObservableField<>("");

    public FirstLoginViewModel(Application application) {
        super(application);
    }

    public BindingCommand backOnClick = new BindingCommand(() -> {
            finish();
    });

    public BindingCommand submissionClick = new BindingCommand(() -> {
            submission();
    });
    //提交
    public void submission(){
        // Checks run in order, and the first failing one shows a toast and returns, so nothing is
        // sent until every check passes.
        if (EmptyUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入用户名");
            return;
        }
        // The trimmed name is written back, so the format check and every later request (salt
        // lookup, login) use the same trimmed value.
        userName.set(userName.get().trim());
        if (!RegexUtils.isLoginName(userName.get())){
            ToastUtils.showShort("用户名格式错误（4-16位字母/字母+数字）");
            return;
        }
        if (EmptyUtils.isEmpty(pwd.get())) {
            ToastUtils.showShort("请输入您的密码");
            return;
        }
        // The format check uses the trimmed password, while the equality check and the hashing
        // below use the value as typed.
        if (!RegexUtils.isPwd(pwd.get().trim())){
            ToastUtils.showShort("密码格式错误（8-16位，含数字、大小写字母、符号）");
            return;
        }
        if (EmptyUtils.isEmpty(confirmPwd.get())) {
            ToastUtils.showShort("请再次输入密码");
            return;
        }
        // confirmPwd is known to be non-empty here; the comparison is exact, including any spaces.
        if (!pwd.get().equals(confirmPwd.get())){
            ToastUtils.showShort("确认密码错误");
            return;
        }
        setUserNameAndPwd();
    }

    /**
     * Builds a JSON body with the name, the salted SHA-256 of the password and the salt, then
     * posts it; a successful reply starts the salt/session/login chain.
     */
    public void setUserNameAndPwd(){
        JSONObject param = new JSONObject();
        try {
            param.put("userName", userName.get());
            //随机六位盐值
            int salt = 100000 + SALT_RANDOM.nextInt(900000);
            // The hash uses the salt's decimal string, and the salt is sent beside it as a number
            // so the server can recompute the same hash.
            param.put("pwd", DigestUtil.getSHA256(pwd.get(),String.valueOf(salt)));
            param.put("salt",salt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // The error handler casts to ResponseThrowable, so it relies on the exception transformer
        // delivering that type; the lifecycle binding drops the result once the screen is gone.
        RetrofitClient.getInstance().create(ApiService.class)
                .setUserNameAndPwd(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> setUserNameAndPwdSuccess(response)
                        , throwable -> setUserNameAndPwdFailed((ResponseThrowable) throwable));
    }

    private void setUserNameAndPwdSuccess(BaseResponse response){
        dismissDialog();
        // Only an accepted reply moves on to getSalt; otherwise the server's message is shown and
        // the user stays on this screen.
        if (response.isOk()){
            getSalt();
        }else{
            ToastUtils.showShort(response.msg);
        }
    }


    /**
     * A transport failure here only shows the error text, so the user can submit again.
     */
    private void setUserNameAndPwdFailed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    //用服务端盐值加密后的密码
    private String mPwd;

    /**
     * Asks for the salt stored for this user name, with the argument 3. It hashes the password
     * entered on this screen with that salt into mPwd, which login later sends. A failed or empty
     * reply routes to the login screen instead.
     */
    public void getSalt() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getSalt(userName.get(), 3)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Both an ok status and a non-empty data value are required, and data is
                        // used as the salt string.
                        if (response.isOk() && EmptyUtils.isNotEmpty(response.data)) {
                            mPwd = DigestUtil.getSHA256(pwd.get(), (String) response.data);
                            getSession();
                        } else {
                            dismissDialog();
                            ARouter.getInstance().build("/login/main").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();
                        ARouter.getInstance().build("/login/main").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
                        finish();
                    }
                });
    }

    /**
     * No dialog is shown here, because the one opened when getSalt subscribed is still up. Both
     * result paths dismiss it.
     */
    public void getSession() {
        // The cached token is cleared before the session request, and getSessionSuccess stores the
        // token it returns.
        CacheUtil.removeToken();
        RetrofitClient.getInstance().create(ApiService.class)
                .getSession()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> getSessionSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * The chain continues only if the status is ok and both the data and its token are non-empty;
     * otherwise it falls back to the login screen.
     */
    private void getSessionSuccess(BaseResponse<LoginEntity> response) {
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.token)) {
            CacheUtil.setToken(response.data.token);
            login();
        } else {
            dismissDialog();
            ARouter.getInstance().build("/login/main").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
            finish();
        }
    }


    /**
     * Sends the name with mPwd (the hash made with the server's salt), not the hash made with the
     * client salt, together with fixed flag values, as a map.
     */
    public void login() {
        Map<String, Object> param = new HashMap<>();
        param.put("username", userName.get());
        param.put("password", mPwd);
        param.put("loginType", "1");
        param.put("roleType", "3");
        param.put("app", "1");
        param.put("pwdEncrypt", true);
        RetrofitClient.getInstance().create(ApiService.class)
                .login(param)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> loginSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * The dialog is dismissed before getUserInfo, so the profile request runs without one. The
     * login token replaces the session token cached earlier.
     */
    private void loginSuccess(BaseResponse<LoginEntity> response) {
        dismissDialog();
        if (response.isOk() && EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.token)) {
            CacheUtil.setToken(response.data.token);
            getUserInfo();
        } else {
            ARouter.getInstance().build("/login/main").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
            finish();
        }
    }

    /**
     * Shared by getSession, login and getUserInfo: any transport error ends the chain on the login
     * screen.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ARouter.getInstance().build("/login/main").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
        finish();
    }

    private void getUserInfo() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> getUserInfoSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * On an ok reply the profile is cached before routing home; otherwise the server message is
     * shown and the user is sent to the login screen.
     */
    private void getUserInfoSuccess(BaseResponse<UserInfo> response) {
        if (response.isOk()) {
            saveInfo(response.getData());
            dismissDialog();
            ARouter.getInstance().build("/main/home").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
            finish();
        } else {
            dismissDialog();
            ToastUtils.showShort(response.getMsg());
            ARouter.getInstance().build("/login/main").withTransition(R.anim.anim_right_in, R.anim.anim_left_out).navigation();
            finish();
        }
    }

    /**
     * The whole object is cached even when empty; the individual fields are copied only when it is
     * non-empty.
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
}
