/*
 * Drives the trip report list: a header row at index 0 followed by trip rows, loaded page by page
 * through pull-to-refresh and load-more. A refresh resets paging, fetches the score and the first
 * page, and replaces every row after the header. A load-more appends the next page. Each response
 * or failure toggles a completion flag that the activity watches to stop its animations. Both
 * requests use the cached current vehicle's vin and a date range that depends on whether the
 * vehicle is simulated.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.databinding.ItemTripReportHeadBinding;
import cn.com.elromex.module_trip_report.http.ApiService;
import cn.com.elromex.module_trip_report.ui.log.DrivingLogActivity;

import java.text.DecimalFormat;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 行程报告
 */

public class TripReportViewModel extends ToolbarViewModel {
    /**
     * Item type tags that itemBinding and the adapter use to choose between the header layout and
     * the trip row layout.
     */
    private static final String Multi_Head = "head";
    private static final String Multi_content = "content";
    /**
     * One-based page index: a refresh sets it to 1 and a load-more increments it, and the handlers
     * step it back when a later page comes back empty or fails, so the next load-more asks for
     * that page again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    public final ObservableField<Integer> showNoData = new ObservableField<>(View.GONE);
    /**
     * Read once from the cache when the view model is built; both requests and the header's date
     * depend on it.
     */
    public final ObservableField<VehicleData> currentVehicle = new ObservableField<>(CacheUtil.getCurrentVehicleData());
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if (Multi_Head.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_trip_report_head);
            } else if (Multi_content.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_trip_report);
            }
        }
    });
    /**
     * After the normal binding, only the header row's score, mileage and total time views get the
     * numeric typeface; trip rows are bound unchanged.
     */
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (Multi_Head.equals(item.getItemType())) {
                ItemTripReportHeadBinding binding1 = (ItemTripReportHeadBinding) binding;
                BaseApplication.setNumberTypeface(binding1.tvScore);
                BaseApplication.setNumberTypeface(binding1.tvMile);
                BaseApplication.setNumberTypeface(binding1.tvTotalTime);
            }
        }
    };
    /**
     * Created in initDatas; the score and totals handlers write into it, so initDatas must run
     * before any request.
     */
    TripReportHeadViewModel tripHeadViewModel;

    public TripReportViewModel(@NonNull Application application) {
        super(application);
        setTitleText("行程报告");
        setRightText("行车日志");
        setRightTextVisible(View.VISIBLE);
    }

    //右边文本的点击事件
    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(DrivingLogActivity.class);
            }
        });
    }

    //通知Activity执行完成
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The activity reacts to every change of these flags, so the handlers toggle them instead of
     * setting fixed values.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            request(false);
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            request(true);
        }
    });

    /**
     * Puts the header at index 0, which the clearing loops always keep, then shows the loading
     * dialog that the first page-1 response or failure dismisses.
     */
    public void initDatas() {
        tripHeadViewModel = new TripReportHeadViewModel(this);
        tripHeadViewModel.multiItemType(Multi_Head);
        observableList.add(tripHeadViewModel);
        showDialog();
        request(false);
    }


    /**
     * Refresh resets to page 1 and also reloads the score, while load-more only advances the page
     * and fetches trips. For example, after two load-mores pageNum is 3, and a refresh sets it
     * back to 1.
     */
    public void request(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum++;
            requestTripList();
        } else {
            pageNum = 1;
            getTripScore();//总评分 应该每次刷新的时候获取下
            requestTripList();
        }
    }

    /**
     * Builds a JSON body with the vin, a date range and paging values; a simulated vehicle uses a
     * fixed literal range, while a real one uses today's date for both ends.
     */
    public void requestTripList() {
        JSONObject object = new JSONObject();
        try {
            object.put("vin", currentVehicle.get().vin);
            if(currentVehicle.get().getIsSimulation()){
                object.put("startTime", "20200513");
                object.put("endTime", "20200516");
            }else {
                object.put("startTime", DateTimeUtil.getCurrentTimeMMdd());
                object.put("endTime", DateTimeUtil.getCurrentTimeMMdd());

            }
            object.put("curPage", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The failure lambda casts the throwable to ResponseThrowable before handing it to failed.
        RetrofitClient.getInstance().create(ApiService.class).getTripInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> getTripInfoSuccess(entity), throwable -> failed((ResponseThrowable) throwable));

    }

    //行程信息成功
    private void getTripInfoSuccess(TripEntity entity) {
        // Page 1 replaces the list and dismisses the dialog, while later pages only signal that
        // load-more has finished; in both cases the flag is toggled before the body is checked, so
        // the animation stops whatever the page holds.
        if (pageNum == 1) {
            dismissDialog();
            //先清除数据,再更新刷新
            for (int i = observableList.size() - 1; i > 0; i--) {
                // The loop runs from the end down to index 1, so the header at index 0 stays and
                // each removal shifts no index still to be visited.
                observableList.remove(i);
            }
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
        if (entity.isOk()) {
            if (EmptyUtils.isNotEmpty(entity.data)) {
                // Each record becomes a trip row appended after the existing ones; on page 1 that
                // places the rows right after the header.
                if (EmptyUtils.isNotEmpty(entity.data.records) && entity.data.records.size() > 0) {
                    showNoData.set(View.GONE);
                    List<TripInfo> list = entity.data.records;
                    for (TripInfo info : list) {
                        MultiItemViewModel itemViewModel = new TripReportItemViewModel(this, info);
                        itemViewModel.multiItemType(Multi_content);
                        observableList.add(itemViewModel);
                    }
                } else {
                    // An empty first page shows the empty view, and an empty later page steps
                    // pageNum back.
                    if (pageNum == 1) {
                        showNoData.set(View.VISIBLE);
                    } else {
                        pageNum--;
                    }
                }

                // Totals arrive only with page 1. For example, totalMile "12.3456" is parsed and
                // DecimalFormat "0.00" shows "12.35", while an empty value shows "0"; a missing
                // sum leaves the header unchanged.
                if (pageNum == 1) {
                    if (EmptyUtils.isNotEmpty(entity.data.sum)) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        if (EmptyUtils.isNotEmpty(entity.data.sum.totalMile)) {
                            float mile = Float.valueOf(entity.data.sum.totalMile);
                            tripHeadViewModel.miles.set(df.format(mile));
                        } else {
                            tripHeadViewModel.miles.set("0");
                        }
                        if (EmptyUtils.isNotEmpty(entity.data.sum.totalTime)) {
                            float hours = Float.valueOf(entity.data.sum.totalTime);
                            tripHeadViewModel.hours.set(df.format(hours));
                        } else {
                            tripHeadViewModel.hours.set("0");
                        }
                    }
                }
            } else {
                // A response with no data object is treated the same as an empty page.
                if (pageNum == 1) {
                    showNoData.set(View.VISIBLE);
                } else {
                    pageNum--;
                }
            }
        } else {
            // A rejected response shows the server message. On page 1 it also shows the empty view,
            // and on a later page it steps pageNum back.
            if (pageNum == 1) {
                showNoData.set(View.VISIBLE);
            } else {
                pageNum--;
            }
            ToastUtils.showShort(entity.msg);
        }
    }

    //出错
    private void failed(ResponseThrowable exception) {
        // A failure on page 1 also clears the trip rows and shows the empty view; on a later page
        // it only ends loading and steps pageNum back.
        if (pageNum == 1) {
            dismissDialog();
            //先清除数据,再更新刷新
            for (int i = observableList.size() - 1; i > 0; i--) {
                observableList.remove(i);
            }
            showNoData.set(View.VISIBLE);
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
            pageNum--;
        }
        exception.printStackTrace();

    }


    //获取总分
    public void getTripScore() {
        // Sends the same vin and date range as the trip list but no paging fields.
        JSONObject object = new JSONObject();
        try {
            object.put("vin", currentVehicle.get().vin);
            if(currentVehicle.get().getIsSimulation()){
                object.put("startTime", "20200513");
                object.put("endTime", "20200516");
            }else{
                object.put("startTime", DateTimeUtil.getCurrentTimeMMdd());
                object.put("endTime", DateTimeUtil.getCurrentTimeMMdd());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitClient.getInstance().create(ApiService.class).getTripScore(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(this::getTripScoreSuccess, throwable -> getTripScoreFailed((ResponseThrowable) throwable));
    }

    /**
     * Uses only the first record's score: it is trimmed, parsed as a float and truncated toward
     * zero, so " 87.9" becomes "87". Missing data resets the header score to "0", and a rejected
     * response does the same and also shows the server message.
     */
    public void getTripScoreSuccess(BaseResponse<TripSourceEntity> entity) {
        if (entity.isOk()) {
            if (EmptyUtils.isNotEmpty(entity.getData()) && EmptyUtils.isNotEmpty(entity.getData().getRecords()) && EmptyUtils.isNotEmpty(entity.getData().getRecords().getList()) && entity.getData().getRecords().getList().size() > 0) {
                List<TripSourceEntity.RecordsBean.ListBean> list = entity.getData().getRecords().getList();
                tripHeadViewModel.score.set("" + Float.valueOf(list.get(0).getScore().trim()).intValue());
            } else {
                tripHeadViewModel.score.set("0");
            }
        } else {
            tripHeadViewModel.score.set("0");
            ToastUtils.showShort(entity.getMsg());
        }

    }

    /**
     * Logs and shows the error message, then resets the header score to "0".
     */
    public void getTripScoreFailed(ResponseThrowable e) {
        e.printStackTrace();
        ToastUtils.showShort(e.message);
        tripHeadViewModel.score.set("0");
    }


}
