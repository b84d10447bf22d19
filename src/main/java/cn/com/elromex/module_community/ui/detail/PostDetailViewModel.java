/*
 * Loads one post and its comments into a single list of item view models, and sends comments,
 * replies and deletes. requestDetail fetches the post, makes its head item the only entry, then
 * requests the first comment page. requestComments pages by pageNum, and commentsSuccess with
 * commentsDone drop the old comment items on page one and append the new ones. Send goes to
 * addReply when currentInput has type 2 and to addComment otherwise. A successful send or delete
 * reloads the comments from page one. The two flags in uc are flipped after each load so that the
 * view can stop its refresh and load-more animations.
 */
package cn.com.elromex.module_community.ui.detail;

import android.app.Application;
import android.text.method.LinkMovementMethod;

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
import cn.com.elromex.module_community.databinding.ItemPostCommentBinding;
import cn.com.elromex.module_community.databinding.ItemPostDetailHeadBinding;
import cn.com.elromex.module_community.entity.BBSEntity;
import cn.com.elromex.module_community.entity.CommentEntity;
import cn.com.elromex.module_community.entity.ShowInfo;
import cn.com.elromex.module_community.http.ApiService;
import cn.com.elromex.module_community.utils.GridSpacingItemDecoration;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情：第一行是帖子本身（PostDetailItemViewModel），其后是分页的评论（PostCommentItemViewModel）。
 * 底部输入框默认评论帖子，点评论的"回复"后改为回复该评论。
 */
public class PostDetailViewModel extends ToolbarViewModel {
    /**
     * Each item is tagged with one of these through multiItemType; itemBinding picks the layout by
     * the tag, and commentsDone finds the comment items to remove by it.
     */
    private static final String TYPE_HEAD = "head";
    private static final String TYPE_COMMENT = "comment";

    /**
     * The activity sets this before requestDetail. The detail request, the comment list and new
     * comments all carry it.
     */
    public String postId;
    //发帖人id，评论中发帖人本人显示"楼主"
    public ObservableField<String> postCreatorId = new ObservableField<>("");
    //输入框
    public ObservableField<String> inputContent = new ObservableField<>("");
    /**
     * The activity overwrites this with the hint of a ShowInfo, and resetInput puts this default
     * back.
     */
    public ObservableField<String> inputHint = new ObservableField<>("说点什么吧");
    /**
     * What the send button does: null or type 1 comments on the post, type 2 replies to the comment
     * whose id the info carries.
     */
    public ShowInfo currentInput;

