package cn.com.elromex.dflzm.vehicleowner.ui.service.calculator;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 金融计算器: car loan paid back in equal monthly instalments. The inputs are the vehicle price in
 * yuan, the down payment in percent of the price, the term in months and the annual interest
 * rate in percent; the results are shown in yuan with two decimals.
 */
public class CalculatorViewModel extends ToolbarViewModel {

    //车辆价格(元)
    public ObservableField<String> price = new ObservableField<>("");
    //首付比例(%)
    public ObservableField<String> downPaymentRatio = new ObservableField<>("30");
    //贷款期限(月)
    public ObservableField<String> months = new ObservableField<>("36");
    //年利率(%)
    public ObservableField<String> annualRate = new ObservableField<>("");

    //首付金额
    public ObservableField<String> downPayment = new ObservableField<>("0.00");
    //贷款金额
    public ObservableField<String> loanAmount = new ObservableField<>("0.00");
    //月供
    public ObservableField<String> monthlyPayment = new ObservableField<>("0.00");
    //总利息
    public ObservableField<String> totalInterest = new ObservableField<>("0.00");

    /**
     * Checks run in order and stop at the first failure: price, ratio, term, then rate.
     */
    public BindingCommand calculateClick = new BindingCommand(() -> {
        if (EmptyUtils.isEmpty(price.get())) {
            ToastUtils.showShort("请输入车辆价格");
            return;
        }
        if (EmptyUtils.isEmpty(downPaymentRatio.get())) {
            ToastUtils.showShort("请输入首付比例");
            return;
        }
        if (EmptyUtils.isEmpty(months.get())) {
            ToastUtils.showShort("请输入贷款期限");
            return;
        }
        if (EmptyUtils.isEmpty(annualRate.get())) {
            ToastUtils.showShort("请输入年利率");
            return;
        }
        calculate();
    });

    public CalculatorViewModel(@NonNull Application application) {
        super(application);
        setTitleText("金融计算器");
    }

    private void calculate() {
        double carPrice;
        double ratio;
        int term;
        double rate;
        try {
            carPrice = Double.parseDouble(price.get());
            ratio = Double.parseDouble(downPaymentRatio.get());
            term = Integer.parseInt(months.get());
            rate = Double.parseDouble(annualRate.get());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的数字");
            return;
        }
        if (carPrice <= 0) {
            ToastUtils.showShort("请输入正确的车辆价格");
            return;
        }
        if (ratio < 0 || ratio > 100) {
            ToastUtils.showShort("首付比例应在0到100之间");
            return;
        }
        if (term <= 0) {
            ToastUtils.showShort("请输入正确的贷款期限");
            return;
        }
        if (rate < 0) {
            ToastUtils.showShort("请输入正确的年利率");
            return;
        }
        double down = carPrice * ratio / 100;
        double loan = carPrice - down;
        double monthRate = rate / 100 / 12;
        double monthly;
        if (monthRate == 0) {
            monthly = loan / term;
        } else {
            // 等额本息: loan * r * (1 + r)^n / ((1 + r)^n - 1)
            double pow = Math.pow(1 + monthRate, term);
            monthly = loan * monthRate * pow / (pow - 1);
        }
        double interest = monthly * term - loan;

        downPayment.set(format(down));
        loanAmount.set(format(loan));
        monthlyPayment.set(format(monthly));
        totalInterest.set(format(interest));
    }

    /**
     * Rounds half-up to two decimals, e.g. 1234.5 gives "1234.50".
     */
    private String format(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
