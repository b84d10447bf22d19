/*
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader: the header placed as the first child of
 * a SmartRefreshLayout. It draws a round badge with a spinning arc whose colour steps through the
 * scheme given to setColorSchemeColors; it spins while it is shown (the layout shows it only while
 * pulled down or refreshing).
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class MaterialHeader extends View {

    private static final long TURN_MILLIS = 1000L;

    private int[] mColors = new int[]{0xFF0099CC};
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCirclePaint.setColor(0xFFFAFAFA);
        mCirclePaint.setShadowLayer(dp(2), 0, dp(1), 0x33000000);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(dp(3));
    }

    /**
     * Colours of the arc, used in turn, one per revolution.
     */
    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            mColors = colors.clone();
            invalidate();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) dp(60) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.min(dp(20), Math.min(getWidth(), getHeight()) / 2f - dp(2));
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, mCirclePaint);

        long now = SystemClock.uptimeMillis();
        int turn = (int) (now / TURN_MILLIS);
        float fraction = (now % TURN_MILLIS) / (float) TURN_MILLIS;
        mArcPaint.setColor(mColors[turn % mColors.length]);
        float arcRadius = radius * 0.55f;
        mArcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        // The arc grows over the first half of a turn and shrinks over the second half.
        float sweep = 30f + 240f * (fraction < 0.5f ? fraction * 2f : (1f - fraction) * 2f);
        canvas.drawArc(mArcRect, fraction * 360f * 2f - 90f, sweep, false, mArcPaint);

        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
