/*
 * Backs the behavior analysis screen. It loads the list of behavior types, then, for the current
 * vehicle and period, requests a score, a summary list for the bar chart and, for the selected
 * type, totals of consumption, time, count and mileage. Each of the three period requests builds
 * its date range the same way from type and the day, week or month fields, or uses a fixed range
 * for a simulated vehicle. Results land in observable fields, and UIChangeObservable events tell
 * the view to redraw the mark, the bars or the type selector. The classify request needs
 * getAlarmDriveType to have filled behaviorTypes first.
 */
package cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_fuel_analysis.http.ApiService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DoubleFormatTool;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BehaviorAnalysisViewModel extends ToolbarViewModel {
    public ObservableField<Integer> noDataVisibility = new ObservableField<>(0);//0:不隐藏,8:隐藏
    /**
     * Filled only by getAlarmDriveTypeSuccess, which appends to it. behaviorTypePosition indexes
     * into this list to choose the type code sent with the classify request.
     */
    public ObservableField<List<BehaviorType>> behaviorTypes = new ObservableField<>(new ArrayList<>());
    public ObservableField<Integer> behaviorTypePosition = new ObservableField<>(0);
    /**
     * Integer score that the view reads after changeMark fires; it is reset to 0 when no record
     * comes back or the request fails.
     */
    public ObservableField<Integer> mark = new ObservableField<>(0);


    public ObservableField<Integer> type = new ObservableField<>(1);//1,按日；2，按周；3，按月
    /**
     * Bar chart data. getBehaviourSummary clears it in place before each request and the success
     * handler refills it, so the view should read it after changeBarBatas.
     */
    public ObservableField<List<BehaviourSummaryEntity>> barDatas = new ObservableField<>(new ArrayList<>());
    /**
     * Read from the cache once, when the view model is built. Its vin, fuel type and simulation
     * flag feed every request and setUnit.
     */
    public ObservableField<VehicleData> currentVehicle = new ObservableField<>(CacheUtil.getCurrentVehicleData());
    public ObservableField<Integer> isWeek = new ObservableField<>(8); //控制周的显示
    public ObservableField<String> startTimeString = new ObservableField<>();
    public ObservableField<String> endTimeString = new ObservableField<>();
    /**
     * Timestamps formatted with TimeUtil.PATTERN_YMD: dayTime is used for type 1, the week pair
     * for type 2, and endMonthTime together with startTimeString for type 3.
     */
    public ObservableField<Long> dayTime = new ObservableField<>(0L);
    public ObservableField<Long> startWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> endWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> startMonthTime = new ObservableField<>(0L);
    public ObservableField<Long> endMonthTime = new ObservableField<>(0L);
    /**
     * Totals for the selected behavior type, stored as text; each falls back to "0" when the
     * response has no records or the request fails.
     */
    public ObservableField<String> fuels = new ObservableField<>("0");
    public ObservableField<String> time = new ObservableField<>("0");
    public ObservableField<String> num = new ObservableField<>("0");
    public ObservableField<String> miles = new ObservableField<>("0");
    /**
     * Set by setUnit from the vehicle's fuel type after every classify response.
     */
    public ObservableField<String> fuelsUnit = new ObservableField<>("行为总油耗（L）");

    /**
     * Opens the vehicle chooser route for a result with request code 273 from the current
     * activity, so the chosen vehicle comes back to that activity, not to this view model.
     */
    public BindingCommand switchingVehiclesClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/vehicleManage/chooseVehicle")
                .navigation(AppManager.getAppManager().currentActivity(), 273);
    });

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Single-shot events the view observes: changeBarBatas after each summary response, changeMark
     * after each score response, and behaviorTypes when at least one type arrives.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> changeBarBatas = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> changeMark = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> behaviorTypes = new SingleLiveEvent<>();
    }

    public BehaviorAnalysisViewModel(Application application) {
        super(application);
        setTitleText("行为分析");
    }

    /**
     * 获取报警和驾驶行为类型
     */
    public void getAlarmDriveType() {
        // Shows the loading dialog on subscribe and both handlers dismiss it. The cast in the
        // error handler relies on exceptionTransformer having turned the error into a
        // ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .getAlarmDriveType()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> {
                            getAlarmDriveTypeSuccess(baseResponse);
                        },
                        throwable -> {
                            getAlarmDriveTypeFailed((ResponseThrowable) throwable);
                        }
                );
    }

    public void getAlarmDriveTypeSuccess(BaseListEntity<BehaviorType> driveType) {
        dismissDialog();
        if (driveType.isOk()) {
            if (EmptyUtils.isNotEmpty(driveType.data) && driveType.data.size() > 0) {
                // Appends to whatever the list already holds, so a second successful call adds the
                // same types again.
                behaviorTypes.get().addAll(driveType.data);
                uc.behaviorTypes.call();
            }
        }
    }

    public void getAlarmDriveTypeFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Starts the score, summary and classify requests together, but only when the selected
     * position lies inside the type list. With an empty list, or position 3 of a three-item list,
     * the classify request is skipped and its totals keep their previous values.
     */
    public void refreshData() {
        getBehaviourScore();
        getBehaviourSummary();
        if (EmptyUtils.isNotEmpty(behaviorTypes.get()) && behaviorTypes.get().size() > 0 && behaviorTypes.get().size() > behaviorTypePosition.get()) {
            getBehaviourClassifySummary();
        }
    }

    /**
     * 获取综合评价分数
     */
    public void getBehaviourScore() {
        String startTime = "";
        String endTime = "";
        // A simulated vehicle always gets the fixed range. Type 1 uses dayTime for both ends, type
        // 2 the week pair, and type 3 a month start built from startTimeString with endMonthTime
        // as the end. Any other type sends two empty strings.
        if (currentVehicle.get().getIsSimulation()) {
            startTime = "20200513";
            endTime = "20200516";
        } else if (type.get() == 1) {
            startTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
            endTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
        } else if (type.get() == 2) {
            startTime = TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_YMD);
            endTime = TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_YMD);
        } else if (type.get() == 3) {
            // Every '-' is removed and "01" is appended, so a dashed year-and-month string becomes
            // that month's first day in compact form.
            startTime = startTimeString.get().replace("-", "") + "01";
            endTime = TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_YMD);
        }
        // This request shows no dialog, yet its handlers dismiss one, which can close a dialog
        // opened by the summary or classify request started alongside it in refreshData.
        RetrofitClient.getInstance().create(ApiService.class)
                .getBehaviourScore(currentVehicle.get().vin, currentVehicle.get().getFuelType(), startTime, endTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(baseResponse -> {
                            getBehaviourScoreSuccess(baseResponse);
                        },
                        throwable -> {
                            getBehaviourScoreFailed((ResponseThrowable) throwable);
                        }
                );
    }

    public void getBehaviourScoreSuccess(BaseResponse<BehaviourScoreEntity> behaviourScore) {
        dismissDialog();
        if (behaviourScore.isOk()) {
            if (EmptyUtils.isNotEmpty(behaviourScore.getData())
                    && EmptyUtils.isNotEmpty(behaviourScore.getData().getRecords())
                    && EmptyUtils.isNotEmpty(behaviourScore.getData().getRecords().getList())
                    && behaviourScore.getData().getRecords().getList().size() > 0) {
                // Only the first record counts: its score text is trimmed, parsed as a float and
                // truncated, so "87.9" sets mark 87.
                mark.set(Float.valueOf(behaviourScore.getData().getRecords().getList().get(0).getScore().trim()).intValue());
            } else {
                mark.set(0);
            }
        }
        // Fires even when the response is not ok; in that case mark keeps its previous value.
        uc.changeMark.call();
    }

    public void getBehaviourScoreFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        mark.set(0);
        uc.changeMark.call();
    }

    /**
     * 获取驾驶行为汇总数据
     */
    public void getBehaviourSummary() {
        // Cleared before the request is sent, so a failed or empty response leaves the chart with
        // no data when changeBarBatas fires.
        barDatas.get().clear();
        String startTime = "";
        String endTime = "";
        if (currentVehicle.get().getIsSimulation()) {
            startTime = "20200513";
            endTime = "20200516";
        } else if (type.get() == 1) {
            startTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
            endTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
        } else if (type.get() == 2) {
            startTime = TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_YMD);
            endTime = TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_YMD);
        } else if (type.get() == 3) {
            startTime = startTimeString.get().replace("-", "") + "01";
            endTime = TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_YMD);
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getBehaviourSummary(currentVehicle.get().vin, startTime, endTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> {
                            getBehaviourSummarySuccess(baseResponse);
                        },
                        throwable -> {
                            getBehaviourSummaryFailed((ResponseThrowable) throwable);
                        }
                );
    }

    private void getBehaviourSummarySuccess(BaseListEntity<BehaviourSummaryEntity> behaviourSummary) {
        dismissDialog();
        if (behaviourSummary.isOk()) {
            if (EmptyUtils.isNotEmpty(behaviourSummary.data) && behaviourSummary.data.size() > 0) {
                barDatas.get().addAll(behaviourSummary.data);
            }
        } else {
            // A response that is not ok only shows its message; the cleared list stays empty.
            ToastUtils.showShort(behaviourSummary.msg);
        }
        uc.changeBarBatas.call();
    }

    private void getBehaviourSummaryFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        uc.changeBarBatas.call();
    }

    /**
     * 获取分类统计数据
     */
    public void getBehaviourClassifySummary() {
        String startTime = "";
        String endTime = "";
        // Like the score and summary requests, a simulated vehicle uses the fixed range;
        // otherwise the range comes from type.
        if (currentVehicle.get().getIsSimulation()) {
            startTime = "20200513";
            endTime = "20200516";
        } else if (type.get() == 1) {
            startTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
            endTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
        } else if (type.get() == 2) {
            startTime = TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_YMD);
            endTime = TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_YMD);
        } else if (type.get() == 3) {
            startTime = startTimeString.get().replace("-", "") + "01";
            endTime = TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_YMD);
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getBehaviourClassifySummary(currentVehicle.get().vin, behaviorTypes.get().get(behaviorTypePosition.get()).type, startTime, endTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(entityBaseResponse -> {
                            getBehaviourClassifySummarySuccess(entityBaseResponse);
                        },
                        throwable -> {
                            getBehaviourClassifySummaryFailed((ResponseThrowable) throwable);
                        }
                );
    }

    private void getBehaviourClassifySummarySuccess(BaseResponse<SummaryEntity> behaviourClassifySummary) {
        dismissDialog();
        if (behaviourClassifySummary.isOk()) {
            if (EmptyUtils.isNotEmpty(behaviourClassifySummary.getData()) && EmptyUtils.isNotEmpty(behaviourClassifySummary.getData().records)) {
                // Fuel, time and mileage go through DoubleFormatTool's half-up rounding before
                // becoming text; num is shown as received.
                fuels.set("" + DoubleFormatTool.getRoundHalfUpDouble(behaviourClassifySummary.getData().records.fuels));
                time.set("" + DoubleFormatTool.getRoundHalfUpDouble(behaviourClassifySummary.getData().records.time));
                miles.set("" + DoubleFormatTool.getRoundHalfUpDouble(behaviourClassifySummary.getData().records.miles));
                num.set(String.valueOf(behaviourClassifySummary.getData().records.num));
            } else {
                fuels.set("0");
                time.set("0");
                num.set("0");
                miles.set("0");
            }
        } else {
            ToastUtils.showShort(behaviourClassifySummary.getMsg());
        }
        // Runs on every outcome, including a not-ok response that keeps the old totals, so the
        // label follows the current vehicle's fuel type.
        setUnit();
    }

    private void getBehaviourClassifySummaryFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        // Failure resets all four totals to "0", unlike a not-ok response, which leaves them
        // unchanged.
        fuels.set("0");
        time.set("0");
        num.set("0");
        miles.set("0");
        setUnit();
    }

    /**
     * Types 1, 2 and 3 pick the oil, electricity and gas labels; any other value keeps the last
     * label set.
     */
    private void setUnit() {
        if (currentVehicle.get().getFuelType() == 1) {
            fuelsUnit.set("行为总油耗（L）");
        } else if (currentVehicle.get().getFuelType() == 2) {
            fuelsUnit.set("行为总电耗（kwh）");
        } else if (currentVehicle.get().getFuelType() == 3) {
            fuelsUnit.set("行为总气耗（kg）");
        }
    }
}
