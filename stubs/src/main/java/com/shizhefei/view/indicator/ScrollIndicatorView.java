/*
 * Stand-in for ViewPagerIndicator's (com.shizhefei) ScrollIndicatorView: a horizontally
 * scrollable row of the adapter's tab views. A tap selects a tab; the selected tab is scrolled
 * into the middle. With split-auto on, tabs share the width equally when they all fit.
 * Used in layouts by full class name.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout mTabs;
    private IndicatorAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnTransitionListener mOnTransitionListener;
    private int mSelected = -1;
    private boolean mSplitAuto = true;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setFillViewport(mSplitAuto);
    }

    /** Whether the tabs share the width equally when they all fit. */
    public void setSplitAuto(boolean splitAuto) {
        mSplitAuto = splitAuto;
        setFillViewport(splitAuto);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setLayoutParams(tabParams());
        }
        requestLayout();
    }

    private LinearLayout.LayoutParams tabParams() {
        return mSplitAuto
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        buildTabs();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return mAdapter;
    }

    private void buildTabs() {
        int count = mAdapter != null ? mAdapter.getCount() : 0;
        int oldCount = mTabs.getChildCount();
        View[] old = new View[oldCount];
        for (int i = 0; i < oldCount; i++) {
            old[i] = mTabs.getChildAt(i);
        }
        mTabs.removeAllViews();
        for (int i = 0; i < count; i++) {
            View tab = mAdapter.getView(i, i < oldCount ? old[i] : null, mTabs);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position, true);
                }
            });
            mTabs.addView(tab, tabParams());
        }
        if (count == 0) {
            mSelected = -1;
        } else {
            int selected = Math.max(0, Math.min(count - 1, mSelected));
            mSelected = -1;
            select(selected, false);
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (item < 0 || item >= mTabs.getChildCount() || item == mSelected) {
            return;
        }
        mSelected = item;
        updateTabs(item, 0f);
        scrollToTab(item, anim);
    }

    /** Selects a tab and tells the listener (a tap, or the first selection). */
    private void select(int position, boolean anim) {
        if (position < 0 || position >= mTabs.getChildCount()) {
            return;
        }
        int previous = mSelected;
        mSelected = position;
        updateTabs(position, 0f);
        scrollToTab(position, anim);
        if (mOnItemSelectedListener != null && previous != position) {
            mOnItemSelectedListener.onItemSelected(mTabs.getChildAt(position), position, previous);
        }
    }

    @Override
    public int getCurrentItem() {
        return mSelected;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        mOnTransitionListener = onTransitionListener;
        if (mSelected >= 0) {
            updateTabs(mSelected, 0f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < 0 || position >= mTabs.getChildCount()) {
            return;
        }
        updateTabs(position, positionOffset);
    }

    /**
     * Tab position is (1 - offset) selected and the tab after it offset selected; the others are
     * not selected.
     */
    private void updateTabs(int position, float offset) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            float percent = i == position ? 1f - offset : (i == position + 1 ? offset : 0f);
            tab.setSelected(i == mSelected);
            if (mOnTransitionListener != null) {
                mOnTransitionListener.onTransition(tab, i, percent);
            }
        }
    }

    private void scrollToTab(final int position, final boolean anim) {
        post(new Runnable() {
            @Override
            public void run() {
                if (position >= mTabs.getChildCount()) {
                    return;
                }
                View tab = mTabs.getChildAt(position);
                int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
                if (anim) {
                    smoothScrollTo(Math.max(0, x), 0);
                } else {
                    scrollTo(Math.max(0, x), 0);
                }
            }
        });
    }
}
