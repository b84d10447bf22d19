/*
 * Backs the ranking screen: it holds the selected vehicle, the ranking type (fuel economy or
 * mileage) and the period (this month or last month) as observable fields, and calls getData
 * whenever the type or the period changes. getData sends two independent requests built from the
 * same fields. One fills ratio and KMfuelOrMile with the current vehicle's own standing; the other
 * rebuilds observableList with one RankingItemViewModel per ranked entry. The list is shown
 * through itemBinding and the adapter, which also sets each row's icon. Vehicle switching is only
 * signalled to the view through uc.
 */
package com.elromex.module_ranking_list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.elromex.module_ranking_list.databinding.ItemRankingBinding;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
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

//@formatter:off
public class RankingListViewModel extends BaseViewModel {

    /**
     * 当前车辆
     */
    public ObservableField<VehicleData> currentVehicle = new ObservableField<>(CacheUtil.getCurrentVehicleData());
    /**
     * 0：油耗排行，1；里程排行
     */
    public ObservableField<Integer> rankingListType = new ObservableField<>(0);
    /**
     * 0:当月，1：上月
     */
    public ObservableField<Integer> timeType = new ObservableField<>(0);
    /**
     * Date bounds of the ranking period, formatted with TimeUtil.PATTERN_YMD; they are null until
     * a month command sets them, and both requests send whatever they hold.
     */
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    /**
     * 环比
     */
    public ObservableField<String> ratio = new ObservableField<>("无");
    /**
     * KM/L or k
     */
    public ObservableField<String> KMfuelOrMile = new ObservableField<>("0");
    /**
     * Carries events for the view to act on; this view model fires them but does not handle them.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * 切换车辆
         */
        public SingleLiveEvent<Void> chooseVehicle = new SingleLiveEvent<>();
    }

    /**
     * Each row inflates item_ranking with its RankingItemViewModel bound to the viewModel
     * variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_ranking);
    public ObservableList<RankingItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * After the normal variable binding in super, each row's ImageView also gets its drawable
     * directly from the item's imageId.
     */
    public final BindingRecyclerViewAdapter<RankingItemViewModel> adapter = new BindingRecyclerViewAdapter<RankingItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, RankingItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ((ItemRankingBinding)binding).iv.setImageResource(item.imageId.get());
        }
    };


    public RankingListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backOnClick = new BindingCommand<>(() -> finish());

    /**
     * 油耗排行点击事件
     */
    public BindingCommand kmFuelOnClick = new BindingCommand<>(() -> {
        // Refetches only when the type actually changes, so tapping the active tab again sends no
        // requests.
        if (rankingListType.get() != 0) {
            rankingListType.set(0);
            getData();
        }
    });

    /**
     * 里程排行点击事件
     */
    public BindingCommand mileOnClick = new BindingCommand<>(() -> {
        // Same guard as the fuel command, here for the mileage ranking.
        if (rankingListType.get() != 1) {
            rankingListType.set(1);
            getData();
        }
    });

    /**
     * 切换车辆事件
     */
    public BindingCommand switchingVehiclesClick = new BindingCommand(() -> uc.chooseVehicle.call());

    /**
     * 本月排行
     */
    public BindingCommand currentMonthOnClick = new BindingCommand<>(() -> {
        // Runs only on a change of period: it sets type 0 and the first and last day of the
        // current month before fetching, so both requests see the new range.
        if (timeType.get() != 0) {
            timeType.set(0);
            startTime.set(TimeUtil.dateToString(DateTimeUtil.getCurrentMonthFirstDay(), TimeUtil.PATTERN_YMD));
            endTime.set(TimeUtil.dateToString(DateTimeUtil.getCurrentMonthLastDay(), TimeUtil.PATTERN_YMD));
            getData();
        }
    });

    /**
     * 上月排行
     */
    public BindingCommand lastMonthOnClick = new BindingCommand<>(() -> {
        // Mirror of the current-month command, using last month's first and last days.
        if (timeType.get() != 1) {
            timeType.set(1);
            startTime.set(TimeUtil.dateToString(DateTimeUtil.getLastMonthFirstDay(), TimeUtil.PATTERN_YMD));
            endTime.set(TimeUtil.dateToString(DateTimeUtil.getLastMonthLastDay(), TimeUtil.PATTERN_YMD));
            getData();
        }
    });

    /**
     * Sends both requests back to back without waiting; they read the same fields at call time,
     * and their replies may arrive in either order.
     */
    public void getData() {
        foundVehicleRankingByVehicleModeCode();
        foundRankingByVehicleModeCode();
    }

    /**
     * 查询当前车辆在排行榜的数据
     */
    private void foundVehicleRankingByVehicleModeCode() {
        // Request body for the vehicle's own rank: model code, period, VIN, and the rank field and
        // direction chosen by rankingListType.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vehicleModeCode", currentVehicle.get().vehicleModelCode);
            jsonObject.put("startTime", startTime.get());
            jsonObject.put("endTime", endTime.get());
            jsonObject.put("vin", currentVehicle.get().vin);
            // Type 0 ranks by KMfuel ascending and type 1 by mile descending; the list request
            // uses the same direction mapping.
            jsonObject.put("rankType", rankingListType.get() == 0? "KMfuel" : "mile");
            jsonObject.put("rankDirection", rankingListType.get() == 0? "asc" : "desc");
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with whatever keys were
            // already added.
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The chain is tied to the view model's lifecycle provider and passed through the shared
        // scheduler and exception transformers; the loading dialog opens on subscribe and is
        // closed in both callbacks.
        RetrofitClient.getInstance().create(ApiService.class)
                .foundVehicleRankingByVehicleModeCode(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .doOnSubscribe(d ->showDialog())
                .subscribe(new Consumer<BaseResponse<VehicleRankingEntity>>() {
                    @Override
                    public void accept(BaseResponse<VehicleRankingEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // Only the first entry is read, as this vehicle's record; a missing or
                            // empty list resets both fields.
                            if (EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.data) && response.data.data.size() > 0) {
                                // A missing ratio shows the "无" placeholder instead of an empty
                                // value.
                                ratio.set(EmptyUtils.isNotEmpty(response.data.data.get(0).ratio)? response.data.data.get(0).ratio :"无");
                                if (rankingListType.get() == 0) {
                                    // Two decimals in the device's default locale, e.g. 7.5
                                    // becomes "7.50".
                                    KMfuelOrMile.set(String.format("%.2f", response.data.data.get(0).KMfuel));
                                } else {
                                    KMfuelOrMile.set(String.format("%.2f", response.data.data.get(0).mile));
                                }
                            } else {
                                ratio.set("无");
                                KMfuelOrMile.set("0");
                            }
                        } else {
                            // A non-OK reply shows the server message and resets both fields, the
                            // same as an empty reply.
                            ToastUtils.showShort(response.getMsg());
                            ratio.set("无");
                            KMfuelOrMile.set("0");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // The error is read as a ResponseThrowable for its message, and then the
                        // fields are reset as for a failed reply.
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        ratio.set("无");
                        KMfuelOrMile.set("0");
                    }
                });
    }

    /**
     * 查询排行榜
     */
    private void foundRankingByVehicleModeCode() {
        // Request body for the full ranking: the same model and period, plus a url field naming
        // which ranking to compute, and the same direction.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vehicleModeCode", currentVehicle.get().vehicleModelCode);
            jsonObject.put("startTime", startTime.get());
            jsonObject.put("endTime", endTime.get());
            jsonObject.put("url", rankingListType.get() == 0? "foundVehicleKmFuelRankingByVehicleModeCode" : "foundVehicleMileRankingByVehicleModeCode");
            jsonObject.put("rankDirection", rankingListType.get() == 0? "asc" : "desc");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // No loading dialog here; only the vehicle request drives it.
        RetrofitClient.getInstance().create(ApiService.class)
                .foundRankingByVehicleModeCode(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .subscribe(new Consumer<BaseResponse<RankingEntity>>() {
                    @Override
                    public void accept(BaseResponse<RankingEntity> response) throws Exception {
                        // Cleared before the reply is checked, so a failed or empty reply leaves
                        // an empty list rather than the previous ranking.
                        observableList.clear();
                        if (response.isOk()) {
                            if (EmptyUtils.isNotEmpty(response.data) && EmptyUtils.isNotEmpty(response.data.data) && response.data.data.size() > 0) {
                                for (RankListBean rankListBean : response.data.data) {
                                    // Each entry becomes a row view model holding a reference back
                                    // to this view model, kept in the order the server returned.
                                    observableList.add(new RankingItemViewModel(RankingListViewModel.this, rankListBean));
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the list is emptied without a toast, unlike the vehicle
                        // request.
                        observableList.clear();
                    }
                });
    }
}
