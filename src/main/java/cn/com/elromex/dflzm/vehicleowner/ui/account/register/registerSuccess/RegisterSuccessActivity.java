/*
 * Shows the success screen for a phone that has just registered. initParam reads the "phone" extra
 * set by RegisterViewModel, and initData, which runs after it, copies the number into the view
 * model for the layout to show.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.register.registerSuccess;

import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcRegisterSuccessBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RegisterSuccessActivity extends BaseActivity<AcRegisterSuccessBinding, RegisterSuccessViewModel>{
    private String phone;
    private int time = 10;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("phone");
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having already filled phone from the intent extras.
        viewModel.phone.set(phone);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_register_success;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
