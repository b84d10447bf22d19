/*
 * Fetches pages of oil orders from the order-list endpoint and wraps each record in an
 * OilOrderItemViewModel row. The page number is state shared by requestList and its two callbacks.
 * requestList moves it before sending, and success or failed then read it to choose between
 * replacing and appending rows, to pick which spinner to stop and to decide whether to step back.
 * The activity watches the toggles in uc, and noDataVisibility is recomputed after every answer.
 */
package cn.com.elromex.module_oiling.ui.order;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_oiling.BR;
import cn.com.elromex.module_oiling.R;
import cn.com.elromex.module_oiling.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加油订单：分页加载，下拉刷新从第一页重来，上拉加载下一页。
 */
public class OilOrderViewModel extends ToolbarViewModel {

    /**
     * The rows on screen: cleared only by a successful first-page answer and appended to by later
     * pages.
     */
    public ObservableList<OilOrderItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<OilOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_oil_order);
    public BindingRecyclerViewAdapter<OilOrderItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * Hidden at first; becomes VISIBLE whenever an answer, good or failed, leaves observableList
     * empty.
     */
    public ObservableField<Integer> noDataVisibility = new ObservableField<>(View.GONE);

    /**
     * Page of the latest request, starting at 1. It is advanced before sending, so an in-flight
     * load-more already counts as the current page until success or failed step it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Completion signals for the refresh layout; flipped rather than set so that each one notifies.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> requestList(false));

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestList(true));

    public OilOrderViewModel(@NonNull Application application) {
        super(application);
        setTitleText("加油订单");
    }

    /**
     * A refresh resets to page 1; a load-more asks for the page after the current one, for example
     * pageNum 2 becomes 3 before sending.
     */
    public void requestList(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum = pageNum + 1;
        } else {
            pageNum = 1;
        }
        // The JSON body carries the two keys pageNum and pageSize, for example 1 and 10 for a
        // refresh.
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // The chain binds the call to the screen lifecycle and applies the scheduler and exception
        // transformers. failed casts the error to ResponseThrowable, so any other throwable type
        // reaching it would end in a ClassCastException.
        RetrofitClient.getInstance().create(ApiService.class).getOrderList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> success(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void success(BasePageEntity<OilOrderEntity> response) {
        // Clearing waits for the answer, so old rows stay visible while a refresh is in flight,
        // and a failed refresh keeps them.
        if (pageNum == 1) {
            observableList.clear();
        }
        // Must run before any step-back: from page 2, stepping back first would make questDone
        // stop the refresh spinner instead of the load-more one.
        questDone();
        if (response.isOk()) {
            // On page 1, null data, null records or an empty list adds nothing, so the no-data
            // view appears.
            if (response.data != null && response.data.records != null && response.data.records.size() > 0) {
                for (OilOrderEntity entity : response.data.records) {
                    observableList.add(new OilOrderItemViewModel(this, entity));
                }
            } else if (pageNum > 1) {
                // An empty later page steps back, so the next load-more asks for it again.
                pageNum = pageNum - 1;
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            // A server error on a later page also steps back, so the same page is requested again;
            // page 1 has nothing to step back to.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShort(response.msg);
        }
        noDataVisibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void failed(ResponseThrowable throwable) {
        // Again signalled before stepping back: a failed page 3 ends the load-more spinner, then
        // pageNum returns to 2.
        questDone();
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        noDataVisibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A first page replaces the rows; success clears them only once its answer is in.
     */
    private void questDone() {
        if (pageNum == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }
}
