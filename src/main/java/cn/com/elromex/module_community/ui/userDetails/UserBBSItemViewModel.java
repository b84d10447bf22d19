/*
 * Backs one post row in a user's post list: the constructor copies a BBSEntity into observable
 * fields that the row layout binds to, and the binding commands either open the post detail screen
 * or send like, collect or follow requests. Each request runs through the same Retrofit chain,
 * bound to the parent UserDetailsViewModel's lifecycle provider. That chain shows the parent's
 * dialog on subscribe and then routes to a per-action success handler or to failed. The success
 * handlers flip the local state from its value before the request and reformat the counter through
 * getNum, writing the new count back into the entity held in bean.
 */
package cn.com.elromex.module_community.ui.userDetails;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.entity.BBSEntity;
import cn.com.elromex.module_community.http.ApiService;
import cn.com.elromex.module_community.ui.detail.PostDetailActivity;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserBBSItemViewModel extends MultiItemViewModel<UserDetailsViewModel> {

    /**
     * Holds the entity itself; the click commands read its id and creatorId, and the success
     * handlers write updated counters back into it.
     */
    public ObservableField<BBSEntity> bean = new ObservableField<>();

    public ObservableField<String> creatorPhoto = new ObservableField<>();
    /**
     * Set only in the constructor: INVISIBLE on the viewer's own posts, which keeps the button's
     * space in the layout, VISIBLE otherwise.
     */
    public ObservableField<Integer> followShow;//关注按钮显隐
    /**
     * GONE while the post's creator is followed, VISIBLE otherwise; the constructor and
     * bbsFollowSuccess keep it in step with followContent.
     */
    public ObservableField<Integer> followAddShow;
    public ObservableField<String> followContent;//关注按钮文字
    /**
     * Starts at 0 and takes bean.top only for posts that are not deleted.
     */
    public ObservableField<Integer> top = new ObservableField<>(0);
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Stays null when the post has no photo ids, so the binding must accept a null list.
     */
    public ObservableField<List<String>> picPaths = new ObservableField<>();
    /**
     * 0 equals View.VISIBLE, so the section label shows until the constructor decides otherwise.
     */
    public ObservableField<Integer> sectionNameShow=new ObservableField<>(0);
    public ObservableField<String> sectionName = new ObservableField<>("");
    public ObservableField<Integer> topicTitleShow = new ObservableField<>(View.GONE);
    public ObservableField<String> topicTitle = new ObservableField<>("");
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    public ObservableField<Boolean> collected = new ObservableField<>(false);
    public ObservableField<Boolean> followed;//关注按钮选中状态
    public ObservableField<String> commentNum = new ObservableField<>("");
    public ObservableField<String> likesNum = new ObservableField<>("");
    public ObservableField<String> collectNum = new ObservableField<>("");

    public ObservableField<Boolean> isDelete=new ObservableField<>(false);
    /**
     * Also starts at 0 (View.VISIBLE); the constructor sets GONE for deleted posts.
     */
    public ObservableField<Integer> deleteVisibility=new ObservableField<>(0);


    /**
     * Opens the detail screen with comment=false; commentClick sends the same postId with
     * comment=true.
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("postId", bean.get().id);
        bundle.putBoolean("comment", false);
        viewModel.startActivity(PostDetailActivity.class, bundle);

    });

    public BindingCommand commentClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("postId", bean.get().id);
        bundle.putBoolean("comment", true);
        viewModel.startActivity(PostDetailActivity.class, bundle);

    });


    public BindingCommand likesClick = new BindingCommand(() -> {

        bbsLikes();
    });
    public BindingCommand collectClick = new BindingCommand(() -> {

        bbsCollect();

    });

    public BindingCommand followClick = new BindingCommand(() -> {

        bbsFollow();
    });

    /**
     * Every field is filled from bean here, so the entity must not be null, and
     * CacheUtil.getUserInfo() must return a user with a non-null id for the ownership check below.
     */
    public UserBBSItemViewModel(UserDetailsViewModel viewModel, BBSEntity bean) {
        super(viewModel);
        followed = new ObservableField<>(false);
        followShow = new ObservableField<>(View.VISIBLE);
        followAddShow = new ObservableField<>(View.VISIBLE);
        followContent = new ObservableField<>("关注");
        this.bean.set(bean);
        this.creatorPhoto.set("https://img.example:7601/lq/file/imgRead?id=" + bean.creatorPhoto);
        this.followed.set(bean.followed);

        // On the viewer's own posts the follow button is hidden, and followAddShow and
        // followContent keep their defaults.
        if (CacheUtil.getUserInfo().id.equals(bean.creatorId)) {
            this.followShow.set(View.INVISIBLE);
        } else {
            this.followShow.set(View.VISIBLE);
            if (bean.followed) {
                this.followAddShow.set(View.GONE);
                this.followContent.set("已关注");

            } else {
                this.followAddShow.set(View.VISIBLE);
                this.followContent.set("关注");
            }
        }


        // Only deleted == 1 counts as deleted. Such a post shows the removal notice instead of its
        // content, and its top flag, pictures, counters and like/collect flags keep their
        // defaults, so the counters stay empty strings.
        if(bean.deleted==1){
            this.deleteVisibility.set(View.GONE);
            this.isDelete.set(true);
            this.content.set("该条贴子涉嫌违规，已被管理员删除");
        }else{
            this.deleteVisibility.set(View.VISIBLE);
            this.isDelete.set(false);

            this.content.set(bean.content);
            this.top.set(bean.top);
            if (EmptyUtils.isNotEmpty(bean.photoIds)) {
                // Photo ids are a comma-separated string; "a,b" gives a two-item fixed-size list,
                // so later code must not add to or remove from it.
                this.picPaths.set(Arrays.asList(bean.photoIds.split(",")));
            }
            if (EmptyUtils.isNotEmpty(bean.sectionName)) {
                this.sectionName.set(bean.sectionName);
                this.sectionNameShow.set(View.VISIBLE);
            } else {
                this.sectionNameShow.set(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(bean.topicTitle)) {
                this.topicTitle.set(bean.topicTitle);
                this.topicTitleShow.set(View.VISIBLE);
            } else {
                this.topicTitleShow.set(View.GONE);
            }
            this.commentNum.set(getNum(bean.commentNum));
            this.likesNum.set(getNum(bean.likesNum));
            this.collectNum.set(getNum(bean.collectNum));
            this.liked.set(bean.liked);
            this.collected.set(bean.collected);
        }




    }


    /**
     * 数字将其format
     *
     * @param time
     * @return
     */
    public String getNum(int time) {
        String ftime = "";
        // Only values above 1000 are abbreviated: 1000 stays "1000", 1500 becomes 1.5 and prints
        // "1.5K", and 12345 prints "12.3K" because the pattern keeps one decimal digit.
        if (time > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            ftime = decimalFormat.format(time / 1000.00f) + "K";
        } else {
            ftime = time + "";
        }
        return ftime;
    }


    /***
     * 点赞/取消点赞
     */
    public void bbsLikes() {

        // Toggling a like sends only the post id; threading comes from schedulersTransformer and
        // the subscription is bound to the parent view model's lifecycle provider.
        RetrofitClient.getInstance().create(ApiService.class).bbsLikes(bean.get().id).compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())).
                compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    // The dialog shown here is dismissed in both bbsLikesSuccess and failed, so
                    // either outcome of the request closes it.
                    viewModel.showDialog();
                })
                .subscribe((response) -> {
                    bbsLikesSuccess(response);
                }, throwable -> {
                    // The cast expects every error that reaches this handler to be a
                    // ResponseThrowable.
                    failed((ResponseThrowable) throwable);

                });

    }

    private void bbsLikesSuccess(BaseResponse response) {
        viewModel.dismissDialog();
        // The counter is moved against the flag's value from before the request: with liked false
        // and likesNum 9, the count becomes 10 and liked turns true. The flag is flipped last so
        // that this check reads the old value.
        if (response.isOk()) {
            if (liked.get()) {
                bean.get().likesNum = bean.get().likesNum - 1;
            } else {
                bean.get().likesNum = bean.get().likesNum + 1;
            }
            likesNum.set(getNum(bean.get().likesNum));
            liked.set(!liked.get());
        } else {
            // On a non-ok response neither the flag nor the counter changes; only the server
            // message is shown.
            ToastUtils.showShort(response.msg);
        }
    }

    /**
     * Error path shared by all three requests: it closes the dialog and shows the error message.
     */
    private void failed(ResponseThrowable throwable) {
        viewModel.dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /***
     * 收藏/取消收藏
     */
    public void bbsCollect() {
        // Same chain as bbsLikes, keyed on the post id, but for collecting.
        RetrofitClient.getInstance().create(ApiService.class).bbsCollect(bean.get().id).compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    viewModel.showDialog();
                })
                .subscribe((response) -> {
                    bbsCollectSuccess(response);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });

    }

    private void bbsCollectSuccess(BaseResponse response) {
        viewModel.dismissDialog();
        if (response.isOk()) {
            // Mirrors bbsLikesSuccess: with collected true and collectNum 1001, the row shows
            // "1001" before and "1000" after, since getNum only abbreviates above 1000.
            if (collected.get()) {
                bean.get().collectNum = bean.get().collectNum - 1;
            } else {
                bean.get().collectNum = bean.get().collectNum + 1;
            }
            collectNum.set(getNum(bean.get().collectNum));
            collected.set(!collected.get());
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    /***
     * 关注/取消关注
     */
    public void bbsFollow() {
        // Follows or unfollows the post's creator, so the request is keyed on creatorId rather
        // than the post id.
        RetrofitClient.getInstance().create(ApiService.class).bbsFollow(bean.get().creatorId).compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    viewModel.showDialog();
                })
                .subscribe((response) -> {
                    bbsFollowSuccess(response);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });

    }

    private void bbsFollowSuccess(BaseResponse response) {
        viewModel.dismissDialog();
        if (response.isOk()) {
            // Only this row's follow widgets change; other rows by the same creator keep their own
            // followed state.
            if (followed.get()) {
                this.followAddShow.set(View.VISIBLE);
                this.followContent.set("关注");
            } else {
                this.followAddShow.set(View.GONE);
                this.followContent.set("已关注");
            }
            followed.set(!followed.get());
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

}
