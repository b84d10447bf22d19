/*
 * Backs the header of a user's profile page: setData fills the name, avatar, title badge, follow
 * and fan counts and the follow button from a MyCommunityEntity, and also pushes the name into the
 * parent's title bar. The follow button runs through followClick, which asks for confirmation only
 * when unfollowing. bbsFollow then sends the request for the parent's userId, and bbsFollowSuccess
 * flips followSelected and its label. The title click opens MyTitleActivity with this header's
 * userId and name.
 */
package cn.com.elromex.module_community.ui.userDetails;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.http.ApiService;
import cn.com.elromex.module_community.ui.myCommunity.MyCommunityEntity;
import cn.com.elromex.module_community.ui.myCommunity.myTitle.MyTitleActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineHelper;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineListener;

public class UserDetailsHeadViewModel extends MultiItemViewModel<UserDetailsViewModel> {


    public ObservableField<String> userId = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> appImg = new ObservableField<>("");
    public ObservableField<String> titleName = new ObservableField<>("");
    // 称号样式
    public ObservableField<Integer> titleIconId = new ObservableField<>(R.drawable.icon_rank_1);
    public ObservableField<String> followNum = new ObservableField<>("0");//关注数
    public ObservableField<String> fansNum = new ObservableField<>("0");//粉丝数
    /**
     * Initial text only; setData never updates it.
     */
    public ObservableField<String> postNum = new ObservableField<>("发贴·0");//发贴数
    /**
     * setData sets unTouXian and TouXian as opposites, so exactly one of the two title views is
     * visible after it runs; 0 is View.VISIBLE.
     */
    public ObservableField<Integer> unTouXian = new ObservableField<>(0);//未领取头衔时显隐
    public ObservableField<Integer> TouXian = new ObservableField<>(View.GONE);//已领取头衔时显隐
    public ObservableField<Boolean> followSelected = new ObservableField<>(false);//是否关注 true 已关注 false 未关注
    public ObservableField<String> followContent = new ObservableField<>("+关注");//关注按钮文字
    /**
     * Hidden until setData finds that the profile belongs to someone else.
     */
    public ObservableField<Integer> followShow = new ObservableField<>(View.GONE);
    //点击事件
    public BindingCommand myTitleClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId.get());
        bundle.putString("userName", name.get());
        viewModel.startActivity(MyTitleActivity.class, bundle);

    });

    public BindingCommand followClick = new BindingCommand(() -> {
        // Unfollowing goes through a confirm dialog on the current activity, where cancel does
        // nothing; following is sent at once.
        if (followSelected.get()) {

            CancelAndDetermineHelper cancelAndDetermineHelper = new CancelAndDetermineHelper();
            cancelAndDetermineHelper.showDialog(AppManager.getAppManager().currentActivity(), "是否确定取消关注？", new CancelAndDetermineListener() {
                @Override
                public void determineOnClick(View view) {
                    bbsFollow();
                }

                @Override
                public void cancelOnClick(View view) {

                }
            });

        } else {
            bbsFollow();
        }

    });


    public UserDetailsHeadViewModel(UserDetailsViewModel viewModel) {
        super(viewModel);
    }

    /***
     * 关注/取消关注
     */
    public void bbsFollow() {
        // The id comes from the parent view model's userId, not this header's userId field, so the
        // two must refer to the same user.
        RetrofitClient.getInstance().create(ApiService.class).bbsFollow(viewModel.userId.get()).compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())).compose(RxUtils.schedulersTransformer()) //线程调度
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
            // Uses the state from before the request: true becomes false with "+关注", and false
            // becomes true with "已关注". On a non-ok response the state is left alone and the
            // message is shown.
            if (followSelected.get()) {
                followSelected.set(false);
                followContent.set("+关注");
            } else {
                followSelected.set(true);
                followContent.set("已关注");
            }
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    /**
     * Errors here only close the dialog and print the stack trace; no message is shown to the
     * user.
     */
    private void failed(ResponseThrowable throwable) {
        viewModel.dismissDialog();
        throwable.printStackTrace();
    }

    /**
     * entity.userId must be non-null because of the equals call below; an empty name or avatar
     * leaves the previous value in place.
     */
    public void setData(MyCommunityEntity entity) {

        this.userId.set(entity.userId);
        if (EmptyUtils.isNotEmpty(entity.name)) {
            this.name.set(entity.name);
            // The parent's title bar is updated only when a name is present.
            this.viewModel.setTitleText(entity.name);
        }
        if (EmptyUtils.isNotEmpty(entity.appImg)) {
            this.appImg.set(entity.appImg);
        }

        if (EmptyUtils.isNotEmpty(entity.titleName)) {
            this.titleName.set(entity.titleName);
            this.titleIconId.set(entity.getDrawableId());
            this.unTouXian.set(View.GONE);
            this.TouXian.set(View.VISIBLE);
        } else {
            //未领取
            this.unTouXian.set(View.VISIBLE);
            this.TouXian.set(View.GONE);
        }
        this.followNum.set(entity.getFollowNum());
        this.fansNum.set(entity.getFansNum());

        // On the viewer's own profile the follow button is hidden, and followSelected is left
        // unchanged.
        if (entity.userId.equals(CacheUtil.getUserInfo().id)) {
            this.followShow.set(View.GONE);
        } else {
            this.followShow.set(View.VISIBLE);
            if (entity.followed) {
                this.followSelected.set(true);
                this.followContent.set("已关注");
            } else {
                this.followSelected.set(false);
                this.followContent.set("+关注");
            }
        }

    }
}
