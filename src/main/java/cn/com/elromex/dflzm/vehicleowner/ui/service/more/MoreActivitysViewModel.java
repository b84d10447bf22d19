/*
 * Pages the brand activity list from ApiService.getActivitysList into observableList. Both the
 * refresh and load-more commands call requestList, which moves pageNum and subscribes. success or
 * failed then stops the matching indicator through uc and updates the list and the empty view.
 * pageNum is state shared between calls, and it is rolled back whenever a load-more page brings
 * nothing, so the next pull asks for the same page.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.more;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.service.ActivitysData;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 品牌活动列表, opened from "更多" on the service tab. Pages are 1-based and 10 items long.
 */
public class MoreActivitysViewModel extends ToolbarViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<MoreActivitysItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding itemBinding = ItemBinding.of(2, R.layout.item_more_activitys);

    public final BindingRecyclerViewAdapter<MoreActivitysItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * Starts hidden and is recomputed at the end of every success and failure from whether the
     * list has rows.
     */
    public ObservableField<Integer> noDataVisibility = new ObservableField<>(View.GONE);

    private int pageNum = 1;
    private int pageSize = 10;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * These booleans are flipped, not set, so every finished request changes the value and
     * reaches the activity's callback.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    /**
     * A refresh always restarts at page 1, while load-more moves on from the current page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> requestList(false));
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestList(true));

    public MoreActivitysViewModel(@NonNull Application application) {
        super(application);
        setTitleText("品牌活动");
    }

    /**
     * A refresh asks for page 1 and replaces the list; load-more asks for the next page and
     * appends to it.
     */
    public void requestList(boolean isLoadMore) {
        if (isLoadMore) {
            // Moved before the request. For example, with pages 1 and 2 loaded, load-more asks for
            // page 3, and if that fails or comes back empty pageNum returns to 2.
            pageNum++;
        } else {
            pageNum = 1;
        }
        // The chain ties the request to the lifecycle provider, applies the scheduler transformer
        // and maps errors through exceptionTransformer, whose output failed casts to
        // ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .getActivitysList(pageNum, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(result -> success(result, isLoadMore),
                        throwable -> failed((ResponseThrowable) throwable, isLoadMore));
    }

    private void success(BasePageEntity<ActivitysData> result, boolean isLoadMore) {
        dismissDialog();
        // The indicator is stopped first, so it stops whatever the response holds.
        finish(isLoadMore);
        if (!isLoadMore) {
            // A refresh empties the list even when the response is not ok or has no records, which
            // then shows the empty view.
            observableList.clear();
        }
        if (result.isOk()) {
            if (EmptyUtils.isNotEmpty(result.data) && EmptyUtils.isNotEmpty(result.data.records) && result.data.records.size() > 0) {
                for (ActivitysData bean : result.data.records) {
                    observableList.add(new MoreActivitysItemViewModel(this, bean));
                }
            } else if (isLoadMore) {
                // The page is empty, so the next pull asks for it again.
                pageNum--;
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            if (isLoadMore) {
                // A failed load-more page is not counted, so the next pull asks for it again.
                pageNum--;
            }
            ToastUtils.showShort(result.msg);
        }
        noDataVisibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void failed(ResponseThrowable throwable, boolean isLoadMore) {
        dismissDialog();
        finish(isLoadMore);
        if (isLoadMore) {
            pageNum--;
        }
        noDataVisibility.set(observableList.size() > 0 ? View.GONE : View.VISIBLE);
        ToastUtils.showShort(throwable.message);
    }

    private void finish(boolean isLoadMore) {
        if (isLoadMore) {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        } else {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }
    }
}
