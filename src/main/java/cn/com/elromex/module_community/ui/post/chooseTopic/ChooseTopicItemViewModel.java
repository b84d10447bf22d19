/*
 * Wraps one topic for the picker list: the title shown with a leading "#", the discussion count,
 * and a tap that passes the entity to the parent's chooseTopic, which closes the screen with it.
 */
package cn.com.elromex.module_community.ui.post.chooseTopic;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.entity.BBSTopicEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One topic: its title and how many people discuss it. A tap picks it.
 */
public class ChooseTopicItemViewModel extends ItemViewModel<ChooseTopicViewModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> discussNum = new ObservableField<>("");
    public BBSTopicEntity entity;

    public BindingCommand itemClick = new BindingCommand(() -> viewModel.chooseTopic(entity));

    public ChooseTopicItemViewModel(@NonNull ChooseTopicViewModel viewModel, BBSTopicEntity entity) {
        super(viewModel);
        this.entity = entity;
        // The "#" is for display only; chooseTopic sends back getTitle() without it.
        title.set("#" + entity.getTitle());
        discussNum.set(entity.getDiscussNum());
    }
}
