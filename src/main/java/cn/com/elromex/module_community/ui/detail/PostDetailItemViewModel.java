/*
 * Turns one post into bindable fields for the header row of the post detail list, once, in the
 * constructor. It copies content and top, splits the photo ids into a path list, and toggles
 * section and topic labels on whether their text is non-empty. The avatar command opens either the
 * user's own community screen or another user's details through the parent PostDetailViewModel.
 */
package cn.com.elromex.module_community.ui.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_community.entity.BBSEntity;
import cn.com.elromex.module_community.ui.myCommunity.MyCommunityActivity;
import cn.com.elromex.module_community.ui.userDetails.UserDetailsActivity;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class PostDetailItemViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public ObservableField<Integer> top = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Stays null when photoIds is empty. Otherwise it is a comma split, e.g. "a.jpg,b.jpg" gives
     * two paths, in the fixed-size list that Arrays.asList returns.
     */
    public ObservableField<List<String>> picPaths = new ObservableField<>();
    public ObservableField<Integer> sectionNameShow = new ObservableField<>(View.GONE);
    public ObservableField<String> sectionName = new ObservableField<>("");
    public ObservableField<Integer> topicTitleShow = new ObservableField<>(View.GONE);
    public ObservableField<String> topicTitle = new ObservableField<>("");

    public BindingCommand touxiangClick;

    public BBSEntity bean;

    public PostDetailItemViewModel(@NonNull PostDetailViewModel viewModel, BBSEntity bean) {
        super(viewModel);
        this.bean = bean;
        touxiangClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // creatorId must be non-null. It is compared with the cached logged-in user's id
                // to choose between MyCommunityActivity and UserDetailsActivity with "userId".
                if (PostDetailItemViewModel.this.bean.creatorId.equals(CacheUtil.getUserInfo().id)) {
                    PostDetailItemViewModel.this.viewModel.startActivity(MyCommunityActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", PostDetailItemViewModel.this.bean.creatorId);
                    PostDetailItemViewModel.this.viewModel.startActivity(UserDetailsActivity.class, bundle);
                }
            }
        });

        content.set(bean.content);
        // This replaces the VISIBLE default with whatever bean.top holds.
        top.set(bean.top);
        if (EmptyUtils.isNotEmpty(bean.photoIds)) {
            picPaths.set(Arrays.asList(bean.photoIds.split(",")));
        }

        // The label text is only copied when non-empty. Otherwise it keeps the empty default and
        // is hidden.
        if (EmptyUtils.isNotEmpty(bean.sectionName)) {
            this.sectionName.set(bean.sectionName);
            sectionNameShow.set(View.VISIBLE);
        } else {
            sectionNameShow.set(View.GONE);
        }

        // Same rule as the section label, applied to the topic title.
        if (EmptyUtils.isNotEmpty(bean.topicTitle)) {
            this.topicTitle.set(bean.topicTitle);
            topicTitleShow.set(View.VISIBLE);
        } else {
            topicTitleShow.set(View.GONE);
        }

    }
}
