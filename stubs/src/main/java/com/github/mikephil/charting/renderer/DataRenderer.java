// Stand-in for MPAndroidChart's DataRenderer: the base of the classes that paint a chart's data,
// its values, extras and highlight onto the chart's canvas. Charts call drawData, drawExtras,
// drawHighlighted and drawValues on every draw; a chart's renderer can be replaced with
// Chart.setRenderer to change how the data looks.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    /** Bars, lines and slices. */
    protected Paint mRenderPaint;
    /** Highlight indicators. */
    protected Paint mHighlightPaint;
    /** Free for subclasses. */
    protected Paint mDrawPaint;
    /** Value texts. */
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);

        mDrawPaint = new Paint(Paint.DITHER_FLAG);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public Paint getPaintValues() {
        return mValuePaint;
    }

    public Paint getPaintHighlight() {
        return mHighlightPaint;
    }

    public Paint getPaintRender() {
        return mRenderPaint;
    }

    /** Sets the value paint's typeface and size from the data set. */
    protected void applyValueTextStyle(IDataSet<? extends Entry> set) {
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    /** Nothing is buffered in this stand-in; kept for renderers that override it. */
    public void initBuffers() {
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    /** Draws the highlight of each given value and records where it was drawn (Highlight.setDraw). */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** Draws a value text with its first baseline at y; "\n" starts a new line below. */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        if (valueText == null) {
            return;
        }
        mValuePaint.setColor(color);
        float lineHeight = Utils.getLineHeight(mValuePaint);
        String[] lines = valueText.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, y + i * lineHeight, mValuePaint);
        }
    }
}
