/*
 * Drives the fuel detail screen: a recycler list whose first entry is a head item (plate, period
 * tabs, totals), followed by one row per trip. initDatas adds the head item and issues the first
 * load. Binding the head row calls setBarTab, which colors the tabs for type, runs init to fill in
 * the head item's period and reloads page 1. request fans out to getTotalMilesAndFuels for the
 * totals and to requestTripList for the paged rows; both derive their date range from type and the
 * head item's times. pageNum is shared: it advances before a load-more, and the handlers step it
 * back when that load adds nothing.
 */
package cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.ItemFuelAnalysisDetailBinding;
import cn.com.elromex.module_fuel_analysis.databinding.ItemFuelAnalysisHeadBinding;
import cn.com.elromex.module_fuel_analysis.http.ApiService;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 油耗明细 页面
 */
public class FuelAnalysisDetailViewModel extends ToolbarViewModel {

    /**
     * Captured when the head row is bound; setBarTab dereferences it, so it can only run after
     * that first bind.
     */
    ItemFuelAnalysisHeadBinding headBinding;
    private Context context;
    /**
     * For values other than 1, 2 or 3, setBarTab and init change nothing, and the requests carry
     * no start or end time.
     */
    public ObservableField<Integer> type = new ObservableField<>(1); // 1-日 2-周 3-月
    public ObservableField<String> vin = new ObservableField<>();
    public final ObservableField<Integer> showNoData = new ObservableField<>(View.GONE);
    /**
     * Unboxed in both request builders, so it must be set before any request. When true, a fixed
     * range replaces the selected period.
     */
    public final ObservableField<Boolean> isExperienceCar = new ObservableField<>();
    /**
     * Read by every trip row as it is built, to choose the consumption label and unit.
     */
    public ObservableField<Integer> fuelType = new ObservableField<>();
    /**
     * Page numbers start at 1. Page 1 means a refresh that replaces the rows; higher pages append
     * to them.
     */
    private int pageNum = 1, pageSize = 10;

    //时间选择 - 周
    public long startMillSeconds, endMillSeconds, startMax, endMax;

    /**
     * Item type keys; the same strings select layouts in itemBinding and the extra view setup in
     * adapter.
     */
    private static final String Multi_Head = "head";
    private static final String Multi_content = "content";
    /**
     * Index 0 always holds the head item. The clearing loops run from the end down to index 1 so
     * that it stays in place.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // An item whose type matches neither key gets no layout set here.
            String type = (String) item.getItemType();
            if (Multi_Head.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_fuel_analysis_head);
            } else if (Multi_content.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_fuel_analysis_detail);
            }
        }
    });
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, final MultiItemViewModel item) {
            // The superclass call sets the bound variable before the extra view setup below runs.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String type = (String) item.getItemType();
            if (Multi_Head.equals(type)) {
                headBinding = (ItemFuelAnalysisHeadBinding) binding;
                BaseApplication.setNumberTypeface(headBinding.tvTotalMile);
                BaseApplication.setNumberTypeface(headBinding.tvTotalFuel);

                // Because this runs on every head bind, each rebind of the head row also triggers
                // a full page-1 reload.
                setBarTab();
            } else if (Multi_content.equals(type)) {
                ItemFuelAnalysisDetailBinding dataBinding = (ItemFuelAnalysisDetailBinding) binding;
                BaseApplication.setNumberTypeface(dataBinding.tv1);
                BaseApplication.setNumberTypeface(dataBinding.tv2);
                BaseApplication.setNumberTypeface(dataBinding.tv3);
                BaseApplication.setNumberTypeface(dataBinding.tv4);
            }
        }
    };
    FuelAnalysisHeadViewModel fuelAnalysisHeadViewModel;

    public FuelAnalysisDetailViewModel(Application application) {
        super(application);
        //标题
        setTitleText("油耗明细");
    }

    /**
     * The vin parameter only goes to the head item's plateNo. The requests read this class's vin
     * field, which has to be set separately.
     */
    public void initDatas(Context context, String vin) {
        this.context = context;

        fuelAnalysisHeadViewModel = new FuelAnalysisHeadViewModel(this);
        fuelAnalysisHeadViewModel.plateNo.set(vin);
        fuelAnalysisHeadViewModel.multiItemType(Multi_Head);
        // Adding the head item first gives it index 0, which the row-clearing loops rely on.
        observableList.add(fuelAnalysisHeadViewModel);
        fuelAnalysisHeadViewModel.setUnit();
        showDialog();

        request(false);
    }

