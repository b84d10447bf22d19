package cn.com.elromex.module_message.ui.myMessage;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.http.ApiService;
import cn.com.elromex.module_message.ui.generalMsg.GeneralMsgActivity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The fixed-row message page (ac_my_message): one row per message type with its unread count and,
 * for the notification types, the newest message. Each row opens GeneralMsgActivity for its type.
 * The counts are reloaded on every resume.
 */
public class MyMessageViewModel extends ToolbarViewModel {

    /**
     * businessType of each row, in the order the rows are laid out.
     */
    public static final int TYPE_LIKE_AND_COLLECT = 1;//点赞和收藏
    public static final int TYPE_COMMENT_AND_REPLY = 2;//评论和回复
    public static final int TYPE_BBS_EXAMINE = 3;//帖子审核
    public static final int TYPE_NEW_CONCERNS = 4;//新增关注
    public static final int TYPE_SYSTEM_NOTIFICATION = 5;//系统通知
    public static final int TYPE_SERVICE_REMINDER = 6;//服务提醒
    public static final int TYPE_NOTICE = 7;//公告
    public static final int TYPE_SAFETY_NOTICE = 8;//安全提醒
    public static final int TYPE_AI = 9;//AI驾驶报告

    public ObservableField<String> allMessage = new ObservableField<>("全部消息");

    public ObservableField<String> likeAndCollectNum = new ObservableField<>("");
    public ObservableField<Integer> isShowLikeAndCollect = new ObservableField<>(View.GONE);
    public ObservableField<String> commentAndReplyNum = new ObservableField<>("");
    public ObservableField<Integer> isShowCommentAndReply = new ObservableField<>(View.GONE);
    public ObservableField<String> bbsExamineNum = new ObservableField<>("");
    public ObservableField<Integer> isShowBbsExamine = new ObservableField<>(View.GONE);
    public ObservableField<String> newConcernsNum = new ObservableField<>("");
    public ObservableField<Integer> isShowNewConcerns = new ObservableField<>(View.GONE);

    public ObservableField<String> SystemNotificationTime = new ObservableField<>("");
    public ObservableField<String> SystemNotificationContent = new ObservableField<>("暂无消息");
    public ObservableField<String> SystemNotificationNum = new ObservableField<>("");
    public ObservableField<Integer> isShowReadSystemNotification = new ObservableField<>(View.GONE);

    public ObservableField<String> ServiceReminderTime = new ObservableField<>("");
    public ObservableField<String> ServiceReminderContent = new ObservableField<>("暂无消息");
    public ObservableField<String> ServiceReminderNum = new ObservableField<>("");
    public ObservableField<Integer> isShowReadServiceReminder = new ObservableField<>(View.GONE);

    public ObservableField<String> NoticeTime = new ObservableField<>("");
    public ObservableField<String> NoticeContent = new ObservableField<>("暂无消息");
    public ObservableField<String> NoticeNum = new ObservableField<>("");
    public ObservableField<Integer> isShowNotice = new ObservableField<>(View.GONE);

    public ObservableField<String> SafetyNoticeTime = new ObservableField<>("");
    public ObservableField<String> SafetyNoticeContent = new ObservableField<>("暂无消息");
    public ObservableField<String> SafetyNoticeNum = new ObservableField<>("");
    public ObservableField<Integer> isShowReadSafetyNotice = new ObservableField<>(View.GONE);

    public ObservableField<String> AITime = new ObservableField<>("");
    public ObservableField<String> AIContent = new ObservableField<>("暂无消息");
    public ObservableField<String> AINum = new ObservableField<>("");
    public ObservableField<Integer> isShowReadAI = new ObservableField<>(View.GONE);

    public MyMessageViewModel(@NonNull Application application) {
        super(application);
        setTitleText("我的消息");
    }

    public BindingCommand likeAndCollectClick = new BindingCommand(() -> toGeneralMsg(TYPE_LIKE_AND_COLLECT, "点赞和收藏"));
    public BindingCommand commentAndReplyClick = new BindingCommand(() -> toGeneralMsg(TYPE_COMMENT_AND_REPLY, "评论和回复"));
    public BindingCommand bbsExamineClick = new BindingCommand(() -> toGeneralMsg(TYPE_BBS_EXAMINE, "帖子审核"));
    public BindingCommand newConcernsClick = new BindingCommand(() -> toGeneralMsg(TYPE_NEW_CONCERNS, "新增关注"));
    public BindingCommand systemNotificationClick = new BindingCommand(() -> toGeneralMsg(TYPE_SYSTEM_NOTIFICATION, "系统通知"));
    public BindingCommand ServiceReminderClick = new BindingCommand(() -> toGeneralMsg(TYPE_SERVICE_REMINDER, "服务提醒"));
    public BindingCommand NoticeClick = new BindingCommand(() -> toGeneralMsg(TYPE_NOTICE, "公告"));
    public BindingCommand SafetyNoticeClick = new BindingCommand(() -> toGeneralMsg(TYPE_SAFETY_NOTICE, "安全提醒"));
    public BindingCommand aiDrivingReportClick = new BindingCommand(() -> toGeneralMsg(TYPE_AI, "AI驾驶报告"));

