/*
 * Opens the reply thread for one comment. The comment arrives as a serialized CommentEntity under
 * "entity", and the post author's id under "postCreatorId". The view model's finish flags are
 * wired to end the SmartRefreshLayout's refresh or load-more.
 */
package cn.com.elromex.module_community.ui.reply;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.databinding.AcAllReplyBinding;
import cn.com.elromex.module_community.entity.CommentEntity;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 全部回复。extras："entity"（CommentEntity）、"postCreatorId"。
 */
public class AllReplyActivity extends BaseActivity<AcAllReplyBinding, AllReplyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_all_reply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        CommentEntity entity = (CommentEntity) getIntent().getSerializableExtra("entity");
        // setData must come before requestList, because requestList reads the comment id from the
        // entity that setData stores.
        viewModel.setData(entity, getIntent().getStringExtra("postCreatorId"));
        viewModel.requestList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the change matters; the view model flips the flag after each page request.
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
}
