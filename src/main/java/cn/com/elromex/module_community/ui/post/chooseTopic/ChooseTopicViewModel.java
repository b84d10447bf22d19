/*
 * Lists topics page by page and ends the screen with the chosen topic: chooseTopic returns "id"
 * and "title", and the right-hand "不选" button returns an empty Bundle. Refresh asks for page 1 and
 * load-more for the next page; a page-1 success clears the list before adding, while later pages
 * append. An empty or failed later page steps pageNum back so the same page is asked for again.
 */
package cn.com.elromex.module_community.ui.post.chooseTopic;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.entity.BBSTopicEntity;
import cn.com.elromex.module_community.http.ApiService;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择话题：分页的话题列表。选中一个话题把 "id" 和 "title" 带回发帖页；"不选" 什么都不带，发帖页随之清除话题。
 */
public class ChooseTopicViewModel extends ToolbarViewModel {

    public ObservableList<ChooseTopicItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ChooseTopicItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_choose_topic);

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    private int pageNum = 1;
    /**
     * Twenty topics per request.
     */
    private int pageSize = 20;

    public ChooseTopicViewModel(@NonNull Application application) {
        super(application);
        setTitleText("选择话题");
        setRightText("不选");
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    public BindingCommand rightTextOnClick() {
        // An empty Bundle has neither key, which is how the caller can tell that no topic was
        // picked.
        return new BindingCommand(() -> finishWithResult(new Bundle()));
    }

    public BindingCommand onRefreshCommand = new BindingCommand(() -> requestList(false));

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestList(true));

    /**
     * 选中话题
     */
    public void chooseTopic(BBSTopicEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("id", entity.id);
        // The title goes back without the "#" that the list item adds.
        bundle.putString("title", entity.getTitle());
        finishWithResult(bundle);
    }

    public void requestList(boolean isLoadMore) {
        // Example: with pages 1 and 2 shown, load-more asks for page 3; refresh asks for page 1.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class).getBBSTopicList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> success(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void success(BasePageEntity<BBSTopicEntity> response) {
        // done() runs before the ok check, so a page-1 answer clears the list even when it is an
        // error.
        done();
        if (response.isOk()) {
            if (response.data != null && response.data.records != null && response.data.records.size() > 0) {
                for (BBSTopicEntity entity : response.data.records) {
                    observableList.add(new ChooseTopicItemViewModel(this, entity));
                }
            } else if (pageNum > 1) {
                // Example: page 3 comes back empty, pageNum returns to 2, and the next load-more
                // asks for page 3 again. An empty page 1 only leaves the list empty.
                pageNum = pageNum - 1;
                ToastUtils.showShort("没有更多话题");
            }
        } else {
            // A non-ok later page is rolled back the same way, and the server's message is shown.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShort(response.msg);
        }
    }

    private void failed(ResponseThrowable throwable) {
        // Failure does not call done(), so a failed refresh keeps the topics already listed.
        if (pageNum == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            // Here pageNum is above 1, so stepping back lets the next load-more retry the same
            // page.
            pageNum = pageNum - 1;
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    private void done() {
        if (pageNum == 1) {
            observableList.clear();
            // ObservableBoolean notifies only when its value changes, so the flag is inverted to
            // trigger the activity's callback on every answer.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }
}
