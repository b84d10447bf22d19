/*
 * Backs the track playback screen. It holds the chosen time range, the fetched track points, the
 * playback speed and play state, and the overview texts, all as observable fields bound to the
 * layout. getTrackInfo and getTrackInfoByTime both post the vehicle id and the sTime/eTime range
 * as JSON and show a loading dialog while subscribing. On a usable reply they fill mDatas and fire
 * addTracks; otherwise a toast is shown, and the dialog is dismissed on every path.
 */
package cn.com.elromex.module_track_playback.ui.trackPlayback;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_track_playback.http.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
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

public class TrackPlaybackViewModel extends ToolbarViewModel {
    /**
     * Unlike sTime and eTime, these two are not put into either request body.
     */
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    /**
     * Starts as an empty mutable list. getTrackInfoSuccess replaces the list itself, while
     * getTrackInfoByTimeSuccess appends points into whichever list is held at that moment.
     */
    public ObservableField<List<TrackInfo>> mDatas = new ObservableField<>(new ArrayList<>());

    /**
     * Fired with no payload, and only after mDatas has been filled with a non-empty point list.
     */
    public SingleLiveEvent<Void> addTracks = new SingleLiveEvent<>();


    /**
     * 倍速等级
     */
    public ObservableField<Integer> level = new ObservableField<>(0);

    /**
     * 倍速数值
     */
    public int[] multiples = new int[]{1, 2, 4, 8};
    /**
     * Index-aligned with multiples, and both are indexed by level. These fields must stay declared
     * before multipleText, because its initializer reads multipleLevels[level.get()].
     */
    public String[] multipleLevels = new String[]{"x1倍数", "x2倍数", "x4倍数", "x8倍数"};
    /**
     * 倍速显示文字
     */
    public ObservableField<String> multipleText = new ObservableField<>(multipleLevels[level.get()]);

    /**
     * 能耗标题
     */
    public ObservableField<String> totalFuelTitle = new ObservableField<>("总能耗(L)");
    public ObservableField<String> averageFuelConsumptionTitle = new ObservableField<>("百公里能耗\n(L/100km)");


    /**
     * 概览标题数值
     */
    public ObservableField<String> totalMileage = new ObservableField<>("");
    public ObservableField<String> consumingTime = new ObservableField<>("");
    public ObservableField<String> totalFuel = new ObservableField<>("");
    public ObservableField<String> averageFuelConsumption = new ObservableField<>("");
    public ObservableField<String> maxSpeed = new ObservableField<>("");
    public ObservableField<String> minSpeed = new ObservableField<>("");
    public ObservableField<String> averageSpeed = new ObservableField<>("");

    /**
     * 车辆驾驶员 顶部数据
     */
    public ObservableField<String> driverName = new ObservableField<>("");
    public ObservableField<String> plateNo = new ObservableField<>("");

    /**
     * 选择时间 顶部展示
     */
    public ObservableField<String> sTime = new ObservableField<>("");
    public ObservableField<String> eTime = new ObservableField<>("");

    /**
     * 底部滑动布局visibility 为GONE
     */
    public ObservableField<Integer> bottomVisibility = new ObservableField<>(View.GONE);


    /**
     * Playback state grouped for binding: play is toggled by the play command, playSpeed starts at
     * "0" and playTime starts as null.
     */
    public class UIChangeObservable {
        public ObservableBoolean play = new ObservableBoolean(false);
        public ObservableField<String> playSpeed = new ObservableField<>("0");
        public ObservableField<String> playTime = new ObservableField<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public TrackPlaybackViewModel(Application application) {
        super(application);
        setTitleText("轨迹回放");
    }

