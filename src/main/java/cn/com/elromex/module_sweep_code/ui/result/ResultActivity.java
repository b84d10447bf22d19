package cn.com.elromex.module_sweep_code.ui.result;

import android.os.Bundle;

import cn.com.elromex.module_sweep_code.BR;
import cn.com.elromex.module_sweep_code.R;
import cn.com.elromex.module_sweep_code.databinding.AcScanResultBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 扫码绑定结果页面: binds the vehicle whose code the home's scan read (route extra "result", its
 * VIN) and shows how that went.
 */
public class ResultActivity extends BaseActivity<AcScanResultBinding, ResultViewModel> {

    String result;

    @Override
    public void initParam() {
        super.initParam();
        result = getIntent().getStringExtra("result");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_scan_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.result.set(result);
        viewModel.bindVehicle();
    }
}
