/*
 * Hooks a global-layout listener onto the first child of the activity's content frame. On each
 * layout pass it measures the visible window height. When that height changes, it shrinks the
 * child to the visible height if the keyboard covers more than a quarter of the root view, or
 * restores MATCH_PARENT otherwise. usableHeightPrevious starts at 0, so the first layout pass
 * always sets the height.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏下 adjustResize 不生效（Android bug 5497）的处理：
 * 监听可见区域的变化，软键盘弹出时把内容区高度缩到可见区域，收起时恢复。
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private final Activity activity;
    /**
     * 内容是否延伸到状态栏下方（沉浸式），是则可见区域高度要加上状态栏高度
     */
    private final boolean isImmersive;
    private int usableHeightPrevious;

    /**
     * @param isImmersive 内容是否绘制在状态栏之下
     */
    public static void assistActivity(Activity activity, boolean isImmersive) {
        // The instance is not kept here; the listener keeps it reachable for as long as the view
        // tree holds that listener.
        new AndroidBug5497Workaround(activity, isImmersive);
    }

    private AndroidBug5497Workaround(Activity activity, boolean isImmersive) {
        this.activity = activity;
        this.isImmersive = isImmersive;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // With no child in the content frame, no listener is registered and the instance does
        // nothing.
        frameLayoutParams = mChildOfContent == null ? null : (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Because requestLayout starts another layout pass, this check keeps the listener from
        // resizing again and again while the height stays the same.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // Example: root height 1920 and visible height 1000 give a difference of 920, which is
            // more than 480, so the child is set to 1920 - 920 = 1000, the visible height.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出，高度差超过屏幕的四分之一
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Example: with the visible frame from top 72 to bottom 1000, an immersive layout uses
        // 1000 and a normal layout uses 928.
        if (isImmersive) {
            // 沉浸式时内容从屏幕顶部开始，可见高度即可见区域的底边
            return r.bottom;
        }
        return r.bottom - r.top;
    }
}
