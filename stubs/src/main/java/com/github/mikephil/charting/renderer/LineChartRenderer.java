// Stand-in for MPAndroidChart's LineChartRenderer: paints each line data set as a path through
// its points (straight, stepped or bezier per the Mode), the optional fill down to the zero line
// (or the nearest axis end), circles at the points, value texts, and the highlight lines at a
// selected point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends LineRadarRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** Pixel positions (x, y pairs) of the points drawn so far by the x phase. */
    protected float[] getPixelPoints(ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            pts[j * 2] = e.getX();
            pts[j * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        float[] pts = getPixelPoints(dataSet);
        int n = pts.length / 2;
        if (n == 0) {
            return;
        }
        Path linePath = buildLinePath(dataSet, pts);

        if (dataSet.isDrawFilledEnabled() && n > 1) {
            YAxis axis = mChart.getAxis(dataSet.getAxisDependency());
            // The fill level here is always 0 clamped into the axis range, and the data set's fill
            // formatter is never asked, unlike MPAndroidChart, which takes the fill line position
            // from that formatter.
            float fillValue = Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum()));
            float fillY = mChart.getTransformer(dataSet.getAxisDependency()).pixelY(fillValue);
            Path fillPath = new Path(linePath);
            fillPath.lineTo(pts[(n - 1) * 2], fillY);
            fillPath.lineTo(pts[0], fillY);
            fillPath.close();
            if (dataSet.getFillDrawable() != null) {
                drawFilledPath(c, fillPath, dataSet.getFillDrawable());
            } else {
                drawFilledPath(c, fillPath, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }

        if (dataSet.getLineWidth() > 0f && n > 1) {
            mRenderPaint.setShader(null);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
            // This stub strokes the whole line in the set's single colour with no dash effect.
            // MPAndroidChart applies the set's dash path effect and, for a linear line with
            // several colours, gives each segment its own colour.
            mRenderPaint.setColor(dataSet.getColor());
            c.drawPath(linePath, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
    }

    /** The line through the pixel points, shaped by the data set's mode. */
    protected Path buildLinePath(ILineDataSet dataSet, float[] pts) {
        Path path = new Path();
        int n = pts.length / 2;
        path.moveTo(pts[0], pts[1]);
        float intensity = dataSet.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            float prevX = pts[(i - 1) * 2];
            float prevY = pts[(i - 1) * 2 + 1];
            float curX = pts[i * 2];
            float curY = pts[i * 2 + 1];
            switch (dataSet.getMode()) {
                case STEPPED:
                    path.lineTo(curX, prevY);
                    path.lineTo(curX, curY);
                    break;
                case CUBIC_BEZIER: {
                    int pp = Math.max(i - 2, 0);
                    int nx = Math.min(i + 1, n - 1);
                    float cp1x = prevX + (curX - pts[pp * 2]) * intensity;
                    float cp1y = prevY + (curY - pts[pp * 2 + 1]) * intensity;
                    float cp2x = curX - (pts[nx * 2] - prevX) * intensity;
                    float cp2y = curY - (pts[nx * 2 + 1] - prevY) * intensity;
                    path.cubicTo(cp1x, cp1y, cp2x, cp2y, curX, curY);
                    break;
                }
                case HORIZONTAL_BEZIER: {
                    float midX = (prevX + curX) / 2f;
                    path.cubicTo(midX, prevY, midX, curY, curX, curY);
                    break;
                }
                default:
                    path.lineTo(curX, curY);
                    break;
            }
        }
        return path;
    }

    /** Circles (with holes) at the points. */
    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        mRenderPaint.setShader(null);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = getPixelPoints(set);
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            // This stub always paints the hole in the hole colour, unlike MPAndroidChart, where a
            // hole colour of ColorTemplate.COLOR_NONE leaves the hole transparent.
            boolean drawHole = set.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f;
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int j = 0; j < pts.length / 2; j++) {
                float x = pts[j * 2];
                float y = pts[j * 2 + 1];
                if (!mViewPortHandler.isInBoundsX(x) || !mViewPortHandler.isInBoundsY(y)) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(x, y, radius, mRenderPaint);
                if (drawHole) {
                    c.drawCircle(x, y, holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        float offset = Utils.convertDpToPixel(4f);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = set.getValueFormatter();
            float[] pts = getPixelPoints(set);
            // This stub lifts the text by the circle radius plus 4 dp, or by 4 dp alone without
            // circles. MPAndroidChart lifts it by 1.75 times the circle radius, halved when
            // circles are off.
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + offset;
            for (int j = 0; j < pts.length / 2; j++) {
                float x = pts[j * 2];
                float y = pts[j * 2 + 1];
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                drawValue(c, formatter.getPointLabel(set.getEntryForIndex(j)), x, y - lift, set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float x = trans.pixelX(e.getX());
            float y = trans.pixelY(e.getY() * mAnimator.getPhaseY());
            high.setDraw(x, y);

            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
