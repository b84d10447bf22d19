package me.goldze.mvvmhabit.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Each list element must be a Fragment, because getItem casts without checking.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private   List<?>  mFragment;
    private List<String> mTitleList;

    public MyFragmentPagerAdapter(FragmentManager fm,List<?> mFragment) {
        super(fm);
        this.mFragment = mFragment;
    }

    public MyFragmentPagerAdapter(FragmentManager fm,List<?> mFragment,List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) mFragment.get(i);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Titles are optional. A missing list or a position past its end gives an empty title rather
     * than an exception.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitleList != null && position < mTitleList.size()){
            return mTitleList.get(position);
        }else{
            return "";
        }
    }

    /**
     * The previously supplied list is emptied in place before being replaced. Any other holder of
     * that list sees it empty afterwards.
     */
    public void addFragmentList( List<?>  mFragment){
        if (this.mFragment != mFragment) {
            this.mFragment.clear();
        }
        this.mFragment = null;
        this.mFragment = mFragment;
        // The pager is notified so it refreshes its pages against the new list.
        notifyDataSetChanged();
    }
}
