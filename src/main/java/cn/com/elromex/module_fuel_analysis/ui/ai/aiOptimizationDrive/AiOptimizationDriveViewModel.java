/*
 * Backs the AI driving screen for the cached current vehicle. refreshDatas turns the selected day,
 * week or month into a start/stop date pair and fires five independent Retrofit requests: score,
 * overview, energy flow, discovery list and vehicle summary. Each request runs through lifecycle,
 * scheduler and error transformers. Each success or failure handler writes into ObservableFields,
 * the behaviour item list, or SingleLiveEvents that the view observes, and falls back to zeros,
 * empty strings, null or placeholder items when data is missing. The click commands that open the
 * details and more screens rebuild the range from the same time fields when they are clicked.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.ItemAiBehaviorBinding;
import cn.com.elromex.module_fuel_analysis.http.ApiService;
import cn.com.elromex.module_fuel_analysis.ui.ai.details.AiDetailsActivity;
import cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreActivity;
import cn.com.elromex.module_fuel_analysis.ui.ai.more.AiVehicleSummaryEntity;
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviourScoreEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 : AI优驾
 */

public class AiOptimizationDriveViewModel extends ToolbarViewModel {
    //查询条件：1 日，2 周，3 月
    public ObservableField<Integer> timeType = new ObservableField<>(1);


    public ObservableField<Integer> isWeek = new ObservableField<>(8);
    /**
     * Year-month text for the month view; for timeType 3 the range start is built from this text,
     * not from a timestamp field.
     */
    public ObservableField<String> startTimeString = new ObservableField<>();
    public ObservableField<String> endTimeString = new ObservableField<>();

    /**
     * Time values read by timeType when building ranges: dayTime for both ends of a day, the week
     * pair for a week, and endMonthTime for the end of a month.
     */
    public ObservableField<Long> dayTime = new ObservableField<>(0L);
    public ObservableField<Long> startWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> endWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> startMonthTime = new ObservableField<>(0L);
    public ObservableField<Long> endMonthTime = new ObservableField<>(0L);

    /**
     * Read once at construction from CacheUtil; every request and click reads vin and fuel type
     * from it, so it must be non-null before refreshDatas or a click runs.
     */
    public ObservableField<VehicleData> currentVehicle = new ObservableField<>(CacheUtil.getCurrentVehicleData());
    /**
     * Integer part of the first behaviour score record as text, "0" when the score is missing or
     * the request fails.
     */
    public ObservableField<String> mark = new ObservableField<>("0");
    public ObservableField<Integer> noLineDataVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> legendVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> badnessBehaviorNum = new ObservableField<>("0");
    /**
     * Per-100-km consumption text with a unit suffix chosen by fuel type.
     */
    public ObservableField<String> kmFuelL = new ObservableField<>("");
    public ObservableField<String> kmFuelDifference = new ObservableField<>("0");
    public ObservableField<String> totalMile = new ObservableField<>("0");
    public ObservableField<String> totalFuel = new ObservableField<>("0");
    public ObservableField<String> totalHour = new ObservableField<>("0");
    public ObservableField<String> avgSpeed = new ObservableField<>("0");
    public ObservableField<String> totalTripNum = new ObservableField<>("0");
    public ObservableField<String> totalIdleTime = new ObservableField<>("0");

    /**
     * Numeric copies of the overview consumption figures, kept so moreClick can pass them to
     * AiMoreActivity as floats.
     */
    public ObservableField<Float> kmFuel = new ObservableField<>(0f);
    public ObservableField<Float> lastKmFuel = new ObservableField<>(0f);
    public ObservableField<Float> historyKmFuel = new ObservableField<>(0f);
    /**
     * Fired after every overview response, success or failure, once all overview fields hold their
     * new values.
     */
    public SingleLiveEvent<Void> changeArrow = new SingleLiveEvent<>();
    /**
     * Carries the energy series, or null when the request fails, is not ok or returns nothing, so
     * observers must handle null.
     */
    public SingleLiveEvent<List<EnergyAnalysisEntity>> lineDatas = new SingleLiveEvent<>();
    public ObservableField<String> secHave = new ObservableField<>("");
    public ObservableField<String> energyHave = new ObservableField<>("");
    public ObservableField<AiVehicleSummaryEntity> aiVehicleSummaryBean = new ObservableField<>();
    /**
     * Fired after every vehicle summary response, once secHave, energyHave and
     * aiVehicleSummaryBean hold their final values.
     */
    public SingleLiveEvent<Void> opinion = new SingleLiveEvent<>();
    public ObservableField<String> kmFuelTitle = new ObservableField<>("百公里油耗");
    public ObservableField<String> totalFuelTitle = new ObservableField<>("油耗");
    public ObservableField<String> mileFuelTitle = new ObservableField<>("里程油耗趋势");


