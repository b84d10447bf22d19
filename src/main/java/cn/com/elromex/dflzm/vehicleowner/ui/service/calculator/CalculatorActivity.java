package cn.com.elromex.dflzm.vehicleowner.ui.service.calculator;

import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCalculatorBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;

/**
 * 金融计算器. Opened through the "/FinancialCalculators/main" route; the layout binds every input,
 * the calculate button and the results to CalculatorViewModel.
 */
@Route(path = "/FinancialCalculators/main")
public class CalculatorActivity extends BaseActivity<AcCalculatorBinding, CalculatorViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_calculator;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(this);
    }
}
