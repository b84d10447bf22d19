/*
 * Shows the vehicle-purchase screen: a looping banner of local images above a fixed tab bar, whose
 * tabs drive a ViewPager of four BuyerFragment pages. initData fills the parallel title and
 * fragment lists before the adapter is built from them. It then links the tab bar to the pager, so
 * the tab labels come from mTitleList.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcBuyerBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.home.GlideImageLoader;
import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment.BuyerFragment;

import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MyFragmentPagerAdapter;

/**
 * 购车服务
 */
public class BuyerActivity extends BaseActivity<AcBuyerBinding, BuyerViewModel> {
    /**
     * Parallel to mTitleList: the fragment at index i is shown under the title at index i, so both
     * lists must keep the same length and order.
     */
    private List<Fragment> mFragments = new ArrayList<>(5);
    private List<String> mTitleList = new ArrayList<>(5);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_buyer;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        initBanner(false);
        initFragmentList();

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),mFragments, mTitleList);
        binding.vp.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not recreate a BuyerFragment.
        binding.vp.setOffscreenPageLimit(4);
        mAdapter.notifyDataSetChanged();

        // 固定模式的标签栏
        binding.tab.setTabMode(1);
        binding.tab.setupWithViewPager(binding.vp);

    }

    private void initBanner(boolean isPolicy) {
        // Only the false branch does anything; it loads three copies of the same local image, so
        // the banner rotates identical slides every 3000 ms.
        if (!isPolicy) {
            //加载本地图片
            List<Integer> images  = new ArrayList<>();
            images.add(R.mipmap.banner_1);
            images.add(R.mipmap.banner_1);
            images.add(R.mipmap.banner_1);
            binding.banner
                    //设置图片集合
                    .setImages(images)
                    //设置图片加载器
                    .setImageLoader(new GlideImageLoader())
                    //设置轮播动画
                    .setBannerAnimation(Transformer.Default)
                    //自动轮播
                    .isAutoPlay(true)
                    //设置轮播图片间隔时间
                    .setDelayTime(3000)
                    //banner设置方法全部调用完毕时最后调用
                    .start();
        }
    }

    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("牵引车");
        mTitleList.add("载货车");
        mTitleList.add("工程车");
        mTitleList.add("专用车");
        // Arguments 1 to 4 follow the title order above, so the first tab gets newInstance(1) and
        // the fourth gets newInstance(4).
        mFragments.add(BuyerFragment.newInstance(1));
        mFragments.add(BuyerFragment.newInstance(2));
        mFragments.add(BuyerFragment.newInstance(3));
        mFragments.add(BuyerFragment.newInstance(4));

    }
}
