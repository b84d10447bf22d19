/*
 * Builds the bindable state for one comment row in a post's detail list, all at once in the
 * constructor. From the comment it sets the avatar, a marker for the post's author, reply-count
 * labels and four visibility flags. It then builds styled, clickable preview text for the first
 * two replies. Commands and the inner span classes act through the parent PostDetailViewModel,
 * either by posting ShowInfo events to it or by starting activities through it. Every profile jump
 * compares a user id with the cached logged-in user's id to choose between MyCommunityActivity and
 * UserDetailsActivity.
 */
package cn.com.elromex.module_community.ui.detail;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.entity.CommentEntity;
import cn.com.elromex.module_community.entity.ReplyEntity;
import cn.com.elromex.module_community.entity.ShowInfo;
import cn.com.elromex.module_community.ui.myCommunity.MyCommunityActivity;
import cn.com.elromex.module_community.ui.reply.AllReplyActivity;
import cn.com.elromex.module_community.ui.userDetails.UserDetailsActivity;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class PostCommentItemViewModel extends MultiItemViewModel<PostDetailViewModel> {
    /**
     * Left null unless the comment has a non-empty creatorAppImg, so the binding must accept a
     * null photo.
     */
    public ObservableField<String> creatorPhoto = new ObservableField<>();
    /**
     * Despite its name, this is VISIBLE when the comment's creator id equals the parent's
     * postCreatorId, that is, when the commenter wrote the post. Objects.equals keeps a null id on
     * either side from throwing.
     */
    public ObservableField<Integer> isMe = new ObservableField<>(View.GONE);
    /**
     * These flags are driven only by entity.replyNum: showReply and showReply1 from one reply up,
     * showReply2 from two, showReply3 from three.
     */
    public ObservableField<Integer> showReply = new ObservableField<>(View.GONE);
    public ObservableField<Integer> showReply1 = new ObservableField<>(View.GONE);
    public ObservableField<Integer> showReply2 = new ObservableField<>(View.GONE);
    public ObservableField<Integer> showReply3 = new ObservableField<>(View.GONE);
    /**
     * Both labels are overwritten in the constructor; "回复TA" is put back when there are no
     * replies.
     */
    public ObservableField<String> replyNumString = new ObservableField<>("");
    public ObservableField<String> replyText = new ObservableField<>("回复TA");

    /**
     * All four commands are built once in the constructor. They read entity through the outer
     * instance when clicked.
     */
    public BindingCommand moreClick;
    public BindingCommand replyClick;
    public BindingCommand allClick;
    public BindingCommand touxiangClick;
    /**
     * Styled previews of replyList[0] and replyList[1]. Each stays null unless replyNum reaches 1
     * or 2 respectively.
     */
    public SpannableStringBuilder stringBuilder1;
    public SpannableStringBuilder stringBuilder2;

    public CommentEntity entity;
    /**
     * Holds the same reference as entity.replyList. The constructor and the spans index
     * entity.replyList directly.
     */
    public List<ReplyEntity> replyList;

    public PostCommentItemViewModel(@NonNull PostDetailViewModel viewModel, CommentEntity entity) {
        super(viewModel);
        this.entity = entity;
        replyList = entity.replyList;
        moreClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The more-menu event carries the comment's id twice, as id and as commentId, plus
                // its creatorId. It goes to uc.showMoreEvent.
                ShowInfo showInfo = new ShowInfo(true, "回复 " + PostCommentItemViewModel.this.entity.creatorName + ":", 2);
                showInfo.setId(PostCommentItemViewModel.this.entity.id);
                showInfo.setCreatorId(PostCommentItemViewModel.this.entity.creatorId);
                showInfo.setCommentId(PostCommentItemViewModel.this.entity.id);
                PostCommentItemViewModel.this.viewModel.uc.showMoreEvent.postValue(showInfo);
            }
        });

        replyClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Unlike moreClick, only the id is set here, and the event goes to showInputEvent
                // instead of uc.
                ShowInfo showInfo = new ShowInfo(true, "回复 " + PostCommentItemViewModel.this.entity.creatorName + ":", 2);
                showInfo.setId(PostCommentItemViewModel.this.entity.id);
                PostCommentItemViewModel.this.viewModel.showInputEvent.postValue(showInfo);
            }
        });

        allClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // The whole comment travels as a Serializable under "entity", together with the
                // post creator id under "postCreatorId".
                bundle.putSerializable("entity", PostCommentItemViewModel.this.entity);
                bundle.putString("postCreatorId", PostCommentItemViewModel.this.viewModel.postCreatorId.get());
                PostCommentItemViewModel.this.viewModel.startActivity(AllReplyActivity.class, bundle);
            }
        });

        touxiangClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // creatorId must be non-null because equals is called on it. Your own avatar opens
                // MyCommunityActivity with no extras; any other avatar passes that id as "userId".
                if (PostCommentItemViewModel.this.entity.creatorId.equals(CacheUtil.getUserInfo().id)) {
                    PostCommentItemViewModel.this.viewModel.startActivity(MyCommunityActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", PostCommentItemViewModel.this.entity.creatorId);
                    PostCommentItemViewModel.this.viewModel.startActivity(UserDetailsActivity.class, bundle);
                }
            }
        });


        if (EmptyUtils.isNotEmpty(entity.creatorAppImg)) {
            creatorPhoto.set(entity.creatorAppImg);
        }

        isMe.set(Objects.equals(viewModel.postCreatorId.get(), entity.creatorId) ? View.VISIBLE : View.GONE);
        int replyNum = entity.replyNum;
        // With replyNum 5 these read "查看全部5条回复" and "5回复".
        replyNumString.set("查看全部" + replyNum + "条回复");
        replyText.set(replyNum + "回复");


        // Zero or a negative count hides everything and restores the label. Three or more shows
        // all four flags, while only two preview strings are ever built.
        if (replyNum <= 0) {
            replyText.set("回复TA");
            showReply.set(View.GONE);
            showReply1.set(View.GONE);
            showReply2.set(View.GONE);
            showReply3.set(View.GONE);
        } else if (replyNum == 1) {
            showReply.set(View.VISIBLE);
            showReply1.set(View.VISIBLE);
            showReply2.set(View.GONE);
            showReply3.set(View.GONE);
        } else if (replyNum == 2) {
            showReply.set(View.VISIBLE);
            showReply1.set(View.VISIBLE);
            showReply2.set(View.VISIBLE);
            showReply3.set(View.GONE);
        } else {
            showReply.set(View.VISIBLE);
            showReply1.set(View.VISIBLE);
            showReply2.set(View.VISIBLE);
            showReply3.set(View.VISIBLE);
        }

        // Reaches replyList.get(0) whenever replyNum is at least 1, so replyList must then hold an
        // entry or get throws.
        if (showReply1.get() == View.VISIBLE) {
            if (EmptyUtils.isNotEmpty(this.entity.replyList.get(0).replyName)) {
                // Layout is creator + "回复" + replied-to name + "：" + content. For creator "Ann",
                // replyName "Bo" and content "hi" the text is "Ann回复Bo：hi". The first span covers
                // [0,3) "Ann"; the second starts at 3+2=5, after the two-character "回复", and ends
                // at 3+3+2=8, covering "Bo：".
                stringBuilder1 = new SpannableStringBuilder(this.entity.replyList.get(0).creatorName + "回复" + this.entity.replyList.get(0).replyName + "：" + this.entity.replyList.get(0).content);
                TextViewSpan1 span = new TextViewSpan1();
                //回复人名称着色
                stringBuilder1.setSpan(span, 0, this.entity.replyList.get(0).creatorName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextViewSpan2 span2 = new TextViewSpan2();
                //被回复人名称着色
                stringBuilder1.setSpan(span2, this.entity.replyList.get(0).creatorName.length() + 2, this.entity.replyList.get(0).creatorName.length() + 3 + this.entity.replyList.get(0).replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With no replied-to name the text is creator + "：" + content, e.g. "Ann：hi". The
                // span [0,4) colours the name and the colon.
                stringBuilder1 = new SpannableStringBuilder(this.entity.replyList.get(0).creatorName + "：" + this.entity.replyList.get(0).content);
                TextViewSpan1 span = new TextViewSpan1();
                //回复人名称着色
                stringBuilder1.setSpan(span, 0, this.entity.replyList.get(0).creatorName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        // Reaches replyList.get(1) whenever replyNum is at least 2, so the list must then hold two
        // entries.
        if (showReply2.get() == View.VISIBLE) {
            if (EmptyUtils.isNotEmpty(this.entity.replyList.get(1).replyName)) {
                // Same offsets as the first preview, applied to replyList[1] with Span3 for its
                // creator and Span4 for its replied-to user.
                stringBuilder2 = new SpannableStringBuilder(this.entity.replyList.get(1).creatorName + "回复" + this.entity.replyList.get(1).replyName + "：" + this.entity.replyList.get(1).content);
                TextViewSpan3 span = new TextViewSpan3();
                //回复人名称着色
                stringBuilder2.setSpan(span, 0, this.entity.replyList.get(1).creatorName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextViewSpan4 span2 = new TextViewSpan4();
                //被回复人名称着色
                stringBuilder2.setSpan(span2, this.entity.replyList.get(1).creatorName.length() + 2, this.entity.replyList.get(1).creatorName.length() + 3 + this.entity.replyList.get(1).replyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                stringBuilder2 = new SpannableStringBuilder(this.entity.replyList.get(1).creatorName + "：" + this.entity.replyList.get(1).content);
                TextViewSpan3 span = new TextViewSpan3();
                //回复人名称着色
                stringBuilder2.setSpan(span, 0, this.entity.replyList.get(1).creatorName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
    }

    /**
     * Opens the profile of replyList[0]'s creator. The list and index are read again at click
     * time, not captured when the text was built.
     */
    public class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            //颜色
            ds.setColor(CommonUtils.getColor(R.color.reply_name));
            //去除超链接的下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Same own-or-other choice as the avatar command; creatorId must be non-null.
            if (PostCommentItemViewModel.this.entity.replyList.get(0).creatorId.equals(CacheUtil.getUserInfo().id)) {
                PostCommentItemViewModel.this.viewModel.startActivity(MyCommunityActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", PostCommentItemViewModel.this.entity.replyList.get(0).creatorId);
                PostCommentItemViewModel.this.viewModel.startActivity(UserDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * Opens the profile of the user that replyList[0] replied to, identified by replyUserId.
     */
    public class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            //颜色
            ds.setColor(CommonUtils.getColor(R.color.reply_name));
            //去除超链接的下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // replyUserId must be non-null here because equals is called on it.
            if (PostCommentItemViewModel.this.entity.replyList.get(0).replyUserId.equals(CacheUtil.getUserInfo().id)) {
                PostCommentItemViewModel.this.viewModel.startActivity(MyCommunityActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", PostCommentItemViewModel.this.entity.replyList.get(0).replyUserId);
                PostCommentItemViewModel.this.viewModel.startActivity(UserDetailsActivity.class, bundle);
            }
        }
    }


    /**
     * Opens the profile of replyList[1]'s creator.
     */
    public class TextViewSpan3 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            //颜色
            ds.setColor(CommonUtils.getColor(R.color.reply_name));
            //去除超链接的下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (PostCommentItemViewModel.this.entity.replyList.get(1).creatorId.equals(CacheUtil.getUserInfo().id)) {
                PostCommentItemViewModel.this.viewModel.startActivity(MyCommunityActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", PostCommentItemViewModel.this.entity.replyList.get(1).creatorId);
                PostCommentItemViewModel.this.viewModel.startActivity(UserDetailsActivity.class, bundle);
            }
        }
    }


    /**
     * Opens the profile of the user that replyList[1] replied to.
     */
    public class TextViewSpan4 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            //颜色
            ds.setColor(CommonUtils.getColor(R.color.reply_name));
            //去除超链接的下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // replyUserId must be non-null here because equals is called on it.
            if (PostCommentItemViewModel.this.entity.replyList.get(1).replyUserId.equals(CacheUtil.getUserInfo().id)) {
                PostCommentItemViewModel.this.viewModel.startActivity(MyCommunityActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", PostCommentItemViewModel.this.entity.replyList.get(1).replyUserId);
                PostCommentItemViewModel.this.viewModel.startActivity(UserDetailsActivity.class, bundle);
            }
        }
    }
}
