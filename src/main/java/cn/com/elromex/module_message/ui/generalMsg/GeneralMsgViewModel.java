/*
 * Holds the state of one message category's list screen and performs its server calls: paged
 * loading, marking one message read, deleting one message and marking all read. Each call goes
 * through RetrofitClient and RxUtils and reports back on success or failure handlers. Those
 * handlers update the shared mDatas list, the unread counter and label, and the visibility fields,
 * then fire uc.changeDatas so the screen repaints. The screen sets clickType and clickPosition
 * before setRead or deleteMsg; their handlers read these back. toNext opens the detail screen that
 * fits a message's actualBusinessType.
 */
package cn.com.elromex.module_message.ui.generalMsg;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.http.ApiService;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiHome.AiHomeActivity;
import cn.com.elromex.module_message.ui.fault.FaultDetailsActivity;
import cn.com.elromex.module_message.ui.forumMsgTeamInvitation.ForumMsgTeamInvitationActivity;
import cn.com.elromex.module_message.ui.msgDetails.MsgDetailsActivity;
import cn.com.elromex.module_message.ui.oilError.OilErrorActivity;
import cn.com.elromex.module_message.ui.vehicleCheckNotPass.VehicleCheckNotPassActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BasePageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GeneralMsgViewModel extends ToolbarViewModel {
    /**
     * Category code sent with every list query and read-all call; the screen sets it before the
     * first request.
     */
    public ObservableField<Integer> businessType = new ObservableField<>(0);
    public ObservableField<String> count = new ObservableField<>("未读消息（0）");
    /**
     * Turned on when any loaded record is unread and off when the local unread count reaches 0 or
     * read-all succeeds.
     */
    public ObservableField<Boolean> enable = new ObservableField<>();
    /**
     * The list instance is never replaced, only cleared, appended to or shrunk, because the
     * screen's adapter was built on it.
     */
    public ObservableField<List<NotificationInfo>> mDatas = new ObservableField<>(new ArrayList<>());
    /**
     * Index of the row being read or deleted; the success handlers use it to find the item again.
     */
    public ObservableField<Integer> clickPosition = new ObservableField<>(0);
    /**
     * Set by the screen before setRead or deleteMsg. The success callbacks read them back. A load
     * and read-all set clickType back to 0.
     */
    public ObservableField<Integer> clickType = new ObservableField<>(0);
    /**
     * These two are always set as a pair with opposite values: either the list or the empty view
     * shows.
     */
    public ObservableField<Integer> noMessageVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> messageVisibility = new ObservableField<>(View.GONE);

    /**
     * 1-based page index; request sets it before each load, and failed or empty later pages roll
     * it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Unread total from the last loaded page, then lowered locally on each read or unread delete
     * so the label stays right without reloading.
     */
    private int unReadCount;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Both flags are flipped on each finish because an ObservableBoolean only notifies when
         * its value changes; setting true twice would stay silent.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        /**
         * Single-shot event the screen answers with a notify call chosen by clickType.
         */
        public SingleLiveEvent<Void> changeDatas = new SingleLiveEvent<>();
    }


    public GeneralMsgViewModel(Application application) {
        super(application);

    }

    //设置全部已读
    public BindingCommand setReadAllClick = new BindingCommand(() -> setAllRead());

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            request(false);
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            request(true);
        }
    });

    /**
     * For example pageNum 2 becomes 3 on load-more, while refresh resets it to 1 whatever it was.
     */
    public void request(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        getUserMessageList();
    }

    public void getUserMessageList() {
        // Reset so the changeDatas fired after this load makes the screen redraw the whole list
        // instead of removing one row.
        clickType.set(0);
        //网络请求
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserMessageList(CacheUtil.getUserInfo().id, "0", pageNum, pageSize, businessType.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> {
                    getUserMessageListSuccess(entity);
                }, throwable -> {
                    getUserMessageListFailed((ResponseThrowable) throwable);
                });
    }

    private void getUserMessageListSuccess(BasePageEntity<NotificationInfo> entity) {
        // Page 1 replaces the list, so it is cleared before anything is added. The matching
        // spinner is stopped here, before the isOk check, so it stops whether or not the response
        // is good.
        if (pageNum == 1) {
            mDatas.get().clear();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
        if (entity.isOk()) {
            if (EmptyUtils.isNotEmpty(entity.data)) {
                // The server total overwrites any count adjusted locally.
                unReadCount = entity.data.unReadCount;
                count.set("未读消息（" + unReadCount + "）");

                if (EmptyUtils.isNotEmpty(entity.data.records) && entity.data.records.size() > 0) {
                    messageVisibility.set(View.VISIBLE);
                    noMessageVisibility.set(View.GONE);
                    mDatas.get().addAll(entity.data.records);

                    // Scans only the records of this page; the first unread one turns enable on
                    // and ends the loop.
                    for (int x = 0; x < entity.data.records.size(); x++) {
                        if (entity.data.records.get(x).isRead == 0) {
                            enable.set(true);
                            break;
                        }
                    }
                } else {
                    // An empty page 1 shows the empty view. An empty later page undoes the
                    // increment: at pageNum 3 it falls back to 2, so the next load-more asks for
                    // page 3 again.
                    if (pageNum == 1) {
                        noMessageVisibility.set(View.VISIBLE);
                        messageVisibility.set(View.GONE);
                    } else {
                        pageNum--;
                    }
                }
            } else {
                if (pageNum == 1) {
                    noMessageVisibility.set(View.VISIBLE);
                    messageVisibility.set(View.GONE);
                } else {
                    pageNum--;
                }
            }
        } else {
            // An error response keeps the list, undoes a load-more increment and shows the server
            // message.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showShort(entity.msg);
        }
        // Fired on every path so the screen repaints even when nothing was added.
        uc.changeDatas.call();
    }

    private void getUserMessageListFailed(ResponseThrowable throwable) {
        // A failed refresh empties the list and shows the empty view; a failed load-more keeps the
        // rows and undoes the page increment.
        if (pageNum == 1) {
            mDatas.get().clear();
            noMessageVisibility.set(View.VISIBLE);
            messageVisibility.set(View.GONE);
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
            pageNum--;
        }
        uc.changeDatas.call();

        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }


    /**
     * Picks a target screen from actualBusinessType and passes it either the whole Serializable
     * message or selected fields. Two categories open through ARouter paths instead of an activity
     * class. An empty type only shows a toast, and any type not listed falls to the last branch,
     * which opens MsgDetailsActivity like a system message.
     */
    public void toNext(NotificationInfo data) {
        if (EmptyUtils.isEmpty(data.actualBusinessType)) {
            ToastUtils.showShort("消息类型为空");
        } else {
            if (data.actualBusinessType.equals("system")) {// 系统消息
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                startActivity(MsgDetailsActivity.class, bundle);
            } else if (data.actualBusinessType.equals("electronic_billing")) {// 电子签单
                ARouter.getInstance()
                        .build("/ElectronicBilling/main")
                        .withString("time", data.contentId)
                        .navigation();
            } else if (data.actualBusinessType.equals("vehicle_alarm")) {// 故障上报
                Bundle bundle = new Bundle();
                bundle.putString("contentId", data.contentId);
                startActivity(FaultDetailsActivity.class, bundle);
            } else if (data.actualBusinessType.equals("oil_error")) {
                Bundle bundle = new Bundle();
                bundle.putString("title", data.title);
                bundle.putString("contentId", data.contentId);
                startActivity(OilErrorActivity.class, bundle);
            } else if (data.actualBusinessType.equals("vehicle_bind_check_app_no")) {// 车辆审核不通过
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                startActivity(VehicleCheckNotPassActivity.class, bundle);
            } else if (data.actualBusinessType.equals("vehicle_bind_check_app_yes")) {// 车辆审核通过
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                startActivity(MsgDetailsActivity.class, bundle);
            } else if (data.actualBusinessType.equals("team_invitation_app")) {// 车队邀请处理
                Bundle bundle = new Bundle();
                bundle.putString("id", data.contentId);
                startActivity(ForumMsgTeamInvitationActivity.class, bundle);
            } else if (data.actualBusinessType.equals("ai_good_driver")) {// ai智能报告
                Bundle bundle = new Bundle();
                bundle.putString("title", data.title);
                bundle.putString("id", data.contentId);
                startActivity(AiHomeActivity.class, bundle);
            } else if (data.actualBusinessType.equals("announcement_vehicle_owner")) {// 公告（车主端）
                ARouter.getInstance()
                        .build("/NoticeDetails/main")
                        .withString("id", data.id)
                        .withString("title", data.title)
                        .withString("updateTime", data.createTime)
                        .withString("createTime", data.createTime)
                        .withString("content", data.content)
                        .navigation();
            } else {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", data);
                startActivity(MsgDetailsActivity.class, bundle1);
            }
        }
    }

    public void setRead(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .setRead(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    setReadSuccess(response);
                }, throwable -> {
                    setReadFailed((ResponseThrowable) throwable);
                });
    }

    /**
     * On success it lowers the unread count by one, clamping at 0 and turning enable off there.
     * For example a count of 1 becomes 0 and enable goes false. It then marks the clicked item
     * read, repaints and opens it.
     */
    private void setReadSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            if (unReadCount > 0) {
                unReadCount -= 1;
                count.set("未读消息（" + unReadCount + "）");

                if (unReadCount == 0) {
                    enable.set(false);
                }
            } else {
                count.set("未读消息（0）");
                enable.set(false);
            }
            // Relies on the list being unchanged since the tap, because clickPosition is an index
            // into it.
            mDatas.get().get(clickPosition.get()).isRead = 1;
            uc.changeDatas.call();
            // Navigation comes after the repaint, so the row already shows as read when the user
            // returns.
            toNext(mDatas.get().get(clickPosition.get()));
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    private void setReadFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    public void deleteMsg(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .deleteMsg(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(response -> {
                    deleteMsgSuccess(response);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    private void deleteMsgSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            // drop the deleted item so the list matches the adapter's removal notice
            int position = clickPosition.get();
            // The bounds check keeps remove from throwing if the list shrank after the swipe, for
            // example after a refresh; changeDatas still fires below.
            if (position >= 0 && position < mDatas.get().size()) {
                // Only an unread message lowers the count, and only while it is above 0.
                if (mDatas.get().get(position).isRead == 0 && unReadCount > 0) {
                    unReadCount -= 1;
                    count.set("未读消息（" + unReadCount + "）");
                    if (unReadCount == 0) {
                        enable.set(false);
                    }
                }
                mDatas.get().remove(position);
            }
            uc.changeDatas.call();
            ToastUtils.showShort("删除成功！");
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Resets clickType so the repaint after success redraws every row.
     */
    public void setAllRead() {
        clickType.set(0);
        RetrofitClient.getInstance().create(ApiService.class)
                .setAllRead(CacheUtil.getUserInfo().id, 0, businessType.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(this::setAllReadSuccess, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    public void setAllReadSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            // Marks the loaded items locally instead of reloading, and sets the count to 0 to
            // match.
            for (int x = 0; x < mDatas.get().size(); x++) {
                mDatas.get().get(x).isRead = 1;
            }
            unReadCount = 0;
            count.set("未读消息（0）");
            enable.set(false);
            uc.changeDatas.call();
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }
}