    /**
     * 播放暂停
     */
    public BindingCommand play = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads and writes the same flag, so two taps bring it back to false.
            uc.play.set(!uc.play.get());
        }
    });
    /**
     * 倍速
     */
    public BindingCommand multipleClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Cycles the index through 0..3 and wraps. For example, from 3: (3 + 1) % 4 = 0, so
            // the label returns to "x1倍数". The label is set in the same step so it never lags the
            // level.
            level.set((level.get() + 1) % multipleLevels.length);
            multipleText.set(multipleLevels[level.get()]);
        }
    });


    /**
     * Requests the whole track for the sTime/eTime range. A JSONException from put is only logged,
     * and the body is still sent with whatever keys were added.
     */
    public void getTrackInfo(String vin) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin", vin);
            jsonObject.put("startTime", sTime.get());
            jsonObject.put("endTime", eTime.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The showDialog in doOnSubscribe is paired with dismissDialog in both the success handler
        // and failed.
        RetrofitClient.getInstance().create(ApiService.class).getTrackInfo(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(result -> getTrackInfoSuccess(result), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * Same request shape as getTrackInfo plus isFilterSpeed and a maxRows cap; maxRows is sent as
     * the string "10000", not a number.
     */
    public void getTrackInfoByTime(String vin) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin", vin);
            jsonObject.put("isFilterSpeed", true);
            jsonObject.put("maxRows", "10000");
            jsonObject.put("startTime", sTime.get());
            jsonObject.put("endTime", eTime.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class).getTrackInfoByTime(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(result -> getTrackInfoByTimeSuccess(result), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * Accepts the reply only when it is ok, has exactly one record, and that record's dataList is
     * non-empty. A non-ok reply shows the server's msg, and every other case shows the no-data
     * toast.
     */
    private void getTrackInfoSuccess(BaseResponse<TrackEntity> result) {
        dismissDialog();
        if (result.isOk()) {
            if (EmptyUtils.isNotEmpty(result.data)) {
                if (EmptyUtils.isNotEmpty(result.data.records) && result.data.records.size() == 1) {
                    if (EmptyUtils.isNotEmpty(result.data.records.get(0).dataList) && result.data.records.get(0).dataList.size() > 0) {
                        mDatas.set(result.data.records.get(0).dataList);
                        addTracks.call();
                    } else {
                        ToastUtils.showShort("没有轨迹数据！");
                    }
                } else {
                    ToastUtils.showShort("没有轨迹数据！");
                }
            } else {
                ToastUtils.showShort("没有轨迹数据！");
            }
        } else {
            ToastUtils.showShort(result.msg);
        }
    }

    /**
     * Treats the reply as a list of segments. Segments with two or fewer points are skipped whole,
     * and from the rest only points with speed of at least 7.0 are appended to mDatas. For
     * example, segments of sizes 2 and 3, with speeds 5, 8 and 9 in the second, keep just two
     * points.
     */
    private void getTrackInfoByTimeSuccess(BaseResponse<TrackByTimeEntity> result) {
        if (result.isOk()) {
            if (EmptyUtils.isNotEmpty(result.data)) {
                if (EmptyUtils.isNotEmpty(result.data.records) && result.data.records.size() == 1) {
                    if (EmptyUtils.isNotEmpty(result.data.records.get(0).dataList) && result.data.records.get(0).dataList.size() > 0) {
                        for (int i = 0; i < result.data.records.get(0).dataList.size(); i++) {
                            if (result.data.records.get(0).dataList.get(i).size() > 2) {
                                for (int j = 0; j < result.data.records.get(0).dataList.get(i).size(); j++) {
                                    if (result.data.records.get(0).dataList.get(i).get(j).speed >= 7.0) {
                                        mDatas.get().add(result.data.records.get(0).dataList.get(i).get(j));
                                    }
                                }
                            }
                        }
                        // At least three kept points are needed before addTracks fires. With the
                        // example's two points, the list is cleared and the no-data toast is shown
                        // instead.
                        if (EmptyUtils.isNotEmpty(mDatas.get()) && mDatas.get().size() > 2) {
                            addTracks.call();
                        } else {
                            mDatas.get().clear();
                            ToastUtils.showShort("没有轨迹数据！");
                        }
                    } else {
                        ToastUtils.showShort("没有轨迹数据！");
                    }
                } else {
                    ToastUtils.showShort("没有轨迹数据！");
                }
            } else {
                ToastUtils.showShort("没有轨迹数据！");
            }

        } else {
            // Unlike getTrackInfoSuccess, a non-ok reply here shows the fixed no-data text, not
            // result.msg.
            ToastUtils.showShort("没有轨迹数据！");
        }
        // Placed after all branches, so the dialog closes whichever path was taken.
        dismissDialog();
    }

    /**
     * Error path for both requests: it closes the dialog, logs the stack trace and shows the
     * message carried by the ResponseThrowable.
     */
    private void failed(ResponseThrowable ex) {
        dismissDialog();
        ex.printStackTrace();
        ToastUtils.showShort(ex.message);
    }

}
