/*
 * Shows the first-login screen. When the launching intent carries a user name that is non-empty
 * and passes the login-name check, the screen fills the view model's name field with it and
 * disables the name input, so only the passwords are entered here.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin;

import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcFirstLoginBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;

/**
 * 首次登录页面
 */
public class FirstLoginActivity extends BaseActivity<AcFirstLoginBinding, FirstLoginViewModel> {

    private String userName;

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
        // A missing "userName" extra falls back to an empty string, which fails the check in
        // initData, so the name field stays editable.
        userName = getIntent().getExtras().getString("userName","");
    }

    @Override
    public void initData() {
        super.initData();
        if (EmptyUtils.isNotEmpty(userName) && RegexUtils.isLoginName(userName)){
            viewModel.userName.set(userName);
             //判断是否符合规则 ，并设置不可编辑
            binding.etUserName.setEnabled(false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_first_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
