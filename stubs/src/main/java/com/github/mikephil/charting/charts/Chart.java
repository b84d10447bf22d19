// Stand-in for MPAndroidChart's Chart: the base View of all charts. It holds the data, the x
// axis, legend, description, marker, renderer and selection; draws the no-data text, legend,
// description and marker; and turns a tap into a highlight (calling the value-selected listener).
// Subclasses work out ranges and layout (calcMinMax, calculateOffsets) and draw the chart itself
// (drawChart); all of it is recomputed on every draw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the library's data, highlight and marker calls but lays the chart out differently: each
 * draw and each tap hit-test runs prepareChart again, while MPAndroidChart works out ranges and
 * offsets in notifyDataSetChanged and keeps them until the data or the size changes.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mTouchEnabled = true;
    protected boolean mDrawMarkers = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;

    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected DataRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    /** Currently highlighted values, null or empty for none. */
    protected Highlight[] mIndicesToHighlight;
    /** The highlight the last tap selected; tapping it again clears the selection. */
    protected Highlight mLastHighlighted;

    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;

    private String mNoDataText = "No chart data available.";
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;

    private float mTouchStartX;
    private float mTouchStartY;
    private boolean mTouchMoved;
    private int mTouchSlop;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Creates the components, paints and helpers. Called from the constructors, so subclass fields
     * set here must not have initializers of their own.
     */
    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();

        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The no-data text is dark grey in this stub, while the library's default colour for it is
        // an orange-yellow.
        mInfoPaint.setColor(Color.DKGRAY);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));

        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    // ---------------------------------------------------------------- data

    /** Sets the data, clears the selection and redraws. */
    public void setData(T data) {
        // Unlike the library, setData here gives data sets that need a value formatter no default
        // one; the library assigns its default formatter to them before notifying.
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Removes the data (the no-data text shows) and the selection. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    /** Removes all data sets from the data. */
    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    /** True when there is no data or it has no entries. */
    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Re-reads the data after it was changed; call invalidate() to redraw. */
    public void notifyDataSetChanged() {
        // Here this only forwards to the data, while in the library each chart type recomputes its
        // ranges, legend and offsets in this call.
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    // ---------------------------------------------------------------- settings

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /** The view drawn at the highlighted entry; null for none. */
    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    // ---------------------------------------------------------------- animation

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillis, easing);
        invalidate();
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        mAnimator.animateXY(durationMillisX, durationMillisY, easing);
        invalidate();
    }

    // ---------------------------------------------------------------- highlight

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights the given values (null clears) without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        // Only a null or empty array clears mLastHighlighted here. The library also clears it when
        // the first element is null, and otherwise sets it to the first element, so a later tap on
        // that value clears the selection there but not here.
        mIndicesToHighlight = highs;
        if (highs == null || highs.length == 0) {
            mLastHighlighted = null;
        }
        invalidate();
    }

    /** Highlights one value (null clears) without calling the listener. */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Highlights one value (null clears); with callListener the selection listener is told. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            high = null;
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                high = null;
                mIndicesToHighlight = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        mLastHighlighted = high;
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /** The highlight for a touch at x, y (pixels), or null if nothing is there. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        prepareChart();
        return findHighlight(x, y);
    }

    /** Finds the entry under a touch; the chart is already laid out. */
    protected abstract Highlight findHighlight(float x, float y);

    /** Where the marker for a highlight is drawn: the point the renderer drew it at. */
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = x;
                mTouchStartY = y;
                mTouchMoved = false;
                onTouchDragStart(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mTouchMoved && Math.hypot(x - mTouchStartX, y - mTouchStartY) > mTouchSlop) {
                    mTouchMoved = true;
                }
                if (mTouchMoved) {
                    onTouchDrag(x, y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mTouchMoved) {
                    performClick();
                    if (mHighLightPerTapEnabled) {
                        performTapHighlight(x, y);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap selects the entry under it, or clears the selection when it hits the selected one or nothing. */
    protected void performTapHighlight(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(mLastHighlighted)) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    /** A finger went down; subclasses that follow drags start here. */
    protected void onTouchDragStart(float x, float y) {
    }

    /** The finger moved past the touch slop. */
    protected void onTouchDrag(float x, float y) {
    }

    // ---------------------------------------------------------------- layout and drawing

    /** Works out the axis ranges (or angles) from the data. */
    protected abstract void calcMinMax();

    /** Sets the content rectangle from offsets, legend and labels. */
    protected abstract void calculateOffsets();

    /** Draws the chart's data, axes and highlight. */
    protected abstract void drawChart(Canvas canvas);

    /** Ranges and layout for the current data, settings and size. */
    protected void prepareChart() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mData.notifyDataChanged();
        calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stub stores any size and does not call notifyDataSetChanged, while the library
        // stores only sizes above zero and below 10000 pixels and then notifies.
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The no-data text shows here also when data is set but holds no entries; the library
        // shows it only when the data is null.
        if (isEmpty()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        prepareChart();
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the marker at each highlighted entry. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) {
            return;
        }
        for (Highlight high : mIndicesToHighlight) {
            if (high == null) {
                continue;
            }
            // The library also skips an entry whose index lies past the part the x animation phase
            // has revealed. There is no such check here, so during an animateX a marker can appear
            // over a point that is not drawn yet.
            Entry e = mData.getEntryForHighlight(high);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(high);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled()) {
            return;
        }
        String text = mDescription.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        MPPointF position = mDescription.getPosition();
        float x;
        float y;
        if (position != null) {
            x = position.x;
            y = position.y;
        } else {
            x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
            y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        }
        canvas.drawText(text, x, y, mDescPaint);
    }

    // ---------------------------------------------------------------- legend

    /** One row of the legend: a coloured form and a label. */
    protected static class LegendItem {
        final String label;
        final int color;
        final Legend.LegendForm form;
        final float formSize;
        final float formLineWidth;

        LegendItem(String label, int color, Legend.LegendForm form, float formSize, float formLineWidth) {
            this.label = label;
            this.color = color;
            this.form = form;
            this.formSize = formSize;
            this.formLineWidth = formLineWidth;
        }
    }

    /** Pie charts list their slices, other charts their data sets. */
    protected List<LegendItem> computeLegendItems() {
        List<LegendItem> items = new ArrayList<>();
        if (mData == null) {
            return items;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            Legend.LegendForm form = set.getForm() == Legend.LegendForm.DEFAULT ? mLegend.getForm() : set.getForm();
            float formSize = Utils.convertDpToPixel(Float.isNaN(set.getFormSize()) ? mLegend.getFormSize() : set.getFormSize());
            float lineWidth = Utils.convertDpToPixel(Float.isNaN(set.getFormLineWidth()) ? mLegend.getFormLineWidth() : set.getFormLineWidth());
            if (set instanceof IPieDataSet) {
                IPieDataSet pie = (IPieDataSet) set;
                for (int i = 0; i < pie.getEntryCount(); i++) {
                    PieEntry e = pie.getEntryForIndex(i);
                    items.add(new LegendItem(e.getLabel(), pie.getColor(i), form, formSize, lineWidth));
                }
            } else {
                int color = set.getGradientColor() != null ? set.getGradientColor().getEndColor() : set.getColor();
                items.add(new LegendItem(set.getLabel(), color, form, formSize, lineWidth));
            }
        }
        return items;
    }

    private float legendItemWidth(LegendItem item) {
        float w = 0f;
        if (item.form != Legend.LegendForm.NONE) {
            w += item.formSize;
        }
        if (item.label != null && item.label.length() > 0) {
            if (w > 0f) {
                w += Utils.convertDpToPixel(mLegend.getFormToTextSpace());
            }
            w += mLegendLabelPaint.measureText(item.label);
        }
        return w;
    }

    /** Width and height the legend needs, {0, 0} when it is not shown. */
    protected float[] calcLegendSize() {
        if (mLegend == null || !mLegend.isEnabled()) {
            return new float[]{0f, 0f};
        }
        List<LegendItem> items = computeLegendItems();
        if (items.isEmpty()) {
            return new float[]{0f, 0f};
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float ySpace = Utils.convertDpToPixel(mLegend.getYEntrySpace());
        float width = 0f;
        float height = 0f;
        for (int i = 0; i < items.size(); i++) {
            LegendItem item = items.get(i);
            float itemWidth = legendItemWidth(item);
            float itemHeight = Math.max(lineHeight, item.form == Legend.LegendForm.NONE ? 0f : item.formSize);
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                width += itemWidth + (i > 0 ? xSpace : 0f);
                height = Math.max(height, itemHeight);
            } else {
                width = Math.max(width, itemWidth);
                height += itemHeight + (i > 0 ? ySpace : 0f);
            }
        }
        return new float[]{width, height};
    }

    /**
     * Adds the space the legend takes outside the content to offsets {left, top, right, bottom}.
     */
    protected void addLegendOffsets(float[] offsets) {
        if (mLegend == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) {
            return;
        }
        float[] size = calcLegendSize();
        if (size[0] <= 0f && size[1] <= 0f) {
            return;
        }
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                offsets[0] += size[0] + mLegend.getXOffset();
            } else {
                offsets[2] += size[0] + mLegend.getXOffset();
            }
            return;
        }
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            offsets[1] += size[1] + mLegend.getYOffset();
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            offsets[3] += size[1] + mLegend.getYOffset();
        }
    }

    protected void drawLegend(Canvas canvas) {
        float[] size = calcLegendSize();
        if (size[0] <= 0f && size[1] <= 0f) {
            return;
        }
        List<LegendItem> items = computeLegendItems();
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);

        float left;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                left = getWidth() - mLegend.getXOffset() - size[0];
                break;
            case CENTER:
                left = (getWidth() - size[0]) / 2f;
                break;
            default:
                left = mLegend.getXOffset();
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - size[1]) / 2f;
                break;
            default:
                top = getHeight() - mLegend.getYOffset() - size[1];
                break;
        }

        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float ySpace = Utils.convertDpToPixel(mLegend.getYEntrySpace());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float x = left;
        float y = top;
        for (LegendItem item : items) {
            float rowHeight = Math.max(lineHeight, item.form == Legend.LegendForm.NONE ? 0f : item.formSize);
            float centerY = y + rowHeight / 2f;
            float cx = x;
            if (item.form != Legend.LegendForm.NONE) {
                drawLegendForm(canvas, item, cx, centerY);
                cx += item.formSize + formToText;
            }
            if (item.label != null && item.label.length() > 0) {
                canvas.drawText(item.label, cx, centerY - (fm.ascent + fm.descent) / 2f, mLegendLabelPaint);
            }
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                x += legendItemWidth(item) + xSpace;
            } else {
                y += rowHeight + ySpace;
            }
        }
    }

    private void drawLegendForm(Canvas canvas, LegendItem item, float x, float centerY) {
        if (item.form == Legend.LegendForm.EMPTY) {
            return;
        }
        mLegendFormPaint.setColor(item.color);
        float half = item.formSize / 2f;
        switch (item.form) {
            case CIRCLE:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + half, centerY, half, mLegendFormPaint);
                break;
            case LINE:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(item.formLineWidth);
                canvas.drawLine(x, centerY, x + item.formSize, centerY, mLegendFormPaint);
                break;
            default:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - half, x + item.formSize, centerY + half, mLegendFormPaint);
                break;
        }
    }
}
