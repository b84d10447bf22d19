// Stand-in for MPAndroidChart's PieChart: a pie (or donut) chart view. Slices take angles in
// proportion to their absolute values, start at the rotation angle and go clockwise; the hole,
// the translucent ring around it and the centre text are drawn over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends PieRadarChartBase<PieData> {

    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];

    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    /** Percent of the radius. */
    private float mHoleRadiusPercent = 50f;
    /** Percent of the radius. */
    protected float mTransparentCircleRadiusPercent = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        float total = 0f;
        for (int i = 0; i < count; i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            // Sweeps always scale to 360 degrees here, and a zero sum gives 0; MPAndroidChart
            // scales to its max angle, applies its minimum slice angle and divides by the sum
            // without a check.
            mDrawAngles[i] = sum == 0f ? 0f : value / sum * 360f;
            total += mDrawAngles[i];
            mAbsoluteAngles[i] = total;
        }
    }

    @Override
    protected void calculateOffsets() {
        super.calculateOffsets();
        // MPAndroidChart returns early when there is no data, while this stub throws on a null
        // mData.
        IPieDataSet set = mData.getDataSet();
        MPPointF c = getCenterOffsets();
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        if (set != null && set.isDrawValuesEnabled() && valuesOutside(set)) {
            float p1 = set.getValueLinePart1Length();
            float p2 = set.getValueLinePart2Length();
            radius = Math.min(mViewPortHandler.contentWidth() / 2f / (1f + p1 + p2),
                    mViewPortHandler.contentHeight() / 2f / (1f + p1));
        }
        float shift = set == null ? 0f : set.getSelectionShift();
        // The library insets the circle box by the full selection shift, with no floor at half the
        // radius.
        radius = Math.max(radius - shift, radius / 2f);
        mCircleBox.set(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
    }

    private boolean valuesOutside(IPieDataSet set) {
        return set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || (mDrawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
    }

    @Override
    protected float getRequiredBaseOffset() {
        // MPAndroidChart returns twice the legend label text size here, while this stub reserves
        // no space at all.
        return 0f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
    }

    @Override
    public float getRadius() {
        // The library uses half the box's smaller side even when the box is empty, while this stub
        // falls back to half the smaller content side.
        if (mCircleBox.isEmpty()) {
            return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        }
        return mCircleBox.width() / 2f;
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = Utils.getNormalizedAngle(angle - getRotationAngle());
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected Highlight getHighlightForIndex(int index, float distance) {
        IPieDataSet set = mData.getDataSet();
        if (set == null || index >= set.getEntryCount() || !set.isHighlightEnabled()) {
            return null;
        }
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0);
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    /** Sweep of each slice in degrees. */
    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    /** End angle of each slice, relative to the rotation angle. */
    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    /** With percent values the values passed to the formatter are percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    /** Text in the middle; spans are kept. */
    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    /** Hole radius in percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /** Radius of the translucent ring around the hole, in percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    /** Whether the entries' labels are drawn on the slices. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }
}
