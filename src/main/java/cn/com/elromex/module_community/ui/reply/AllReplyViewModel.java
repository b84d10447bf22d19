/*
 * Shows one comment, set by setData, above a paged list of its replies, and sends new replies to
 * it. setData must run first: it fills the header, points the input at the comment, and supplies
 * the comment id that requestList and addReply both send. Each reply item can retarget the input
 * through setReplyTarget. A successful send clears the input, points it back at the comment and
 * reloads page 1. Refresh asks for page 1 and load-more for the next page; an empty or failed
 * later page steps pageNum back.
 */
package cn.com.elromex.module_community.ui.reply;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.entity.CommentEntity;
import cn.com.elromex.module_community.entity.ReplyEntity;
import cn.com.elromex.module_community.http.ApiService;
import cn.com.elromex.module_community.ui.myCommunity.MyCommunityActivity;
import cn.com.elromex.module_community.ui.userDetails.UserDetailsActivity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部回复：一条评论和它分页的全部回复。底部输入框默认回复这条评论，点某条回复后改为回复那个人。
 */
public class AllReplyViewModel extends ToolbarViewModel {
    public CommentEntity entity;
    /**
     * Id of the post's author; setData compares it with the comment's author to set isMe.
     */
    public ObservableField<String> postCreatorId = new ObservableField<>("");
    //评论
    public ObservableField<String> creatorPhoto = new ObservableField<>("");
    public ObservableField<String> creatorName = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    /**
     * Holds a View visibility constant: VISIBLE when the comment's author is also the post's
     * author, GONE otherwise.
     */
    public ObservableField<Integer> isMe = new ObservableField<>(View.GONE);
    //输入框
    public ObservableField<String> inputContent = new ObservableField<>("");
    /**
     * Text such as "回复 name:" naming whoever the next send will answer; every setReplyTarget call
     * rewrites it.
     */
    public ObservableField<String> inputHint = new ObservableField<>("");
    /**
     * The user a reply answers; null answers the comment itself.
     */
    public ReplyEntity replyTarget;

    public ObservableList<ReplyItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ReplyItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_reply);

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadMore = new ObservableBoolean(false);
    }

    private int pageNum = 1;
    /**
     * Twenty replies per page; pages with records are appended, so page 2 adds replies 21 to 40
     * below the first 20.
     */
    private int pageSize = 20;

    public AllReplyViewModel(@NonNull Application application) {
        super(application);
        setTitleText("全部回复");
    }

    public BindingCommand onRefreshCommand = new BindingCommand(() -> requestList(false));

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> requestList(true));

    //评论人头像：自己的打开我的社区，别人的打开其主页
    public BindingCommand touxiangClick = new BindingCommand(() -> openUser(entity.creatorId));

    //点评论：回复这条评论
    public BindingCommand commentClick = new BindingCommand(() -> setReplyTarget(null));

    /**
     * Blank input, including whitespace only, is refused with a toast; otherwise the trimmed text
     * is sent.
     */
    public BindingCommand sendClick = new BindingCommand(() -> {
        // The null/empty check comes first, so trim() is never called on a null value.
        if (EmptyUtils.isEmpty(inputContent.get()) || EmptyUtils.isEmpty(inputContent.get().trim())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        addReply(inputContent.get().trim());
    });

    /**
     * Must be called before requestList, addReply or setReplyTarget, since each of them reads
     * entity.
     */
    public void setData(CommentEntity entity, String postCreatorId) {
        this.entity = entity;
        this.postCreatorId.set(postCreatorId);
        if (EmptyUtils.isNotEmpty(entity.creatorAppImg)) {
            // The avatar is an image id appended to the image-read address; with no id,
            // creatorPhoto keeps its empty default.
            creatorPhoto.set("https://images.example:7601/lq/file/imgRead?id=" + entity.creatorAppImg);
        }
        creatorName.set(entity.creatorName);
        content.set(entity.content);
        createTime.set(entity.createTime);
        // Uses the postCreatorId argument, which shadows the field set above; Objects.equals
        // counts two null ids as equal.
        isMe.set(Objects.equals(postCreatorId, entity.creatorId) ? View.VISIBLE : View.GONE);
        setReplyTarget(null);
    }

    /**
     * Points the input at the given reply's author, or at the comment when reply is null.
     */
    public void setReplyTarget(ReplyEntity reply) {
        // The hint takes its name from the reply when one is given and from the comment otherwise,
        // so entity must already be set.
        replyTarget = reply;
        if (reply == null) {
            inputHint.set("回复 " + entity.creatorName + ":");
        } else {
            inputHint.set("回复 " + reply.creatorName + ":");
        }
    }

    /**
     * The logged-in user's own id opens MyCommunityActivity with no extras; any other id opens
     * UserDetailsActivity with that id under "userId".
     */
    public void openUser(String userId) {
        if (Objects.equals(userId, CacheUtil.getUserInfo().id)) {
            startActivity(MyCommunityActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            startActivity(UserDetailsActivity.class, bundle);
        }
    }

    public void requestList(boolean isLoadMore) {
        // Example: after pages 1 and 2 are shown, load-more asks for page 3, while refresh asks
        // for page 1.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        JSONObject param = new JSONObject();
        try {
            param.put("commentId", entity.id);
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class).getReplyList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> success(response), throwable -> failed((ResponseThrowable) throwable));
    }

    private void success(BasePageEntity<ReplyEntity> response) {
        // done() runs first, so on page 1 the list is cleared before new items are added, even
        // when the response is not ok.
        done();
        if (response.isOk()) {
            if (response.data != null && response.data.records != null && response.data.records.size() > 0) {
                for (ReplyEntity reply : response.data.records) {
                    observableList.add(new ReplyItemViewModel(this, reply));
                }
            } else if (pageNum > 1) {
                // Example: page 3 comes back empty, so pageNum returns to 2 and the next load-more
                // asks for page 3 again. An empty page 1 leaves the list empty with no toast.
                pageNum = pageNum - 1;
                ToastUtils.showShort("没有更多回复");
            }
        } else {
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShort(response.msg);
        }
    }

    private void failed(ResponseThrowable throwable) {
        // Unlike success, failure skips done(), so a failed refresh keeps the old replies on
        // screen.
        if (pageNum == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            pageNum = pageNum - 1;
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    private void done() {
        // The flags are inverted rather than set because ObservableBoolean notifies only when its
        // value changes; the activity reacts only to that notification.
        if (pageNum == 1) {
            observableList.clear();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadMore.set(!uc.finishLoadMore.get());
        }
    }

    private void addReply(String text) {
        JSONObject param = new JSONObject();
        try {
            param.put("commentId", entity.id);
            param.put("content", text);
            // Without replyUserId the reply answers the comment itself; with it, the reply answers
            // the chosen reply's author.
            if (replyTarget != null) {
                param.put("replyUserId", replyTarget.creatorId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toString());
        RetrofitClient.getInstance().create(ApiService.class).addReply(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> replySuccess(response), throwable -> replyFailed((ResponseThrowable) throwable));
    }

    private void replySuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("回复成功");
            // Clearing the text and the target before reloading page 1 makes the new reply appear
            // in the list and aims the input at the comment again.
            inputContent.set("");
            setReplyTarget(null);
            requestList(false);
        } else {
            // On a non-ok answer the text and the target stay, so the user can send again.
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void replyFailed(ResponseThrowable throwable) {
        // A failed send also keeps the typed text and the target.
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
