/*
 * Wraps an MPAndroidChart LineChart with a fixed style and one method that feeds a single line.
 * getInstance stores the chart and runs init. init turns off zoom and drag, puts X labels at the
 * bottom, and hides the right axis, legend and description. It also gives the left Y axis a zero
 * floor, grid lines and no labels. showLineChart installs label formatters, picks the Y floor,
 * builds one LineDataSet from parallel label and value lists, attaches a MyMarkerView, sets the
 * data and animates. The fields are public, so callers can restyle the axes and legend directly
 * after getInstance.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class LineChartAssemble {
    public LineChart lineChart;
    public XAxis xAxis;
    /**
     * y轴
     */
    public YAxis yAxis;
    public Legend legend;

    /**
     * Only this factory sets lineChart and runs init; an instance made with new has null fields.
     */
    public static LineChartAssemble getInstance(LineChart lineChart) {
        LineChartAssemble lineChartAssemble = new LineChartAssemble();
        lineChartAssemble.lineChart = lineChart;
        lineChartAssemble.init();
        return lineChartAssemble;
    }

    private void init() {
        //是否显示边界
        lineChart.setDrawBorders(false);
        lineChart.setNoDataText("没有数据");
        //禁止放大和拖动
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(true);
        // Adds 30 units of padding on the left and right, so the end labels are not clipped at the
        // edges.
        lineChart.setExtraOffsets(30, 0, 30, 0);
        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(CommonUtils.getColor(R.color.text_9));
        xAxis.setDrawGridLines(false);
        // 设置X轴label 逆时针旋转角度
        xAxis.setLabelRotationAngle(0f);
        //设置xAxis标签的最小值0.0f
        xAxis.setAxisMinimum(0f);
        //显示X轴线
        xAxis.setDrawAxisLine(true);


        //开启左侧Y轴
        this.yAxis = lineChart.getAxisLeft();
        //隐藏右侧Y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setDrawGridLines(true);
        //先画网格线后画曲线保证曲线不受网格线影响
        yAxis.setDrawGridLinesBehindData(true);
        //网格线颜色
        yAxis.setGridColor(0xffEEEEEE);
        yAxis.setAxisMinimum(0.0f);
        yAxis.setTextColor(CommonUtils.getColor(R.color.text_9));
        // Y labels are off here, and showLineChart does not turn them on. Its 元 formatter
        // therefore shows only after a caller re-enables labels through the public yAxis.
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps Y grid steps at whole numbers.
        yAxis.setGranularity(1f);
        legend = lineChart.getLegend();
        legend.setEnabled(false);

        Description description=new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
    }


    /**
     * @param yAxisFlag   是否显示*元
     * @param markerUnit  单位
     * @param markerLabel 标记名
     */
    public void showLineChart(final List<String> labels, List<Float> values, String lineLabel, String yAxisFlag, int lineColor
            , Drawable drawable, String markerUnit, String markerLabel, int type, float firstValue) {
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so 2.7 reads label 2. Tick values past either end return ""
                // instead of throwing; with 5 labels, value 5 gives "".
                int index = (int) value;
                if (index < 0 || index >= labels.size()) {
                    return "";
                } else {
                    return labels.get(index);
                }
            }
        });
        // The formatter is installed only when yAxisFlag is non-empty according to EmptyUtils. It
        // keeps one decimal, so 7 becomes "7.0元".
        if (EmptyUtils.isNotEmpty(yAxisFlag)) {
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String label = "" + value;
                    try {
                        label = new DecimalFormat("0.0").format(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return label + "元";
                }
            });
        }
        // Only type 3 with a negative firstValue lowers the floor to that value, draws a zero line
        // and hides the X axis line; with firstValue -20 the axis starts at -20. Every other call
        // restores the zero floor and the axis line, which undoes an earlier type-3 call on the
        // same chart.
        if (type == 3 && firstValue < 0) {
            setZeroLine();
            yAxis.setAxisMinimum(firstValue);
        } else {
            yAxis.setDrawZeroLine(false);
            xAxis.setDrawAxisLine(true);
            yAxis.setAxisMinimum(0f);
        }
        List<Entry> entries = new ArrayList<>();
        // values needs at least labels.size() entries; point i sits at x = i to match the label
        // formatter.
        for (int i = 0; i < labels.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, lineLabel);
        dataSet.setColor(lineColor);
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircles(true);
        dataSet.setCircleRadius(2f);
        // The circle color is fixed and does not follow lineColor.
        dataSet.setCircleColor(0xffFF9956);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        // The area under the line is filled only when a drawable is passed.
        if (drawable != null) {
            dataSet.setFillDrawable(drawable);
            dataSet.setDrawFilled(true);
        }
        LineData data_line = new LineData(dataSet);
        // Point values are not drawn on the line; the marker shows them on tap instead.
        data_line.setDrawValues(false);
        // A new marker is built on each call and replaces any earlier one on the chart.
        MyMarkerView mv = new MyMarkerView(
                BaseApplication.getmContext(), labels, markerLabel, markerUnit);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.setData(data_line);
        // The animation replays each time new data is set.
        lineChart.animateXY(1000,1000, Easing.Linear);
        lineChart.invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Unlike setLegend, this enables the legend with circle swatches at the top and a 10-unit
     * vertical offset.
     */
    public void setCircleTopLegend() {
        legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(11.0f);
        legend.setYOffset(10.0f);
        //显示位置 上方居中
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    /**
     * Enables the legend with line swatches at the bottom center and leaves the vertical offset as
     * it is.
     */
    public void setLegend() {
        legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11.0f);
        //显示位置 下方居中
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    /**
     * Replaces the X axis line with a zero line in the grid color, so the baseline stays visible
     * when values drop below zero.
     */
    private void setZeroLine() {
        yAxis.setDrawZeroLine(true);
        yAxis.setZeroLineColor(0xffEEEEEE);
        yAxis.setZeroLineWidth(2);
        xAxis.setDrawAxisLine(false);
    }

    public void noData() {
        // Needs a thread with a Looper, as new Handler() binds to the caller's. The text shows
        // after 100 ms, and only while the chart has no data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lineChart.setNoDataText("没有数据");
                lineChart.setNoDataTextColor(Color.BLACK);
                lineChart.invalidate();
            }
        }, 100);
    }
}
