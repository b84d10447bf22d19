/*
 * A BarChart whose every constructor installs a renderer that draws bars as rounded rectangles.
 * The corner radius is half the shorter side. Bar positions, values and highlights still come from
 * BarChartRenderer; only the shape call changes.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 圆头柱状图：每根柱子（及其高亮、边框）两端画成半圆，柱子矮于宽度时画成椭圆
 */
public class OvalBarChart extends BarChart {

    public OvalBarChart(Context context) {
        super(context);
        initRenderer();
    }

    public OvalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer();
    }

    public OvalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRenderer();
    }

    private void initRenderer() {
        // Called after super returns, so it replaces the renderer set up by the base constructor,
        // whose animator and view port handler already exist by then.
        setRenderer(new OvalBarChartRenderer(this, getAnimator(), getViewPortHandler()));
    }

    /**
     * 只改变柱子的形状，其余（阴影、渐变、数值、高亮）沿用 BarChartRenderer
     */
    private static class OvalBarChartRenderer extends BarChartRenderer {

        OvalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        protected void drawBar(Canvas c, RectF bar, Paint paint) {
            // 圆角半径取宽度的一半，且不超过高度的一半
            float radius = Math.min(Math.abs(bar.width()), Math.abs(bar.height())) / 2f;
            // For example, a 40×200 bar gets radius 20 and round ends, and a 40×10 bar gets radius
            // 5, rounding its ends across the full height. abs covers rects whose edges are
            // inverted.
            c.drawRoundRect(bar, radius, radius, paint);
        }
    }
}
