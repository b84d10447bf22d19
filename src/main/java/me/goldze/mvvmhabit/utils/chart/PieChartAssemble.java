/*
 * Sets up a donut-style PieChart and fills it from a map of label to amount. getInstance installs
 * CustomPieChartRenderer and fixed styling: a hole, a start angle, no entry labels and the legend
 * off. showPieChart makes one slice per map entry and precomputes two-decimal percentages against
 * the caller's sumNum. Each slice is labeled outside with name, percent and amount by a formatter
 * that walks the entries through the shared index counter. The center shows sumNum above a
 * caption.
 */
package me.goldze.mvvmhabit.utils.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.typeface.FontsUtil;

public class PieChartAssemble {
    /**
     * Points at the next entry the value formatter will label. It advances on each formatter call,
     * wraps to 0 after the last entry, and is not reset between showPieChart calls.
     */
    private int index = 0;
    private PieChart pieChart;
    private Legend legend;
    private CustomPieChartRenderer customPieChartRenderer;

    public static PieChartAssemble getInstance(Context context, PieChart pieChart) {
        PieChartAssemble pieChartAssemble = new PieChartAssemble();
        pieChartAssemble.pieChart = pieChart;
        pieChartAssemble.initPieChart(context);
        return pieChartAssemble;
    }

    private void initPieChart(Context context) {
        customPieChartRenderer = new CustomPieChartRenderer(pieChart, pieChart.getAnimator(), pieChart.getViewPortHandler());
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0, 25, 0, 25);
        // 拖拽饼图拖后惯性速度
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        //绘制饼图中间文字
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(true);// 饼图是否可以转动
        pieChart.setHighlightPerTapEnabled(true);// 点击饼图块是否高亮显示
        // 设置饼图起始角度
        pieChart.setRotationAngle(45);
        // 设置饼图中间的孔洞半径
        pieChart.setHoleRadius(70);
        //设置饼图中间透明圈的半径
        pieChart.setTransparentCircleRadius(73);
        // Hole radius 70 and translucent circle 73 are percentages of the pie radius, which leaves
        // a thin ring around the hole.
        pieChart.setDrawHoleEnabled(true); // 设置是否绘制中间透明部分
        pieChart.setDrawEntryLabels(false);
        pieChart.getLegend().setEnabled(false);

        pieChart.setRenderer(customPieChartRenderer);
    }

    /**
     * 顶部显示图例
     */
    public void setTopLegend() {
        legend = pieChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE);//设置图例的形状
        legend.setTextSize(11f);//字体
        legend.setYOffset(10f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * 底部显示图例
     */
    public void setBottomLegend() {
        legend = pieChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE);//设置图例的形状
        legend.setTextSize(11f);//字体
        legend.setYOffset(10f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }


    public void showPieChart(Context context, Map<String, Double> data, int[] mColorRes, double sumNum) {
        // Slices follow the map's iteration order, which the map type decides. Each Double passes
        // through its string form to become a Float.
        Iterator<Map.Entry<String, Double>> iterator = data.entrySet().iterator();
        final List<PieEntry> entries = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            entries.add(new PieEntry(Float.valueOf(entry.getValue().toString()), entry.getKey().toString()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);  // 块块之间的距离
        dataSet.setSelectionShift(5f); // 选中Slice与其他Slice的距离

        // add a lot of colors
        dataSet.setColors(mColorRes);

        dataSet.setValueLinePart1OffsetPercentage(99f); //设置饼块之间的连接线位置
        dataSet.setValueLinePart1Length(0.4f); // 折线中第一段长度占总线比例
        dataSet.setValueLinePart2Length(0.4f); // 折线中第二段长度最大占比
        dataSet.setValueLineColor(Color.rgb(254, 166, 74));
        // Places the value labels outside the pie at the end of the polylines configured above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieChart.setUsePercentValues(false);// 设置是否使用百分数
        PieData data2 = new PieData(dataSet);
        data2.setDrawValues(true);//设置是否显示数据实体
        data2.setValueFormatter(new PercentFormatter());



        // Percentages use sumNum, not the sum of the entries. Each slice but the last gets its own
        // share rounded to two decimals, while temp adds up the unrounded shares, and the last
        // slice gets 100 - temp. E.g. amounts 2 and 1 with sumNum 3 give "66.67" and "33.33"; a
        // single entry is "100".
        final List<String> percents = new ArrayList<>();
        double temp = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.size() == 1) {
                percents.add("100");
                break;
            }
            if (i != entries.size() - 1) {
                percents.add(String.format("%.2f", entries.get(i).getValue() / sumNum * 100.0));
                temp += entries.get(i).getValue() / sumNum * 100.0;
            } else {
                percents.add(String.format("%.2f", 100 - temp));
            }

        }
        // The value argument is ignored and the label comes from entries and percents at index.
        // Labels therefore match slices only while the renderer formats each entry once per pass,
        // in entry order. The output is "label pct%", a newline, then "¥" and the raw amount.
        data2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                StringBuffer sb = new StringBuffer();
                sb.append(entries.get(index).getLabel() + " ").append(percents.get(index) + "%").append("\n").append("¥" + entries.get(index).getValue());
                if (index < entries.size() - 1) {
                    index++;
                } else {
                    index = 0;
                }
                return sb.toString();
            }
        });
        data2.setValueTextSize(14f);
        data2.setValueTextColor(Color.DKGRAY);

        pieChart.setCenterText(generateCenterText(sumNum));
        pieChart.setData(data2);
        // Clears any highlight left from earlier data before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private SpannableString generateCenterText(double sumNum) {
        // The caption is the last two characters, so the s.length() - 2 split gives the number and
        // newline the enlarged bold style and the caption normal size in another color. E.g.
        // sumNum 1234.5 gives "1234.5\n总计" with spans 0..7 and 7..9. Large totals may show in
        // Double's exponent notation.
        SpannableString s = new SpannableString(sumNum + "\n总计");
        s.setSpan(new RelativeSizeSpan(1.6f), 0, s.length() - 2, 0);
        s.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.text_0)), 0, s.length() - 2, 0);
        s.setSpan(FontsUtil.getInstance(BaseApplication.getmContext()).getMyNumBoldTypefaceSpan(), 0, s.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(1f), s.length() - 2, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.text_3)), s.length() - 2, s.length(), 0);
        return s;
    }

    /**
     * Clears the chart's data rather than only redrawing, so the no-data state shows until
     * showPieChart runs again.
     */
    public void invalidate() {
        pieChart.clear();
    }
}
