/*
 * Replaces the pie chart's single-line value drawing with multi-line text. The text is split on
 * newline, and each later line is drawn one paint line height lower.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 饼图的数值文字按“\n”分行绘制：PieChartAssemble 的数值是“名称 占比%”与“¥金额”两行，
 * 第一行的基线在给定位置，后续各行依次向下一个行高
 */
public class CustomPieChartRenderer extends PieChartRenderer {

    public CustomPieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        if (valueText == null) {
            return;
        }
        // The color is set before measuring and drawing, because the shared value paint may still
        // carry the previous entry's color.
        mValuePaint.setColor(color);
        float lineHeight = Utils.getLineHeight(mValuePaint);
        // Limit -1 keeps trailing empty strings, so "a\n" yields two lines. For example, with line
        // height 30 and y of 100, the lines draw at 100 and 130.
        String[] lines = valueText.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, y + i * lineHeight, mValuePaint);
        }
    }
}
