/*
 * Holds the trip detail screen's state and makes its two network calls: the track points for a
 * vehicle and time range, and the behavior score details for a trip id. The activity supplies the
 * summary values as strings. Results are published through mDatas and behaviorInfoRecords, whose
 * change callbacks in the activity draw the map and the chart. Each request shows the loading
 * dialog on subscribe and dismisses it in both its success and failure handlers. The toolbar's
 * share icon fires showShareDialog, a one-shot event the activity observes.
 */
package cn.com.elromex.module_trip_report.ui.detail;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.http.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TripReportDetailsViewModel extends ToolbarViewModel {


    /**
     * id starts empty and the displayed numbers start as "0" until the activity or a response sets
     * them.
     */
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> score = new ObservableField<>("0");
    public ObservableField<String> maxSpeed = new ObservableField<>("0");
    public ObservableField<String> avgSpeed = new ObservableField<>("0");
    public ObservableField<String> duration = new ObservableField<>("0");
    public ObservableField<String> mileage = new ObservableField<>("0");

    /**
     * Starts as an empty list so that get().clear() in the track handlers is called on a list
     * rather than on null.
     */
    public ObservableField<List<TrackInfo>> mDatas = new ObservableField<>(new ArrayList<>());

    /**
     * Starts null and is set only when a response carries at least one record.
     */
    public ObservableField<List<BehaviorInfoRecords>> behaviorInfoRecords = new ObservableField<>();

    public SingleLiveEvent<Void> showShareDialog = new SingleLiveEvent<>();

    public TripReportDetailsViewModel(Application application) {
        super(application);
        //标题初始化
        setTitleText("行程日志");
        setRightDrawable(R.drawable.icon_share_w);
        setRightIconVisible(View.VISIBLE);
    }

    /**
     * 显示分享框
     */
    @Override
    public BindingCommand rightIconOnClick() {
        return new BindingCommand(() -> {
            showShareDialog.call();
        });
    }

    /**
     * 获取轨迹
     * @param vin
     * @param startTime
     * @param endTime
     */
    public void getTrackInfo(String vin, String startTime, String endTime) {
        // The request body is a JSON object with vin, startTime and endTime, sent as
        // application/json.
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("vin", vin);
            requestData.put("startTime", startTime);
            requestData.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestData.toString());
        // The call is bound to the lifecycle provider, threaded by schedulersTransformer and has
        // its errors passed through exceptionTransformer. The error handler casts every throwable
        // to ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .getTrackInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> getTrackInfoSuccess((TrackEntity) response),
                        throwable -> failed((ResponseThrowable) throwable));
    }

    private void getTrackInfoSuccess(TrackEntity response) {
        dismissDialog();
        // Clears the old points in place before checking the response. Observers are not notified
        // by this, so the map only updates on the set below.
        mDatas.get().clear();
        if (response.isOk()) {
            // Only a response with exactly one record and a non-empty dataList is accepted; that
            // list replaces mDatas. Anything else, including two or more records, shows a no-track
            // toast.
            if(EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.records) && response.data.records.size() == 1
                    && EmptyUtils.isNotEmpty(response.data.records.get(0).dataList) && response.data.records.get(0).dataList.size() > 0){
                mDatas.set(response.data.records.get(0).dataList);
            } else {
                ToastUtils.showShort("没有轨迹数据！");
            }
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        mDatas.get().clear();
        throwable.printStackTrace();
    }

    /**
     * 查询分数细节
     */
    public void getBehaviorInfoByTripId() {

        // Reads id when the call is made, so the activity must set it first.
        RetrofitClient.getInstance().create(ApiService.class)
                .getdBehaviorInfoByTripId(id.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> getdBehaviorInfoByTripIdSuccess((BaseResponse<BehaviorInfoEntity>) response),
                        throwable -> getdBehaviorInfoByTripIdFailed((ResponseThrowable) throwable));
    }

    private void getdBehaviorInfoByTripIdSuccess(BaseResponse<BehaviorInfoEntity> response) {
        dismissDialog();
        if (response.isOk()) {
            // An ok response without records leaves behaviorInfoRecords as it was, so the chart
            // and score are not redrawn.
            if(EmptyUtils.isNotEmpty(response.getData()) && EmptyUtils.isNotEmpty(response.getData().records) && response.getData().records.size() > 0){
                behaviorInfoRecords.set(response.getData().records);
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void getdBehaviorInfoByTripIdFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        // Besides printing the trace, the failure handler shows the throwable's message as a
        // toast.
        ToastUtils.showShort(throwable.message);
    }
}
