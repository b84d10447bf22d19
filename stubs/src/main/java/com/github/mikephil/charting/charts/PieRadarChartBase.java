// Stand-in for MPAndroidChart's PieRadarChartBase: the shared base of pie and radar charts. It
// keeps the rotation angle (a drag rotates the chart when rotation is enabled), lays out the
// content rectangle and turns a tap into the slice or spoke under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    /** Degrees, clockwise from 3 o'clock, where the first slice or spoke starts. */
    private float mRotationAngle = 270f;
    private float mRawRotationAngle = 270f;
    protected boolean mRotateEnabled = true;
    /** Smallest offset on each side, in dp. */
    protected float mMinOffset = 0f;

    private float mDragStartAngle = 0f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationAngle(float angle) {
        mRawRotationAngle = angle;
        mRotationAngle = Utils.getNormalizedAngle(angle);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float getRawRotationAngle() {
        return mRawRotationAngle;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Radius of the chart's circle in pixels. */
    public abstract float getRadius();

    /** Slice or spoke index at an angle (degrees, clockwise from 3 o'clock), -1 for none. */
    public abstract int getIndexForAngle(float angle);

    /** Space around the circle needed for labels, in pixels. */
    protected abstract float getRequiredBaseOffset();

    /** The highlight for the slice or spoke index at a tap distance from the centre. */
    protected abstract Highlight getHighlightForIndex(int index, float distance);

    @Override
    protected void calculateOffsets() {
        float[] offsets = new float[4];
        addLegendOffsets(offsets);
        float base = getRequiredBaseOffset();
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(min, offsets[0] + base + getExtraLeftOffset()),
                Math.max(min, offsets[1] + base + getExtraTopOffset()),
                Math.max(min, offsets[2] + base + getExtraRightOffset()),
                Math.max(min, offsets[3] + base + getExtraBottomOffset()));
    }

    /** Angle of a point around the centre, degrees clockwise from 3 o'clock, in [0, 360). */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return Utils.getNormalizedAngle((float) angle);
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    @Override
    protected Highlight findHighlight(float x, float y) {
        float distance = distanceToCenter(x, y);
        if (distance > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0) {
            return null;
        }
        return getHighlightForIndex(index, distance);
    }

    @Override
    protected void onTouchDragStart(float x, float y) {
        mDragStartAngle = getAngleForPoint(x, y) - mRawRotationAngle;
    }

    @Override
    protected void onTouchDrag(float x, float y) {
        if (mRotateEnabled) {
            setRotationAngle(getAngleForPoint(x, y) - mDragStartAngle);
            invalidate();
        }
    }
}
