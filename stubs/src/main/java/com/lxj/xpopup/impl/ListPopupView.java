/*
 * Stand-in for XPopup's list popups (centre list, bottom list and attach list): a white panel
 * with an optional title and one row per item (with its icon when icon ids are given; the checked
 * position is highlighted). Picking a row calls OnSelectListener.onSelect(position, text) and
 * closes the popup. The centre list sits in the middle of the screen, the bottom list along the
 * bottom, the attach list just under the popup's atView.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class ListPopupView extends BasePopupView {

    public static final int POSITION_CENTER = 0;
    public static final int POSITION_BOTTOM = 1;
    public static final int POSITION_ATTACH = 2;

    private static final int CHECKED_COLOR = 0xFF2196F3;

    private final int mPosition;
    private final CharSequence mTitle;
    private final String[] mData;
    private final int[] mIconIds;
    private final int mCheckedPosition;
    private final OnSelectListener mSelectListener;

    public ListPopupView(@NonNull Context context, int position, CharSequence title, String[] data,
                         int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
        super(context);
        mPosition = position;
        mTitle = title;
        mData = data != null ? data : new String[0];
        mIconIds = iconIds;
        mCheckedPosition = checkedPosition;
        mSelectListener = selectListener;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onCreate() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = dp(8);
        if (mPosition == POSITION_BOTTOM) {
            background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        } else {
            background.setCornerRadius(radius);
        }
        panel.setBackground(background);
        panel.setPadding(0, dp(6), 0, dp(6));

        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(getContext());
            title.setText(mTitle);
            title.setTextColor(0xFF222222);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(16), dp(10), dp(16), dp(10));
            panel.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        ScrollView scroll = new ScrollView(getContext());
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < mData.length; i++) {
            rows.addView(row(i), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View row(final int index) {
        TextView row = new TextView(getContext());
        row.setText(mData[index]);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(index == mCheckedPosition ? CHECKED_COLOR : 0xFF333333);
        row.setGravity(mPosition == POSITION_ATTACH ? Gravity.CENTER_VERTICAL | Gravity.START : Gravity.CENTER);
        row.setPadding(dp(16), dp(12), dp(16), dp(12));
        if (mIconIds != null && index < mIconIds.length && mIconIds[index] != 0) {
            row.setCompoundDrawablesWithIntrinsicBounds(mIconIds[index], 0, 0, 0);
            row.setCompoundDrawablePadding(dp(10));
        }
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectListener != null) {
                    mSelectListener.onSelect(index, mData[index]);
                }
                // Always dismisses after a pick. XPopup's list popups dismiss after a pick only
                // when the builder's autoDismiss setting is on, which it is by default.
                dismiss();
            }
        });
        return row;
    }

    @Override
    protected void onWindowLayout(Window window) {
        if (mPosition == POSITION_BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (mPosition == POSITION_ATTACH && popupInfo.atView != null) {
            View atView = popupInfo.atView;
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            Rect frame = new Rect();
            atView.getWindowVisibleDisplayFrame(frame);
            window.setGravity(Gravity.TOP | Gravity.START);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = location[0];
            // The list always opens just under atView here. XPopup's attach popups can open above
            // atView instead, depending on where it sits on the screen.
            params.y = location[1] + atView.getHeight() - frame.top;
            params.width = Math.max(atView.getWidth(), dp(120));
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        } else {
            super.onWindowLayout(window);
        }
    }
}
