/*
 * Hosts three tab pages, each a TripChooseFragment created with type 1, 2 or 3, and links a
 * fixed-mode TabLayout to the ViewPager. initData fills the title and fragment lists first, then
 * builds the MyFragmentPagerAdapter from them and attaches the tabs, so the tab labels come from
 * the adapter's titles.
 */
package cn.com.elromex.module_trip_report.ui.log;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.databinding.AcDrivingLogBinding;
import cn.com.elromex.module_trip_report.ui.log.tripChoose.TripChooseFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MyFragmentPagerAdapter;

public class DrivingLogActivity extends BaseActivity<AcDrivingLogBinding, DrivingLogViewModel> {


    /**
     * The two lists are matched by index: title i labels fragment i, so entries must be added in
     * the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>(3);
    private List<String> mTitleList = new ArrayList<>(3);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_driving_log;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        initFragmentList();

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitleList);
        binding.vp.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate a fragment or reset its chosen period.
        binding.vp.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
        binding.tab.setupWithViewPager(binding.vp);

    }


    /**
     * The three types map to the day, week and month modes that TripChooseFragment switches on, in
     * the same order as the titles.
     */
    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("按日");
        mTitleList.add("按周");
        mTitleList.add("按月");
        mFragments.add(TripChooseFragment.newInstance(1));
        mFragments.add(TripChooseFragment.newInstance(2));
        mFragments.add(TripChooseFragment.newInstance(3));
    }
}