    public void setBarTab() {
        // 1-日 2-周 3-月
        if (type.get() == 1) {
            headBinding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_0));
            headBinding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_6));
            headBinding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_6));

            headBinding.vDay.setVisibility(View.VISIBLE);
            headBinding.vWeek.setVisibility(View.INVISIBLE);
            headBinding.vMonth.setVisibility(View.INVISIBLE);
        } else if (type.get() == 2) {
            headBinding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_6));
            headBinding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_0));
            headBinding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_6));

            headBinding.vDay.setVisibility(View.INVISIBLE);
            headBinding.vWeek.setVisibility(View.VISIBLE);
            headBinding.vMonth.setVisibility(View.INVISIBLE);
        } else if (type.get() == 3) {
            headBinding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_6));
            headBinding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_6));
            headBinding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_0));

            headBinding.vDay.setVisibility(View.INVISIBLE);
            headBinding.vWeek.setVisibility(View.INVISIBLE);
            headBinding.vMonth.setVisibility(View.VISIBLE);
        }
        // init must run before request so the head item's times match the tab that was just
        // selected.
        init();
        showDialog();

        request(false);
    }

    private void init(){
        // 1-日 2-周 3-月
        if (type.get() == 1) {
            fuelAnalysisHeadViewModel.isWeek.set(View.GONE);
            // A dayTime of 0 means no day has been picked yet, so the current day is used.
            if(fuelAnalysisHeadViewModel.dayTime.get() == 0){
                fuelAnalysisHeadViewModel.dayTime.set(System.currentTimeMillis());
            }
            fuelAnalysisHeadViewModel.startTimeString.set(TimeUtil.format(fuelAnalysisHeadViewModel.dayTime.get(), TimeUtil.PATTERN_DAY_));
        } else if (type.get() == 2) {
            fuelAnalysisHeadViewModel.isWeek.set(View.VISIBLE);
            endMax = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endMax);
            // Going back six days gives a seven-day window that includes today; for example, if
            // today is day 20 of a month, the window starts on day 14.
            calendar.add(Calendar.DAY_OF_YEAR, -6);
            startMax = calendar.getTimeInMillis();
            // A week the user has already chosen is kept; only the first visit to this tab takes
            // the latest window.
            if( endMillSeconds == 0) {
                endMillSeconds = endMax;
                startMillSeconds = startMax;
            }
            fuelAnalysisHeadViewModel.startWeekTime.set(startMillSeconds);
            fuelAnalysisHeadViewModel.endWeekTime.set(endMillSeconds);
            fuelAnalysisHeadViewModel.startTimeString.set(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
            fuelAnalysisHeadViewModel.endTimeString.set(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
        } else if (type.get() == 3) {
            fuelAnalysisHeadViewModel.isWeek.set(View.GONE);
            // On the first visit, the current moment is used as the month start and the last day
            // of that month as the end. A chosen month is left unchanged.
            if(fuelAnalysisHeadViewModel.startMonthTime.get() == 0){
                fuelAnalysisHeadViewModel.startMonthTime.set(System.currentTimeMillis());
                fuelAnalysisHeadViewModel.endMonthTime.set(getMonthLastDay(fuelAnalysisHeadViewModel.startMonthTime.get()));
            }
            fuelAnalysisHeadViewModel.startTimeString.set(TimeUtil.format(fuelAnalysisHeadViewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
        }
    }

    /**
     * 获取指定时间所在月的最后一天
     * @param time
     * @return
     */
    public Long getMonthLastDay(long time) {
        // The result keeps the time of day from the input. For a time on day 17 of a 30-day month,
        // the steps give day 1, then day 1 of the next month, then day 30.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(time);
        //设置为当月第一天
        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.add(Calendar.MONTH, 1);
        ca.add(Calendar.DAY_OF_MONTH, -1);
        return ca.getTimeInMillis();
    }

    /**
     * params isLoadmore :true-加载更多， false-刷新
     */
    public void request(boolean isLoadmore) {
        // Load-more advances the page and fetches only rows; a refresh resets to page 1 and also
        // reloads the totals.
        if (isLoadmore) {
            pageNum += 1;
            requestTripList();
        } else {
            pageNum = 1;
            getTotalMilesAndFuels();
            requestTripList();
        }
    }

    public void requestTripList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin", vin.get());
            // isExperienceCar is checked first, so it takes priority over the selected tab.
            if (isExperienceCar.get()) {
                jsonObject.put("startTime", "20200513");
                jsonObject.put("endTime", "20200516");
            } else if (type.get() == 1) {
                jsonObject.put("startTime", TimeUtil.format(fuelAnalysisHeadViewModel.dayTime.get(), TimeUtil.PATTERN_YMD));
                jsonObject.put("endTime", TimeUtil.format(fuelAnalysisHeadViewModel.dayTime.get(), TimeUtil.PATTERN_YMD));
            } else if (type.get() == 2) {
                jsonObject.put("startTime", TimeUtil.format(fuelAnalysisHeadViewModel.startWeekTime.get(), TimeUtil.PATTERN_YMD));
                jsonObject.put("endTime", TimeUtil.format(fuelAnalysisHeadViewModel.endWeekTime.get(), TimeUtil.PATTERN_YMD));
            } else if (type.get() == 3) {
                // The month start is built by removing every '-' from the month label and
                // appending "01" as the day. The end comes from endMonthTime.
                jsonObject.put("startTime", fuelAnalysisHeadViewModel.startTimeString.get().replace("-", "") +"01");
                jsonObject.put("endTime", TimeUtil.format(fuelAnalysisHeadViewModel.endMonthTime.get(), TimeUtil.PATTERN_YMD));
            }


            jsonObject.put("curPage", pageNum);
            jsonObject.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .getTripInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(tripEntityBaseResponse -> {
                    getTripInfoSuccess(tripEntityBaseResponse);
                }, throwable -> {
                    // The cast expects the exception transformer above to have turned the error
                    // into a ResponseThrowable.
                    failed((ResponseThrowable) throwable);
                });
    }

    private void getTripInfoSuccess(BaseResponse<TripEntity> baseResponse) {
        // Page 1 replaces the rows, keeping the head item. Its completion signal is
        // finishRefreshing; later pages use finishLoadmore.
        if (pageNum == 1) {
            dismissDialog();
            for (int x = observableList.size() - 1; x > 0; x--) {
                observableList.remove(x);
            }
            // The flag is flipped rather than set to true, so every completion is a change that
            // observers see.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
        if (baseResponse.isOk()) {
            if (EmptyUtils.isNotEmpty(baseResponse.data)) {
                if (EmptyUtils.isNotEmpty(baseResponse.data.records) && baseResponse.data.records.size() > 0) {
                    showNoData.set(View.GONE);

                    for (TripInfo entity : baseResponse.data.records) {
                        FuelAnalysisDetailItemViewModel itemViewModel = new FuelAnalysisDetailItemViewModel(this, entity);
                        itemViewModel.multiItemType(Multi_content);
                        observableList.add(itemViewModel);
                    }
                } else {
                    // An empty first page shows the no-data view. An empty later page steps
                    // pageNum back, so the next load-more asks for the same page again.
                    if (pageNum == 1) {
                        showNoData.set(View.VISIBLE);
                    } else {
                        pageNum -= 1;
                    }
                }
            } else {
                if (pageNum == 1) {
                    showNoData.set(View.VISIBLE);
                } else {
                    pageNum -= 1;
                }
            }
        } else {
            // A server-side failure shows its message. Rows from earlier pages are left in place,
            // and only a load-more page number is stepped back.
            ToastUtils.showShort(baseResponse.msg);
            if (pageNum != 1) {
                pageNum -= 1;
            }
        }
    }

    /**
     * Mirrors the success path. On page 1 the rows are cleared and the no-data view is shown. A
     * load-more failure ends the footer animation and steps the page number back.
     */
    private void failed(ResponseThrowable throwable) {
        if (pageNum == 1) {
            dismissDialog();
            for (int x = observableList.size() - 1; x > 0; x--) {
                observableList.remove(x);
            }
            showNoData.set(View.VISIBLE);
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
            pageNum -= 1;
        }
        throwable.printStackTrace();
    }

    /**
     * 获取指定车辆合计里程和合计油耗
     */
    public void getTotalMilesAndFuels() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vinList", vin.get());
            if (isExperienceCar.get()) {
                jsonObject.put("start", "20200513");
                jsonObject.put("end", "20200516");
            } else if (type.get() == 1) {
                jsonObject.put("start", TimeUtil.format(fuelAnalysisHeadViewModel.dayTime.get(), TimeUtil.PATTERN_YMD));
                jsonObject.put("end", TimeUtil.format(fuelAnalysisHeadViewModel.dayTime.get(), TimeUtil.PATTERN_YMD));
            } else if (type.get() == 2) {
                jsonObject.put("start", TimeUtil.format(fuelAnalysisHeadViewModel.startWeekTime.get(), TimeUtil.PATTERN_YMD));
                jsonObject.put("end", TimeUtil.format(fuelAnalysisHeadViewModel.endWeekTime.get(), TimeUtil.PATTERN_YMD));
            } else if (type.get() == 3) {
                jsonObject.put("start", fuelAnalysisHeadViewModel.startTimeString.get().replace("-", "") +"01");
                jsonObject.put("end", TimeUtil.format(fuelAnalysisHeadViewModel.endMonthTime.get(), TimeUtil.PATTERN_YMD));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .getTotalMilesAndFuels(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(totalResponse -> {
                    getTotalMilesAndFuelsSuccess(totalResponse);
                }, throwable -> {
                    getTotalMilesAndFuelsFailed((ResponseThrowable) throwable);
                });
    }

    /**
     * Dismisses the loading dialog that was shown before the refresh. This happens whether or not
     * the trip list has returned yet.
     */
    private void getTotalMilesAndFuelsSuccess(BaseResponse<TotalMilesAndFuelsEntity> baseResponse) {
        dismissDialog();
        if (baseResponse.isOk()) {
            if (EmptyUtils.isNotEmpty(baseResponse.getData()) && EmptyUtils.isNotEmpty(baseResponse.getData().data) && baseResponse.getData().data.size() > 0) {
                // Only the first entry of the returned list is used for the head totals.
                fuelAnalysisHeadViewModel.totalMileage.set(baseResponse.getData().data.get(0).miles);
                fuelAnalysisHeadViewModel.energyConsumption.set(baseResponse.getData().data.get(0).fuels);
            } else {
                // Empty data or a failed response shows "0" for both totals instead of leaving the
                // previous values.
                fuelAnalysisHeadViewModel.totalMileage.set("0");
                fuelAnalysisHeadViewModel.energyConsumption.set("0");
            }
        } else {
            ToastUtils.showShort(baseResponse.getMsg());
            fuelAnalysisHeadViewModel.totalMileage.set("0");
            fuelAnalysisHeadViewModel.energyConsumption.set("0");
        }
    }

    private void getTotalMilesAndFuelsFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        fuelAnalysisHeadViewModel.totalMileage.set("0");
        fuelAnalysisHeadViewModel.energyConsumption.set("0");
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh reloads page 1 along with the totals.
            FuelAnalysisDetailViewModel.this.request(false);
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Load-more fetches the next page of rows only; the totals are left as they are.
            FuelAnalysisDetailViewModel.this.request(true);
        }
    });

    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds the UI signals. The two booleans are toggled by the response handlers to tell the view
     * to stop its refresh or load-more animation.
     */
    public class UIChangeObservable {
        //选择车辆弹框
        public SingleLiveEvent<Void> chooseVehicle = new SingleLiveEvent<>();
        //选择时间弹框
        public SingleLiveEvent<Void> chooseTime = new SingleLiveEvent<>();
        //结束下拉刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //结束上拉加载
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
}
