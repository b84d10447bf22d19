package cn.com.elromex.module_message.ui.message;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Head row of the message list: the total unread count and the read-all button, which is enabled
 * only while something is unread.
 */
public class MessageHeadItemViewModel extends MultiItemViewModel<MessageViewModel> {

    public ObservableField<String> unReadText = new ObservableField<>("");
    public ObservableField<Boolean> enable = new ObservableField<>(false);

    //全部已读
    public BindingCommand readAllClick = new BindingCommand(() -> viewModel.setAllRead());

    public MessageHeadItemViewModel(MessageViewModel viewModel, int unReadCount) {
        super(viewModel);
        unReadText.set("未读消息（" + unReadCount + "）");
        enable.set(unReadCount > 0);
    }
}
