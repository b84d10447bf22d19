/*
 * Loads one fuel-error record by content id and exposes it as observable fields for the layout. A
 * dialog is shown on subscribe, and both the success and failure handlers dismiss it. An OK
 * response copies the time, remark and coordinates, then fires changeUI so the activity can start
 * address lookup. A non-OK response or an error only shows a toast.
 */
package cn.com.elromex.module_message.ui.oilError;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OilErrorViewModel extends ToolbarViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public SingleLiveEvent<Void> changeUI = new SingleLiveEvent<>();
    /**
     * Both coordinates stay at 0.0 unless the response carries a non-empty value for them; the
     * activity passes them to its address lookup.
     */
    public Double latitude = 0.000000, longitude = 0.000000;

    public OilErrorViewModel(Application application) {
        super(application);
        setTitleText("详情");
    }

    public void getOilErrorByContentId(String contentId) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getOilErrorByContentId(contentId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(baseResponse -> getOilErrorByContentIdSuccess((BaseResponse<OilErrorEntity>) baseResponse),
                        throwable -> getOilErrorByContentIdFailed((ResponseThrowable) throwable));
    }

    private void getOilErrorByContentIdSuccess(BaseResponse<OilErrorEntity> baseResponse) {
        dismissDialog();
        if (baseResponse.isOk()) {
            // Only values longer than 16 characters are copied. A 19-character time keeps
            // characters 0 to 15 and drops the last three, while a time of 16 characters or fewer
            // leaves the time field at its previous value.
            if (EmptyUtils.isNotEmpty(baseResponse.getData().createTime) && baseResponse.getData().createTime.length() > 16) {
                time.set(baseResponse.getData().createTime.substring(0, 16));
            }
            remark.set(baseResponse.getData().fuelInfo);
            if (EmptyUtils.isNotEmpty(baseResponse.getData().latitude)) {
                latitude = Double.valueOf(baseResponse.getData().latitude);
            }
            if (EmptyUtils.isNotEmpty(baseResponse.getData().longitude)) {
                longitude = Double.valueOf(baseResponse.getData().longitude);
            }
            // changeUI fires only on this path, so the activity never starts address polling after
            // a failed or non-OK response.
            changeUI.call();
        } else {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    private void getOilErrorByContentIdFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

}
