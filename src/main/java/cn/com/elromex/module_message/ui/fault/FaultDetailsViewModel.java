/*
 * Loads a pushed fault by message id and maps it into observable fields for the detail screen. For
 * time, address and coordinates, the success handler takes the first usable value among several
 * fallbacks. It calls changeUI last, so the activity's observer reads the finished fields and the
 * plain solveMethods string. A failed request logs and shows a toast; a not-ok or empty response
 * only closes the progress dialog and leaves the fields unchanged.
 */
package cn.com.elromex.module_message.ui.fault;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaultDetailsViewModel extends ToolbarViewModel {
    public ObservableField<String> faultName = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> faultCode = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Stays null unless the response lacks both addresses; the activity then uses these
     * coordinates to look one up.
     */
    public ObservableField<Double> startLongitude = new ObservableField<>();//开始经度
    public ObservableField<Double> startLatitude = new ObservableField<>();//开始纬度
    /**
     * A plain field, not observable, so the activity reads it only after changeUI fires.
     */
    public String solveMethods;

    public SingleLiveEvent<Void> changeUI = new SingleLiveEvent<>();

    public FaultDetailsViewModel(@NonNull Application application) {
        super(application);
        setTitleText("详情");
    }

    /**
     * 根据id获取推送故障消息详情
     *
     * @param contentId 消息id
     */
    public void getFaultByContentId(String contentId) {
        // Errors are cast to ResponseThrowable before the failure handler sees them. The progress
        // dialog shown on subscribe is closed in both handlers.
        RetrofitClient.getInstance().create(ApiService.class).getFaultByContentId(contentId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(this::getFaultByContentIdSuccess, throwable -> getFaultByContentIdFailed((ResponseThrowable) throwable));
    }

    public void getFaultByContentIdSuccess(BaseResponse<FaultEntity> response) {
        dismissDialog();
        if (response.isOk() && EmptyUtils.isNotEmpty(response.getData())) {
            StringBuilder sb = new StringBuilder();
            // Plate number and fault name are joined with no separator, e.g. "A1" and "Leak" give
            // "A1Leak". Either part may be missing.
            if (EmptyUtils.isNotEmpty(response.getData().plateNo)) {
                sb.append(response.getData().plateNo);
            }
            if (EmptyUtils.isNotEmpty(response.getData().faultName)) {
                sb.append(response.getData().faultName);
            }
            faultName.set(sb.toString());

            // Times arrive as strings that Long.valueOf must parse as plain numbers. endTime is
            // used only when startTime is empty; if both are empty, the field keeps its previous
            // value.
            if (EmptyUtils.isNotEmpty(response.getData().startTime)) {
                startTime.set(TimeUtil.format(Long.valueOf(response.getData().startTime)));
            } else if (EmptyUtils.isNotEmpty(response.getData().endTime)) {
                startTime.set(TimeUtil.format(Long.valueOf(response.getData().endTime)));
            }

            faultCode.set(EmptyUtils.isNotEmpty(response.getData().faultCode) ? response.getData().faultCode : "");

            // startAddress wins over stopAddress. Coordinates are stored only when both are
            // missing, which lets the activity look the address up.
            if (EmptyUtils.isNotEmpty(response.getData().startAddress)) {
                address.set(response.getData().startAddress);
            } else if (EmptyUtils.isNotEmpty(response.getData().stopAddress)) {
                address.set(response.getData().stopAddress);
            } else {
                if (EmptyUtils.isNotEmpty(response.getData().startLatitude) &&
                        EmptyUtils.isNotEmpty(response.getData().startLongitude)) {
                    startLatitude.set(Double.valueOf(response.getData().startLatitude));
                    startLongitude.set(Double.valueOf(response.getData().startLongitude));
                } else if (EmptyUtils.isNotEmpty(response.getData().endLatitude) &&
                        EmptyUtils.isNotEmpty(response.getData().endLongitude)) {
                    startLatitude.set(Double.valueOf(response.getData().endLatitude));
                    startLongitude.set(Double.valueOf(response.getData().endLongitude));
                }
            }

            remark.set(EmptyUtils.isNotEmpty(response.getData().remark) ? response.getData().remark : "");
            solveMethods = EmptyUtils.isNotEmpty(response.getData().solveMethod) ? response.getData().solveMethod : "";

            changeUI.call();
        }
    }

    public void getFaultByContentIdFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
