/*
 * Shows income and outcome statistics for one year or one month, chosen by the passed "time"
 * string. initData sets the view model's period mode and date, then requests totals, the
 * per-period income and outcome lists, and the category stats. The radio group switches the
 * category stats flag and reloads them. When the view model fires uc.changeLine, its income and
 * outcome lists become one chart value per month or day, with zero where no entry matches.
 */
package cn.com.elromex.moduel_my_account.ui.electronicBilling;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import cn.com.elromex.moduel_my_account.BR;
import cn.com.elromex.moduel_my_account.R;
import cn.com.elromex.moduel_my_account.databinding.AcElectronicBillingBinding;
import cn.com.elromex.moduel_my_account.ui.myAccount.MonthStatisticsList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;

public class ElectronicBillingActivity extends BaseActivity<AcElectronicBillingBinding, ElectronicBillingViewModel> {

    private LineChartAssemble2 lc;

    @Override
    public void initParam() {
        super.initParam();
        this.statusBarStatus = 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_electronic_billing;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        lc = LineChartAssemble2.getInstance(binding.lineChart);

        BaseApplication.setNumberTypeface(binding.tvTotalIncome);
        BaseApplication.setNumberTypeface(binding.tvTotalOutcome);

        // "yyyy-MM" text contains a hyphen, so it selects month mode 1. Plain "yyyy" selects year
        // mode 0. Each is parsed with the matching pattern.
        viewModel.time.set(time);
        if (viewModel.time.get().contains("-")) {
            viewModel.timeModel.set(1);
            viewModel.timeDate.set(TimeUtil.stringToDate(viewModel.time.get(), "yyyy-MM"));
        } else {
            viewModel.timeModel.set(0);
            viewModel.timeDate.set(TimeUtil.stringToDate(viewModel.time.get(), "yyyy"));
        }

        // Checked before the listener is attached, so no reload runs here. The first
        // classifystatistics call uses the view model's own starting flag.
        binding.rb1.setChecked(true);
        binding.rg.setOnCheckedChangeListener(onCheckedChanged);
        //统计账单 总收入 总支出
        viewModel.statisticsInfo();
        viewModel.getIncomeList();
        viewModel.classifystatistics();
    }

    // filled from the "time" intent extra by the ARouter injector
    String time;

    RadioGroup.OnCheckedChangeListener onCheckedChanged = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup arg0, int id) {
            // rb1 sets flag 2 and rb2 sets flag 1. Any other id keeps the flag but still reloads.
            if (id == R.id.rb1) {
                viewModel.classifystatisticsFlag.set(2);
            } else if (id == R.id.rb2) {
                viewModel.classifystatisticsFlag.set(1);
            }
            viewModel.classifystatistics();
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.changeLine.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The chart redraws only when at least one list has entries. Otherwise it keeps
                // what it last showed.
                if ((EmptyUtils.isNotEmpty(viewModel.incomeList) && viewModel.incomeList.size() > 0) || (EmptyUtils.isNotEmpty(viewModel.outcomeList) && viewModel.outcomeList.size() > 0)) {
                    List<String> label = new ArrayList<>();
                    List<Float> incomeList = new ArrayList<>();
                    List<Float> outcomeList = new ArrayList<>();
                    // Year mode gives twelve labels from "1月" to "12月". Month mode gives one label
                    // per day, for example 30 for a 30-day month. getYValues adds exactly one
                    // value per label, so both series stay aligned with the labels.
                    if (viewModel.timeModel.get() == 0) {//全年
                        for (int i = 1; i <= 12; i++) {
                            label.add(i + "月");
                            incomeList.addAll(getYValues(i, viewModel.incomeList));
                            outcomeList.addAll(getYValues(i, viewModel.outcomeList));
                        }
                    } else {//全月
                        for (int i = 1; i <= DateTimeUtil.getDaysOfMonth(viewModel.timeDate.get()); i++) {
                            label.add(i + "日");
                            incomeList.addAll(getYValues(i, viewModel.incomeList));
                            outcomeList.addAll(getYValues(i, viewModel.outcomeList));
                        }
                    }
                    lc.showLineChart(label, incomeList, outcomeList, "", viewModel.time.get());
                }
            }
        });
    }

    /**
     * Returns a one-element list: the money of the first entry whose date parses to the given
     * month or day, else 0. For day 3 with an entry whose date is "3" and money is "12.5", it
     * gives [12.5]. Dates must be integer text or parseInt throws.
     */
    public List<Float> getYValues(int day, List<MonthStatisticsList> list) {
        List<Float> yValues = new ArrayList<>();
        boolean isParse = false;
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            for (MonthStatisticsList list1 : list) {
                if (day == Integer.parseInt(list1.date)) {
                    yValues.add(Float.valueOf(list1.money));
                    isParse = true;
                    break;
                }
            }
        }
        if (!isParse) {
            yValues.add((float) 0);
        }
        return yValues;
    }
}
