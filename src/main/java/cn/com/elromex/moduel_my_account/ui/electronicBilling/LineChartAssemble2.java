/*
 * Wraps an MPAndroidChart LineChart that draws an income series and an outcome series against
 * shared x labels. getInstance applies fixed styling once: no zoom or drag, right axis off, left
 * labels hidden, legend and description off. showLineChart then installs the axis formatters,
 * builds the two data sets, attaches a marker that shows the same lists, and animates. The legend
 * methods turn the legend back on after init has disabled it, and noData updates the empty-chart
 * text after a short delay.
 */
package cn.com.elromex.moduel_my_account.ui.electronicBilling;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import cn.com.elromex.moduel_my_account.R;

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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.chart.MyElectronicBillingMarkerView;

public class LineChartAssemble2 {
    /**
     * The axis and legend fields are null until init runs, and getInstance is the path that calls
     * init before showLineChart uses them.
     */
    public LineChart lineChart;
    public YAxis yAxis;
    public XAxis xAxis;
    public Legend legend;

    public static LineChartAssemble2 getInstance(LineChart lineChart) {
        LineChartAssemble2 instance = new LineChartAssemble2();
        instance.lineChart = lineChart;
        instance.init();
        return instance;
    }

    /**
     * Touch stays on while drag and scaling are off, so taps can still highlight a point and show
     * the marker set in showLineChart.
     */
    private void init() {
        lineChart.setDrawBorders(false);//是否在折线图上添加边框，默认false
        lineChart.setNoDataText("没有数据");//没有数据时显示的文字
        lineChart.setDoubleTapToZoomEnabled(false);//是否可以双击放大
        lineChart.setDragEnabled(false);//是否可以拖拉
        lineChart.setScaleXEnabled(false);//X轴不可缩放
        lineChart.setScaleYEnabled(false);//Y轴不可缩放
        lineChart.setScaleEnabled(false);//是否可以缩放，默认true
        lineChart.setTouchEnabled(true);//是否可以触摸
        lineChart.setExtraOffsets(30,0,30,0);//设置offset

        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴的位置
        xAxis.setTextColor(CommonUtils.getColor(R.color.text_9));
        xAxis.setDrawGridLines(false);//设置x轴的刻度线,默认true
        xAxis.setLabelRotationAngle(0f);//设置顺时针旋转角度，默认0度
        // Entries use list indices from 0, so the x axis starts at 0 to match the first label.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        yAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawGridLinesBehindData(true);
        yAxis.setGridColor(0xffeeeeee);

        yAxis.setAxisMinimum(0f);
        yAxis.setTextColor(CommonUtils.getColor(R.color.text_9));
        yAxis.setDrawLabels(false);//是否显示各个刻度
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(false);//是否绘制y轴线
        yAxis.setGranularity(1f); //设置y轴坐标之间的最小间隔
        legend = lineChart.getLegend();
        legend.setEnabled(false);//是否绘制图例，默认true

        Description description = new Description();//图表描述
        description.setEnabled(false);//隐藏图表描述
        lineChart.setDescription(description);


    }

