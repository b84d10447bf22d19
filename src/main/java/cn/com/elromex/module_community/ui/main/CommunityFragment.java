/*
 * Builds the community tab from the view model's data: a four-column grid of sections from
 * viewModel.sections and a vertical list of posts from viewModel.posts. initData sets up both
 * lists, then requests the sections and the first page of posts. Each adapter redraws when the
 * view model sends sectionsChanged or postsChanged. A tapped section goes to chooseSection. A
 * tapped post opens PostDetailActivity with that post's id and with comment false. Flips of the
 * refresh and load-more flags end the refresh layout's animations.
 */
package cn.com.elromex.module_community.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.adapter.BBSTypeAdapter;
import cn.com.elromex.module_community.adapter.RecommendContentListAdapter;
import cn.com.elromex.module_community.databinding.FCommunityBinding;
import cn.com.elromex.module_community.ui.detail.PostDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 卡友社区页签：版块宫格、帖子列表和发帖按钮。点帖子打开详情。
 */
public class CommunityFragment extends BaseFragment<FCommunityBinding, CommunityViewModel> {
    private BBSTypeAdapter typeAdapter;
    private RecommendContentListAdapter contentAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.f_community;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapters are given the view model's lists. They learn about changes only through the
        // notifyDataSetChanged calls in the observers below.
        typeAdapter = new BBSTypeAdapter(getContext(), viewModel.sections);
        binding.rvType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvType.setNestedScrollingEnabled(false);
        binding.rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes viewModel.sections, the same list the grid was built
                // from.
                viewModel.chooseSection(viewModel.sections.get(position));
            }
        });

        contentAdapter = new RecommendContentListAdapter(getContext(), viewModel.posts);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // PostDetailActivity reads these two extras. With comment false, the detail opens
                // without the keyboard.
                bundle.putString("postId", viewModel.posts.get(position).id);
                bundle.putBoolean("comment", false);
                startActivity(PostDetailActivity.class, bundle);
            }
        });

        viewModel.requestSections();
        // false asks for the first page of posts.
        viewModel.requestPosts(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event carries no value; it only tells the grid to redraw from viewModel.sections.
        viewModel.uc.sectionsChanged.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                typeAdapter.notifyDataSetChanged();
            }
        });
        // Every change to the posts is redrawn in full through notifyDataSetChanged.
        viewModel.uc.postsChanged.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                contentAdapter.notifyDataSetChanged();
            }
        });
        // As in the detail screen, the flag is flipped on every finished load, so only the change
        // matters and not its value.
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
