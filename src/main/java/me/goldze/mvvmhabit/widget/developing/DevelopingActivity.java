/*
 * Shows a placeholder screen and passes the title field to its view model during data setup.
 */
package me.goldze.mvvmhabit.widget.developing;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.arounter.ARouterConstance;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.databinding.AcDevelopingBinding;

/**
 * 敬请期待：为尚未开放的功能显示的页面，标题由跳转参数 title 给出
 */
@Route(path = ARouterConstance.DEVELOPING)
public class DevelopingActivity extends BaseActivity<AcDevelopingBinding, DevelopingViewModel> {

    @Autowired
    String title;

    @Override
    public void initParam() {
        super.initParam();
        // Red toolbar, so a red status bar.
        statusBarStatus = 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_developing;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing title leaves the toolbar title empty.
        viewModel.setTitleText(title);
    }
}
