/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) WheelView: a vertical wheel showing the
 * items of its WheelViewAdapter, the current one in the middle between two divider lines. It is
 * turned by dragging (with fling) or by tapping an item above or below the middle, and it can be
 * cyclic. Every change of the current item, by the user or by setCurrentItem, is reported to the
 * changing listeners. Used in layouts by full class name.
 */
package com.jzxiang.pickerview.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.adapters.WheelViewAdapter;
import com.jzxiang.pickerview.config.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelViewAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic;
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private int mDividerColor = 0xFFDDDDDD;

    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    /** Pixel shift of the items from their rest place; positive moves them down. */
    private float mOffset;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    // ------------------------------------------------------------------ public API

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        stopAnimation();
        mAdapter = viewAdapter;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Makes index the current item and tells the changing listeners at once; with animated the
     * wheel then turns visibly from the old item to the new one.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!mCyclic) {
                return;
            }
            index = mod(index, count);
        }
        if (index == mCurrentItem) {
            return;
        }
        stopAnimation();
        int old = mCurrentItem;
        mCurrentItem = index;
        if (animated) {
            int shift = Math.max(-mVisibleItems, Math.min(mVisibleItems, index - old));
            mOffset = shift * getItemHeight();
            animateOffsetToZero();
        } else {
            mOffset = 0;
        }
        invalidate();
        notifyChangingListeners(old, mCurrentItem);
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        mCyclic = isCyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        mVisibleItems = Math.max(1, count);
        requestLayout();
    }

    /** Colour of the two lines around the middle item. */
    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    // ------------------------------------------------------------------ measuring and drawing

    private int getItemsCount() {
        return mAdapter != null ? mAdapter.getItemsCount() : 0;
    }

    private float textSizePx() {
        int sp = mAdapter instanceof AbstractWheelTextAdapter
                ? ((AbstractWheelTextAdapter) mAdapter).getTextSize() : DefaultConfig.TV_SIZE;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int getItemHeight() {
        float minimum = 32 * getResources().getDisplayMetrics().density;
        return (int) Math.max(minimum, textSizePx() * 2.4f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(textSizePx());
        float widest = 0;
        int count = getItemsCount();
        for (int i = 0; i < count && i < 200; i++) {
            CharSequence text = mAdapter.getItemText(i);
            if (text != null) {
                widest = Math.max(widest, mTextPaint.measureText(text, 0, text.length()));
            }
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        int wantedWidth = (int) widest + padding + getPaddingLeft() + getPaddingRight();
        int wantedHeight = getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        mLinePaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mLinePaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int normalColor = DefaultConfig.TV_NORMAL_COLOR;
        int selectedColor = DefaultConfig.TV_SELECTOR_COLOR;
        if (mAdapter instanceof AbstractWheelTextAdapter) {
            normalColor = ((AbstractWheelTextAdapter) mAdapter).getTextColor();
            selectedColor = ((AbstractWheelTextAdapter) mAdapter).getSelectedTextColor();
        }
        float textSize = textSizePx();
        int half = (int) Math.ceil(getHeight() / 2f / itemHeight) + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = mod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = mAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            boolean middle = distance < 0.5f;
            mTextPaint.setColor(middle ? selectedColor : normalColor);
            mTextPaint.setTextSize(middle ? textSize * 1.1f : textSize);
            // Items fade out towards the edges.
            float fade = Math.max(0.25f, 1f - distance * 0.25f);
            mTextPaint.setAlpha(Math.round(Color.alpha(middle ? selectedColor : normalColor) * fade));
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, 0, text.length(), centerX, baseline, mTextPaint);
        }
    }

    // ------------------------------------------------------------------ touch and scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    stopAnimation();
                    settleOffset();
                }
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mLastY = y;
                }
                if (mDragging) {
                    scrollItems(y - mLastY);
                    mLastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocity = mVelocityTracker.getYVelocity();
                    float distance = Math.abs(velocity) > mMinFlingVelocity ? velocity * 0.25f : 0f;
                    smoothScrollBy(snappedDistance(distance));
                } else {
                    // A tap above or below the middle turns that item into the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int items = Math.round((event.getY() - centerY) / getItemHeight());
                    smoothScrollBy(-items * getItemHeight() - mOffset);
                    performClick();
                }
                recycleVelocityTracker();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                mDragging = false;
                smoothScrollBy(-mOffset);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** A scroll distance near distance that ends with an item exactly in the middle. */
    private float snappedDistance(float distance) {
        int itemHeight = getItemHeight();
        float total = mOffset + distance;
        return Math.round(total / itemHeight) * itemHeight - mOffset;
    }

    /**
     * Moves the items by dy pixels, making the item that passes the middle the current one (and
     * telling the listeners). A non-cyclic wheel stops at its first and last items.
     */
    private void scrollItems(float dy) {
        int count = getItemsCount();
        if (count == 0) {
            mOffset = 0;
            return;
        }
        if (mCurrentItem < 0 || mCurrentItem >= count) {
            // The adapter changed under the old item: continue from the nearest valid one.
            changeItem(Math.max(0, Math.min(count - 1, mCurrentItem)));
        }
        int itemHeight = getItemHeight();
        float half = itemHeight / 2f;
        mOffset += dy;
        while (mOffset > half) {
            int next = mCurrentItem - 1;
            if (next < 0) {
                if (!mCyclic) {
                    mOffset = Math.min(mOffset, half);
                    break;
                }
                next = count - 1;
            }
            mOffset -= itemHeight;
            changeItem(next);
        }
        while (mOffset < -half) {
            int next = mCurrentItem + 1;
            if (next >= count) {
                if (!mCyclic) {
                    mOffset = Math.max(mOffset, -half);
                    break;
                }
                next = 0;
            }
            mOffset += itemHeight;
            changeItem(next);
        }
        invalidate();
    }

    private void changeItem(int index) {
        int old = mCurrentItem;
        mCurrentItem = index;
        if (old != index) {
            notifyChangingListeners(old, index);
        }
    }

    private void smoothScrollBy(float distance) {
        stopAnimation();
        if (distance == 0) {
            settleOffset();
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, distance);
        animator.setDuration((long) Math.min(800, 200 + Math.abs(distance) / getItemHeight() * 40));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float mDone;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                scrollItems(value - mDone);
                mDone = value;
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
                if (!mCancelled && mOffset != 0) {
                    // Stopped at an end of a non-cyclic wheel: slide back into place.
                    animateOffsetToZero();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /** Slides the items back to their rest place without changing the current item. */
    private void animateOffsetToZero() {
        stopAnimation();
        final ValueAnimator animator = ValueAnimator.ofFloat(mOffset, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    /** Drops any leftover shift so the current item sits in the middle. */
    private void settleOffset() {
        mOffset = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        mOffset = 0;
        super.onDetachedFromWindow();
    }

    private static int mod(int value, int count) {
        int result = value % count;
        return result < 0 ? result + count : result;
    }
}
