/*
 * Styles an MPAndroidChart RadarChart for display only and fills it with one filled data set. An
 * instance is meant to come from getInstance, which stores the chart and runs the styling that
 * caches the x and y axes. showRadarChart and noData both rely on those fields. showRadarChart
 * labels the spokes through a formatter that reads the caller's list by index, scales the radial
 * axis from the values, then animates. A null or empty label list goes to noData, which clears the
 * chart 100 ms later.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.os.Handler;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.CommonUtils;

/**
 * Wraps one RadarChart. getInstance applies fixed styling once, then showRadarChart puts one data
 * set on the web: spoke i is labelled xValues[i] and reaches yValues[i].
 */
public class RadarChartAssemble {

    /**
     * 数据区域与线条颜色
     */
    private static final int RADAR_COLOR = 0xFFFF9956;

    /**
     * Set only by getInstance; initRadarChart caches the axes below, and every showRadarChart call
     * reuses them.
     */
    private RadarChart radarChart;
    private XAxis xAxis;
    private YAxis yAxis;

    public static RadarChartAssemble getInstance(RadarChart radarChart) {
        RadarChartAssemble radarChartAssemble = new RadarChartAssemble();
        radarChartAssemble.radarChart = radarChart;
        radarChartAssemble.initRadarChart();
        return radarChartAssemble;
    }

    private void initRadarChart() {
        radarChart.setNoDataText("没有数据");
        //表的右下角描述文字
        Description description = new Description();
        description.setEnabled(false);
        radarChart.setDescription(description);
        //禁止旋转，只显示
        radarChart.setRotationEnabled(false);
        // With touch off, gestures cannot rotate or highlight the chart.
        radarChart.setTouchEnabled(false);
        //蛛网线
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(0xFFEEEEEE);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(0xFFEEEEEE);
        radarChart.setWebAlpha(255);

        //每个顶点的标签
        xAxis = radarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(CommonUtils.getColor(R.color.text_9));

        //半径方向的刻度，从 0 开始，不显示刻度文字
        yAxis = radarChart.getYAxis();
        // About five radial steps, not forced, so the axis may round them; with labels hidden,
        // they only place the inner web rings.
        yAxis.setLabelCount(5, false);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);

        //图例
        radarChart.getLegend().setEnabled(false);
    }

    /**
     * xValues and yValues are read by the same index, so yValues needs at least xValues.size()
     * entries. An empty xValues shows the no-data text instead.
     */
    public void showRadarChart(final List<String> xValues, List<Integer> yValues) {
        if (xValues == null || xValues.isEmpty()) {
            noData();
            return;
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter gets the spoke index as a float, so truncating it gives the list
                // position. Any index outside the list gets an empty label rather than an
                // exception.
                int index = (int) value;
                if (index < 0 || index >= xValues.size()) {
                    return "";
                }
                return xValues.get(index);
            }
        });
        // The web reaches 20% past the largest value, and at least 1 so an all-zero set still has
        // a web to draw.
        int max = Collections.max(yValues.subList(0, xValues.size()));
        // For values 10, 50 and 30, max is 50 and the axis top is 60f; all zeros give 1f.
        yAxis.setAxisMaximum(Math.max(max * 1.2f, 1f));

        List<RadarEntry> entries = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            // Entry i is drawn on spoke i; yValues past xValues.size() are ignored.
            entries.add(new RadarEntry(yValues.get(i)));
        }
        RadarDataSet dataSet = new RadarDataSet(entries, "");
        dataSet.setColor(RADAR_COLOR);
        dataSet.setFillColor(RADAR_COLOR);
        dataSet.setDrawFilled(true);
        // A fill alpha of 100 out of 255 keeps the web visible under the area.
        dataSet.setFillAlpha(100);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawValues(false);

        RadarData data = new RadarData(dataSet);
        radarChart.setData(data);
        radarChart.animateXY(1000, 1000, Easing.Linear);
        radarChart.invalidate();
    }

    public void noData() {
        // new Handler() binds to the calling thread's looper, so noData needs a thread that has
        // one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                radarChart.clear();
                radarChart.setNoDataText("没有数据");
                radarChart.invalidate();
            }
        }, 100);
    }
}
