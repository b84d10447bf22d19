// Stand-in for MPAndroidChart's BarChartRenderer: paints each bar entry as a rectangle centred on
// its x (the data's bar width wide, from 0 to its value), with optional shadow, border and
// gradient, the value texts above the bars, and the highlight over a selected bar. A subclass can
// change the bar shape by overriding drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected BarDataProvider mChart;
    /** The bar being drawn, in pixels. */
    protected RectF mBarRect = new RectF();
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);

        mShadowPaint = new Paint();
        mShadowPaint.setStyle(Paint.Style.FILL);

        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Sets mBarRect to the pixels of a bar at x with value y, scaled by the y phase. */
    protected void prepareBarRect(float x, float y, float barWidthHalf, Transformer trans) {
        float value = y * mAnimator.getPhaseY();
        mBarRect.set(x - barWidthHalf, Math.max(value, 0f), x + barWidthHalf, Math.min(value, 0f));
        trans.rectValueToPixel(mBarRect);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        GradientColor gradient = dataSet.getGradientColor();

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        mShadowPaint.setColor(dataSet.getBarShadowColor());

        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            // Each entry becomes one rectangle from 0 to its y value in this stub, so a stacked
            // entry is never split into segments, unlike MPAndroidChart, which draws one rectangle
            // per value of a stacked bar.
            prepareBarRect(e.getX(), e.getY(), barWidthHalf, trans);
            if (!mViewPortHandler.isInBoundsLeft(mBarRect.right) || !mViewPortHandler.isInBoundsRight(mBarRect.left)) {
                continue;
            }
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(mBarRect.left, mViewPortHandler.contentTop(), mBarRect.right,
                        mViewPortHandler.contentBottom(), mShadowPaint);
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            if (gradient != null) {
                mRenderPaint.setShader(new LinearGradient(mBarRect.left, mBarRect.bottom, mBarRect.left, mBarRect.top,
                        gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor(j));
            }
            drawBar(c, mBarRect, mRenderPaint);
            mRenderPaint.setShader(null);
            if (dataSet.getBarBorderWidth() > 0f) {
                drawBar(c, mBarRect, mBarBorderPaint);
            }
        }
    }

    /** Paints one bar (or its highlight or border) in the given pixel rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        float offset = Utils.convertDpToPixel(4.5f);
        float barWidthHalf = barData.getBarWidth() / 2f;
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            ValueFormatter formatter = set.getValueFormatter();
            // In this stub, value texts are drawn for every entry of the set, with no limit from
            // the x animation phase or the chart's maximum visible count, and no entry icons are
            // drawn. MPAndroidChart instead stops value texts at the bars the x phase has reached,
            // skips them when too many entries are visible, and draws icons when they are enabled.
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                prepareBarRect(e.getX(), e.getY(), barWidthHalf, trans);
                if (!mViewPortHandler.isInBoundsX(mBarRect.centerX())) {
                    continue;
                }
                float y;
                if (e.getY() >= 0) {
                    y = above ? mBarRect.top - offset : mBarRect.top + offset + textHeight;
                } else {
                    y = above ? mBarRect.bottom + offset + textHeight : mBarRect.bottom - offset;
                }
                drawValue(c, formatter.getBarLabel(e), mBarRect.centerX(), y, set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) {
            return;
        }
        float barWidthHalf = barData.getBarWidth() / 2f;
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            prepareBarRect(e.getX(), e.getY(), barWidthHalf, mChart.getTransformer(set.getAxisDependency()));
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            drawBar(c, mBarRect, mHighlightPaint);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
        }
    }
}
