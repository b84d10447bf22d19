/*
 * Shows a two-page entry screen: a ViewPager holds two AddFragment pages, built with arguments 1
 * and 2, under a header with two tabs. Tapping a tab moves the pager, and every page selection,
 * whether by tap or swipe, goes through updateUI to recolour the tab texts and show the matching
 * underline. initData must build the pages and adapter first, then attach the listeners, then
 * paint page 0 by hand.
 */
package cn.com.elromex.moduel_my_account.ui.add;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.databinding.AcAddBinding;
import cn.com.elromex.moduel_my_account.ui.add.addFragment.AddFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MyFragmentPagerAdapter;
import me.goldze.mvvmhabit.utils.CommonUtils;

public class AddActivity extends BaseActivity<AcAddBinding, AddViewModel> {
    /**
     * Holds exactly the two pages handed to the adapter; index 0 pairs with tab rl1 and index 1
     * with rl2.
     */
    private List<Fragment> mFragments = new ArrayList<>(2);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mFragments.add(AddFragment.newInstance(1));
        mFragments.add(AddFragment.newInstance(2));

        MyFragmentPagerAdapter mFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.vp.setAdapter(mFragmentPagerAdapter);
        // A limit of 2 keeps both pages alive while the user swipes, so input typed on one form is
        // not lost when the other is shown.
        binding.vp.setOffscreenPageLimit(2);
        mFragmentPagerAdapter.notifyDataSetChanged();

        initListener();
        // ViewPager does not call onPageSelected for the page it starts on, so the initial tab
        // state for position 0 has to be set explicitly here.
        updateUI(0);
    }

    private void initListener() {
        binding.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves when the other page is showing, so tapping the tab that is already
                // selected does nothing.
                if (binding.vp.getCurrentItem() == 1) {
                    binding.vp.setCurrentItem(0);
                }
            }
        });

        binding.rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the rl1 handler: only moves from page 0 to page 1.
                if (binding.vp.getCurrentItem() == 0) {
                    binding.vp.setCurrentItem(1);
                }
            }
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both tab taps and swipes end up here, so the header stays in step whichever way
                // the page changed.
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 gives tv1 colour text_0 and shows v1, while tv2 gets text_6 and v2 is hidden. Any
     * other position, in practice 1, swaps the two.
     */
    private void updateUI(int position) {
        if (position == 0) {
            binding.tv1.setTextColor(CommonUtils.getColor(R.color.text_0));
            binding.tv2.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.v1.setVisibility(View.VISIBLE);
            binding.v2.setVisibility(View.INVISIBLE);
        } else {
            binding.tv1.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tv2.setTextColor(CommonUtils.getColor(R.color.text_0));
            binding.v1.setVisibility(View.INVISIBLE);
            binding.v2.setVisibility(View.VISIBLE);
        }
    }
}
