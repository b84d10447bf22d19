/*
 * Stacks its visible children as full-height pages and moves between them by changing its own
 * scroll offset. Once a vertical drag passes the touch slop, touches are taken from the children;
 * onTouchEvent then follows the finger and, on release, picks a page by velocity or by the nearest
 * page. snapToPage starts a Scroller animation, and computeScroll applies its offsets frame by
 * frame. currentPage is shared by layout, touch handling and snapping; GONE children take no page.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 竖直分页容器：每个子 View 占满一屏（本布局的高度），按添加顺序从上到下排列；
 * 上下滑动超过半屏或快速滑动时翻到相邻一页，否则回到当前页。
 * 翻页后回调 OnScrollPageChangedListener，position 为当前页序号（从 0 开始）。
 */
public class VScrollScreenLayout extends ViewGroup {

    /**
     * 触发翻页的最小滑动速度（像素/秒）
     */
    private static final int SNAP_VELOCITY = 600;

    /**
     * Drives the snap animation; while it is still running, a new touch is intercepted at once.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;

    private int currentPage;
    private float lastMotionY;
    private float downY;
    private boolean isBeingDragged;

    private OnScrollPageChangedListener onScrollPageChangedListener;

    public VScrollScreenLayout(Context context) {
        this(context, null);
    }

    public VScrollScreenLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VScrollScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollPageChangedListener(OnScrollPageChangedListener listener) {
        this.onScrollPageChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used whatever the mode, and each visible child is measured to exactly
        // that size, so every page fills the whole layout.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pageHeight = getHeight();
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(0, top, child.getMeasuredWidth(), top + pageHeight);
                top += pageHeight;
            }
        }
        if (changed) {
            // 尺寸变化后保持停在当前页
            scrollTo(0, currentPage * pageHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = ev.getY();
                downY = lastMotionY;
                // If a snap animation is still running, the gesture is taken at once so the finger
                // can catch the moving page.
                isBeingDragged = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    isBeingDragged = true;
                    // lastMotionY restarts here so the first scroll in onTouchEvent does not jump
                    // by the slop already travelled.
                    lastMotionY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
            default:
                break;
        }
        // Returning true hands the rest of the gesture to onTouchEvent and sends the children a
        // cancel.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastMotionY = event.getY();
                downY = lastMotionY;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int deltaY = (int) (lastMotionY - y);
                lastMotionY = y;
                int maxScrollY = Math.max(0, (getPageCount() - 1) * getHeight());
                // A finger moving up gives a positive delta, which scrolls toward later pages; the
                // result is clamped to the first and last page, so with 3 pages of height 1000 it
                // stays within 0 to 2000.
                int target = Math.max(0, Math.min(getScrollY() + deltaY, maxScrollY));
                scrollTo(0, target);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second; a positive value means the finger moved down,
                // which goes back a page.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) velocityTracker.getYVelocity();
                int page;
                if (velocityY > SNAP_VELOCITY && currentPage > 0) {
                    page = currentPage - 1;
                } else if (velocityY < -SNAP_VELOCITY && currentPage < getPageCount() - 1) {
                    page = currentPage + 1;
                } else {
                    // Otherwise the nearest page is used: with height 1000, scroll 1400 gives
                    // (1400 + 500) / 1000 = 1 and 1600 gives 2. A zero height keeps the current
                    // page, to avoid dividing by zero.
                    page = getHeight() == 0 ? currentPage : (getScrollY() + getHeight() / 2) / getHeight();
                }
                snapToPage(page);
                velocityTracker.recycle();
                velocityTracker = null;
                isBeingDragged = false;
                break;
            default:
                break;
        }
        // Always consuming keeps the move and up events coming to this view even when no child
        // took the down.
        return true;
    }

    /**
     * 平滑滚动到指定页
     */
    private void snapToPage(int page) {
        // With no pages, getPageCount() - 1 is -1, and the outer max still yields page 0.
        page = Math.max(0, Math.min(page, getPageCount() - 1));
        int dy = page * getHeight() - getScrollY();
        // The duration in milliseconds equals the distance in pixels up to 500: 300 px takes 300
        // ms, and 1200 px takes 500 ms.
        scroller.startScroll(0, getScrollY(), 0, dy, Math.min(Math.abs(dy), 500));
        boolean changed = page != currentPage;
        currentPage = page;
        invalidate();
        if (changed && onScrollPageChangedListener != null) {
            // The listener is called as soon as the snap starts, not when the animation ends, and
            // only when the page index changed.
            onScrollPageChangedListener.onScroll(getContext(), currentPage);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    private int getPageCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    public interface OnScrollPageChangedListener {
        /**
         * @param position 翻到的页序号，从 0 开始
         */
        void onScroll(Context context, int position);
    }
}
