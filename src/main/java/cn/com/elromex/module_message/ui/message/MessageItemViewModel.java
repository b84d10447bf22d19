package cn.com.elromex.module_message.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_message.ui.generalMsg.GeneralMsgActivity;
import cn.com.elromex.module_message.ui.myMessage.MyMessageInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * One message type: its name, the newest message and time, and an unread badge that is hidden at
 * 0 and shows "99+" above 99.
 */
public class MessageItemViewModel extends MultiItemViewModel<MessageViewModel> {

    public MyMessageInfo entity;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> num = new ObservableField<>("");
    public ObservableField<Integer> numVisibility = new ObservableField<>(View.GONE);

    /**
     * GeneralMsgActivity reads businessType and title from the bundle.
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", entity.businessType);
        bundle.putString("title", title.get());
        viewModel.startActivity(GeneralMsgActivity.class, bundle);
    });

    public MessageItemViewModel(MessageViewModel viewModel, MyMessageInfo entity) {
        super(viewModel);
        this.entity = entity;
        title.set(EmptyUtils.isNotEmpty(entity.businessTypeName) ? entity.businessTypeName : "消息");
        if (EmptyUtils.isNotEmpty(entity.content)) {
            content.set(entity.content);
        } else if (EmptyUtils.isNotEmpty(entity.title)) {
            content.set(entity.title);
        } else {
            content.set("暂无消息");
        }
        // Same 16-character cut as the message list: "yyyy-MM-dd HH:mm:ss" shows as
        // "yyyy-MM-dd HH:mm".
        if (EmptyUtils.isNotEmpty(entity.createTime) && entity.createTime.length() > 16) {
            time.set(entity.createTime.substring(0, 16));
        } else if (EmptyUtils.isNotEmpty(entity.createTime)) {
            time.set(entity.createTime);
        }
        num.set(entity.unReadCount > 99 ? "99+" : String.valueOf(entity.unReadCount));
        numVisibility.set(entity.unReadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
