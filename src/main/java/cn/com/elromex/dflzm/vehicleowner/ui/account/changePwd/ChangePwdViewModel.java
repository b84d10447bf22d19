/*
 * Checks and submits the password form in one of two modes, chosen by isHavePwd. With an existing
 * password, complete() hashes the old password with the cached salt and the new one with a fresh
 * six-digit salt, then posts to updatePwd. Without one, setPwd() hashes the new password and posts
 * it with the user id to updateUserInfo. Either success caches the new password, then refreshes
 * the user info, and that refresh closes the screen. The salt stays in num between the request and
 * the refresh, so cacheNewSalt can store it if the refresh does not return an OK response.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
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

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class ChangePwdViewModel extends ToolbarViewModel {
    /**
     * One generator shared by every instance to draw salts.
     */
    private static final SecureRandom SALT_RANDOM = new SecureRandom();
    /**
     * Defaults to true; the activity overwrites it in initData from the cached salt.
     */
    public final ObservableField<Boolean> isHavePwd = new ObservableField<>(true);

    public final ObservableField<String> newPwdHint = new ObservableField<>("请输入新密码");

    public final ObservableField<String> confirmPwdHint = new ObservableField<>("请再次输入新密码");

    public final ObservableField<String> oldPwd = new ObservableField<>("");
    public final ObservableField<String> newPwd = new ObservableField<>("");
    public final ObservableField<String> confirmPwd = new ObservableField<>("");
    /**
     * The last salt drawn. It is shared between the request that sent it and the later
     * cacheNewSalt fallback, and each new submission overwrites it.
     */
    private int num;

    public ChangePwdViewModel(Application application) {
        super(application);
    }

    /**
     * Both branches run their checks in the same order and stop at the first failure; only the
     * change branch asks for the old password. A new password that passes the format check but
     * differs from the confirmation reaches the equality test and shows the mismatch toast.
     */
    public BindingCommand completeClick = new BindingCommand<>(() -> {
        if(isHavePwd.get()){
            if(EmptyUtils.isEmpty(oldPwd.get())){
                ToastUtils.showShort("请输入原密码");
                return;
            }
            if(EmptyUtils.isEmpty(newPwd.get())){
                ToastUtils.showShort("请输入新密码");
                return;
            }
            if(!RegexUtils.isPwd(newPwd.get())){
                ToastUtils.showShort("密码格式错误（8-16位，含数字、大小写字母、符号）");
                return;
            }
            if(EmptyUtils.isEmpty(confirmPwd.get())){
                ToastUtils.showShort("请再次输入新密码");
                return;
            }
            if(!newPwd.get().equals(confirmPwd.get())){
                ToastUtils.showShort("确认密码错误");
                return;
            }
            complete();
        }else {
            if(EmptyUtils.isEmpty(newPwd.get())){
                ToastUtils.showShort("请输入密码");
                return;
            }
            if(!RegexUtils.isPwd(newPwd.get())){
                ToastUtils.showShort("密码格式错误（8-16位，含数字、大小写字母、符号）");
                return;
            }
            if(EmptyUtils.isEmpty(confirmPwd.get())){
                ToastUtils.showShort("请再次输入密码");
                return;
            }
            if(!newPwd.get().equals(confirmPwd.get())){
                ToastUtils.showShort("确认密码错误");
                return;
            }
            setPwd();
        }
    });

    private void complete(){
        JSONObject jsonObject = new JSONObject();
        try {
            // The old password is hashed with the salt already on the account; the new password
            // gets the fresh salt drawn next.
            jsonObject.put("oldPwd", DigestUtil.getSHA256(oldPwd.get(),CacheUtil.getUserInfo().salt));
            // new six-digit salt for the new password hash
            num = 100000 + SALT_RANDOM.nextInt(900000);
            // nextInt(900000) yields 0..899999, so num spans 100000..999999 and always has six
            // digits. For example, a draw of 42 gives 100042, hashed as the string "100042".
            jsonObject.put("newPwd",DigestUtil.getSHA256(newPwd.get(),String.valueOf(num)));
            // The salt goes into the JSON as a number, while the hash above used its string form.
            jsonObject.put("salt",num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = okhttp3.RequestBody.
                create(okhttp3.MediaType.parse("application/json"),jsonObject.toString());
        // Same composed chain and dialog handling as the set-password request; both errors go to
        // failed.
        RetrofitClient.getInstance().create(ApiService.class)
                .updatePwd(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        success(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        failed((ResponseThrowable) throwable);
                    }
                });
    }

    private void success(BaseResponse response){
        dismissDialog();
        if(response.isOk()){
            ToastUtils.showShort("密码修改成功");
            // Caches the new password as typed before the refresh, so it is stored whether or not
            // the refresh succeeds.
            CacheUtil.setPwd(newPwd.get());
            // The screen is closed from inside the refresh, not here.
            getUserInfo();
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Shared failure handler for both submit requests; the screen stays open so the user can
     * retry.
     */
    private void failed(ResponseThrowable throwable){
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    private void setPwd(){
        JSONObject jsonObject = new JSONObject();
        try {
            // Set-password mode names the account by its cached id and sends the hash under "pwd"
            // to updateUserInfo, with no old password.
            jsonObject.put("id", CacheUtil.getUserInfo().id);
            // new six-digit salt for the password hash
            num = 100000 + SALT_RANDOM.nextInt(900000);
            // Same salt rule as complete(): num falls in 100000..999999 and is hashed in its
            // string form.
            jsonObject.put("pwd",DigestUtil.getSHA256(newPwd.get(),String.valueOf(num)));
            jsonObject.put("salt",num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = okhttp3.RequestBody.
                create(okhttp3.MediaType.parse("application/json"),jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .updateUserInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        setPwdSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        failed((ResponseThrowable) throwable);
                    }
                });
    }

    private void setPwdSuccess(BaseResponse response){
        dismissDialog();
        if(response.isOk()){
            ToastUtils.showShort("密码设置成功");
            // Same follow-up as a changed password: cache it, then refresh the user info.
            CacheUtil.setPwd(newPwd.get());
            getUserInfo();
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * The screen closes once the refresh completes. On error or a non-OK response the cached
     * user info keeps its other fields and takes the salt of the latest request.
     */
    private void getUserInfo(){
        // No progress dialog here; the refresh runs quietly after the success toast.
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) throws Exception {
                        if(response.isOk()){
                            // The server's copy replaces the whole cached record, new salt
                            // included, before the screen closes.
                            CacheUtil.setUserInfo(response.data);
                            finish();
                        }else {
                            cacheNewSalt();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        cacheNewSalt();
                    }
                });
    }

    /**
     * Patches only the salt, with the value sent alongside the new password hash, so a later
     * complete() hashes the old password with that same salt. It then closes the screen like the
     * OK path.
     */
    private void cacheNewSalt(){
        UserInfo userInfo = CacheUtil.getUserInfo();
        userInfo.salt = String.valueOf(num);
        CacheUtil.setUserInfo(userInfo);
        finish();
    }
}
