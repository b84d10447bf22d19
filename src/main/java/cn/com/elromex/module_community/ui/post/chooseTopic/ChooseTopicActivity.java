/*
 * Hosts the topic picker: binds ChooseTopicViewModel to ac_choose_topic and loads page 1 on start.
 * Whenever the view model flips the matching flag, it ends the refresh or load-more animation of
 * the SmartRefreshLayout.
 */
package cn.com.elromex.module_community.ui.post.chooseTopic;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_community.BR;
import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.databinding.AcChooseTopicBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 选择话题，结果（"id"、"title"）交回发帖页。
 */
public class ChooseTopicActivity extends BaseActivity<AcChooseTopicBinding, ChooseTopicViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_choose_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the first page is requested here; later pages come from the layout's load-more
        // command.
        viewModel.requestList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback ignores the flag's value; any change means a request ended, successful or
        // not.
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