    //评论的"回复"：让界面弹出输入框
    public SingleLiveEvent<ShowInfo> showInputEvent = new SingleLiveEvent<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //评论的"更多"：回复或删除
        public SingleLiveEvent<ShowInfo> showMoreEvent = new SingleLiveEvent<>();
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    /**
     * After detailSuccess the head is at index 0 and the comment items follow in page order.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Any item not tagged "head" gets the comment layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (TYPE_HEAD.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_post_detail_head);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_post_comment);
            }
        }
    });

    /**
     * After the default binding, the post's photos go into a three-column grid, and the inline
     * replies get link movement so that their names can be tapped.
     */
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
            // The default binding runs first, so the item's viewModel variable is set before the
            // extra setup below.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (binding instanceof ItemPostDetailHeadBinding) {
                ItemPostDetailHeadBinding head = (ItemPostDetailHeadBinding) binding;
                // Only items tagged "head" get this layout, and detailSuccess tags only a
                // PostDetailItemViewModel, so the cast holds.
                List<String> picPaths = ((PostDetailItemViewModel) item).picPaths.get();
                if (EmptyUtils.isNotEmpty(picPaths) && picPaths.size() > 0) {
                    head.rvPhoto.setVisibility(android.view.View.VISIBLE);
                    head.rvPhoto.setLayoutManager(new GridLayoutManager(head.rvPhoto.getContext(), 3));
                    // A recycled row can be bound again. The count check keeps the spacing from
                    // being added once per bind, while the layout manager and the adapter are
                    // replaced on every bind.
                    if (head.rvPhoto.getItemDecorationCount() == 0) {
                        head.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
                    }
                    head.rvPhoto.setAdapter(new RecommendContentPhotoListAdapter(head.rvPhoto.getContext(), picPaths));
                } else {
                    head.rvPhoto.setVisibility(android.view.View.GONE);
                }
            } else if (binding instanceof ItemPostCommentBinding) {
                ItemPostCommentBinding comment = (ItemPostCommentBinding) binding;
                comment.tvReply1.setMovementMethod(LinkMovementMethod.getInstance());
                comment.tvReply2.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    };

    /**
     * The page that was last requested. It moves ahead before a load-more request and steps back
     * when that page comes back empty or fails, so the next pull asks for the same page again.
     * Example: at page 2, a load-more sends 3; if page 3 is empty, pageNum goes back to 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public PostDetailViewModel(@NonNull Application application) {
        super(application);
        setTitleText("帖子详情");
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> requestDetail());

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestComments(true));

    //发送
    public BindingCommand sendClick = new BindingCommand(() -> {
        // Null input, empty input and input of only spaces are rejected; the trimmed text is what
        // gets sent.
        if (EmptyUtils.isEmpty(inputContent.get()) || EmptyUtils.isEmpty(inputContent.get().trim())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // For type 2 the target comment is the info's id. Any other type, or a null currentInput,
        // posts a comment on the post.
        if (currentInput != null && currentInput.getType() == 2) {
            addReply(currentInput.getId(), inputContent.get().trim());
        } else {
            addComment(inputContent.get().trim());
        }
    });

    /**
     * Points the input at the post again.
     */
    public void resetInput() {
        // sendSuccess and the activity's back handling both call this, so the next send goes to
        // the post again.
        currentInput = null;
        inputHint.set("说点什么吧");
    }

    /**
     * 帖子详情，成功后从第一页加载评论
     */
    public void requestDetail() {
        // The loading dialog opens on subscribe. detailSuccess and failed each close it.
        RetrofitClient.getInstance().create(ApiService.class).bbsDetailByPostId(postId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> detailSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void detailSuccess(BaseResponse<BBSEntity> response) {
        dismissDialog();
        // On a bad response the list is left as it was, and only the refresh flag flips so that
        // the pull-to-refresh stops.
        if (response.isOk() && EmptyUtils.isNotEmpty(response.getData())) {
            postCreatorId.set(response.getData().creatorId);
            PostDetailItemViewModel head = new PostDetailItemViewModel(this, response.getData());
            head.multiItemType(TYPE_HEAD);
            // Clearing drops the old head and the old comments. requestComments(false) then
            // refills from page 1.
            observableList.clear();
            observableList.add(head);
            requestComments(false);
        } else {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * 评论，分页；第一页替换已有的评论
     */
    public void requestComments(boolean isLoadMore) {
        // A refresh always sends page 1. A load-more sends one past the last page, e.g. 1 becomes
        // 2.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        JSONObject param = new JSONObject();
        try {
            param.put("postId", postId);
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        // Unlike the other requests this one opens no loading dialog; the refresh layout's own
        // animation shows progress.
        RetrofitClient.getInstance().create(ApiService.class).getCommentList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> commentsSuccess(response), throwable -> commentsFailed((ResponseThrowable) throwable));
    }

    private void commentsSuccess(BasePageEntity<CommentEntity> response) {
        // commentsDone runs before the response is checked. On page 1 it removes the old comments
        // even when the response is not OK, and in every case it ends the animation.
        commentsDone();
        if (response.isOk()) {
            if (response.data != null && response.data.records != null && response.data.records.size() > 0) {
                for (CommentEntity entity : response.data.records) {
                    PostCommentItemViewModel item = new PostCommentItemViewModel(this, entity);
                    item.multiItemType(TYPE_COMMENT);
                    observableList.add(item);
                }
            } else if (pageNum > 1) {
                pageNum = pageNum - 1;
                ToastUtils.showShort("没有更多评论");
            }
        } else {
            // A failed later page steps back as well, so that it is asked for again.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShort(response.msg);
        }
    }

    private void commentsFailed(ResponseThrowable throwable) {
        // On page 1 a failure only ends the refresh and keeps the comments already shown. On a
        // later page it also steps pageNum back.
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
     * A first page replaces the comments below the post.
     */
    private void commentsDone() {
        // The comment items are collected first and removed afterwards, so the list is not changed
        // while it is being iterated.
        if (pageNum == 1) {
            List<MultiItemViewModel> comments = new ArrayList<>();
            for (MultiItemViewModel item : observableList) {
                if (TYPE_COMMENT.equals(item.getItemType())) {
                    comments.add(item);
                }
            }
            observableList.removeAll(comments);
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }

    private void addComment(String content) {
        JSONObject param = new JSONObject();
        try {
            param.put("postId", postId);
            param.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class).addComment(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> sendSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void addReply(String commentId, String content) {
        JSONObject param = new JSONObject();
        try {
            // A reply carries the comment's id and no postId.
            param.put("commentId", commentId);
            param.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class).addReply(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> sendSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    /**
     * A sent comment or reply clears the input and reloads the comments.
     */
    private void sendSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("发表成功");
            // Clearing the text and the reply target makes the next send a new comment on the
            // post.
            inputContent.set("");
            resetInput();
            // Only the comments are reloaded; the post head is not fetched again.
            requestComments(false);
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * 删除自己的评论
     */
    public void deleteComment(String commentId) {
        // The comment id is passed to the call as it is; the list is reloaded only on success.
        RetrofitClient.getInstance().create(ApiService.class).deleteComment(commentId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> deleteSuccess(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void deleteSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("删除成功");
            requestComments(false);
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Shared by the detail, send and delete requests. It flips finishRefreshing for each of them,
     * also when a send or a delete failed.
     */
    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
