/*
 * Shows the account security screen and, each time it resumes, picks the labels for the
 * gesture-password and password entries from cached data. A cached gesture string of four or more
 * characters counts as an existing gesture, and a non-empty salt in the cached user info counts as
 * an existing password.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity;

import android.os.Bundle;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcAccountSecurityBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class AccountSecurityActivity extends BaseActivity<AcAccountSecurityBinding, AccountSecurityViewModel> {

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected void onResume() {
        // The check runs in onResume rather than initData, so the labels reflect a gesture or
        // password the user set on a screen opened from here, once they come back.
        super.onResume();
        //是否设置手势密码
        if (EmptyUtils.isNotEmpty(CacheUtil.getAppGesture()) && CacheUtil.getAppGesture().length() >= 4) {
            viewModel.setGesturePwd.set("修改手势密码");
        } else {
            viewModel.setGesturePwd.set("手势密码设置");
        }
        //是否设置密码
        if (EmptyUtils.isNotEmpty(CacheUtil.getUserInfo().salt)) {
            viewModel.setPwd.set("修改密码");
        } else {
            viewModel.setPwd.set("设置密码");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_account_security;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
