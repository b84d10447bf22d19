/*
 * Builds a user's profile page as one mixed list. The head item is added in the constructor and
 * always sits first, and the user's posts follow it. requestUser fills the head from the profile
 * request. requestPosts pages through the posts, and pageNum is shared between the request and its
 * callbacks so that page 1 replaces the posts and later pages append. The uc flags tell the
 * activity when to stop its refresh or load-more animation, and the adapter adds a three-column
 * photo grid to each post row at bind time.
 */
package cn.com.elromex.module_community.ui.userDetails;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.adapter.RecommendContentPhotoListAdapter;
import cn.com.elromex.module_community.databinding.ItemUserBbsBinding;
import cn.com.elromex.module_community.entity.BBSEntity;
import cn.com.elromex.module_community.http.ApiService;
import cn.com.elromex.module_community.ui.myCommunity.MyCommunityEntity;
import cn.com.elromex.module_community.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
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
 * 用户主页：第一行是用户信息（UserDetailsHeadViewModel），其后是该用户分页的帖子（UserBBSItemViewModel）。
 */
public class UserDetailsViewModel extends ToolbarViewModel {
    /**
     * Item type tags. onItemBind picks the layout by them, and postsDone uses TYPE_POST to find
     * the items to remove on a refresh.
     */
    private static final String TYPE_HEAD = "head";
    private static final String TYPE_POST = "post";

    public ObservableField<String> userId = new ObservableField<>("");
    public UserDetailsHeadViewModel headViewModel;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag is flipped on every finish, so its value always changes and observers are notified
     * even when two finishes come in a row.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Any item not tagged head, including one with no tag, gets the post layout.
            if (TYPE_HEAD.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_user_details_head);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_user_bbs);
            }
        }
    });

    /**
     * After the default binding, each post's photos go into a three-column grid.
     */
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // The cast assumes every item bound to item_user_bbs is a UserBBSItemViewModel. This
            // holds while only the head is tagged TYPE_HEAD and every other item is a post.
            if (binding instanceof ItemUserBbsBinding) {
                ItemUserBbsBinding post = (ItemUserBbsBinding) binding;
                List<String> picPaths = ((UserBBSItemViewModel) item).picPaths.get();
                if (EmptyUtils.isNotEmpty(picPaths) && picPaths.size() > 0) {
                    post.rvPhoto.setVisibility(View.VISIBLE);
                    // A new layout manager and photo adapter are set on every bind, because row
                    // views are recycled between posts.
                    post.rvPhoto.setLayoutManager(new GridLayoutManager(post.rvPhoto.getContext(), 3));
                    // The decoration is added once per RecyclerView, so a recycled row does not
                    // stack gaps. It uses 3 columns and 20 px between cells, with none at the
                    // outer edges.
                    if (post.rvPhoto.getItemDecorationCount() == 0) {
                        post.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
                    }
                    post.rvPhoto.setAdapter(new RecommendContentPhotoListAdapter(post.rvPhoto.getContext(), picPaths));
                } else {
                    post.rvPhoto.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * pageNum is the page last requested. It advances before a request and steps back when a later
     * page fails or comes back empty.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public UserDetailsViewModel(@NonNull Application application) {
        super(application);
        // The head is created once and stays in the list. Refreshes update it in place, and
        // postsDone removes only post items.
        headViewModel = new UserDetailsHeadViewModel(this);
        headViewModel.multiItemType(TYPE_HEAD);
        observableList.add(headViewModel);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        // A refresh reloads both the profile and page 1 of the posts.
        requestUser();
        requestPosts(false);
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestPosts(true));

    /**
     * 用户信息
     */
    public void requestUser() {
        // Only this request shows the loading dialog, when it is subscribed; both outcomes dismiss
        // it.
        RetrofitClient.getInstance().create(ApiService.class).bbsUser(userId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> userSuccess(response), throwable -> userFailed((ResponseThrowable) throwable));
    }

    private void userSuccess(BaseResponse<MyCommunityEntity> response) {
        dismissDialog();
        if (response.isOk() && EmptyUtils.isNotEmpty(response.getData())) {
            headViewModel.setData(response.getData());
            headViewModel.postNum.set("发贴·" + response.getData().postNum);
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void userFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * 该用户的帖子，分页；第一页替换已有的帖子
     */
    public void requestPosts(boolean isLoadMore) {
        // For example, pageNum 2 with isLoadMore gives 3, and any refresh resets it to 1.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        JSONObject param = new JSONObject();
        try {
            param.put("userId", userId.get());
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The paging parameters travel as a JSON body. If a put fails, the body is still sent with
        // the fields added before it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class).getMyPostBBS(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> postsSuccess(response), throwable -> postsFailed((ResponseThrowable) throwable));
    }

    private void postsSuccess(BasePageEntity<BBSEntity> response) {
        // Runs before the new items are added, so on page 1 the old posts are removed first and
        // the new ones take their place below the head.
        postsDone();
        if (response.isOk()) {
            if (response.data != null && response.data.records != null && response.data.records.size() > 0) {
                for (BBSEntity entity : response.data.records) {
                    UserBBSItemViewModel item = new UserBBSItemViewModel(this, entity);
                    item.multiItemType(TYPE_POST);
                    observableList.add(item);
                }
            } else if (pageNum > 1) {
                // An empty later page means there are no more posts. pageNum steps back so the
                // next load-more asks for the same page again. An empty page 1 just leaves no
                // posts.
                pageNum = pageNum - 1;
                ToastUtils.showShort("没有更多帖子");
            }
        } else {
            // A refused response also steps a later page back so it can be asked for again.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShort(response.msg);
        }
    }

    private void postsFailed(ResponseThrowable throwable) {
        // Failure skips postsDone, so on page 1 the old posts stay. On a later page pageNum steps
        // back: a failed page 3 leaves 2, and the next load-more asks for 3 again.
        if (pageNum == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            pageNum = pageNum - 1;
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * A first page replaces the posts below the head.
     */
    private void postsDone() {
        // Posts are collected first and removed in one call, because removing them while iterating
        // the list would throw.
        if (pageNum == 1) {
            List<MultiItemViewModel> posts = new ArrayList<>();
            for (MultiItemViewModel item : observableList) {
                if (TYPE_POST.equals(item.getItemType())) {
                    posts.add(item);
                }
            }
            observableList.removeAll(posts);
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }
}
