// Stand-in for MPAndroidChart's BarLineChartBase: the shared base of bar and line charts. It owns
// the left and right y axes and their value-to-pixel transformers, works out the axis ranges and
// labels from the data, lays out the content rectangle, draws grid, axes and labels around the
// renderer's data, and finds the entry nearest to a tap. Zoom and drag settings are kept but the
// chart always shows the whole range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;

    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;

    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    /** Smallest offset on each side, in dp. */
    protected float mMinOffset = 15f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);

        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));

        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    // ---------------------------------------------------------------- settings

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    /** Width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /** Smallest offset on each side, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    // ---------------------------------------------------------------- ranges and layout

    /** Data x range; bar charts widen it by half a bar on each side. */
    protected float[] getXDataRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    @Override
    protected void calcMinMax() {
        float[] x = getXDataRange();
        mXAxis.calculate(x[0], x[1]);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        return Utils.calcTextWidth(mAxisLabelPaint, axis.getLongestLabel()) + axis.getXOffset() * 2f;
    }

    /** Width and height of the longest x label after rotation. */
    protected float[] xLabelSize() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        String longest = mXAxis.getLongestLabel();
        float w = Utils.calcTextWidth(mAxisLabelPaint, longest);
        float h = Utils.getLineHeight(mAxisLabelPaint);
        double rad = Math.toRadians(mXAxis.getLabelRotationAngle());
        float rw = (float) (Math.abs(w * Math.cos(rad)) + Math.abs(h * Math.sin(rad)));
        float rh = (float) (Math.abs(w * Math.sin(rad)) + Math.abs(h * Math.cos(rad)));
        return new float[]{rw, rh};
    }

    @Override
    protected void calculateOffsets() {
        float[] offsets = new float[4];
        addLegendOffsets(offsets);

        float left = offsets[0] + yLabelWidth(mAxisLeft);
        float right = offsets[2] + yLabelWidth(mAxisRight);
        float top = offsets[1];
        float bottom = offsets[3];

        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labelHeight = xLabelSize()[1] + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }

        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(min, left + getExtraLeftOffset()),
                Math.max(min, top + getExtraTopOffset()),
                Math.max(min, right + getExtraRightOffset()),
                Math.max(min, bottom + getExtraBottomOffset()));

        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void drawChart(Canvas canvas) {
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawGridLines(canvas, true);
        mRenderer.drawData(canvas);
        drawGridLines(canvas, false);
        drawAxisLines(canvas);
        drawZeroLine(canvas, mAxisLeft);
        drawZeroLine(canvas, mAxisRight);
        mRenderer.drawExtras(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawValues(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        // Borders are drawn last, over the data and the labels. MPAndroidChart draws them with the
        // grid background, before the data.
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
    }

    /** Grid lines of the axes whose "behind data" setting equals behindData. */
    protected void drawGridLines(Canvas canvas, boolean behindData) {
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();

        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()
                && mXAxis.isDrawGridLinesBehindDataEnabled() == behindData) {
            setupGridPaint(mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.mEntries) {
                float px = mLeftAxisTransformer.pixelX(v);
                if (px >= left - 1f && px <= right + 1f) {
                    drawLine(canvas, px, top, px, bottom, mGridPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()
                    || axis.isDrawGridLinesBehindDataEnabled() != behindData) {
                continue;
            }
            Transformer t = getTransformer(axis.getAxisDependency());
            setupGridPaint(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDashPathEffect());
            for (float v : axis.mEntries) {
                float py = t.pixelY(v);
                if (py >= top - 1f && py <= bottom + 1f) {
                    drawLine(canvas, left, py, right, py, mGridPaint);
                }
            }
        }
    }

    private void setupGridPaint(int color, float width, android.graphics.PathEffect effect) {
        mGridPaint.setColor(color);
        mGridPaint.setStrokeWidth(width);
        mGridPaint.setPathEffect(effect);
    }

    /** Lines go through a path so dash effects apply. */
    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, Paint paint) {
        Path p = new Path();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);
        canvas.drawPath(p, paint);
    }

    protected void drawAxisLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                        mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
            }
            if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                        mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisLeft.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisRight.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mAxisRight.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    protected void drawZeroLine(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawZeroLineEnabled()) {
            return;
        }
        float py = getTransformer(axis.getAxisDependency()).pixelY(0f);
        if (py < mViewPortHandler.contentTop() - 1f || py > mViewPortHandler.contentBottom() + 1f) {
            return;
        }
        mAxisLinePaint.setColor(axis.getZeroLineColor());
        mAxisLinePaint.setStrokeWidth(axis.getZeroLineWidth());
        canvas.drawLine(mViewPortHandler.contentLeft(), py, mViewPortHandler.contentRight(), py, mAxisLinePaint);
    }

    protected void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float labelHeight = xLabelSize()[1];
        float angle = mXAxis.getLabelRotationAngle();
        ValueFormatter formatter = mXAxis.getValueFormatter();
        XAxis.XAxisPosition pos = mXAxis.getPosition();

        for (float v : mXAxis.mEntries) {
            float px = mLeftAxisTransformer.pixelX(v);
            if (px < mViewPortHandler.contentLeft() - 1f || px > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            String label = formatter.getAxisLabel(v, mXAxis);
            if (label == null || label.length() == 0) {
                continue;
            }
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                float centerY = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + labelHeight / 2f;
                drawRotatedLabel(canvas, label, px, centerY, angle, fm);
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                float centerY = mViewPortHandler.contentTop() - mXAxis.getYOffset() - labelHeight / 2f;
                drawRotatedLabel(canvas, label, px, centerY, angle, fm);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                float centerY = mViewPortHandler.contentBottom() - mXAxis.getYOffset() - labelHeight / 2f;
                drawRotatedLabel(canvas, label, px, centerY, angle, fm);
            }
            if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                float centerY = mViewPortHandler.contentTop() + mXAxis.getYOffset() + labelHeight / 2f;
                drawRotatedLabel(canvas, label, px, centerY, angle, fm);
            }
        }
    }

    private void drawRotatedLabel(Canvas canvas, String label, float x, float centerY, float angle, Paint.FontMetrics fm) {
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        if (angle == 0f) {
            canvas.drawText(label, x, baseline, mAxisLabelPaint);
            return;
        }
        int save = canvas.save();
        canvas.rotate(angle, x, centerY);
        canvas.drawText(label, x, baseline, mAxisLabelPaint);
        canvas.restoreToCount(save);
    }

    protected void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setColor(axis.getTextColor());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (axis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - axis.getXOffset()
                    : mViewPortHandler.contentLeft() + axis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + axis.getXOffset()
                    : mViewPortHandler.contentRight() - axis.getXOffset();
        }
        Transformer t = getTransformer(axis.getAxisDependency());
        ValueFormatter formatter = axis.getValueFormatter();
        for (float v : axis.mEntries) {
            float py = t.pixelY(v);
            if (py < mViewPortHandler.contentTop() - 1f || py > mViewPortHandler.contentBottom() + 1f) {
                continue;
            }
            String label = formatter.getAxisLabel(v, axis);
            if (label != null) {
                canvas.drawText(label, x, py - (fm.ascent + fm.descent) / 2f + axis.getYOffset(), mAxisLabelPaint);
            }
        }
    }

    // ---------------------------------------------------------------- highlight

    /** The entry nearest in x to the touch; among equally near ones the nearest in y. */
    @Override
    protected Highlight findHighlight(float x, float y) {
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            MPPointD value = t.getValuesByTouchPoint(x, y);
            Entry e = set.getEntryForXValue((float) value.x, (float) value.y);
            if (e == null) {
                continue;
            }
            MPPointD px = t.getPixelForValues(e.getX(), e.getY());
            float dx = Math.abs((float) px.x - x);
            float dy = Math.abs((float) px.y - y);
            // The best entry wins no matter how far it lies from the touch. MPAndroidChart drops a
            // result farther away than the chart's getMaxHighlightDistance().
            if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }
}
