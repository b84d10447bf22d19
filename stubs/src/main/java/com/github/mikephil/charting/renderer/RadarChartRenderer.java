// Stand-in for MPAndroidChart's RadarChartRenderer: paints the web (spokes and rings), each radar
// data set as a closed polygon (stroked, optionally filled), the value texts, and the highlight at
// a selected point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChartRenderer extends LineRadarRenderer {

    protected RadarChart mChart;
    protected Paint mWebPaint;
    protected Paint mHighlightCirclePaint;

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightCirclePaint.setStyle(Paint.Style.FILL);
    }

    public Paint getWebPaint() {
        return mWebPaint;
    }

    /** Pixel position of entry j of a data set. */
    protected MPPointF getPoint(int j, float y) {
        float dist = (y - mChart.getYChartMin()) * mChart.getFactor() * mAnimator.getPhaseY();
        float angle = mChart.getSliceAngle() * j * mAnimator.getPhaseX() + mChart.getRotationAngle();
        return Utils.getPosition(mChart.getCenterOffsets(), Math.max(0f, dist), angle);
    }

    @Override
    public void drawData(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (IRadarDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, IRadarDataSet dataSet) {
        Path path = new Path();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            MPPointF p = getPoint(j, dataSet.getEntryForIndex(j).getY());
            if (j == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        if (dataSet.isDrawFilledEnabled()) {
            if (dataSet.getFillDrawable() != null) {
                drawFilledPath(c, path, dataSet.getFillDrawable());
            } else {
                drawFilledPath(c, path, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }
        // The outline is stroked whenever the line width is above zero, whether or not the set is
        // filled. MPAndroidChart strokes a radar set only when filling is off or the fill alpha is
        // below 255, so an opaque filled set shows no outline there but does here.
        if (dataSet.getLineWidth() > 0f) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
            mRenderPaint.setColor(dataSet.getColor());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        RadarData data = mChart.getData();
        if (data == null) {
            return;
        }
        float offset = Utils.convertDpToPixel(5f);
        for (IRadarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = set.getValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                RadarEntry e = set.getEntryForIndex(j);
                MPPointF p = getPoint(j, e.getY());
                drawValue(c, formatter.getRadarLabel(e), p.x, p.y - offset, set.getValueTextColor(j));
            }
        }
    }

    /** The web: spokes from the centre and rings at the y axis label values. */
    @Override
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawWebEnabled()) {
            return;
        }
        int spokes = mChart.getSpokeCount();
        if (spokes == 0) {
            return;
        }
        MPPointF center = mChart.getCenterOffsets();
        float slice = mChart.getSliceAngle();
        float rotation = mChart.getRotationAngle();
        float radius = mChart.getYRange() * mChart.getFactor();

        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        int step = mChart.getSkipWebLineCount() + 1;
        for (int i = 0; i < spokes; i += step) {
            MPPointF p = Utils.getPosition(center, radius, slice * i + rotation);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }

        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        float[] entries = mChart.getYAxis().mEntries;
        for (float v : entries) {
            float r = (v - mChart.getYChartMin()) * mChart.getFactor();
            if (r <= 0f) {
                continue;
            }
            Path ring = new Path();
            for (int i = 0; i < spokes; i++) {
                MPPointF p = Utils.getPosition(center, r, slice * i + rotation);
                if (i == 0) {
                    ring.moveTo(p.x, p.y);
                } else {
                    ring.lineTo(p.x, p.y);
                }
            }
            ring.close();
            c.drawPath(ring, mWebPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RadarData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            IRadarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            int index = (int) high.getX();
            if (set == null || !set.isHighlightEnabled() || index < 0 || index >= set.getEntryCount()) {
                continue;
            }
            MPPointF p = getPoint(index, set.getEntryForIndex(index).getY());
            high.setDraw(p.x, p.y);

            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p.x, mViewPortHandler.contentTop(), p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p.y, mViewPortHandler.contentRight(), p.y, mHighlightPaint);
            }
            // The highlight circle is a fixed 4 dp filled disc in the set's highlight colour.
            // MPAndroidChart draws it from the set's own highlight-circle settings (inner and
            // outer radius, fill and stroke colour), which this stub never reads.
            if (set.isDrawHighlightCircleEnabled()) {
                mHighlightCirclePaint.setColor(set.getHighLightColor());
                c.drawCircle(p.x, p.y, Utils.convertDpToPixel(4f), mHighlightCirclePaint);
            }
        }
    }
}
