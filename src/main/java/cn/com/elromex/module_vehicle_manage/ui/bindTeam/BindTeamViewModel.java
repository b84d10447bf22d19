/*
 * Resolves a scanned QR code into a team record and opens TeamInfoActivity with it. getTeamInfo
 * builds the request and binds it to the screen lifecycle. It runs on the utility schedulers, and
 * errors are converted before they reach a callback. The loading dialog opens on subscribe, and
 * exactly one of the success or failure handlers closes it. On success the record and the
 * vehicle's plate and id go in a Bundle to the next screen, and this screen finishes.
 */
package cn.com.elromex.module_vehicle_manage.ui.bindTeam;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.http.ApiService;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo.TeamInfoActivity;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo.TeamInfoEntity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindTeamViewModel extends ToolbarViewModel {

    /**
     * Set by BindTeamActivity.initData. These values are only copied into the navigation Bundle,
     * never into the request.
     */
    public ObservableField<String> plateNo = new ObservableField<>("");
    public ObservableField<String> vehicleId = new ObservableField<>("");

    public BindTeamViewModel(@NonNull Application application) {
        super(application);
        setTitleText("关联车队");
    }

    /**
     * qrCode is the raw scanner result, passed unchanged as the lookup argument.
     */
    public void getTeamInfo(String qrCode) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getTeamInfo(qrCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> getTeamInfoSuccess(response)
                        ,
                        throwable -> {
                            // The cast lets the handler read the converted error's message field.
                            getTeamInfoFailed((ResponseThrowable) throwable);
                        });
    }

    private void getTeamInfoSuccess(BaseResponse<TeamInfoEntity> response) {
        dismissDialog();
        // An OK response with empty data neither navigates nor shows a toast, so the user stays on
        // the scan screen.
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty(response.getData())) {
                Bundle bundle = new Bundle();
                // TeamInfoEntity is Serializable, which lets it be stored in the Bundle under
                // "data".
                bundle.putSerializable("data", response.getData());
                bundle.putString("plateNo", plateNo.get());
                bundle.putString("vehicleId", vehicleId.get());
                startActivity(TeamInfoActivity.class, bundle);
                // Finishing here means Back from the team screen skips this scan screen.
                finish();
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void getTeamInfoFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        // The dialog is closed first, so a failure never leaves the loading indicator showing.
        ToastUtils.showShort(throwable.message);
    }
}
