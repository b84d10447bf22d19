/*
 * Wraps an MPAndroidChart BarChart with a fixed look. getInstance stores the chart and styles it
 * once; showBarChart then draws one gradient bar per x label with a marker, and noData shows the
 * empty-state text. The axis fields are captured during initialization and reused by showBarChart,
 * so that method needs an instance built by getInstance. The legend methods restyle the chart's
 * legend and keep it in legend.
 */
package cn.com.elromex.module_fuel_analysis.utils;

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
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;

/**
 * 柱状图组件
 * 用于统计模块 AI 节气门统计
 */
public class BarChartAIThrottleAssemble {
    private BarChart barChart;      //BarChart控件，用于设置图表的主题和布局
    private XAxis xAxis;            //x轴的数据类
    private YAxis leftAxis;         //y轴左边数据类
    private YAxis rightAxis;        //y轴右边数据类
    private Legend legend;          //图例数据类，用于设置图例

    /**
     * 获取实例
     */
    public static BarChartAIThrottleAssemble getInstance(BarChart barChart){
        // The chart is bound before initBarChart because every step of initialization works on
        // barChart.
        BarChartAIThrottleAssemble barChartAssemble = new BarChartAIThrottleAssemble();
        barChartAssemble.barChart = barChart;
        barChartAssemble.initBarChart();                //初始化BarChart属性
        return barChartAssemble;
    }

    /**
     * 初始化BarChart属性
     */
    private void initBarChart() {
        //没有数据时显示的文字
        barChart.setNoDataText("没有数据");
        //背景色
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        //条状阴影的大小
        barChart.setDrawBarShadow(false);
        //启用/禁用如果是否所有的条目块在不同的索引轴也有相同的被高亮显示的x位置。
        barChart.setHighlightFullBarEnabled(false);
        // 边框线条
        barChart.setDrawBorders(false);
        //设置动画效果，可以增加体验感
        //Y轴和x轴负面的动画(逐步上升)
        barChart.animateXY(1000, 1000, Easing.Linear);
        //隐藏描述
        Description scriptionBar = new Description();
        scriptionBar.setEnabled(false);
        barChart.setDescription(scriptionBar);
        barChart.setExtraOffsets(10f, 0f, 10f, 10f);//设置视图窗口的偏移量
        // 设置是否能扩大扩小
        barChart.setDoubleTapToZoomEnabled(false);
        // All zoom and drag gestures are off while touch stays on, so taps can still highlight a
        // bar and open the marker set in showBarChart.
        barChart.setDragEnabled (false ) ;
        barChart.setScaleXEnabled (false ) ;
        barChart.setScaleYEnabled (false ) ;
        barChart.setScaleEnabled (false ) ;
        barChart.setTouchEnabled (true ) ;

        //获得x轴对象
        xAxis = barChart.getXAxis();
        //将xAxis放置在图表的底部。默认情况下，它在顶部。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴的文字颜色
        xAxis.setTextColor(CommonUtils.getColor(R.color.text_2a));
        //设置X轴的文字大小
        xAxis.setTextSize(11f);
        //轴线间隔的单位
        xAxis.setGranularity(1f);
        //是否绘制轴线
        xAxis.setDrawAxisLine(false);
        //设置x轴的刻度是否将被绘制
        xAxis.setDrawGridLines(false);

        //设置y轴左边
        leftAxis = barChart.getAxisLeft();
        //网格线虚线样式
        leftAxis.enableGridDashedLine(10f, 0, 0);
        //不显示y轴线
        leftAxis.setDrawAxisLine(false);
        //网格线颜色
        leftAxis.setGridColor(0xffeeeeee);
        // The left axis starts at zero; showBarChart later sets its top from the data.
        leftAxis.setAxisMinimum(0f);
        //设置y轴右边
        rightAxis = barChart.getAxisRight();

        //网格线虚线样式
        rightAxis.enableGridDashedLine(10f, 0, 0);
        //不显示y轴线
        rightAxis.setDrawAxisLine(false);
        //禁用y轴右边
        rightAxis.setEnabled(false);
        // The right axis is disabled, so the left axis alone carries the value scale.
        rightAxis.setAxisMinimum(0f);

        //不显示图例
        barChart.getLegend().setEnabled(false);
    }

