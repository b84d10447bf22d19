/*
 * Stand-in for ViewPagerIndicator's (com.shizhefei) OnTransitionTextListener: sets a tab's text
 * colour and size (sp) between the unselected and selected values by how selected the tab is.
 * The tab's text view is the tab itself, or the first TextView inside it.
 */
package com.shizhefei.view.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private boolean mColorSet;
    private int mSelectColor;
    private int mUnSelectColor;
    private boolean mSizeSet;
    private float mSelectSize;
    private float mUnSelectSize;

    public OnTransitionTextListener() {
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        mColorSet = true;
        mSelectColor = selectColor;
        mUnSelectColor = unSelectColor;
        return this;
    }

    /** Text sizes in sp. */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        mSizeSet = true;
        mSelectSize = selectSize;
        mUnSelectSize = unSelectSize;
        return this;
    }

    public TextView getTextView(View tabItemView, int position) {
        return findTextView(tabItemView);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView == null) {
            return;
        }
        float percent = Math.max(0f, Math.min(1f, selectPercent));
        if (mColorSet) {
            textView.setTextColor(blend(mUnSelectColor, mSelectColor, percent));
        }
        if (mSizeSet) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mUnSelectSize + (mSelectSize - mUnSelectSize) * percent);
        }
    }

    private static int blend(int from, int to, float percent) {
        int a = Math.round(((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * percent);
        int r = Math.round(((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * percent);
        int g = Math.round(((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * percent);
        int b = Math.round((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
