/*
 * Shows one category's news list. It is created with a title and a category id in its arguments,
 * passes the id to its view model and starts a first-page load once its view exists. It closes the
 * refresh or load-more indicator of its SmartRefreshLayout whenever the view model flips the
 * matching flag.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FNewsInfoBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NewsInfoFragment extends BaseFragment<FNewsInfoBinding, NewsInfoViewModel> {

    /**
     * Use this factory so that getArguments() is non-null and holds "id" when the view is created.
     */
    public static NewsInfoFragment newInstance(String title, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("id", id);
        NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
        newsInfoFragment.setArguments(bundle);
        return newsInfoFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String id = getArguments().getString("id");
        viewModel.id.set(id);
        // The activity is needed by the adapter's Glide call when rows bind, so it is set before
        // the first request fills the list.
        viewModel.activity = getActivity();
        viewModel.requestList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_news_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
