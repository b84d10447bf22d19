// Stand-in for MPAndroidChart's RadarChart: a radar (spider) chart view. Entry i of every data set
// sits on spoke i; its distance from the centre follows the y axis range. The web (spokes and
// rings at the y axis label values) is drawn under the polygons, spoke labels come from the x
// axis formatter (value = spoke index).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {

    /**
     * The library's init() resets these widths to 1.5 dp and 0.75 dp, so its defaults are thinner
     * than this stub's 2.5 dp and 1.5 dp.
     */
    private float mWebLineWidth = Utils.convertDpToPixel(2.5f);
    private float mInnerWebLineWidth = Utils.convertDpToPixel(1.5f);
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private int mSkipWebLineCount = 0;

    protected YAxis mYAxis;
    protected Paint mRadarLabelPaint;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mRadarLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Number of spokes: the entry count of the largest data set. */
    public int getSpokeCount() {
        IRadarDataSet set = mData == null ? null : mData.getMaxEntryCountSet();
        return set == null ? 0 : set.getEntryCount();
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mXAxis.calculate(0f, Math.max(0, getSpokeCount() - 1));
        mYAxis.computeEntries();
    }

    @Override
    protected float getRequiredBaseOffset() {
        // When x labels are off, MPAndroidChart reserves 10 dp rather than 0; when they are on, it
        // uses the x axis's rotated label width instead of measuring each label here.
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mRadarLabelPaint.setTextSize(mXAxis.getTextSize());
        mRadarLabelPaint.setTypeface(mXAxis.getTypeface());
        float widest = 0f;
        ValueFormatter f = mXAxis.getValueFormatter();
        for (int i = 0; i < getSpokeCount(); i++) {
            widest = Math.max(widest, Utils.calcTextWidth(mRadarLabelPaint, f.getAxisLabel(i, mXAxis)));
        }
        return Math.max(widest, Utils.getLineHeight(mRadarLabelPaint)) + mXAxis.getXOffset();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mRenderer.drawExtras(canvas);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawValues(canvas);
        drawSpokeLabels(canvas);
        drawYLabels(canvas);
    }

    protected void drawSpokeLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mRadarLabelPaint.setTextSize(mXAxis.getTextSize());
        mRadarLabelPaint.setTypeface(mXAxis.getTypeface());
        mRadarLabelPaint.setColor(mXAxis.getTextColor());
        mRadarLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mRadarLabelPaint.getFontMetrics();
        ValueFormatter f = mXAxis.getValueFormatter();
        MPPointF center = getCenterOffsets();
        float slice = getSliceAngle();
        float lineHeight = Utils.getLineHeight(mRadarLabelPaint);
        for (int i = 0; i < getSpokeCount(); i++) {
            String label = f.getAxisLabel(i, mXAxis);
            if (label == null || label.length() == 0) {
                continue;
            }
            float angle = Utils.getNormalizedAngle(slice * i + getRotationAngle());
            float halfWidth = Utils.calcTextWidth(mRadarLabelPaint, label) / 2f;
            double rad = Math.toRadians(angle);
            // Far enough out that the label box clears the circle in this direction.
            float dist = getRadius() + mXAxis.getXOffset()
                    + (float) (Math.abs(Math.cos(rad)) * halfWidth + Math.abs(Math.sin(rad)) * lineHeight / 2f);
            MPPointF p = Utils.getPosition(center, dist, angle);
            canvas.drawText(label, p.x, p.y - (fm.ascent + fm.descent) / 2f, mRadarLabelPaint);
        }
    }

    protected void drawYLabels(Canvas canvas) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mRadarLabelPaint.setTextSize(mYAxis.getTextSize());
        mRadarLabelPaint.setTypeface(mYAxis.getTypeface());
        mRadarLabelPaint.setColor(mYAxis.getTextColor());
        mRadarLabelPaint.setTextAlign(Paint.Align.LEFT);
        MPPointF center = getCenterOffsets();
        ValueFormatter f = mYAxis.getValueFormatter();
        float factor = getFactor();
        for (float v : mYAxis.mEntries) {
            float dist = (v - mYAxis.mAxisMinimum) * factor;
            if (dist < 0f || dist > getRadius() + 1f) {
                continue;
            }
            MPPointF p = Utils.getPosition(center, dist, getRotationAngle());
            canvas.drawText(f.getAxisLabel(v, mYAxis), p.x + mYAxis.getXOffset(), p.y, mRadarLabelPaint);
        }
    }

    @Override
    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    /** Pixels per y unit. */
    public float getFactor() {
        float range = mYAxis.mAxisRange;
        // The library divides by the range without a check, while this stub gives 0 for a zero
        // range.
        return range == 0f ? 0f : getRadius() / range;
    }

    /** Degrees between spokes. */
    public float getSliceAngle() {
        // The library divides by the largest set's entry count without this floor of one, so zero
        // spokes is not treated as one there.
        return 360f / Math.max(1, getSpokeCount());
    }

    @Override
    public int getIndexForAngle(float angle) {
        int count = getSpokeCount();
        if (count == 0) {
            return -1;
        }
        float a = Utils.getNormalizedAngle(angle - getRotationAngle());
        float slice = getSliceAngle();
        return (int) ((a + slice / 2f) / slice) % count;
    }

    /** Among the data sets, the one whose point on the spoke is nearest the tap distance. */
    @Override
    protected Highlight getHighlightForIndex(int index, float distance) {
        Highlight best = null;
        float bestDiff = Float.MAX_VALUE;
        float factor = getFactor();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled() || index >= set.getEntryCount()) {
                continue;
            }
            float y = set.getEntryForIndex(index).getY();
            float diff = Math.abs((y - mYAxis.mAxisMinimum) * factor - distance);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = new Highlight(index, y, i);
            }
        }
        return best;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    /** Width of the spokes, in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /** Width of the rings, in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    /** Alpha (0-255) of the web lines. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setDrawWeb(boolean enabled) {
        mDrawWeb = enabled;
    }

    public boolean isDrawWebEnabled() {
        return mDrawWeb;
    }

    /** Number of spokes skipped between two drawn ones. */
    public void setSkipWebLineCount(int count) {
        mSkipWebLineCount = Math.max(0, count);
    }

    public int getSkipWebLineCount() {
        return mSkipWebLineCount;
    }
}
