/*
 * Runs the post detail screen. It reads the post id and a flag from the intent, gives the id to
 * the view model and asks it for the post. It then follows the view model's events: a reply
 * request, or the reply button of the "more" dialog, stores the ShowInfo as currentInput, copies
 * its hint into the input and focuses the input with the keyboard. Flips of the two flags end the
 * refresh layout's animations. Back first drops a pending reply target before it leaves the
 * screen.
 */
package cn.com.elromex.module_community.ui.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.databinding.AcPostDetailBinding;
import cn.com.elromex.module_community.entity.ShowInfo;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;

/**
 * 帖子详情。extras："postId"；"comment" 为 true 时打开后直接进入评论输入。
 */
public class PostDetailActivity extends BaseActivity<AcPostDetailBinding, PostDetailViewModel> {
    private String postId;
    private boolean comment;

    @Override
    public void initParam() {
        super.initParam();
        // Read in initParam so that initData can use them. "comment" is false when the extra is
        // absent.
        postId = getIntent().getStringExtra("postId");
        comment = getIntent().getBooleanExtra("comment", false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_post_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // postId must be set before requestDetail, because the detail request and every comment
        // request carry it.
        viewModel.postId = postId;
        viewModel.requestDetail();
        // Opened this way, the input opens with currentInput still null, so send comments on the
        // post.
        if (comment) {
            showInput();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showInputEvent.observe(this, new Observer<ShowInfo>() {
            @Override
            public void onChanged(ShowInfo showInfo) {
                // Storing the info here makes the send button reply when its type is 2.
                viewModel.currentInput = showInfo;
                viewModel.inputHint.set(showInfo.getHint());
                showInput();
            }
        });
        viewModel.uc.showMoreEvent.observe(this, new Observer<ShowInfo>() {
            @Override
            public void onChanged(ShowInfo showInfo) {
                showMoreDialog(showInfo);
            }
        });
        // The view model flips this flag instead of setting a fixed value, so every finished load
        // changes it and fires the callback; the value itself means nothing.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void showInput() {
        // Focus comes first so that the keyboard opens for etInput.
        binding.etInput.requestFocus();
        KeyBoardUtils.showKeyBoard(binding.etInput);
    }

    /**
     * 评论的"更多"：回复，自己的评论还可以删除
     */
    private void showMoreDialog(final ShowInfo showInfo) {
        ViewHolder holder = new ViewHolder(R.layout.dialog_comment_more);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        TextView tvReply = (TextView) dialog.getHolderView().findViewById(R.id.tv_reply);
        TextView tvDelete = (TextView) dialog.getHolderView().findViewById(R.id.tv_delete);
        TextView tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        // Delete shows only when the comment's creator id equals the cached user's id; a null
        // creator id hides it.
        boolean isMine = showInfo.getCreatorId() != null && showInfo.getCreatorId().equals(CacheUtil.getUserInfo().id);
        tvDelete.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // Does the same as the showInputEvent observer, but only after the dialog is closed.
        tvReply.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.currentInput = showInfo;
            viewModel.inputHint.set(showInfo.getHint());
            showInput();
        });
        tvDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // Uses the info's commentId, which is separate from the id that a reply would use.
            viewModel.deleteComment(showInfo.getCommentId());
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first turns a reply back into a comment on the post.
        if (viewModel.currentInput != null) {
            viewModel.resetInput();
            KeyBoardUtils.hideSoftInput(this);
            return;
        }
        // Only when no reply target is set does back close the screen.
        super.onBackPressed();
    }
}
