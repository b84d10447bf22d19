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
    /**
     * A replaced list's pages take ids above every id handed out before, so the pager finds no
     * old fragment under a new page's tag.
     */
    private long mBaseId;
    private long mNextId;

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
    public long getItemId(int position) {
        mNextId = Math.max(mNextId, mBaseId + position + 1);
        return mBaseId + position;
    }

    /**
     * Every page is looked up again when the pager is notified, so a replaced list shows its own
     * fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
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
        mBaseId = mNextId;
        this.mFragment = null;
        this.mFragment = mFragment;
        // The pager is notified so it refreshes its pages against the new list.
        notifyDataSetChanged();
    }
}
