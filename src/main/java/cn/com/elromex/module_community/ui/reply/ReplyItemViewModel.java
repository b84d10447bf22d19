/*
 * Turns one ReplyEntity into display fields for a reply row and sends its two taps to the owning
 * AllReplyViewModel. The entity is kept so the tap handlers can pass it, or its creatorId, on.
 */
package cn.com.elromex.module_community.ui.reply;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.entity.ReplyEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * One reply: author, text (prefixed with the user it answers, if any) and time. A tap on it
 * answers its author; a tap on the avatar opens the author's page.
 */
public class ReplyItemViewModel extends ItemViewModel<AllReplyViewModel> {
    public ObservableField<String> creatorPhoto = new ObservableField<>("");
    public ObservableField<String> creatorName = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<Integer> isMe = new ObservableField<>(View.GONE);
    public ReplyEntity entity;

    /**
     * Hands the whole entity, not just an id, to setReplyTarget on the parent.
     */
    public BindingCommand itemClick = new BindingCommand(() -> viewModel.setReplyTarget(entity));

    public BindingCommand touxiangClick = new BindingCommand(() -> viewModel.openUser(entity.creatorId));

    public ReplyItemViewModel(@NonNull AllReplyViewModel viewModel, ReplyEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Without an image id the photo stays at its initial value, so no URL is built with a
        // missing id.
        if (EmptyUtils.isNotEmpty(entity.creatorAppImg)) {
            creatorPhoto.set("https://images.example:7601/lq/file/imgRead?id=" + entity.creatorAppImg);
        }
        creatorName.set(entity.creatorName);
        // With a replyName the text is the prefix, the name, a full-width colon and then the
        // content; without one the content stands alone.
        if (EmptyUtils.isNotEmpty(entity.replyName)) {
            content.set("回复 " + entity.replyName + "：" + entity.content);
        } else {
            content.set(entity.content);
        }
        createTime.set(entity.createTime);
        // Shown only when this reply's author is the post's author. Objects.equals also treats two
        // null ids as equal.
        isMe.set(Objects.equals(viewModel.postCreatorId.get(), entity.creatorId) ? View.VISIBLE : View.GONE);
    }
}
