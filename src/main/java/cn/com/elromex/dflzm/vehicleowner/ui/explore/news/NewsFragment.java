/*
 * Shows news in tabs whose categories come from the server. initData logs the visit and asks the
 * ViewModel for news types; once the ViewModel caches them and flips isChangeNewsType, the
 * callback registered in initViewObservable rebuilds the tab strip and pages from the cache. The
 * first tab, "全部", is built with an empty id, followed by one tab per cached type.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FNewsBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.list.NewsInfoFragment;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.entity.NewsTypeInfo;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class NewsFragment extends BaseFragment<FNewsBinding, NewsViewModel> {
    private IndicatorViewPager indicatorViewPager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_news;
    }


    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("新闻资讯");
        viewModel.getNewsType();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The flag's value is ignored; any change, to true or false, means fresh types are cached.
        viewModel.isChangeNewsType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                initScrollIndicatorView();
            }
        });
    }

    /**
     * Kept across rebuilds and handed to each new adapter.
     */
    List<Fragment> fragments = new ArrayList<>();

    private void initScrollIndicatorView() {
        // Without clearing, each reload would append a second set of pages after the old ones.
        fragments.clear();
        // With no cached types nothing is rebuilt and the strip keeps the adapter it had.
        if (EmptyUtils.isNotEmpty(CacheUtil.getNewsTypes())) {
            List<NewsTypeInfo> typeInfos = CacheUtil.getNewsTypes();
            // One extra slot for the "全部" tab, so 3 types give 4 names and 4 pages, with type i at
            // index i + 1.
            String[] names = new String[typeInfos.size() + 1];
            fragments.add(NewsInfoFragment.newInstance("全部", ""));
            names[0] = "全部";
            for (int i = 0; i < typeInfos.size(); i++) {
                fragments.add(NewsInfoFragment.newInstance(typeInfos.get(i).title, typeInfos.get(i).id));
                names[i + 1] = typeInfos.get(i).title;
            }

            binding.siv.setOnTransitionListener(
                    new OnTransitionTextListener()
                            .setColor(Color.RED, CommonUtils.getColor(R.color.text_3))
                            .setSize(14, 14)
            );
            binding.siv.setSplitAuto(false);
            binding.vp.setOffscreenPageLimit(1);
            // Each rebuild creates a new IndicatorViewPager and adapter on the same views,
            // replacing the previous ones.
            indicatorViewPager = new IndicatorViewPager(binding.siv, binding.vp);
            indicatorViewPager.setAdapter(new NewsInfoAdapter(getActivity(),getChildFragmentManager(), names, fragments));
        }
    }

}
