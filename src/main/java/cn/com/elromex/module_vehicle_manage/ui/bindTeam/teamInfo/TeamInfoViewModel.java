/*
 * Holds the values shown on the team screen and sends the bind request. The confirm button's
 * command does not call the server. It only raises uc.showDialog, and the activity answers by
 * showing a confirmation dialog that calls bindTeam. bindTeam sends the team id and vehicle id,
 * and a loading dialog is shown while it runs. A successful reply shows a toast and closes the
 * screen, while a failed reply or a transport error shows a message and leaves the screen open.
 */
package cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TeamInfoViewModel extends ToolbarViewModel {

    public ObservableField<String> vehicleId = new ObservableField<>("");

    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> teamName = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> company = new ObservableField<>("");

    /**
     * Groups the events that the activity observes to drive UI that the view model cannot create
     * itself.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Deliberately indirect: binding happens only after the user confirms in the dialog.
     */
    public BindingCommand confirmClick = new BindingCommand(() -> {
        uc.showDialog.call();
    });

    public TeamInfoViewModel(@NonNull Application application) {
        super(application);
        setTitleText("关联车队");
    }

    public class UIChangeObservable {
        /**
         * A Void payload means call() just signals the event and carries no data.
         */
        public SingleLiveEvent<Void> showDialog = new SingleLiveEvent<>();
    }


    /**
     * Both arguments come from fields that TeamInfoActivity.initData sets. id is the team's id and
     * vehicleId is the vehicle being linked.
     */
    public void bindTeam() {
        RetrofitClient.getInstance().create(ApiService.class)
                .bindTeam(id.get(),vehicleId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(
                        response -> bindTeamSuccess(response),
                        throwable -> {
                            // The cast lets the handler read the converted error's message.
                            bindTeamFailed((ResponseThrowable) throwable);
                        });
    }

    private void bindTeamSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("关联车队成功");
            // On success the screen closes. BindTeamActivity finished before this screen opened,
            // so the user returns to whatever screen launched the bind flow.
            finish();
        }else{
            // Reads the msg field directly to show the server's reason for refusing the bind.
            ToastUtils.showShort(response.msg);
        }
    }

    private void bindTeamFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
