// Stand-in for MPAndroidChart's PieChartRenderer: paints the slices as arcs in the data set's
// colours, a selected slice enlarged by the selection shift, the hole with its translucent ring
// and the centre text, and the value texts and entry labels either inside the slices or outside
// with a two-part value line. Replace it through Chart.setRenderer to draw differently.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mValueLinePaint;
    protected Paint mEntryLabelsPaint;
    protected TextPaint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;

        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);

        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);

        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));

        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));

        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public TextPaint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    @Override
    public void drawData(Canvas c) {
        PieData pieData = mChart.getData();
        IPieDataSet set = pieData == null ? null : pieData.getDataSet();
        if (set != null && set.isVisible() && set.getEntryCount() > 0) {
            drawDataSet(c, set);
        }
    }

    /** Start angle (canvas degrees) of slice j. */
    protected float getSliceStart(int j) {
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        return mChart.getRotationAngle() + (absoluteAngles[j] - drawAngles[j]) * mAnimator.getPhaseY();
    }

    /** Middle angle (canvas degrees) of slice j. */
    protected float getSliceMiddle(int j) {
        return getSliceStart(j) + mChart.getDrawAngles()[j] * mAnimator.getPhaseY() / 2f;
    }

    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        RectF box = mChart.getCircleBox();
        float[] drawAngles = mChart.getDrawAngles();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setShader(null);
        for (int j = 0; j < drawAngles.length && j < dataSet.getEntryCount(); j++) {
            float sweep = drawAngles[j] * mAnimator.getPhaseY();
            if (sweep <= 0f) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(j));
            // This stub draws each slice as a full wedge from the centre, so slices cover the hole
            // area and show through a transparent hole colour. MPAndroidChart draws ring-shaped
            // slices when the hole is enabled, so the hole stays empty.
            c.drawArc(box, getSliceStart(j), sweep, true, mRenderPaint);
        }
        float space = dataSet.getSliceSpace();
        // The gaps here are lines in the hole colour along each slice start, and zero-size slices
        // count towards the more-than-one test. MPAndroidChart instead shrinks each slice's arc to
        // leave real gaps and uses no space when at most one slice is visible.
        if (space > 0f && drawAngles.length > 1) {
            // Gaps: lines in the hole colour along each slice edge.
            MPPointF center = mChart.getCenterCircleBox();
            float radius = mChart.getRadius();
            mDrawPaint.setStyle(Paint.Style.STROKE);
            mDrawPaint.setStrokeWidth(space);
            mDrawPaint.setColor(mHolePaint.getColor());
            for (int j = 0; j < drawAngles.length; j++) {
                MPPointF p = Utils.getPosition(center, radius + 1f, getSliceStart(j));
                c.drawLine(center.x, center.y, p.x, p.y, mDrawPaint);
            }
        }
    }

    /** Radius at which inside texts and the marker sit: the middle of the ring (or 0.6 r). */
    protected float getInsideRadius() {
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            return (radius + radius * mChart.getHoleRadius() / 100f) / 2f;
        }
        // Without a hole, inside texts sit at 0.6 of the radius in this stub, unlike
        // MPAndroidChart, which places them at 0.64 of it.
        return radius * 0.6f;
    }

    @Override
    public void drawValues(Canvas c) {
        PieData pieData = mChart.getData();
        IPieDataSet set = pieData == null ? null : pieData.getDataSet();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float sum = pieData.getYValueSum();
        boolean percent = mChart.isUsePercentValuesEnabled();
        ValueFormatter formatter = set.getValueFormatter();
        applyValueTextStyle(set);
        float textGap = Utils.convertDpToPixel(5f);
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        int count = Math.min(set.getEntryCount(), mChart.getDrawAngles().length);

        for (int j = 0; j < count; j++) {
            PieEntry e = set.getEntryForIndex(j);
            float mid = getSliceMiddle(j);
            float value = percent ? (sum == 0f ? 0f : Math.abs(e.getY()) / sum * 100f) : e.getY();
            String valueText = drawValues ? formatter.getPieLabel(value, e) : null;
            String label = drawLabels ? e.getLabel() : null;

            String outsideLabel = labelsOutside ? label : null;
            String outsideValue = valuesOutside ? valueText : null;
            String insideLabel = labelsOutside ? null : label;
            String insideValue = valuesOutside ? null : valueText;

            if (outsideLabel != null || outsideValue != null) {
                MPPointF p1 = Utils.getPosition(center, radius * set.getValueLinePart1OffsetPercentage() / 100f, mid);
                MPPointF p2 = Utils.getPosition(center, radius * (1f + set.getValueLinePart1Length()), mid);
                boolean right = Math.cos(Math.toRadians(mid)) >= 0;
                float p3x = p2.x + (right ? 1f : -1f) * radius * set.getValueLinePart2Length();
                int lineColor = set.isUsingSliceColorAsValueLineColor() ? set.getColor(j) : set.getValueLineColor();
                if (lineColor != Color.TRANSPARENT) {
                    mValueLinePaint.setColor(lineColor);
                    mValueLinePaint.setStrokeWidth(set.getValueLineWidth());
                    c.drawLine(p1.x, p1.y, p2.x, p2.y, mValueLinePaint);
                    c.drawLine(p2.x, p2.y, p3x, p2.y, mValueLinePaint);
                }
                Paint.Align align = right ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = p3x + (right ? textGap : -textGap);
                drawTextBlock(c, outsideLabel, outsideValue, tx, p2.y, align, set.getValueTextColor(j));
            }
            if (insideLabel != null || insideValue != null) {
                MPPointF p = Utils.getPosition(center, getInsideRadius(), mid);
                drawTextBlock(c, insideLabel, insideValue, p.x, p.y, Paint.Align.CENTER, set.getValueTextColor(j));
            }
        }
    }

    /** Entry label lines above value lines, the block centred vertically on centerY. */
    protected void drawTextBlock(Canvas c, String label, String value, float x, float centerY,
                                 Paint.Align align, int valueColor) {
        float labelHeight = label == null ? 0f : Utils.calcMultiLineHeight(mEntryLabelsPaint, label);
        float valueHeight = value == null ? 0f : Utils.calcMultiLineHeight(mValuePaint, value);
        float top = centerY - (labelHeight + valueHeight) / 2f;
        // This stub puts the entry label above the value, both inside and outside the slice.
        // MPAndroidChart draws the value first and the entry label one line below it.
        if (label != null) {
            mEntryLabelsPaint.setTextAlign(align);
            drawEntryLabel(c, label, x, top - mEntryLabelsPaint.getFontMetrics().ascent);
            top += labelHeight;
        }
        if (value != null) {
            mValuePaint.setTextAlign(align);
            drawValue(c, value, x, top - mValuePaint.getFontMetrics().ascent, valueColor);
        }
    }

    /** Draws an entry label with its first baseline at y. */
    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        float lineHeight = Utils.getLineHeight(mEntryLabelsPaint);
        String[] lines = label.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, y + i * lineHeight, mEntryLabelsPaint);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawHole(c);
        drawCenterText(c);
    }

    protected void drawHole(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float holeRadius = radius * mChart.getHoleRadius() / 100f;
        float transparentRadius = radius * mChart.getTransparentCircleRadius() / 100f;
        // The translucent ring keeps its alpha here during animation, unlike MPAndroidChart, which
        // scales that alpha by both animation phases.
        if (transparentRadius > holeRadius && mTransparentCirclePaint.getAlpha() > 0) {
            c.drawCircle(center.x, center.y, transparentRadius, mTransparentCirclePaint);
        }
        if (Color.alpha(mHolePaint.getColor()) > 0) {
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
    }

    protected void drawCenterText(Canvas c) {
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0) {
            return;
        }
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : radius;
        // The square that fits in the hole.
        int width = Math.max(1, (int) (inner * Math.sqrt(2)));
        StaticLayout layout = new StaticLayout(text, mCenterTextPaint, width,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        int save = c.save();
        c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
        layout.draw(c);
        c.restoreToCount(save);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData pieData = mChart.getData();
        IPieDataSet set = pieData == null ? null : pieData.getDataSet();
        if (set == null || indices == null || !set.isHighlightEnabled()) {
            return;
        }
        float[] drawAngles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        float shift = set.getSelectionShift();
        RectF highlighted = new RectF(box.left - shift, box.top - shift, box.right + shift, box.bottom + shift);
        MPPointF center = mChart.getCenterCircleBox();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setShader(null);
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            int index = (int) high.getX();
            if (index < 0 || index >= drawAngles.length || index >= set.getEntryCount()) {
                continue;
            }
            float sweep = drawAngles[index] * mAnimator.getPhaseY();
            if (sweep > 0f) {
                mRenderPaint.setColor(set.getColor(index));
                c.drawArc(highlighted, getSliceStart(index), sweep, true, mRenderPaint);
            }
            MPPointF p = Utils.getPosition(center, getInsideRadius(), getSliceMiddle(index));
            high.setDraw(p.x, p.y);
        }
    }
}
