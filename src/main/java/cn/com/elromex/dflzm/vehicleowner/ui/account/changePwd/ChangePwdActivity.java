/*
 * Screen that either changes or sets the password, depending on whether the cached user info has a
 * salt. initData decides this once and stores it in the view model's isHavePwd. It then picks a
 * matching title and hint texts, so the view model's checks and request follow the same branch.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd;

import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcChangePwdBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class ChangePwdActivity extends BaseActivity<AcChangePwdBinding, ChangePwdViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
    }

    @Override
    public void initData() {
        super.initData();
        // A non-empty salt means a password already exists; an empty one switches the screen to
        // set-password mode.
        viewModel.isHavePwd.set(EmptyUtils.isNotEmpty(CacheUtil.getUserInfo().salt));
        if(viewModel.isHavePwd.get()){
            viewModel.setTitleText("修改密码");
            viewModel.newPwdHint.set("请输入新密码");
            viewModel.confirmPwdHint.set("请再次输入新密码");
        }else {
            viewModel.setTitleText("设置密码");
            viewModel.newPwdHint.set("请输入密码");
            viewModel.confirmPwdHint.set("请再次输入密码");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_change_pwd;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
