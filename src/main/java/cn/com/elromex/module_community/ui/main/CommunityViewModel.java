/*
 * Holds the community home screen's section list and a paged post list. Both are plain lists, so
 * the screen redraws them when sectionsChanged or postsChanged fires. A refresh fetches sections
 * and page 1 of posts together; load-more asks for the next page; choosing a section reloads page
 * 1 filtered by sectionId. Each post request takes a new sequence number, and only the newest
 * one's answer is applied. pageNum is stepped back whenever a later page fails or comes back
 * empty.
 */
package cn.com.elromex.module_community.ui.main;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.entity.BBSEntity;
import cn.com.elromex.module_community.entity.EnableEntity;
import cn.com.elromex.module_community.http.ApiService;
import cn.com.elromex.module_community.ui.post.PostActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡友社区：版块和帖子列表。选中一个版块只看该版块的帖子，发帖也发到该版块；未选时看全部、发到第一个版块。
 */
public class CommunityViewModel extends BaseViewModel {
    //版块，由 BBSTypeAdapter 显示
    public List<EnableEntity> sections = new ArrayList<>();
    //帖子，由 RecommendContentListAdapter 显示
    public List<BBSEntity> posts = new ArrayList<>();
    //选中的版块，"" 为全部
    public ObservableField<String> sectionId = new ObservableField<>("");

    /**
     * The page the last post request asked for; a refresh sets it to 1 and load-more increments it
     * before the request is built.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    //最近一次帖子请求的序号，旧请求的结果丢弃
    private int postsRequest = 0;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //版块已更新
        public SingleLiveEvent<Void> sectionsChanged = new SingleLiveEvent<>();
        //帖子已更新
        public SingleLiveEvent<Void> postsChanged = new SingleLiveEvent<>();
        /**
         * Only flips of these flags matter, not their values; the screen watches them to end the
         * refresh or load-more animation.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    public CommunityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sections and posts are requested independently, so either answer can arrive first.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        requestSections();
        requestPosts(false);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestPosts(true));

    //发帖
    public BindingCommand postClick = new BindingCommand(() -> {
        String id = sectionId.get();
        // With no section chosen, a post goes to the first loaded section; if none is loaded yet,
        // the id stays empty and the toast below is shown.
        if (EmptyUtils.isEmpty(id) && sections.size() > 0) {
            id = sections.get(0).id;
        }
        if (EmptyUtils.isEmpty(id)) {
            ToastUtils.showShort("暂无可发帖的版块");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("sectionId", id);
        startActivity(PostActivity.class, bundle);
    });

    /**
     * 点版块：再点一次已选的版块回到全部
     */
    public void chooseSection(EnableEntity entity) {
        // Tapping the selected section again clears the selection back to "" (all); any other tap
        // selects that section. Either way posts reload from page 1.
        if (entity.id != null && entity.id.equals(sectionId.get())) {
            sectionId.set("");
        } else {
            sectionId.set(entity.id);
        }
        requestPosts(false);
    }

    /**
     * A failed section request is only printed, and the current sections stay.
     */
    public void requestSections() {
        RetrofitClient.getInstance().create(ApiService.class).getBBSSectionEnable()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> sectionsSuccess(response), throwable -> ((ResponseThrowable) throwable).printStackTrace());
    }

    private void sectionsSuccess(BaseListEntity<EnableEntity> response) {
        // A non-ok response leaves the old sections and sends no event; an ok response with null
        // data empties the sections.
        if (response.isOk()) {
            sections.clear();
            if (response.data != null) {
                sections.addAll(response.data);
            }
            uc.sectionsChanged.call();
        }
    }

    public void requestPosts(boolean isLoadMore) {
        // Example: from page 2, load-more asks for page 3; any refresh asks for page 1.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        // Example: a page-1 request gets 1, then the user chooses a section and that request gets
        // 2; when answer 1 arrives, 1 != 2, so it is dropped and cannot overwrite the filtered
        // list.
        final int request = ++postsRequest;
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
            // The key is left out when no section is chosen, which asks for posts of every
            // section.
            if (EmptyUtils.isNotEmpty(sectionId.get())) {
                param.put("sectionId", sectionId.get());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class).getBBSList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    if (request == postsRequest) postsSuccess(response);
                }, throwable -> {
                    if (request == postsRequest) postsFailed((ResponseThrowable) throwable);
                });
    }

    private void postsSuccess(BasePageEntity<BBSEntity> response) {
        // postsDone runs before any rollback below, so it judges by the page that was actually
        // requested.
        postsDone();
        if (response.isOk()) {
            // Page 1 replaces the list; later pages append to it.
            if (pageNum == 1) {
                posts.clear();
            }
            if (response.data != null && response.data.records != null && response.data.records.size() > 0) {
                posts.addAll(response.data.records);
            } else if (pageNum > 1) {
                // Example: page 3 returns no records, so pageNum goes back to 2 and the next
                // load-more asks for page 3 again. An empty page 1 just leaves the list empty.
                pageNum = pageNum - 1;
                ToastUtils.showShort("没有更多帖子");
            }
        } else {
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShort(response.msg);
        }
        // Sent for every applied answer, errors included, so the screen always redraws.
        uc.postsChanged.call();
    }

    private void postsFailed(ResponseThrowable throwable) {
        postsDone();
        // After a failure the posts already shown stay, and a later page is rolled back so it can
        // be retried.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
        uc.postsChanged.call();
    }

    private void postsDone() {
        if (pageNum == 1) {
            // ObservableBoolean notifies only when its value changes, so the flag is inverted to
            // fire on every call. Page 1 ends the refresh; any other page ends load-more.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }
}
