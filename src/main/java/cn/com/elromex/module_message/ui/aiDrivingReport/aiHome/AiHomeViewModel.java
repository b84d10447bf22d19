/*
 * Holds the state of the AI report home screen and loads the report on demand. Pressing
 * view-report requests the report by message id. On success with data, the result is bundled with
 * title, id and month and handed to the report screen; otherwise a toast shows the server message
 * or an empty-data note. The toolbar's right icon is set to a share icon and only raises
 * showShareDialog, so the activity builds the dialog.
 */
package cn.com.elromex.module_message.ui.aiDrivingReport.aiHome;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.http.ApiService;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport.AIDrivingReportActivity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AiHomeViewModel extends ToolbarViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> month = new ObservableField<>("");
    /**
     * Observed by the activity, which opens the share dialog each time this is called.
     */
    public SingleLiveEvent<Void> showShareDialog = new SingleLiveEvent<>();

    //查看报告
    public BindingCommand viewReportClick = new BindingCommand<>(() -> {
        getAIMessageInfo();
    });

    public AiHomeViewModel(@NonNull Application application) {
        super(application);
        setRightDrawable(R.drawable.icon_share);
        setRightIconVisible(View.VISIBLE);
    }

    @Override
    public BindingCommand rightIconOnClick() {
        return new BindingCommand(() -> {
            showShareDialog.call();
        });
    }

    /**
     * 根据消息id查看报告
     */
    public void getAIMessageInfo() {
        // The request is bound to the view model's lifecycle provider and then run through the
        // shared scheduler and error transformers. Errors are cast to ResponseThrowable for the
        // failure handler, and the progress dialog shown on subscribe is dismissed in both
        // outcomes.
        RetrofitClient.getInstance().create(ApiService.class).getAIMessageInfo(id.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> getAIMessageInfoSuccess(response), throwable -> getAIMessageInfoFailed((ResponseThrowable) throwable));
    }

    private void getAIMessageInfoSuccess(BaseResponse<AIDrivingEntity> response) {
        dismissDialog();
        // A response that is ok but carries empty data shows the empty-report toast instead of
        // opening an empty report.
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty(response.getData())) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title.get());
                bundle.putString("id", id.get());
                bundle.putString("month", month.get());
                bundle.putSerializable("entity", response.getData());
                // Passes title, id, month and the whole entity on, then finishes so back does not
                // return here.
                startActivity(AIDrivingReportActivity.class, bundle);
                finish();
            } else {
                ToastUtils.showShort("报告数据为空");
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Logs the error and, like the not-ok case, shows a toast.
     */
    private void getAIMessageInfoFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
    }
}
