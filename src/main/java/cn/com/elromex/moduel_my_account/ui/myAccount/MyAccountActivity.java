/*
 * Shows the account book screen: totals, a line chart per month or per day, and a category
 * breakdown with a pie. Screen state lives in the view model's observable fields. The activity
 * writes the selected period (timeDate, time, timeModel) and the chart and category flags into it,
 * then calls statisticsInfo, coststatistics and classifystatistics. Results come back through the
 * uc events. changeLine and changePie redraw the charts, and changeTime opens the period picker.
 * onResume and each picker selection first reset the category slots, then request all three
 * sections again.
 */
package cn.com.elromex.moduel_my_account.ui.myAccount;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.databinding.AcMyAccountBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.chart.LineChartAssemble;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.OnTimeSelectModelListener;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

/**
 * 我的手帐
 */
public class MyAccountActivity extends BaseActivity<AcMyAccountBinding, MyAccountViewModel> {

    /**
     * Created in initData over binding.lineChart; the changeLine observer draws through it.
     */
    private LineChartAssemble lc;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_my_account;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("我的手账");
        lc = LineChartAssemble.getInstance(binding.lineChart);
        // The default buttons are checked before the listeners are attached, so these two calls
        // trigger no statistics request.
        binding.rb1.setChecked(true);
        binding.rb4.setChecked(true);
        binding.rg.setOnCheckedChangeListener(onCheckedChanged);
        binding.rg2.setOnCheckedChangeListener(onCheckedChanged2);
        Typeface type=ResourcesCompat.getFont(this, R.font.dinot_bold);
        binding.tvTotalIncome.setTypeface(type);
        binding.tvTotalOutcome.setTypeface(type);
        binding.tvBalance.setTypeface(type);
        // timeModel 1 means month view and 0 means year view, so time is formatted as year-month
        // to match.
        viewModel.timeDate.set(DateTimeUtil.gainCurrentDate());
        viewModel.time.set(DateTimeUtil.formatDateTime(viewModel.timeDate.get(), "yyyy-MM"));
        viewModel.timeModel.set(1);
        // Matches the rb4 default: five income category slots with zeroed figures.
        initClassifyStatistics(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.changeTime.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                initTime();
            }
        });

        viewModel.uc.changeLine.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Builds exactly one x label and one y value per period, padding missing periods
                // with 0, so the chart always spans the whole year or month.
                if (EmptyUtils.isNotEmpty(viewModel.monthStatisticsList.get())) {
                    if (viewModel.monthStatisticsList.get().size() > 0) {
                        List<String> xLabel = new ArrayList<>();
                        List<Float> yLabel = new ArrayList<>();
                        // Year view: month numbers 1 to 12. For example, entries {date "3", money
                        // 50} and nothing for month 4 give "3月"→50 and "4月"→0.
                        if (viewModel.timeModel.get() == 0) {
                            for (int i = 1; i <= 12; i++) {
                                boolean isHaveMonth = false;
                                for (MonthStatisticsList monthStatisticsList : viewModel.monthStatisticsList.get()) {
                                    // date is parsed as an integer, so "03" still matches 3; the
                                    // first matching entry wins and later duplicates are ignored.
                                    if (i == Integer.parseInt(monthStatisticsList.date)) {
                                        xLabel.add(i + "月");
                                        yLabel.add(monthStatisticsList.money);
                                        isHaveMonth = true;
                                        break;
                                    }
                                }
                                if (!isHaveMonth) {
                                    xLabel.add(i + "月");
                                    yLabel.add(0f);
                                }
                            }
                        } else {
                            // Month view: one slot per day of the selected month. The label is
                            // added before the search, but each pass still adds exactly one label
                            // and one value.
                            for (int i = 1; i <= DateTimeUtil.getDaysOfMonth(viewModel.timeDate.get()); i++) {
                                xLabel.add(i + "日");
                                boolean isHaveDay = false;
                                for (MonthStatisticsList monthStatisticsList : viewModel.monthStatisticsList.get()) {
                                    if (i == Integer.parseInt(monthStatisticsList.date)) {
                                        yLabel.add(monthStatisticsList.money);
                                        isHaveDay = true;
                                        break;
                                    }
                                }
                                if (!isHaveDay) {
                                    yLabel.add(0f);
                                }
                            }
                        }
                        // Only the surplus view (flag 3) passes the lowest plotted value as min;
                        // income and outcome pass 0. yLabel always has 12 or a full month of
                        // entries here, so Collections.min never sees an empty list.
                        float min=0f;
                        if(viewModel.coststatisticsFlag.get()==3){
                            min= Collections.min(yLabel);
                        }

                        // The line colour is opaque ARGB; desc, time and the chart flag are passed
                        // through for the chart's labels.
                        lc.showLineChart(xLabel, yLabel, "", "", 0xffff9956, getResources().getDrawable(R.drawable.fill_bg),
                                viewModel.desc.get(),viewModel.time.get(),viewModel.coststatisticsFlag.get(),min);
                    }
                }
            }
        });

        viewModel.uc.changePie.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Copies the slices into parallel arrays, where data[i] and colors[i] come from
                // the same bean. If the list is empty or every percent is 0, the placeholder is
                // shown and the pie is cleared. For example, 0,0,0 gives the placeholder, and
                // 0,25,75 draws two visible slices.
                if (EmptyUtils.isNotEmpty(viewModel.pedals.get())) {
                    float[] data = new float[viewModel.pedals.get().size()];
                    int[] colors = new int[viewModel.pedals.get().size()];
                    boolean isPedalAllZero = true;
                    int i = 0;
                    for (AccountPedalBean pedalBean : viewModel.pedals.get()) {
                        // Once a non-zero slice is found the flag stays false and is not tested
                        // again.
                        if (isPedalAllZero) {
                            if (pedalBean.percents != 0) {
                                isPedalAllZero = false;
                            }
                        }
                        data[i] = pedalBean.percents;
                        colors[i] = pedalBean.color;
                        i++;
                    }
                    if (isPedalAllZero) {
                        viewModel.noPieChartVisibility.set(View.VISIBLE);
                        binding.pedal.setData(null);
                    } else {
                        viewModel.noPieChartVisibility.set(View.GONE);
                        binding.pedal.setColors(colors);
                        binding.pedal.setData(data);
                    }
                } else {
                    viewModel.noPieChartVisibility.set(View.VISIBLE);
                    binding.pedal.setData(null);
                }
            }
        });

    }

    /**
     * Maps rb1, rb2 and rb3 to chart flags 1, 2 and 3 with their label. Any other id keeps the
     * previous flag but still re-requests the line data.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChanged = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rb1) {
                viewModel.coststatisticsFlag.set(1);
                viewModel.desc.set("收入");
            } else if (checkedId == R.id.rb2) {
                viewModel.coststatisticsFlag.set(2);
                viewModel.desc.set("支出");
            } else if (checkedId == R.id.rb3) {
                viewModel.coststatisticsFlag.set(3);
                viewModel.desc.set("结余");
            }
            viewModel.coststatistics();
        }
    };

    /**
     * rb4 selects income categories (flag 1) and rb5 selects outcome categories (flag 2). The
     * slots are reset before classifystatistics is requested.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChanged2 = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rb4) {
                initClassifyStatistics(1);
            } else if (checkedId == R.id.rb5) {
                initClassifyStatistics(2);
            }
            viewModel.classifystatistics();
        }
    };


    /**
     * Stores the flag and relabels the category slots. Flag 1 uses five income slots and hides the
     * legend; any other value uses eight outcome slots and shows it. In five-slot mode, slots 6 to
     * 8 and their figures are left untouched.
     */
    private void initClassifyStatistics(int flag) {
        viewModel.classifystatisticsFlag.set(flag);
        if (flag == 1) {
            binding.cpv1.setCircleColor(CommonUtils.getColor(R.color.account_1));
            binding.cpv2.setCircleColor(CommonUtils.getColor(R.color.account_2));
            binding.cpv3.setCircleColor(CommonUtils.getColor(R.color.account_3));
            binding.cpv4.setCircleColor(CommonUtils.getColor(R.color.account_4));
            // The last income slot and the last outcome slot share the account_12 colour, and both
            // are labelled as other.
            binding.cpv5.setCircleColor(CommonUtils.getColor(R.color.account_12));
            binding.tvType1.setText("工资");
            binding.tvType2.setText("兼职");
            binding.tvType3.setText("运费");
            binding.tvType4.setText("理财");
            binding.tvType5.setText("其他");
            // Figures are reset to 0% and ¥0 so values from the previously shown mode do not
            // remain on screen.
            viewModel.percents1.set("0%");
            viewModel.percents2.set("0%");
            viewModel.percents3.set("0%");
            viewModel.percents4.set("0%");
            viewModel.percents5.set("0%");
            viewModel.money1.set("¥0");
            viewModel.money2.set("¥0");
            viewModel.money3.set("¥0");
            viewModel.money4.set("¥0");
            viewModel.money5.set("¥0");
            viewModel.legendVisibility.set(View.GONE);
        } else {
            // Slots 1 to 8 get the account_5 to account_12 colours in order.
            binding.cpv1.setCircleColor(CommonUtils.getColor(R.color.account_5));
            binding.cpv2.setCircleColor(CommonUtils.getColor(R.color.account_6));
            binding.cpv3.setCircleColor(CommonUtils.getColor(R.color.account_7));
            binding.cpv4.setCircleColor(CommonUtils.getColor(R.color.account_8));
            binding.cpv5.setCircleColor(CommonUtils.getColor(R.color.account_9));
            binding.cpv6.setCircleColor(CommonUtils
                    .getColor(R.color.account_10));
            binding.cpv7.setCircleColor(CommonUtils
                    .getColor(R.color.account_11));
            binding.cpv8.setCircleColor(CommonUtils
                    .getColor(R.color.account_12));
            binding.tvType1.setText("维保");
            binding.tvType2.setText("加油");
            binding.tvType3.setText("违章");
            binding.tvType4.setText("还贷");
            binding.tvType5.setText("保险");
            binding.tvType6.setText("充电");
            binding.tvType7.setText("过路费");
            binding.tvType8.setText("其他");
            viewModel.percents1.set("0%");
            viewModel.percents2.set("0%");
            viewModel.percents3.set("0%");
            viewModel.percents4.set("0%");
            viewModel.percents5.set("0%");
            viewModel.percents6.set("0%");
            viewModel.percents7.set("0%");
            viewModel.percents8.set("0%");
            viewModel.money1.set("¥0");
            viewModel.money2.set("¥0");
            viewModel.money3.set("¥0");
            viewModel.money4.set("¥0");
            viewModel.money5.set("¥0");
            viewModel.money6.set("¥0");
            viewModel.money7.set("¥0");
            viewModel.money8.set("¥0");
            viewModel.legendVisibility.set(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the current category mode before reloading, so every return to the screen
        // requests all three sections for the stored period and flags.
        initClassifyStatistics(viewModel.classifystatisticsFlag.get());
        viewModel.statisticsInfo();
        viewModel.coststatistics();
        viewModel.classifystatistics();
    }

    /**
     * Opens the year or year-month picker, limited to the range from two years before today up to
     * today.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based but are copied unchanged, so the range stays consistent.
        // Calendar is lenient, so on 29 February the start date of 29 February two years earlier
        // rolls to 1 March.
        startDate.set(calendar.get(Calendar.YEAR) - 2, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The today fields must be read before this line, because the same calendar is reused here
        // as the picker's initial selection.
        calendar.setTime(viewModel.timeDate.get());
        TimeDialogHelper helper = new TimeDialogHelper();
        helper.showYearOrYearMonth(this, calendar, startDate, endDate, viewModel.timeModel.get(), new OnTimeSelectModelListener() {
            @Override
            public void onTimeSelect(Date date, View v, int model) {
                // The picker returns the chosen mode: 0 formats time as a year and anything else
                // as year-month. The category slots are then reset and all three sections
                // requested again.
                viewModel.timeModel.set(model);
                viewModel.timeDate.set(date);
                if (viewModel.timeModel.get() == 0) {
                    viewModel.time.set(DateTimeUtil.formatDateTime(viewModel.timeDate.get(), "yyyy"));
                } else {
                    viewModel.time.set(DateTimeUtil.formatDateTime(viewModel.timeDate.get(), "yyyy-MM"));
                }
                initClassifyStatistics(viewModel.classifystatisticsFlag.get());
                viewModel.statisticsInfo();
                viewModel.coststatistics();
                viewModel.classifystatistics();
            }
        });
    }
}
