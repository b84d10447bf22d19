/*
 * Wraps an MPAndroidChart LineChart for energy trends. getInstance styles the chart once, and
 * setLine builds a styled data set for one series. showLineChart and removeDataSet add and remove
 * sets in the single shared LineData kept in data, while setXValue and setMarker attach the labels
 * and the tooltip. Series 1 is scaled on the left axis and series 2 and 3 on the right, so two
 * value ranges can share one chart.
 */
package cn.com.elromex.module_fuel_analysis.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import cn.com.elromex.module_fuel_analysis.R;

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

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;

public class LineChartEnergyAssemble {
    public LineChart lineChart;
    public LineData data;     //设置显示数据
    public XAxis xAxis;         //X轴
    public YAxis leftYAxis;
    public YAxis rightYAxis;
    public Legend legend;      //图例
    public MarkerViewEnergy mv;

    public static LineChartEnergyAssemble getInstance(LineChart lineChart) {
        LineChartEnergyAssemble lineChartAssemble = new LineChartEnergyAssemble();
        lineChartAssemble.lineChart = lineChart;
        lineChartAssemble.init();
        return lineChartAssemble;
    }

    /**
     * 初始化折线图属性
     */
    private void init() {
        // This one LineData lives as long as the instance. Every series shown is added to it, so
        // removing a series needs the same LineDataSet object that was shown.
        data = new LineData();
        //在图表上启用/禁用绘制图表框(边框)。
        lineChart.setDrawBorders(false);
        //没有数据时显示的文字
        lineChart.setNoDataText("没有数据");
        //是否可以延x轴双击放大
        lineChart.setDoubleTapToZoomEnabled(false);
        //是否可以拖拽
        lineChart.setDragEnabled(false);
        //是否可以缩放 x和y轴, 默认是true
        lineChart.setScaleEnabled(false);

        //设置View是否可以通过捏缩放缩放x轴，默认值为真。
        lineChart.setScaleXEnabled(false);
        //设置View是否可以通过捏缩放y轴，默认值为真。
        lineChart.setScaleYEnabled(false);
        //触摸后启用/禁用图表的任何交互
        lineChart.setTouchEnabled(true);
        //设置视图窗口的偏移量(与该图的边缘)
        lineChart.setExtraOffsets(10f, 25f, 10f, 9f);

        xAxis = lineChart.getXAxis();//开始启用X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的位置，默认在图表的顶部绘制。
        // Granularity 1 keeps x labels on whole numbers, which matches the integer x values that
        // setLine gives its points.
        xAxis.setGranularity(1f);

        xAxis.setDrawGridLines(false);
        //设置xAxis标签的旋转角度
        xAxis.setLabelRotationAngle(0f);
        xAxis.setAxisMinimum(0f);

        xAxis.setTextColor(0xffa2a2a2);
        xAxis.setTextSize(10f);

        leftYAxis = lineChart.getAxisLeft();
        //绘制网格线
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setDrawGridLinesBehindData(true);
        leftYAxis.setGridColor(0xffecd4d6);
        leftYAxis.enableGridDashedLine(15f, 10f, 0f);//网格虚线
        // Both y axes start at zero; only setLine with index 1 sets a maximum, and only on the
        // left axis, so the right axis scales from its data.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setDrawAxisLine(false);//不显示y轴线
        leftYAxis.setGranularity(1f);//网格线间隔
        leftYAxis.setTextColor(0xffa2a2a2);

        rightYAxis = lineChart.getAxisRight();

        // The right axis is styled like the left one because series 2 and 3 are plotted against
        // it.
        rightYAxis.setEnabled(true);
        //绘制网格线
        rightYAxis.setDrawGridLines(true);
        rightYAxis.setDrawGridLinesBehindData(true);
        rightYAxis.setGridColor(0xffecd4d6);
        rightYAxis.enableGridDashedLine(15f, 10f, 0f);//网格虚线
        rightYAxis.setAxisMinimum(0f);
        rightYAxis.setDrawAxisLine(false);//不显示y轴线
        rightYAxis.setGranularity(1f);//网格线间隔
        rightYAxis.setTextColor(0xffa2a2a2);

        legend = lineChart.getLegend();
        legend.setEnabled(false);
        Description scriptionLine = new Description();
        scriptionLine.setEnabled(false);
        lineChart.setDescription(scriptionLine);
    }