    /**
     * 展示折线图
     */
    public void showLineChart(final List<String> xList, List<Float> incomeVal,List<Float> outcomeVal, String yUnit,String title) {
        // X values are entry indices. For example, 2.0 with three labels returns xList[2], and a
        // value outside 0 to size-1 such as 3 gives an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int v = (int)value;
                if (v>= 0 && v< xList.size()) {
                    return xList.get(v);
                }
                return "";
            }
        });
        // yUnit only decides whether this formatter is installed; the suffix added is always the
        // fixed "元", e.g. 12.34 → "12.3元".
        if (EmptyUtils.isNotEmpty(yUnit)) {
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    String str = "" + v;
                    try {
                        DecimalFormat decimalFormat=new DecimalFormat("0.0");
                        str = decimalFormat.format(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return str + "元";
                }
            });
        }
        List<ILineDataSet> lines = new ArrayList<>();
        // Income is added first and outcome second, so they are data sets 0 and 1. Both value
        // lists need at least xList.size() entries.
        lines.add(setLine(xList,incomeVal,1,"收入"));
        lines.add(setLine(xList,outcomeVal,2,"支出"));
        LineData lineData = new LineData(lines);
        lineData.setDrawValues(false);//不显示各点的数值
        //显示在点击位置
        MyElectronicBillingMarkerView markerView = new MyElectronicBillingMarkerView(BaseApplication.getmContext(),xList,incomeVal,outcomeVal,title);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        lineChart.setData(lineData);
        lineChart.animateXY(1000, 1000, Easing.Linear);//显示动画
        lineChart.invalidate();
    }

    /**
     * Pairs index i with yData[i] for each label. Values in yData beyond xList.size() are ignored.
     */
    private LineDataSet setLine(List<String> xList, List<Float> yData ,int type,String title) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < xList.size(); i++) {
            entries.add(new Entry(i, yData.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, title); // add entries to dataset
        dataSet.setMode(LineDataSet.Mode.LINEAR);  //最普通的折线
        dataSet.setCubicIntensity(0.2f);
        // Fill starts off, and only types 1 and 2 turn it on with their own drawable and colour;
        // any other type gives an unfilled line with the default colour.
        dataSet.setDrawFilled(false);//设置包括的范围区域填充颜色
        dataSet.setDrawCircles(true);  //设置有圆点
        dataSet.setLineWidth(1f);    //设置线的宽度
        dataSet.setCircleSize(5f);   //设置圆点大小
        dataSet.setCircleRadius(2f);   //设置圆点半径
        dataSet.setHighLightColor(Color.rgb(244, 117, 117));//设置高亮线颜色

        if(type == 1){
            dataSet.setColor(CommonUtils.getColor(R.color.sunset_orange));
            dataSet.setCircleColor(CommonUtils.getColor(R.color.sunset_orange));
            Drawable d_up = CommonUtils.getDrawable(R.drawable.fill_bg);
            // An alpha of 180 out of 255 keeps the area fill partly transparent under the line.
            d_up.setAlpha(180);
            dataSet.setFillDrawable(d_up);//设置包括的范围区域填充颜色
            dataSet.setDrawFilled(true);  //设置范围背景填充
        }else if(type == 2){
            dataSet.setColor(CommonUtils.getColor(R.color.ucla_gold));
            dataSet.setCircleColor(CommonUtils.getColor(R.color.ucla_gold));
            Drawable d_up = CommonUtils.getDrawable(R.drawable.fill_bg_outcome);
            d_up.setAlpha(180);
            dataSet.setFillDrawable(d_up);//设置包括的范围区域填充颜色
            dataSet.setDrawFilled(true);  //设置范围背景填充
        }



        return dataSet;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * 设置图例以及样式
     */
    public void setCircleTopLegend() {
        // Fetches and enables the legend again because init disabled it. Call this after
        // getInstance, and it places circle markers above the chart, centred.
        legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.CIRCLE); //图示的形状
        legend.setTextSize(11f); //图示的文字大小
        legend.setYOffset(10f); //到轴的距离
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); //图示的对齐方式
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); //设置图示放置在水平方向上
        legend.setDrawInside(false);  //是否绘制在图表里面
    }

    public void setLegend() {
        // Same as setCircleTopLegend, but with line-shaped markers below the chart.
        legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }



    private void hasF(){

        yAxis.setDrawZeroLine( true );       //   zero line 零线
        yAxis.setZeroLineColor(0xffeeeeee);   //    线颜色和粗细
        yAxis.setZeroLineWidth(2f);

        xAxis.setDrawAxisLine(false);//不绘制
    }


    //展示无数据情况
    public void noData(){
        // Handler() binds to the calling thread's looper, so this must be called on a thread with
        // a looper; the update runs about 100 ms later. The text only appears while the chart
        // holds no data, and this does not clear data already set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lineChart.setNoDataText("没有数据");
                lineChart.setNoDataTextColor(Color.BLACK);
                lineChart.invalidate();
            }
        },100);
    }

}
