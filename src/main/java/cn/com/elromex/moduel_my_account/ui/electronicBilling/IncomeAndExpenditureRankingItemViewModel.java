/*
 * Builds one ranking row from a category's amount and the overall total. The amount text comes
 * from the parent's getMoney, the whole-number share feeds the progress bar, and the share with
 * one decimal forms the percentage label.
 */
package cn.com.elromex.moduel_my_account.ui.electronicBilling;

import androidx.databinding.ObservableField;

import cn.com.elromex.moduel_my_account.ui.myAccount.OutcomeStatistics;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class IncomeAndExpenditureRankingItemViewModel extends ItemViewModel<ElectronicBillingViewModel> {
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<Double> totalMoney = new ObservableField<>();
    public ObservableField<Integer> proportion = new ObservableField<>(0);
    public ObservableField<String> percentage = new ObservableField<>();
    DecimalFormat df = new DecimalFormat("0.0");

    public IncomeAndExpenditureRankingItemViewModel(ElectronicBillingViewModel viewModel, OutcomeStatistics outcomeStatistics,double total) {
        super(viewModel);
        type.set(outcomeStatistics.type);
        money.set(viewModel.getMoney(outcomeStatistics.totalMoney));
        totalMoney.set(total);
        // The cast truncates the share. With 1001 out of 3000, proportion is 33 while percentage
        // reads "33.4%".
        int v = (int)((outcomeStatistics.totalMoney*100)/total);
        proportion.set(v);

        percentage.set(df.format(outcomeStatistics.totalMoney*100/total)+"%");
    }

}