    /**
     * The x range is fixed to 0..size-1 so the first and last labels sit at the chart edges: with
     * three labels the maximum is 2 and x = 1 shows the second label.
     */
    public void setXValue(final List<String> axisX) {
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(axisX.size() - 1);
        xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // With a single label the range collapses to 0..0, so only x = 0 gets a
                        // name and any other tick stays blank.
                        if (axisX.size() == 1) {
                            if (value == 0f) {
                                return axisX.get((int) value);
                            }else{
                                return "";
                            }

                        }
                        // Other values are truncated, and an index outside the label list gives an
                        // empty label instead of throwing.
                        int i = (int) value;
                        if (i < 0||i >= axisX.size()) {
                            return "";
                        }
                        return axisX.get(i);
                    }
                });
    }

    /**
     * 显示指定类的折线数据
     *
     * @param typeLine 折线对象
     * @param isAnimation 是否播放动画
     */
    public void showLineChart(LineDataSet typeLine, boolean isAnimation) {
        // Series accumulate: two calls with different sets show both lines, and two calls with the
        // same set add it twice.
        data.addDataSet(typeLine);
        lineChart.setData(data);

        if (isAnimation)
            lineChart.animateXY(1000, 1000, Easing.Linear);
        lineChart.invalidate();
    }

    public void removeDataSet(LineDataSet typeLine) {
        data.removeDataSet(typeLine);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    public void setMarker(List<Float> lineChartData0, List<Float> lineChartData1, List<Float> lineChartData2, List<String> xValue, int index, boolean type0, boolean type1, boolean type2) {
        // Each call replaces the marker with a new one built from the three series, the labels,
        // the index and the three flags exactly as received.
        mv = null;
        mv = new MarkerViewEnergy(BaseApplication.getmContext(), xValue, index, lineChartData0, lineChartData1, lineChartData2, type0, type1, type2);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    /**
     * Point i gets x = i and y = dataList.get(i), lining up with the labels from setXValue. index
     * picks the style: 1 uses the left axis, 2 and 3 use the right axis, and each of these three
     * has its own colour and fill drawable. Any other index keeps the library defaults.
     */
    public LineDataSet setLine(List<Float> dataList, int index, String name) {
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            //初始化数据
            Entry lineEntry = new Entry(i, dataList.get(i));
            lineEntries.add(lineEntry);
        }

        //LineDataSet 设置折线中点点显示的数据(一条折线图)
        LineDataSet xLineDataSet = new LineDataSet(lineEntries, name);
        //设置线条延伸样式   默认折线是直线，可以改成曲线，贝塞尔曲线。
        xLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        xLineDataSet.setCubicIntensity(0.2f);

        xLineDataSet.setDrawValues(false);

        xLineDataSet.setDrawCircles(true); //设置有圆点
        xLineDataSet.setCircleHoleRadius(3f);
        xLineDataSet.setLineWidth(2f);//设置线宽
        xLineDataSet.setCircleSize(10f);//设置圆点大小
        xLineDataSet.setCircleRadius(5f);
        xLineDataSet.setHighLightColor(Color.rgb(244, 117, 117));

        if (index == 1) {
            // For [10, 40, 25] the left top becomes 48, a 20% margin over the peak; an empty list
            // makes getMax throw.
            leftYAxis.setAxisMaximum(getMax(dataList)*1.2f);
            xLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//选择左边坐标轴

            int color = 0xffff6056;
            xLineDataSet.setColor(color);            //设置线条颜色
            xLineDataSet.setCircleColor(Color.WHITE);
            xLineDataSet.setCircleHoleColor(color);

            Drawable drawable = CommonUtils.getDrawable(R.drawable.bg_fill_mile);
            // An alpha of 100 out of 255 makes the fill under the line partly transparent.
            drawable.setAlpha(100);
            xLineDataSet.setFillDrawable(drawable);      //设置填充背景
            xLineDataSet.setDrawFilled(true);             //是否填充颜色

        } else if (index == 2) {
            xLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            int color = 0xffffad48;
            xLineDataSet.setColor(color);            //设置线条颜色
            xLineDataSet.setCircleColor(Color.WHITE);
            xLineDataSet.setCircleHoleColor(color);

            Drawable drawable = CommonUtils.getDrawable(R.drawable.bg_fill_fuel);
            drawable.setAlpha(100);
            xLineDataSet.setFillDrawable(drawable);    //设置背景色
            xLineDataSet.setDrawFilled(true);             //是否填充颜色

        } else if (index == 3) {
            xLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            int color = 0xff7d92fa;
            xLineDataSet.setColor(color);            //设置线条颜色
            xLineDataSet.setCircleColor(Color.WHITE);
            xLineDataSet.setCircleHoleColor(color);

            Drawable drawable = CommonUtils.getDrawable(R.drawable.bg_fill_km_fuel);
            drawable.setAlpha(100);
            xLineDataSet.setFillDrawable(drawable);
            xLineDataSet.setDrawFilled(true);             //是否填充颜色
        }

        return xLineDataSet;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * After 100 ms on the calling thread's Looper, clear removes the chart's data so the no-data
     * text can show. The data field keeps its sets, so a later showLineChart adds to them again.
     */
    public void noData() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final LineChart tempChart = lineChart;
                tempChart.clear();
                tempChart.setNoDataText("没有数据");
                tempChart.setNoDataTextColor(Color.BLACK);


                tempChart.invalidate();
            }
        }, 100);
    }


    /**
     * 求list中的最大值
     */
    public float getMax(List<Float> lists) {
        // Starts from the first element and keeps the larger value at each step, so [3, 7, 5]
        // returns 7; an empty list throws IndexOutOfBoundsException.
        float max = lists.get(0);
        for (int i = 1; i < lists.size(); i++) {
            if (max< lists.get(i)) {
                max = lists.get(i);
            }
        }
        return max;
    }
}