    //全部已读
    public BindingCommand readAllClick = new BindingCommand(() -> setAllRead());

    @Override
    public void onResume() {
        super.onResume();
        getMyMsg();
    }

    /**
     * GeneralMsgActivity reads both extras from the bundle: the type it lists and its title.
     */
    private void toGeneralMsg(int businessType, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", businessType);
        bundle.putString("title", title);
        startActivity(GeneralMsgActivity.class, bundle);
    }

    public void getMyMsg() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getMyMsg(CacheUtil.getUserInfo().id, "0")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(entity -> getMyMsgSuccess(entity), throwable -> getMyMsgFailed((ResponseThrowable) throwable));
    }

    private void getMyMsgSuccess(BaseListEntity<MyMessageInfo> entity) {
        if (entity.isOk()) {
            int unReadCount = 0;
            if (EmptyUtils.isNotEmpty(entity.data)) {
                for (MyMessageInfo info : entity.data) {
                    unReadCount += info.unReadCount;
                    setRow(info);
                }
            }
            allMessage.set(unReadCount > 0 ? "全部消息（" + unReadCount + "条未读）" : "全部消息");
        } else {
            ToastUtils.showShort(entity.msg);
        }
    }

    private void getMyMsgFailed(ResponseThrowable throwable) {
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Fills the row of the entry's type. A count above 99 shows as "99+"; a count of 0 hides the
     * badge. Types without a row are skipped.
     */
    private void setRow(MyMessageInfo info) {
        String num = info.unReadCount > 99 ? "99+" : String.valueOf(info.unReadCount);
        Integer show = info.unReadCount > 0 ? View.VISIBLE : View.GONE;
        String time = EmptyUtils.isNotEmpty(info.createTime) && info.createTime.length() > 16 ? info.createTime.substring(0, 16) : (info.createTime == null ? "" : info.createTime);
        String content = EmptyUtils.isNotEmpty(info.content) ? info.content : (EmptyUtils.isNotEmpty(info.title) ? info.title : "暂无消息");
        switch (info.businessType) {
            case TYPE_LIKE_AND_COLLECT:
                likeAndCollectNum.set(num);
                isShowLikeAndCollect.set(show);
                break;
            case TYPE_COMMENT_AND_REPLY:
                commentAndReplyNum.set(num);
                isShowCommentAndReply.set(show);
                break;
            case TYPE_BBS_EXAMINE:
                bbsExamineNum.set(num);
                isShowBbsExamine.set(show);
                break;
            case TYPE_NEW_CONCERNS:
                newConcernsNum.set(num);
                isShowNewConcerns.set(show);
                break;
            case TYPE_SYSTEM_NOTIFICATION:
                SystemNotificationTime.set(time);
                SystemNotificationContent.set(content);
                SystemNotificationNum.set(num);
                isShowReadSystemNotification.set(show);
                break;
            case TYPE_SERVICE_REMINDER:
                ServiceReminderTime.set(time);
                ServiceReminderContent.set(content);
                ServiceReminderNum.set(num);
                isShowReadServiceReminder.set(show);
                break;
            case TYPE_NOTICE:
                NoticeTime.set(time);
                NoticeContent.set(content);
                NoticeNum.set(num);
                isShowNotice.set(show);
                break;
            case TYPE_SAFETY_NOTICE:
                SafetyNoticeTime.set(time);
                SafetyNoticeContent.set(content);
                SafetyNoticeNum.set(num);
                isShowReadSafetyNotice.set(show);
                break;
            case TYPE_AI:
                AITime.set(time);
                AIContent.set(content);
                AINum.set(num);
                isShowReadAI.set(show);
                break;
            default:
                break;
        }
    }

    /**
     * Marks every message of the user read, then reloads the counts.
     */
    public void setAllRead() {
        RetrofitClient.getInstance().create(ApiService.class)
                .setAllRead(CacheUtil.getUserInfo().id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> setAllReadSuccess(response), throwable -> setAllReadFailed((ResponseThrowable) throwable));
    }

    private void setAllReadSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            getMyMsg();
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    private void setAllReadFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }
}
