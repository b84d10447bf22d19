// Stand-in for MPAndroidChart's MarkerView: a layout inflated from a resource that a chart draws
// at the highlighted entry. It is never attached to a window; refreshContent measures and lays it
// out so its size is known, and draw(Canvas, x, y) paints it at the point plus getOffset().
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {

    private MPPointF mOffset = new MPPointF();
    private final MPPointF mOffsetForDraw = new MPPointF();
    private WeakReference<Chart> mWeakChart;

    /** Inflates layoutResource into this view. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setOffset(MPPointF offset) {
        mOffset = offset == null ? new MPPointF() : offset;
    }

    public void setOffset(float offsetX, float offsetY) {
        mOffset.x = offsetX;
        mOffset.y = offsetY;
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    /** The chart the marker belongs to; used to keep the marker inside its bounds. */
    public void setChartView(Chart chart) {
        mWeakChart = new WeakReference<>(chart);
    }

    public Chart getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mOffsetForDraw.x = offset.x;
        mOffsetForDraw.y = offset.y;

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        if (posX + mOffsetForDraw.x < 0) {
            mOffsetForDraw.x = -posX;
        } else if (chart != null && posX + width + mOffsetForDraw.x > chart.getWidth()) {
            mOffsetForDraw.x = chart.getWidth() - posX - width;
        }
        if (posY + mOffsetForDraw.y < 0) {
            mOffsetForDraw.y = -posY;
        } else if (chart != null && posY + height + mOffsetForDraw.y > chart.getHeight()) {
            mOffsetForDraw.y = chart.getHeight() - posY - height;
        }
        return mOffsetForDraw;
    }

    /** Subclasses set their texts first and then call this to re-measure the layout. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
