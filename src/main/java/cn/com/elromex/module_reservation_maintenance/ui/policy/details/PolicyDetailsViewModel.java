/*
 * Holds the title, time and content shown by the policy details screen and loads the content.
 * queyServicePolicyById requests the policy by id, shows a loading dialog on subscribe and routes
 * the result to one of two handlers, each of which dismisses the dialog. On success the content
 * field is set, and the activity observes that field to render the HTML.
 */
package cn.com.elromex.module_reservation_maintenance.ui.policy.details;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_reservation_maintenance.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PolicyDetailsViewModel extends ToolbarViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public PolicyDetailsViewModel(Application application) {
        super(application);
        setTitleText("服务政策");
    }

    /**
     * The request is bound to the lifecycle provider, then given RxUtils schedulers and error
     * mapping before subscription.
     */
    public void queyServicePolicyById(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .queyServicePolicyById(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> queyServicePolicyByIdSuccess(response),
                        throwable -> queyServicePolicyByIdFailed(throwable));
    }

    private void queyServicePolicyByIdSuccess(BaseResponse<PolicyDetailsEntity> response) {
        dismissDialog();
        // Three outcomes: a non-ok response toasts the server message, an ok response with null
        // data or empty contant toasts a fixed notice, and only an ok response with non-empty
        // contant updates content.
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().contant)) {
                content.set(response.getData().contant);
            } else {
                ToastUtils.showShort("该服务政策详情数据为空");
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void queyServicePolicyByIdFailed(Throwable throwable) {
        dismissDialog();
        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
    }

}
