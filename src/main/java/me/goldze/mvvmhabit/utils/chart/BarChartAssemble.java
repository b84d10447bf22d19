/*
 * Wraps an MPAndroidChart BarChart with a fixed style and one method that feeds a single bar
 * series. getInstance stores the chart and applies the style once: taps stay on, zoom and drag are
 * off, X labels sit at the bottom, and the left Y axis starts at zero with a grid. The right axis
 * and the legend start hidden. Callers may then restyle the legend and call showBarChart with
 * parallel label and value lists. That method sets the X formatter, scales the left axis to the
 * data and replaces the chart data. The axis fields hold the chart's own axis objects, so changes
 * to them apply directly.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.graphics.Color;
import android.os.Handler;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.CommonUtils;

public class BarChartAssemble {

    private BarChart barChart;
    private XAxis xAxis;
    /**
     * 左侧Y轴
     */
    private YAxis leftAxis;
    /**
     * 右侧Y轴
     */
    private YAxis rightAxis;
    /**
     * 图例
     */
    private Legend legend;

    /**
     * Only this factory sets barChart and runs initBarChart. On an instance made with new, the
     * setters and showBarChart would dereference null fields.
     */
    public static BarChartAssemble getInstance(BarChart barChart) {
        BarChartAssemble barChartAssemble = new BarChartAssemble();
        barChartAssemble.barChart = barChart;
        barChartAssemble.initBarChart();
        return barChartAssemble;
    }

    private void initBarChart() {
        barChart.setNoDataText("没有数据");
        barChart.setBackgroundColor(Color.WHITE);
        //是否展示网格背景
        barChart.setDrawGridBackground(false);
        //是否显示边界
        barChart.setDrawBorders(false);
        // Adds 10 units of padding on the left, right and bottom, and none on top.
        barChart.setExtraOffsets(10, 0, 10, 10);
        barChart.setHighlightFullBarEnabled(false);
        //是否绘制柱子阴影
        barChart.setDrawBarShadow(false);
        //设置动画
        barChart.animateXY(1000, 1000, Easing.Linear);
        //表的右下角描述文字。
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        //禁止放大和拖动
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        // Touch stays enabled while every zoom and drag gesture is off, so taps can still reach
        // the chart.
        barChart.setTouchEnabled(true);
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(CommonUtils.getColor(R.color.text_2a));
        xAxis.setTextSize(11f);
        // A granularity of 1 keeps X ticks on whole numbers, which match the integer x positions
        // of the bars.
        xAxis.setGranularity(1f);
        //是否显示x坐标轴轴线
        xAxis.setDrawAxisLine(false);
        //是否显示X坐标轴上的刻度线
        xAxis.setDrawGridLines(false);

        //初始化左侧Y轴
        leftAxis = barChart.getAxisLeft();
        // With a space length of 0 the dashes touch, so the grid lines draw as solid lines.
        leftAxis.enableGridDashedLine(10, 0, 0);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(0xffEEEEEE);
        // Bars grow from zero; showBarChart sets only the maximum.
        leftAxis.setAxisMinimum(0f);
        //初始化右侧Y轴
        rightAxis = barChart.getAxisRight();
        rightAxis.enableGridDashedLine(10, 0, 0);
        rightAxis.setDrawAxisLine(false);
        // The right axis is hidden, and its settings take effect only if a caller enables it
        // again.
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);

        //图例
        barChart.getLegend().setEnabled(false);
    }

    /**
     * Only changes the legend's form, text size, offset and position; it does not call setEnabled.
     */
    public void setTopLegend() {
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);//图示
        legend.setTextSize(11);//字体
        legend.setYOffset(10.0f);
        //显示位置 上方居中
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    public void setBottomLegend() {
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);//图示
        legend.setTextSize(11);//字体
        legend.setYOffset(10.0f);
        //显示位置 下方居中
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    public void hideLegend() {
        legend = barChart.getLegend();
        // The NONE form removes the swatch that is drawn before each legend entry.
        legend.setForm(Legend.LegendForm.NONE);//隐藏图示
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Preconditions: yValues must be non-empty, because Collections.max throws on an empty list.
     * It must also hold at least xValues.size() entries, because bar i reads yValues.get(i). An
     * empty xValues would make the label formatter divide by zero.
     */
    public void showBarChart(final List<String> xValues, String label, List<Float> yValues, int startColor, int endColor, float labelRotationAngle) {
        //设置标签的角度
        xAxis.setLabelRotationAngle(labelRotationAngle);
        //设置标签数
        xAxis.setLabelCount(xValues.size());
        //设置X轴标签文字
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // abs and modulo fold any axis value into the label range. With 3 labels, value 4
                // maps to index 1, and so does -1.
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
        //设置最大值
        leftAxis.setAxisMaximum(Collections.max(yValues) * 1.2f);
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            // 每个点表示的信息
            BarEntry mBarEntry = new BarEntry(i, yValues.get(i));
            barEntries.add(mBarEntry);
        }
        // 每一个BarDataSet代表一类柱状图
        BarDataSet barDataSet1 = new BarDataSet(barEntries, label);
        // 初始化图表数据集样式
        initBarDataSet(barDataSet1, startColor, endColor);
        BarData barData = new BarData(barDataSet1);
        // Each bar takes 0.3 of one x unit, leaving a 0.7 gap between neighbours.
        barData.setBarWidth(0.3f);
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * Value labels are off; the formatter only matters if they are turned on later, and it
     * truncates 12.7 to "12".
     */
    private void initBarDataSet(BarDataSet barDataSet, int startColor, int endColor) {
        barDataSet.setGradientColor(startColor, endColor);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        //不显示数字
        barDataSet.setDrawValues(false);
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
    }

    /**
     * Draws values with their full float text, so 12.5 shows as "12.5"; the sp argument is not
     * read.
     */
    private void initBarDataSet(BarDataSet barDataSet, int startColor, int endColor, float sp) {
        barDataSet.setGradientColor(startColor, endColor);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        //显示数字
        barDataSet.setDrawValues(true);
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + value;
            }
        });
    }

    public void noData() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. The text appears after 100 ms, and only if the chart
        // has no data, since no data is cleared here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                barChart.setNoDataText("没有数据");
                barChart.setNoDataTextColor(Color.BLACK);
                barChart.invalidate();
            }
        }, 100);

    }

}
