/*
 * Loads service policies page by page from the policy-list API and exposes them as item view
 * models for a data-bound RecyclerView. requestList builds a JSON body from the keyword and page,
 * sends it, and passes only the latest request's response to success or failed. Both of those call
 * questDone, which on page one clears the list and flips the refresh flag, and otherwise flips the
 * load-more flag for the activity to observe. pageNum moves forward before a load-more request and
 * moves back when that page fails or comes back empty.
 */
package cn.com.elromex.module_reservation_maintenance.ui.policy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.ItemServicePolicyBinding;
import cn.com.elromex.module_reservation_maintenance.http.ApiService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Iterator;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServicePolicyViewModel extends ToolbarViewModel {

    public ObservableField<String> keyword = new ObservableField<>("");//关键字

    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_service_policy);

    public ObservableList<ServicePolicyItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Adds a cover image load to the normal binding; the cast assumes each row uses the
     * item_service_policy layout.
     */
    public final BindingRecyclerViewAdapter<ServicePolicyItemViewModel> adapter = new BindingRecyclerViewAdapter<ServicePolicyItemViewModel>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ServicePolicyItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemServicePolicyBinding itemBinding = (ItemServicePolicyBinding) binding;
            RequestOptions options = new RequestOptions();
            // The same default image shows while loading and when loading fails.
            options.placeholder(CommonUtils.getDrawable(R.drawable.img_service_policy_defaultgraph)).error(CommonUtils.getDrawable(R.drawable.img_service_policy_defaultgraph));//加载中图片与加载失败图片
            Glide.with(BaseApplication.getmContext()).load(item.thumbnail.get()).apply(options).into(itemBinding.ivThumbnail);
        }
    };

    /**
     * A page counter that starts at 1, shared by requestList, success, failed and questDone.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Counts requests so each response can tell whether a newer request was sent after it.
     */
    private int requestSeq = 0;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();


    public ServicePolicyViewModel(@NonNull Application application) {
        super(application);
        setTitleText("服务政策");
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        requestList(false);
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        requestList(true);
    });

    public void requestList(boolean isLoadMore){
        if (isLoadMore){
            // Moved forward before sending, for example from 2 to 3; success or failed move it
            // back to 2 if page 3 yields nothing.
            pageNum = pageNum + 1;
        }else {
            // A refresh or a new keyword always starts again from page one.
            pageNum = 1;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("title",keyword.get());
            param.put("status",1);
            param.put("pageNum",pageNum);
            param.put("pageSize",pageSize);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // Each call takes the next number, and a response whose seq is older than requestSeq is
        // dropped, so fast typing cannot leave an older answer on screen.
        final int seq = ++requestSeq;
        RetrofitClient.getInstance().create(ApiService.class).getPolicyList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(basePageEntity -> {
                    if (seq == requestSeq) success((BasePageEntity<PolicyInfo>) basePageEntity);
                }, throwable -> {
                    // A dropped response touches nothing, so a superseded request neither clears
                    // the list nor stops an animation.
                    if (seq == requestSeq) failed((ResponseThrowable) throwable);
                });
    }

    private void failed(ResponseThrowable throwable) {
        // Runs while pageNum is still unchanged, so a failed page one also clears the list.
        questDone();
        // Rolls back a failed load-more page so the next load-more asks for the same page again.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    private void success(BasePageEntity<PolicyInfo> basePageEntity) {
        questDone();
        if (basePageEntity.isOk()){
            // True only when data and records are present and hold at least one record; new rows
            // are appended to whatever questDone left.
            if (!(basePageEntity.data == null || basePageEntity.data.records == null || basePageEntity.data.records.size() <= 0)){
                Iterator<PolicyInfo> iterator = basePageEntity.data.records.iterator();
                while (iterator.hasNext()){
                    observableList.add(new ServicePolicyItemViewModel(this,iterator.next()));
                }
            }else {
                if (pageNum == 1){//第一页的时候
                    ToastUtils.showShort("暂无数据！");
                }else {
                    // For example, an empty page 4 sets pageNum back to 3, so a later load-more
                    // asks for page 4 again.
                    pageNum = pageNum -1;
                    ToastUtils.showShort("没有更多数据");
                }
            }
        }else {
            // An error reply rolls back a load-more page the same way and shows the server's
            // message.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShort(basePageEntity.msg);
        }
    }

    /**
     * Must run before rows are added, because on page one it clears the list the new rows go into.
     */
    private void questDone() {
        if (pageNum == 1) {
            // ObservableBoolean notifies only when its value changes, so flipping the current
            // value guarantees a callback every time.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
            //刷新前数据清空
            observableList.clear();
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }

    /**
     * The two flags' values carry no meaning; observers react only to their changes.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

}
