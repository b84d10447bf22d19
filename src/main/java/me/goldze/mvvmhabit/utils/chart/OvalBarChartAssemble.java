/*
 * Wraps an OvalBarChart with a fixed look. getInstance applies styling once: no zoom or drag,
 * tilted bottom labels, a left axis from zero, and the right axis and legend hidden. showBarChart
 * turns parallel label and value lists into one bar data set, with bar i at x = i, sets a
 * MarkerViewAnalysis marker and redraws, using the axis fields captured during setup. noData
 * clears the chart to a placeholder text, and the legend methods can show or hide the legend at
 * any time.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.graphics.Color;
import android.os.Handler;

import com.github.mikephil.charting.animation.Easing;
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

import me.goldze.mvvmhabit.base.BaseApplication;

public class OvalBarChartAssemble {

    private OvalBarChart barChart;
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private Legend legend;

    /**
     * Use this rather than the constructor, which leaves barChart and the axis fields null until
     * initBarChart runs.
     */
    public static OvalBarChartAssemble getInstance(OvalBarChart barChart) {
        OvalBarChartAssemble ovalBarChartAssemble = new OvalBarChartAssemble();
        ovalBarChartAssemble.barChart = barChart;
        ovalBarChartAssemble.initBarChart();
        return ovalBarChartAssemble;
    }

    private void initBarChart() {
        barChart.setNoDataText("没有数据");
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(false);

        //动画
        barChart.animateXY(1000, 1000, Easing.Linear);
        Description desc = new Description();
        desc.setEnabled(false);
        barChart.setDescription(desc);
        barChart.setExtraOffsets(10, 0, 10, 0);
        barChart.setDoubleTapToZoomEnabled(false);// 双击,禁止掉双击放大功能


        barChart.setDragEnabled(false); //禁止拖动
        barChart.setScaleXEnabled(false);//x,y轴的缩放,参数为Boolean type，主要是控制方向性地是否允许缩放属性，即如果
        barChart.setScaleYEnabled(false);// 两个轴中的一个设置为false，那么只要手势操作进行缩放
        barChart.setScaleEnabled(false);
        // Touch stays on while drag and scale are off, so taps can still highlight bars and show
        // the marker.
        barChart.setTouchEnabled(true);// 监听所用的点击事件

        xAxis = barChart.getXAxis();//得到x轴用于修改
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示位置
        xAxis.setGranularity(1f);// 设置最小间隔，防止当放大时，出现重复标签。
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-30);//斜30°显示
        xAxis.setTextColor(0xffa2a2a2);

        leftAxis = barChart.getAxisLeft();//左边Y轴
        // A 10-length dash with a zero gap draws the grid lines as continuous lines.
        leftAxis.enableGridDashedLine(10f, 0f, 0f); //设置Y轴刻度
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(0xffeeeeee);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);// 设置最小间隔，防止当放大时，出现重复标签。
        leftAxis.setTextColor(0xffa2a2a2);

        rightAxis = barChart.getAxisRight();//右边Y轴
        rightAxis.enableGridDashedLine(10f, 0f, 0f);//设置Y轴刻度
        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);

        hideLegend();
    }

    /**
     * 顶部显示图例
     */
    public void setTopLegend() {
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);//设置图例的形状
        legend.setTextSize(11f);//字体
        legend.setYOffset(10f);
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * 底部显示图例
     */
    public void setBottomLegend() {
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);//设置图例的形状
        legend.setTextSize(11f);//字体
        legend.setYOffset(10f);
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * Sets the form to NONE as well as disabling the legend; the two legend setters above turn it
     * back on.
     */
    public void hideLegend() {
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setEnabled(false);
        legend.setDrawInside(false);
    }

    /**
     * 初始化柱状图
     *
     * @param barColor   柱状图颜色
     */
    private void initBarDataSet(BarDataSet barDataSet, int barColor, int highLightColor) {
        barDataSet.setColor(barColor);//柱状图颜色
        barDataSet.setHighLightColor(highLightColor);

        //设置legend图例形状
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);

        //隐藏柱形图上的数字

        barDataSet.setDrawValues(false);
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {//隐藏小数点
                // Applies only if value drawing is turned on: it truncates toward zero, e.g. 12.9
                // shows as "12".
                return (int) value + "";
            }
        });
    }

    // 柱状图数据集
    public void showBarChart(final List<String> xValues, String yTitle, List<Float> yValues, int barColor, int highLightColor,
                             String markerTitle, int markerBgResId, int handColorResId) {
        /**
         * 设置 x 轴的显示个数
         */
        xAxis.setLabelCount(xValues.size());

        /**
         * 标签顺着坐标轴绘制 设置格式化
         */
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an axis value to a label by truncating, taking the absolute value and
                // wrapping by list size. E.g. with 5 labels the value 7 gives index 2; an empty
                // xValues makes the modulo divide by zero.
                return xValues.get((int) (Math.abs(value)) % xValues.size());
            }
        });
        /**
         * 设置 y轴的刻度个数
         */
        leftAxis.setLabelCount(yValues.size() + 2, false);
        // Collections.max throws on an empty list, and the loop below reads yValues.get(i) for
        // each label, so yValues must be non-empty and at least as long as xValues. The top is 20%
        // above the tallest bar, e.g. a maximum of 50 gives 60.
        leftAxis.setAxisMaximum(Collections.max(yValues) * 1.2f);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            entries.add(new BarEntry(i, yValues.get(i)));
        }

        // 每一个BarDataSet代表一类柱状图
        BarDataSet barDataSet = new BarDataSet(entries, yTitle);
        initBarDataSet(barDataSet, barColor, highLightColor);

        // Highlighting on the data lets taps reach the marker. Bar width 0.3 is in x units, so
        // each bar fills 30% of its slot.
        BarData data = new BarData(barDataSet);
        data.setHighlightEnabled(true);

        // 设置柱子的宽度
        data.setBarWidth(0.3f);

        // A new marker is built on every call so it reads the current labels; setChartView gives
        // it the chart for its bounds.
        MarkerViewAnalysis mv = new MarkerViewAnalysis(BaseApplication.getmContext(), xValues, markerTitle, markerBgResId, handColorResId);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * 当前柱状图无数据
     */
    public void noData() {
        barChart.clear();
        // new Handler() binds to the calling thread's Looper, so noData must run on a thread that
        // has one. The chart is cleared now and again after 100 ms, when the no-data text and
        // color are set and it is redrawn.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                barChart.clear();
                barChart.setNoDataText("没有数据");
                barChart.setNoDataTextColor(Color.BLACK);
                barChart.invalidate();
            }
        }, 100);
    }
}
