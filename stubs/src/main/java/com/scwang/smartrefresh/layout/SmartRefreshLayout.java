/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a FrameLayout around one content view
 * (with an optional MaterialHeader child before it and an optional footer view after it). Dragging
 * down while the content is at its top pulls the header into view; released past the header's
 * height it starts a refresh and calls the OnRefreshListener. Dragging up while the content is at
 * its bottom does the same with the footer and the OnLoadMoreListener, when load-more is enabled
 * (it is as soon as a load-more listener is set, unless setEnableLoadMore(false) was called) and
 * there is more data. autoRefresh()/autoLoadMore() start the same without a drag. finishRefresh()
 * / finishLoadMore() (optionally after a delay) end them and slide the header/footer away.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /** Pull distance per finger distance. */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_MILLIS = 250L;
    /** A refresh or load nobody listens to ends by itself after this time. */
    private static final int UNHEARD_FINISH_MILLIS = 3000;

    private View mHeader;
    private View mContent;
    private View mFooter;
    private boolean mPartsFound;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mLoadMoreSetByCode;
    private boolean mNoMoreData;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;
    private float mOffset;

    private final int mTouchSlop;
    private int mDragDirection = DRAG_NONE;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private float mDragDistance;

    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ------------------------------------------------------------------ settings

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mLoadMoreSetByCode = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    private boolean isLoadMoreEnabled() {
        return mLoadMoreSetByCode ? mEnableLoadMore : mLoadMoreListener != null;
    }

    // ------------------------------------------------------------------ finishing

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here. SmartRefreshLayout passes it on to the header, which
        // can then show a failed refresh.
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            endRefresh();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    endRefresh();
                }
            }, delayed);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here. SmartRefreshLayout passes it on to the footer, which
        // can then show a failed load.
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        if (delayed <= 0) {
            endLoadMore();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    endLoadMore();
                }
            }, delayed);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout closeHeaderOrFooter() {
        if (mState == STATE_REFRESHING) {
            endRefresh();
        } else if (mState == STATE_LOADING) {
            endLoadMore();
        } else if (mOffset != 0) {
            mDragDirection = DRAG_NONE;
            animateOffsetTo(0, null);
        }
        return this;
    }

    private void endRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            animateOffsetTo(0, null);
        }
    }

    private void endLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            animateOffsetTo(0, null);
        }
    }

    // ------------------------------------------------------------------ starting

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        ensureParts();
        mState = STATE_REFRESHING;
        // The listener is told once the header has slid in; until the view is attached that waits
        // for the attach, so listeners bound after this call are still heard.
        final Runnable start = new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    animateOffsetTo(headerHeight(), new Runnable() {
                        @Override
                        public void run() {
                            notifyRefresh();
                        }
                    });
                }
            }
        };
        post(start);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != STATE_NONE || !isLoadMoreEnabled() || mNoMoreData) {
            return false;
        }
        ensureParts();
        mState = STATE_LOADING;
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    animateOffsetTo(-footerHeight(), new Runnable() {
                        @Override
                        public void run() {
                            notifyLoadMore();
                        }
                    });
                }
            }
        });
        return true;
    }

    private void startRefreshFromPull() {
        mState = STATE_REFRESHING;
        animateOffsetTo(headerHeight(), null);
        notifyRefresh();
    }

    private void startLoadMoreFromPull() {
        mState = STATE_LOADING;
        animateOffsetTo(-footerHeight(), null);
        notifyLoadMore();
    }

    private void notifyRefresh() {
        if (mState != STATE_REFRESHING) {
            return;
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh(UNHEARD_FINISH_MILLIS);
        }
    }

    private void notifyLoadMore() {
        if (mState != STATE_LOADING) {
            return;
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(UNHEARD_FINISH_MILLIS);
        }
    }

    // ------------------------------------------------------------------ children and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Sorts the children into header (a MaterialHeader before the content), content (the first
     * other child) and footer (the child after the content), adding a spinner header and footer
     * where the layout has none.
     */
    private void ensureParts() {
        if (mPartsFound) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only a MaterialHeader counts as the header in this stub. SmartRefreshLayout also
            // takes other RefreshHeader views placed before the content.
            if (mContent == null && mHeader == null && child instanceof MaterialHeader) {
                mHeader = child;
            } else if (mContent == null) {
                mContent = child;
            } else if (mFooter == null) {
                mFooter = child;
            }
        }
        if (mContent == null) {
            // Nothing to wrap yet (built in code, children come later).
            mHeader = null;
            mFooter = null;
            return;
        }
        mPartsFound = true;
        if (mHeader == null) {
            // Added last so the layout's own children keep their indexes.
            mHeader = new MaterialHeader(getContext());
            addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            FrameLayout footer = new FrameLayout(getContext());
            ProgressBar progressBar = new ProgressBar(getContext());
            int size = (int) (getResources().getDisplayMetrics().density * 28);
            footer.addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
            int height = (int) (getResources().getDisplayMetrics().density * 60);
            mFooter = footer;
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        applyOffset();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!mPartsFound) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        if (mHeader != null) {
            int h = mHeader.getMeasuredHeight();
            mHeader.layout(paddingLeft, paddingTop - h, paddingLeft + mHeader.getMeasuredWidth(), paddingTop);
        }
        if (mFooter != null) {
            int h = mFooter.getMeasuredHeight();
            int footerTop = height - getPaddingBottom();
            mFooter.layout(paddingLeft, footerTop, paddingLeft + mFooter.getMeasuredWidth(), footerTop + h);
        }
        if (width > 0) {
            applyOffset();
        }
    }

    private int headerHeight() {
        int h = mHeader != null ? mHeader.getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (getResources().getDisplayMetrics().density * 60);
    }

    private int footerHeight() {
        int h = mFooter != null ? mFooter.getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (getResources().getDisplayMetrics().density * 60);
    }

    private void setOffset(float offset) {
        mOffset = offset;
        applyOffset();
    }

    private void applyOffset() {
        if (mContent != null) {
            mContent.setTranslationY(mOffset);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(Math.max(0f, mOffset));
            mHeader.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
        }
        if (mFooter != null) {
            mFooter.setTranslationY(Math.min(0f, mOffset));
            mFooter.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateOffsetTo(float target, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mOffset == target) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(mOffset, target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!mCancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !mPartsFound) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return tryStartDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !mPartsFound) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == DRAG_NONE && !tryStartDrag(ev)) {
                    return true;
                }
                float y = ev.getY();
                mDragDistance += y - mLastY;
                mLastY = y;
                float offset = mDragDistance * DRAG_RATE;
                if (mDragDirection == DRAG_DOWN) {
                    setOffset(Math.min(Math.max(0f, offset), headerHeight() * 3f));
                } else {
                    setOffset(Math.max(Math.min(0f, offset), -footerHeight() * 3f));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != DRAG_NONE) {
                    release();
                }
                mDragDirection = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a pull when the finger has moved mostly vertically past the touch slop, towards an
     * edge the content cannot scroll further to.
     */
    private boolean tryStartDrag(MotionEvent ev) {
        if (mState != STATE_NONE || mDragDirection != DRAG_NONE) {
            return mDragDirection != DRAG_NONE;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        float contentX = ev.getX() - mContent.getLeft() - mContent.getTranslationX();
        float contentY = ev.getY() - mContent.getTop() - mContent.getTranslationY();
        if (dy > 0 && mEnableRefresh && !canScroll(mContent, -1, contentX, contentY)) {
            mDragDirection = DRAG_DOWN;
        } else if (dy < 0 && isLoadMoreEnabled() && !mNoMoreData && !canScroll(mContent, 1, contentX, contentY)) {
            mDragDirection = DRAG_UP;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mLastY = ev.getY();
        mDragDistance = mOffset / DRAG_RATE;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void release() {
        if (mDragDirection == DRAG_DOWN && mOffset >= headerHeight()) {
            startRefreshFromPull();
        } else if (mDragDirection == DRAG_UP && -mOffset >= footerHeight()) {
            startLoadMoreFromPull();
        } else {
            animateOffsetTo(0, null);
        }
    }

    /**
     * Whether view, or the descendant under (x, y) in its coordinates, can still scroll
     * vertically in the direction given (negative: towards the top).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
