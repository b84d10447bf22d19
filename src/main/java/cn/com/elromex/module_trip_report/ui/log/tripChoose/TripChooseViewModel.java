/*
 * Backs a paged list of the current vehicle's trips to choose from. The refresh and load-more
 * commands call request, which resets or advances pageIndex and then posts a JSON query to
 * ApiService.getTripInfo. The query holds the vin, a date range chosen by type, the page number
 * and the page size. A response is handled only while pageIndex still equals the page it was sent
 * for. On success each record is wrapped in a TripChooseItemViewModel and the matching refresh or
 * load-more flag is toggled. Empty or failed later pages roll pageIndex back by one.
 */
package cn.com.elromex.module_trip_report.ui.log.tripChoose;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.http.ApiService;
import cn.com.elromex.module_trip_report.ui.tripReport.TripEntity;
import cn.com.elromex.module_trip_report.ui.tripReport.TripInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.VehicleData;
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
 * 选择trip页面
 */
public class TripChooseViewModel extends BaseViewModel {
    public String fromType;
    /**
     * Picks the date range in requestTripList: 1 uses dayTime, 2 the week bounds and 3 the month.
     * Any other value sends no dates.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> plate = new ObservableField<>();
    public ObservableField<String> vehicleType = new ObservableField<>();
    public ObservableField<Long> dayTime = new ObservableField<>(0L);
    public ObservableField<Long> startWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> endWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> startMonthTime = new ObservableField<>(0L);
    public ObservableField<Long> endMonthTime = new ObservableField<>(0L);
    public ObservableField<Integer> isWeek = new ObservableField<>(8);
    public ObservableField<String> startTimeString = new ObservableField<>();
    public ObservableField<String> endTimeString = new ObservableField<>();

    /**
     * Holds an android.view.View visibility constant for the empty-list view.
     */
    public ObservableField<Integer> showNoData = new ObservableField<>(View.GONE);

    /**
     * 当前车辆
     */
    public final ObservableField<VehicleData> currentVehicle = new ObservableField<>(CacheUtil.getCurrentVehicleData());

    /**
     * 数据源
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_choose_trip);

    /**
     * Emptied on refresh and on a failed first page, and appended to as pages arrive.
     */
    public ObservableList<TripChooseItemViewModel> observableList = new ObservableArrayList<>();

    public final BindingRecyclerViewAdapter<TripChooseItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public TripChooseViewModel(Application application) {
        super(application);
    }


    /**
     * Page 1 is treated as the refresh case by every handler below.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The flags are flipped rather than set to true. ObservableBoolean only notifies when its
     * value changes, so flipping signals every finished refresh or load even when the same event
     * repeats.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> request(false));
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> request(true));

    /**
     * Load more increments pageIndex before the call, so the page sent is the new one. Refresh
     * resets to 1 and empties the list first.
     */
    public void request(boolean isLoadMoreAction) {
        if (isLoadMoreAction) {
            pageIndex++;
            requestTripList();
        } else {
            pageIndex = 1;
            observableList.clear();
            requestTripList();
        }
    }

    private void requestTripList() {
        // The page is captured at send time. If a refresh or another load changes pageIndex before
        // the reply arrives, the stale reply is dropped.
        final int requestPage = pageIndex;
        JSONObject object = new JSONObject();
        try {
            // currentVehicle must hold a vehicle here, or this throws before anything is sent.
            object.put("vin", currentVehicle.get().vin);
            // Simulation vehicles always query a fixed range and ignore the selected period.
            if (currentVehicle.get().getIsSimulation()) {
                object.put("startTime", "20200513");
                object.put("endTime", "20200516");
            } else {
                // type is unboxed, so it must be set before a non-simulation request.
                if (type.get() == 1) {
                    object.put("startTime", TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD));
                    object.put("endTime", TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_YMD));
                } else if (type.get() == 2) {
                    object.put("startTime", TimeUtil.format(startWeekTime.get(), TimeUtil.PATTERN_YMD));
                    object.put("endTime", TimeUtil.format(endWeekTime.get(), TimeUtil.PATTERN_YMD));
                } else if (type.get() == 3) {
                    // The month start is built from startTimeString by removing dashes and adding
                    // day "01", so "2020-05" becomes "20200501".
                    object.put("startTime", startTimeString.get().replace("-", "") + "01");
                    object.put("endTime", TimeUtil.format(endMonthTime.get(), TimeUtil.PATTERN_YMD));
                }
            }
            object.put("curPage", pageIndex);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getInstance().create(ApiService.class)
                .getTripInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> {
                    if (requestPage == pageIndex) {
                        getTripInfoSuccess((TripEntity) entity);
                    }
                }, throwable -> {
                    if (requestPage == pageIndex) {
                        failed((ResponseThrowable) throwable);
                    }
                });
    }

    private void getTripInfoSuccess(TripEntity entity) {
        // Page 1 clears the list again so that this reply replaces any rows still shown.
        if (pageIndex == 1) {
            dismissDialog();
            observableList.clear();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
        if (entity.isOk()) {
            if (EmptyUtils.isNotEmpty(entity.data)) {
                // Any non-empty page hides the empty view, even after an earlier empty first page
                // showed it.
                if (EmptyUtils.isNotEmpty(entity.data.records) && entity.data.records.size() > 0) {
                    showNoData.set(View.GONE);
                    for (TripInfo tripInfo : entity.data.records) {
                        observableList.add(new TripChooseItemViewModel(this, tripInfo));
                    }
                } else {
                    // An empty first page shows the empty view. An empty later page rolls
                    // pageIndex back, so the next load more asks for the same page again. The same
                    // rule applies at 270 when data itself is missing.
                    if (pageIndex == 1) {
                        showNoData.set(View.VISIBLE);
                    } else {
                        pageIndex--;
                    }
                }
            } else {
                if (pageIndex == 1) {
                    showNoData.set(View.VISIBLE);
                } else {
                    pageIndex--;
                }
            }
        } else {
            // On a non-ok response the message is shown and showNoData stays as it was; a later
            // page rolls pageIndex back, so the next load-more asks for that page again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showShort(entity.msg);
        }
    }

    private void failed(ResponseThrowable throwable) {
        if (pageIndex == 1) {
            dismissDialog();
            // Removes rows from the end one at a time until the list is empty, so a failed refresh
            // shows no stale trips.
            for (int i = observableList.size() - 1 ;i >= 0; i --) {
                observableList.remove(i);
            }
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
            // A failed later page rolls pageIndex back so that the next load more retries it.
            pageIndex--;
        }
        throwable.printStackTrace();
    }
}