    public AiOptimizationDriveViewModel(@NonNull Application application) {
        super(application);
        setTitleText("AI优驾");
    }

    /**
     * 切换车辆的点击事件
     */
    public BindingCommand switchingVehiclesClick = new BindingCommand<>(() -> {
        // Opens the vehicle chooser from the current foreground activity with request code 273, so
        // the result comes back to that activity's result callback under that code.
        ARouter.getInstance().build("/vehicleManage/chooseVehicle").navigation(AppManager.getAppManager().currentActivity(), 273);
    });

    /**
     * 列表
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_ai_behavior);
    public ObservableList<BehaviorItemViewModel> observableList = new ObservableArrayList<>();
    public final BindingRecyclerViewAdapter<BehaviorItemViewModel> adapter = new BindingRecyclerViewAdapter<BehaviorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, BehaviorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // The cast holds because itemBinding binds every row to item_ai_behavior; the number
            // typeface is reapplied on each bind because rows are reused.
            ItemAiBehaviorBinding itemAiBehaviorBinding = (ItemAiBehaviorBinding) binding;
            // 设置自定义字体
            BaseApplication.setNumberTypeface(itemAiBehaviorBinding.tvPercent);
        }
    };

    /**
     * 点击查看更多
     */
    public BindingCommand moreClick = new BindingCommand<>(() -> {
        // Range rule shared with detailsClick and refreshDatas: a day uses dayTime for both ends
        // and a week uses its two bounds. A month starts from startTimeString with dashes removed
        // plus "01" and ends at endMonthTime. If timeType is none of 1 to 3, both strings stay
        // empty.
        String startTime = "";
        String stopTime = "";
        if (timeType.get() == 1) {
            startTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
            stopTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
        } else if (timeType.get() == 2) {
            startTime = TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_YMD);
            stopTime = TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_YMD);
        } else if (timeType.get() == 3) {
            // If startTimeString holds year and month joined by a dash, dropping the dash and
            // appending "01" yields a compact first-of-month date.
            startTime = startTimeString.get().replace("-", "") + "01";
            stopTime = TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_YMD);
        }
        Bundle bundle = new Bundle();
        // The three consumption floats come from the last overview response, and data from the
        // last summary response, which is null after a failed or empty one.
        bundle.putInt("fuelType", currentVehicle.get().getFuelType());
        bundle.putString("vin", currentVehicle.get().vin);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", stopTime);
        bundle.putFloat("kmFuel", kmFuel.get());
        bundle.putFloat("lastKmFuel", lastKmFuel.get());
        bundle.putFloat("historyKmFuel", historyKmFuel.get());
        bundle.putSerializable("data", aiVehicleSummaryBean.get());
        startActivity(AiMoreActivity.class, bundle);
    });

    /**
     * 点击明细
     */
    public BindingCommand detailsClick = new BindingCommand<>(() -> {
        // Same range rule as moreClick; the details screen receives only vin and the date pair.
        String startTime = "";
        String stopTime = "";
        if (timeType.get() == 1) {
            startTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
            stopTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
        } else if (timeType.get() == 2) {
            startTime = TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_YMD);
            stopTime = TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_YMD);
        } else if (timeType.get() == 3) {
            startTime = startTimeString.get().replace("-", "") + "01";
            stopTime = TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_YMD);
        }
        Bundle bundle = new Bundle();
        bundle.putString("vin", currentVehicle.get().vin);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", stopTime);
        startActivity(AiDetailsActivity.class, bundle);
    });

    /**
     * 刷新数据
     */
    public void refreshDatas() {
        String startTime = "";
        String stopTime = "";
        if (timeType.get() == 1) {
            startTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
            stopTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD);
        } else if (timeType.get() == 2) {
            startTime = TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_YMD);
            stopTime = TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_YMD);
        } else if (timeType.get() == 3) {
            startTime = startTimeString.get().replace("-", "") + "01";
            stopTime = TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_YMD);
        }
        // The five requests run independently and can finish in any order; each handler writes
        // only its own fields. Only getAiVehicleSummary shows the loading dialog, but every
        // handler dismisses it, so it can close on whichever response arrives first.
        getBehaviourScore(startTime, stopTime);
        getAiOverview(startTime, stopTime);
        // Takes no range arguments because it rebuilds the range itself in a different date
        // format.
        getEnergyAnalysis();
        foundVehicleAnalysisDescriptionSummaryFailed(startTime, stopTime);
        getAiVehicleSummary(startTime, stopTime);
    }

    /**
     * AI优驾分数查询
     */
    public void getBehaviourScore(String startTime, String stopTime) {
        // Sends vin, fuel type and the range as call arguments; the error cast relies on
        // exceptionTransformer having wrapped failures as ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .getBehaviourScore(currentVehicle.get().vin, currentVehicle.get().getFuelType(), startTime, stopTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::getBehaviourScoreSuccess, throwable -> getBehaviourScoreFailed((ResponseThrowable) throwable));
    }

    public void getBehaviourScoreSuccess(BaseResponse<BehaviourScoreEntity> baseResponse) {
        dismissDialog();
        if (baseResponse.isOk()) {
            // Only the first record is read; each level is checked, so missing data, records or
            // list sets the score to "0".
            if (EmptyUtils.isNotEmpty(baseResponse.getData()) && EmptyUtils.isNotEmpty(baseResponse.getData().getRecords()) && EmptyUtils.isNotEmpty(baseResponse.getData().getRecords().getList()) && baseResponse.getData().getRecords().getList().size() > 0) {
                if (EmptyUtils.isNotEmpty(baseResponse.getData().getRecords().getList().get(0).getScore())) {
                    // The score text is trimmed, parsed and truncated toward zero, e.g. " 87.9"
                    // gives 87. A response that is not ok leaves mark unchanged.
                    Float floatNumber = Float.valueOf(baseResponse.getData().getRecords().getList().get(0).getScore().trim());
                    int intNumber = floatNumber.intValue();
                    mark.set(intNumber + "");
                } else {
                    mark.set(0 + "");
                }
            } else {
                mark.set(0 + "");
            }
        }
    }

    /**
     * Any failure resets the score to "0" after showing the error message.
     */
    public void getBehaviourScoreFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
        mark.set(0 + "");
    }

    public void getAiOverview(String startTime, String stopTime) {

        // The body uses the key stopTime, where the discovery request uses endTime; a
        // JSONException skips the remaining keys and the partial body is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin", currentVehicle.get().vin);
            jsonObject.put("startTime", startTime);
            jsonObject.put("stopTime", stopTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject));

        RetrofitClient.getInstance().create(ApiService.class)
                .getAiOverview(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::getAiOverviewSuccess, throwable -> getAiOverviewFailed((ResponseThrowable) throwable));
    }

    public void getAiOverviewSuccess(BaseResponse<AiOverviewEntity> baseResponse) {
        dismissDialog();
        if (baseResponse.isOk() && EmptyUtils.isNotEmpty(baseResponse.getData())) {
            badnessBehaviorNum.set(baseResponse.getData().getBadnessBehaviorNum());
            // Suffix by fuel type: 1 litres, 2 kwh, 3 kg, e.g. kmFuel 8.5 with type 1 shows
            // "8.5L"; any other type leaves kmFuelL at its previous value.
            if (currentVehicle.get().getFuelType() == 1) {
                kmFuelL.set(baseResponse.getData().kmFuel + "L");
            } else if (currentVehicle.get().getFuelType() == 2) {
                kmFuelL.set(baseResponse.getData().kmFuel + "kwh");
            } else if (currentVehicle.get().getFuelType() == 3) {
                kmFuelL.set(baseResponse.getData().kmFuel + "kg");
            }
            // The numeric fields come straight from the response, so moreClick passes the same
            // values that were displayed.
            kmFuel.set(baseResponse.getData().kmFuel);
            lastKmFuel.set(baseResponse.getData().lastKmFuel);
            historyKmFuel.set(baseResponse.getData().historyKmFuel);
            kmFuelDifference.set(baseResponse.getData().getKmFuelDifference());
            totalMile.set(baseResponse.getData().getTotalMile());
            totalFuel.set(baseResponse.getData().getTotalFuel());
            totalHour.set(baseResponse.getData().getTotalHour());
            avgSpeed.set(baseResponse.getData().getAvgSpeed());
            totalTripNum.set(baseResponse.getData().totalTripNum + "");
            totalIdleTime.set(baseResponse.getData().getTotalIdleTime());
        } else {
            // A response that is not ok or has no data resets every figure to zero, so values from
            // an earlier vehicle or range are not left on screen.
            badnessBehaviorNum.set("0");
            if (currentVehicle.get().getFuelType() == 1) {
                kmFuelL.set("0L");
            } else if (currentVehicle.get().getFuelType() == 2) {
                kmFuelL.set("0kwh");
            } else if (currentVehicle.get().getFuelType() == 3) {
                kmFuelL.set("0kg");
            }
            kmFuelDifference.set("0");
            totalMile.set("0");
            totalFuel.set("0");
            totalHour.set("0");
            avgSpeed.set("0");
            totalTripNum.set("0");
            totalIdleTime.set("0");
            kmFuel.set(0f);
            lastKmFuel.set(0f);
            historyKmFuel.set(0f);
        }
        changeArrow.call();
    }

    /**
     * Mirrors the empty-response branch of getAiOverviewSuccess plus a toast; changeArrow still
     * fires.
     */
    public void getAiOverviewFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
        badnessBehaviorNum.set("0");
        if (currentVehicle.get().getFuelType() == 1) {
            kmFuelL.set("0L");
        } else if (currentVehicle.get().getFuelType() == 2) {
            kmFuelL.set("0kwh");
        } else if (currentVehicle.get().getFuelType() == 3) {
            kmFuelL.set("0kg");
        }
        kmFuelDifference.set("0");
        totalMile.set("0");
        totalFuel.set("0");
        totalHour.set("0");
        avgSpeed.set("0");
        totalTripNum.set("0");
        totalIdleTime.set("0");
        kmFuel.set(0f);
        lastKmFuel.set(0f);
        historyKmFuel.set(0f);
        changeArrow.call();
    }

    /**
     * 能流查询
     */
    private void getEnergyAnalysis() {

        // Same range rule as refreshDatas but formatted with PATTERN_DAY_, and the month start
        // keeps its dash and gets "-01", so this endpoint receives a differently formatted date
        // pair.
        String startTime = "";
        String stopTime = "";
        if (timeType.get() == 1) {
            startTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_DAY_);
            stopTime = TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_DAY_);
        } else if (timeType.get() == 2) {
            startTime = TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_DAY_);
            stopTime = TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_DAY_);
        } else if (timeType.get() == 3) {
            startTime = startTimeString.get() + "-01";
            stopTime = TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_DAY_);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // vin is sent only when non-empty, while fuelType is always sent; the range goes under
            // start and end.
            if (EmptyUtils.isNotEmpty(currentVehicle.get().vin)) {
                jsonObject.put("vin", currentVehicle.get().vin);
            }
            jsonObject.put("fuelType", currentVehicle.get().getFuelType());
            jsonObject.put("start", startTime);
            jsonObject.put("end", stopTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject));
        RetrofitClient.getInstance().create(ApiService.class)
                .getEnergyAnalysis(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseListEntity -> {
                    getEnergyAnalysisSuccess(baseListEntity);
                }, throwable -> {
                    getEnergyAnalysisFailed((ResponseThrowable) throwable);
                });
    }

    private void getEnergyAnalysisSuccess(BaseListEntity<EnergyAnalysisEntity> baseListEntity) {
        dismissDialog();
        // A non-ok response shows its msg; both that and an empty list publish null instead of
        // keeping the previous series.
        if (baseListEntity.isOk()) {
            if (EmptyUtils.isNotEmpty(baseListEntity.data) && baseListEntity.data.size() > 0) {
                lineDatas.setValue(baseListEntity.data);
            } else {
                lineDatas.setValue(null);
            }
        } else {
            ToastUtils.showShort(baseListEntity.msg);
            lineDatas.setValue(null);
        }
    }

    private void getEnergyAnalysisFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
        lineDatas.setValue(null);
    }

    /**
     * 查询发现列表统计数据
     */
    private void foundVehicleAnalysisDescriptionSummaryFailed(String startTime, String stopTime) {
        // The list is cleared here, before the request, and again in each handler before items
        // are added, so overlapping refreshes do not add items twice.
        observableList.clear();
        // This overload sends the request, with the range under startTime and endTime; the
        // overload taking a ResponseThrowable is its error handler, and Java chooses between them
        // by argument type.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin", currentVehicle.get().vin);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", stopTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject));
        RetrofitClient.getInstance().create(ApiService.class)
                .foundVehicleAnalysisDescriptionSummary(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseListEntity -> {
                    foundVehicleAnalysisDescriptionSummarySuccess(baseListEntity);
                }, throwable -> {
                    foundVehicleAnalysisDescriptionSummaryFailed((ResponseThrowable) throwable);
                });
    }

    private void foundVehicleAnalysisDescriptionSummarySuccess(BaseListEntity<FoundVehicleAnalysisEntity> baseListEntity) {
        dismissDialog();
        observableList.clear();
        // Success with data adds one item per entry, passing its index; otherwise four placeholder
        // items with null data are shown.
        if (baseListEntity.isOk() && EmptyUtils.isNotEmpty(baseListEntity.data) && baseListEntity.data.size() > 0) {
            //数据处理
            for (int i = 0; i < baseListEntity.data.size(); i++) {
                BehaviorItemViewModel behaviorItemViewModel = new BehaviorItemViewModel(this, i, baseListEntity.data.get(i));
                observableList.add(behaviorItemViewModel);
            }
        } else {
            //默认显示数据
            for (int i = 0; i < 4; i++) {
                BehaviorItemViewModel behaviorItemViewModel = new BehaviorItemViewModel(this, i, null);
                observableList.add(behaviorItemViewModel);
            }
        }
    }

    /**
     * Shows the same four placeholders as an empty success, after the error message.
     */
    private void foundVehicleAnalysisDescriptionSummaryFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        observableList.clear();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
        //默认显示数据
        for (int i = 0; i < 4; i++) {
            BehaviorItemViewModel behaviorItemViewModel = new BehaviorItemViewModel(this, i, null);
            observableList.add(behaviorItemViewModel);
        }
    }

    public void getAiVehicleSummary(String startTime, String stopTime) {
        // Sends vin and range as call arguments; doOnSubscribe shows the loading dialog when this
        // last of the five refresh requests starts.
        RetrofitClient.getInstance().create(ApiService.class)
                .getAiVehicleSummary(currentVehicle.get().vin, startTime, stopTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> {
                    getAiVehicleSummarySuccess(baseResponse);
                }, throwable -> {
                    getAiVehicleSummaryFailed((ResponseThrowable) throwable);
                });
    }

    private void getAiVehicleSummarySuccess(BaseResponse<AiVehicleSummaryEntity> baseResponse) {
        dismissDialog();
        // A non-ok response leaves secHave, energyHave and aiVehicleSummaryBean as they were, yet
        // opinion still fires below.
        if (baseResponse.isOk()) {
            if (EmptyUtils.isNotEmpty(baseResponse.getData())) {
                aiVehicleSummaryBean.set(baseResponse.getData());
                // Each list is joined into one line; an empty or missing list gives an empty
                // string.
                if (EmptyUtils.isNotEmpty(baseResponse.getData().secHave)) {
                    secHave.set(ListToString(baseResponse.getData().secHave));
                } else {
                    secHave.set("");
                }
                if (EmptyUtils.isNotEmpty(baseResponse.getData().energyHave)) {
                    energyHave.set(ListToString(baseResponse.getData().energyHave));
                } else {
                    energyHave.set("");
                }
            } else {
                secHave.set("");
                energyHave.set("");
                aiVehicleSummaryBean.set(null);
            }
        }
        opinion.call();
    }

    //list转string
    private String ListToString(List<String> arrayList) {
        // Puts the 、 separator before every item except the first: ["a","b","c"] gives "a、b、c",
        // and an empty or null list gives an empty string.
        if (arrayList == null)
            return "";
        StringBuilder s = new StringBuilder();
        boolean flag = true;
        for (String l : arrayList) {
            if (flag) {
                flag = false;
            } else {
                s.append("、");
            }
            s.append(l);
        }
        return s.toString();
    }

    /**
     * Clears all summary state so no earlier opinion stays visible, then fires opinion as the
     * success path does.
     */
    private void getAiVehicleSummaryFailed(ResponseThrowable responseThrowable) {
        dismissDialog();
        responseThrowable.printStackTrace();
        ToastUtils.showShort(responseThrowable.message);
        secHave.set("");
        energyHave.set("");
        aiVehicleSummaryBean.set(null);
        opinion.call();
    }


}
