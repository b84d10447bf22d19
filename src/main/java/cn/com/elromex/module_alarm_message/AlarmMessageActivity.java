/*
 * Builds a five-tab alarm message screen. Each tab is an AlarmMessageFragment created with its own
 * type number, 1 to 5, in the same order as the tab titles. The fragments and titles are paired by
 * list position and go into a pager adapter, and the tab strip is then tied to that pager.
 */
package cn.com.elromex.module_alarm_message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import cn.com.elromex.module_alarm_message.databinding.AcAlarmMessageBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MyFragmentPagerAdapter;

public class AlarmMessageActivity extends BaseActivity<AcAlarmMessageBinding, AlarmMessageViewModel> {


    /**
     * Holds the pages in tab order, so index i here matches index i in mTitleList. The capacity of
     * 5 matches the five tabs.
     */
    private List<Fragment> mFragments = new ArrayList<>(5);
    private List<String> mTitleList = new ArrayList<>(5);


    @Override
    public void setStatusBar() {
        // Set before the super call so the base implementation reads this value when it applies
        // the status bar.
        statusBarStatus = 1;
        super.setStatusBar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_alarm_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        initFragmentList();
        // Built only after initFragmentList has filled both lists, because the adapter is handed
        // the lists as they stand.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        binding.vp.setAdapter(myFragmentPagerAdapter);

        // A limit of 4 with five pages keeps every page alive while the user swipes. A page's view
        // is therefore not rebuilt on revisit, and its first-load request does not run again.
        binding.vp.setOffscreenPageLimit(4);

        myFragmentPagerAdapter.notifyDataSetChanged();
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
        // Fixed mode gives the five tabs equal width. Linking to the pager keeps tab selection and
        // page position in step.
        binding.tab.setupWithViewPager(binding.vp);

    }


    /**
     * 初始化tab对应碎片
     */
    private void initFragmentList() {
        // Only the titles are cleared before they are refilled. The lists stay paired only if this
        // runs once per activity, as it does from initData.
        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("故障报警");
        mTitleList.add("围栏报警");
        mTitleList.add("偷油报警");
        mTitleList.add("其他");

        // Tab at index i gets type i + 1. For example, the second title gets type 2.
        mFragments.add(AlarmMessageFragment.newInstance(1));
        mFragments.add(AlarmMessageFragment.newInstance(2));
        mFragments.add(AlarmMessageFragment.newInstance(3));
        mFragments.add(AlarmMessageFragment.newInstance(4));
        mFragments.add(AlarmMessageFragment.newInstance(5));
    }

}
