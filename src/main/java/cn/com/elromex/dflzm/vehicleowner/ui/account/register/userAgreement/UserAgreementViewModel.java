/*
 * Loads agreement text for UserAgreementActivity. getUserAgreement requests the given type behind
 * a loading dialog. On an ok response with data, success stores the HTML in content and then fires
 * changeContent. The activity reads content when that event arrives, so the set must come before
 * the call. agreeClick fires agree, which the activity answers by returning RESULT_OK. Failed
 * requests dismiss the dialog and show a toast.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement;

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
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserAgreementViewModel extends ToolbarViewModel {
    /**
     * Carries no value; only the firing matters.
     */
    public SingleLiveEvent<Void> agree = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> changeContent = new SingleLiveEvent<>();

    public ObservableField<String> content = new ObservableField<>("");
    public UserAgreementViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand agreeClick = new BindingCommand(() -> {
        agree.call();
    });

    /**
     * type is sent unchanged; the activity passes 1 or 2.
     */
    public void getUserAgreement(int type){
        RetrofitClient.getInstance().create(ApiService.class).getUserAgreement(type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response ->
                        success(response)
                        , throwable -> failed((ResponseThrowable) throwable));
    }

    private void success(BaseResponse<UserAgreementEntity> response){
        dismissDialog();
        if (response.isOk()){
            // With no data, content stays empty and nothing fires. A non-ok response shows
            // its message as a toast, as a request failure does.
            if (EmptyUtils.isNotEmpty(response.getData())){
                content.set(response.getData().content);
                changeContent.call();
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void failed(ResponseThrowable throwable){
        // Dismissed here as well, because doOnSubscribe opened the dialog for this request
        // whatever its outcome.
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
