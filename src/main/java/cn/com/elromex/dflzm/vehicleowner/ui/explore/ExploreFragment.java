/*
 * Builds the explore screen as two swipeable pages, news and community, under a tab strip.
 * initData first joins the strip and ViewPager through ExploreAdapter, then adds a page listener
 * that sets the ViewModel's myCommunityShow to visible only while the second page is selected.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FExploreBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.community.CommunityFragment;
import cn.com.elromex.dflzm.vehicleowner.ui.explore.news.NewsFragment;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ExploreFragment extends BaseFragment<FExploreBinding, ExploreViewModel> {
    private IndicatorViewPager indicatorViewPager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_explore;
    }


    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initData() {
        super.initData();
        initScrollIndicatorView();
        initListener();
    }

    private void initScrollIndicatorView() {
        // Titles pair with fragments by index: news first, community second.
        String[] names = new String[]{"新闻资讯", "卡友社区"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewsFragment());
        fragments.add(new CommunityFragment());

        // The selected tab text is white at size 18; unselected tabs use 0xffffe3e3 at size 16.
        binding.siv.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.WHITE, 0xffffe3e3).setSize(18, 16));
        binding.siv.setSplitAuto(false);
        // A limit of 1 keeps one page alive on each side of the current one, so with two pages
        // neither is destroyed on swipe.
        binding.vp.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(binding.siv, binding.vp);
        // The child fragment manager is used because the pages live inside this fragment.
        indicatorViewPager.setAdapter(new ExploreAdapter(getActivity(),getChildFragmentManager(), names, fragments));
    }

    private void initListener() {
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected is not called for the starting page, so page 0's hidden state
                // comes from the ViewModel's initial INVISIBLE value.
                if (position == 0) {
                    viewModel.myCommunityShow.set(View.INVISIBLE);
                } else {
                    viewModel.myCommunityShow.set(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
