/*
 * Backs the settings screen with bound labels for the version, password and gesture rows, click
 * commands for account security, about us and the update check, and logout. Logout calls the
 * server; on an OK reply or on any error it clears the openid and token, marks the user logged
 * out, calls AppExit and opens the login screen as a fresh task. The update check runs on its own
 * through a plain Retrofit callback and signals the activity through uc.changeUI.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs.AboutUsActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.AccountSecurityActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.update.CheckApkUtils;
import cn.com.elromex.dflzm.vehicleowner.ui.update.VersionEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.APKVersionCodeUtils;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasicSetupViewModel extends ToolbarViewModel {
    /**
     * Set by BasicSetupActivity in initData; both getUpdateVersion and newVersionClick use it as
     * their context.
     */
    BasicSetupActivity activity;
    public ObservableField<String> curentVersionName = new ObservableField<>("");
    public ObservableField<String> findVersion = new ObservableField<>("检查更新");
    public ObservableField<String> setGesturePwd = new ObservableField<>("手势密码设置");
    /**
     * Starting wording only; BasicSetupActivity overwrites this and setGesturePwd on every resume.
     */
    public ObservableField<String> setPwd = new ObservableField<>("修改密码");
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand accountSecurityClick = new BindingCommand(() -> {

       startActivity(AccountSecurityActivity.class);

    });
    public BindingCommand newVersionClick = new BindingCommand(() -> {
        CheckApkUtils.checkApk(activity, true);
    });
    public BindingCommand aboutUsClick = new BindingCommand(() -> {
        startActivity(AboutUsActivity.class);
    });

    public BindingCommand logoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            exitLogin();
        }
    });

    public BasicSetupViewModel(@NonNull Application application) {
        super(application);
        setTitleText("设置");
    }


    //退出登录
    private void exitLogin() {
        RetrofitClient.getInstance().create(ApiService.class)
                .logout()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> exitLoginSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * A reply that is not OK leaves the session and the screen unchanged; only the loading dialog
     * is closed.
     */
    private void exitLoginSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            CacheUtil.setOpenId("");
            CacheUtil.removeToken();
            AppManager.getAppManager().AppExit();
            // The clear-task and new-task flags start login as the root of a fresh task, so Back
            // cannot return to the earlier screens.
            ARouter.getInstance().build("/login/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
            CacheUtil.setIsLogin(false);
            finish();
        }
    }

    /**
     * A failed logout request still ends the local session in the same steps as an OK reply, so
     * the user lands on the login screen either way.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        CacheUtil.setOpenId("");
        CacheUtil.removeToken();
        CacheUtil.setIsLogin(false);
        AppManager.getAppManager().AppExit();
        ARouter.getInstance().build("/login/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        finish();
    }


    //更新版本
    public void getUpdateVersion() {
        // Only the part before the first underscore is sent: 1.4.2_beta becomes 1.4.2, while 1.4.2
        // is sent unchanged.
        String versionName = APKVersionCodeUtils.getVersionName(activity);
        if (versionName.contains("_")) {
            versionName = versionName.substring(0, versionName.indexOf("_"));
        }

        // Uses enqueue instead of the Rx chain, so no loading dialog and no lifecycle binding
        // apply here, and a failure only shows its message as a toast.
        RetrofitClient.getInstance().create(ApiService.class)
                .updateVersion("0","1",  versionName)
                .enqueue(new Callback<BaseResponse<VersionEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<VersionEntity>> call, Response<BaseResponse<VersionEntity>> response) {
                        BaseResponse<VersionEntity> data = response.body();

                        if (data != null && data.isOk()) {
                            // An isLatest of 0 counts as an available update and fires the
                            // one-shot changeUI event; a null or non-OK body changes nothing.
                            if (data.data.isLatest == 0) {
                                uc.changeUI.call();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<VersionEntity>> call, Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }


    public class UIChangeObservable {
        /**
         * A SingleLiveEvent delivers each call once, so the row is highlighted once for each check
         * that reports an update.
         */
        public SingleLiveEvent<Void> changeUI = new SingleLiveEvent<>();
    }
}
