/*
 * Pages through one category's news list, ten records per request, and shows the rows as
 * NewsInfoItemViewModel in an observable list. The list is bound through itemBinding and an
 * adapter that loads each row's picture with Glide. A refresh resets to page 1 and clears the
 * list; a load-more advances pageNum first and rolls it back on an empty page or a failure. After
 * each response, questDone flips one of the two uc flags, chosen by whether pageNum is 1, and the
 * fragment closes the matching indicator. The fragment must set id and activity before the first
 * request.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemNewsInfoBinding;
import cn.com.elromex.dflzm.vehicleowner.http.ApiService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsInfoViewModel extends BaseViewModel {

    public ObservableField<String> id = new ObservableField<>();

    /**
     * Each row inflates item_news_info and receives its NewsInfoItemViewModel under binding
     * variable id 2.
     */
    public ItemBinding itemBinding = ItemBinding.of(2, R.layout.item_news_info);

    public ObservableList<NewsInfoItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * This is package-private so the fragment can assign it; Glide.with(activity) in onBindBinding
     * needs it set before any row binds.
     */
    Activity activity;

    public final BindingRecyclerViewAdapter<NewsInfoItemViewModel> adapter = new BindingRecyclerViewAdapter<NewsInfoItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, NewsInfoItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemNewsInfoBinding itemNewsInfoBinding = (ItemNewsInfoBinding) binding;
            // Placeholder and error use the same default drawable, so a missing or failed picture
            // looks the same as one still loading.
            RequestOptions options = new RequestOptions()
                    .placeholder(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph))
                    .error(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph));
            Glide.with(activity).load(item.photoUrl.get()).apply(options).into(itemNewsInfoBinding.iv);
        }
    };

    /**
     * This is 1-based and always holds the page most recently requested.
     */
    private int pageNum = 1;

    private int pageSize = 10;

    //以下是界面UI事件相关------------------------------------------------------------------------------------------------------>
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //刷新收起
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载更多收起
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> requestList(false));

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> requestList(true));
    //以上是界面UI事件相关------------------------------------------------------------------------------------------------------<

    public NewsInfoViewModel(Application application) {
        super(application);
    }

    /**
     * @param loadMore true-上拉加载
     */
    public void requestList(boolean loadMore) {
        // For example, after page 1 a load-more requests page 2. A refresh sets pageNum to 1 and
        // clears the list right away, so rows vanish until the response arrives.
        if (loadMore) {
            pageNum++;
        } else {
            pageNum = 1;
            observableList.clear();
        }
        RetrofitClient.getInstance().create(ApiService.class).getNewsList(id.get(), pageNum, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(basePageEntity -> getNewsListSuccess(basePageEntity),
                        throwable -> getNewsListFailed((ResponseThrowable) throwable));
    }

    private void questDone() {
        dismissDialog();
        // The choice depends on pageNum when the response arrives, so callers must run this before
        // any rollback of pageNum.
        if (pageNum == 1) {
            // ObservableBoolean only notifies on a change of value, so flipping guarantees that
            // each completion notifies.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }

    private void getNewsListSuccess(BasePageEntity<NewsInfoRecords> basePageEntity) {
        // This runs before the rollback below, so an empty page 2 still flips finishLoadMore and
        // not finishRefreshing.
        questDone();
        if (basePageEntity.isOk()) {
            if (EmptyUtils.isNotEmpty(basePageEntity.data) && EmptyUtils.isNotEmpty(basePageEntity.data.records) && basePageEntity.data.records.size() > 0) {
                List<NewsInfoRecords> items = basePageEntity.data.records;
                for (NewsInfoRecords item : items) {
                    NewsInfoItemViewModel itemViewModel = new NewsInfoItemViewModel(this, item);
                    observableList.add(itemViewModel);
                }
            } else {
                // Example: page 3 comes back empty, pageNum returns to 2, and the next pull asks
                // for page 3 again.
                if (pageNum == 1) {
                    ToastUtils.showShort("暂无数据！");
                } else {
                    pageNum--;
                    ToastUtils.showShort("没有更多数据");
                }
            }
        } else {
            ToastUtils.showShort(basePageEntity.msg);
        }
    }

    /**
     * A failed request stops the indicator and logs the error. No toast is shown, and a failed
     * load-more rolls pageNum back so the next pull asks for that page again.
     */
    private void getNewsListFailed(ResponseThrowable responseThrowable) {
        // Called before the decrement for the same reason as on success: the indicator must be
        // chosen from the page that failed.
        questDone();
        if (pageNum > 1) {
            pageNum--;
        }
        responseThrowable.printStackTrace();
    }
}