    //图例设置在顶部
    public void setTopLegend(){
        // Styles the legend as horizontal square entries centred above the chart and keeps it in
        // legend; setBottomLegend does the same at the bottom edge.
        legend = barChart.getLegend();
        //设置图例的形状
        legend.setForm(Legend.LegendForm.SQUARE);
        //设置图例的大小
        legend.setTextSize(11f);
        //图例外的偏移
        legend.setYOffset(10f);
        //垂直对齐
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //水平对齐
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //水平放置图例条目
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //绘制是否在轴内。
        legend.setDrawInside(false);
    }

    //图例设置在底部
    public void setBottomLegend(){
        legend = barChart.getLegend();
        //设置图例的形状
        legend.setForm(Legend.LegendForm.SQUARE);
        //设置图例的大小
        legend.setTextSize(11f);
        //图例外的偏移
        legend.setYOffset(10f);
        //垂直对齐
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //水平对齐
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //水平放置图例条目
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //绘制是否在轴内。
        legend.setDrawInside(false);
    }

    public void hideLegend() {
        // Form NONE removes the coloured square beside each legend entry; the entry text is left
        // as it is.
        legend = barChart.getLegend();
        //隐藏图例
        legend.setForm(Legend.LegendForm.NONE);
        //绘制是否在轴内。
        legend.setDrawInside(false);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * 设置梯度柱状图的样式
     */
    private void  initBarDataSet(BarDataSet barDataSet, int startColor, int endColor, float roundRadius){
        // This variant shows bar values and prints them as plain float text, so 3 becomes "3.0".
        barDataSet.setGradientColor(startColor, endColor);
        //设置图例线宽
        barDataSet.setFormLineWidth(1f);
        //设置图例窗体的大小
        barDataSet.setFormSize(15.f);
        //是否显示数据
        barDataSet.setDrawValues(true);
        //设置显示数据值的大小
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });
    }

    /**
     * Bar i sits at x = i with height data.get(i), so data must not be empty and needs at least
     * axisX.size() values. angle rotates the labels, content names the data set, and the two
     * colours form each bar's gradient.
     */
    public void showBarChart(final List<String> axisX, String content, List<Float> data, int startColor, int endColor, float angle) {
        xAxis.setLabelRotationAngle(angle);//条目旋转的角度
        xAxis.setLabelCount(axisX.size());//标签个数
        // Labels are picked by the absolute x value modulo the label count: with three labels both
        // x = 4 and x = -1 show label 1. An empty axisX makes the modulo throw.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //处理显示的名称
                return axisX.get((int) Math.abs(value) % axisX.size());
            }
        });

        // The top is 20% above the largest value, leaving room over the tallest bar: data [5, 10,
        // 8] gives a maximum of 12. Collections.max throws on an empty list.
        leftAxis.setAxisMaximum(Collections.max(data)*1.2f);      //设置y轴左边的最大值

        List<BarEntry> yValue = new ArrayList<>();
        for (int i = 0; i < axisX.size(); i++) {
            yValue.add(new BarEntry(i, data.get(i)));
        }

        BarDataSet barDataSet = new BarDataSet(yValue, content);

        // The three-argument overload is used here, so the values above the bars stay hidden and
        // would format as whole numbers.
        initBarDataSet(barDataSet, startColor, endColor);
        //创建bardata
        BarData barData = new BarData(barDataSet);
        //设置bar的宽度
        barData.setBarWidth(0.3f);

        // A new marker is built on every call from the application context and the labels, then
        // tied to this chart so it can position itself inside it.
        MarkerViewAIThrottle markerViewAIThrottle = new MarkerViewAIThrottle(BaseApplication.getmContext(), axisX);
        markerViewAIThrottle.setChartView(this.barChart);
        barChart.setMarker(markerViewAIThrottle);

        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * 设置梯度柱状图的样式
     */
    private void  initBarDataSet(BarDataSet barDataSet, int startColor, int endColor){
        // Default style for showBarChart: gradient colours, no values drawn, and any value text
        // cut to an int, so 3.7 would read "3".
        barDataSet.setGradientColor(startColor, endColor);
        //设置图例线宽
        barDataSet.setFormLineWidth(1f);
        //设置图例窗体的大小
        barDataSet.setFormSize(15.f);
        //是否显示数据
        barDataSet.setDrawValues(false);
        //设置显示数据值的大小
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int)value + "";
            }
        });
    }

    /**
     * 没有数据时候调用
     */
    public void noData(){
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread. The text and colour are applied 100 ms later. The chart
        // data is left in place, so the no-data text shows only if the chart has no data.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final BarChart tempChart = barChart;
                tempChart.setNoDataText("没有数据");
                tempChart.setNoDataTextColor(Color.BLACK);
                tempChart.invalidate();
            }
        },100);

    }
}
