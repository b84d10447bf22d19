/*
 * Runs the settings screen: it hands itself to BasicSetupViewModel, shows the current version,
 * starts the update check and highlights the version row when a newer release is reported. The
 * password and gesture labels are rebuilt from cached state on every resume.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcBasicSetupBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.APKVersionCodeUtils;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class BasicSetupActivity extends BaseActivity<AcBasicSetupBinding, BasicSetupViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Must be set before getUpdateVersion, which reads the version name through this activity.
        viewModel.activity = this;
        viewModel.curentVersionName.set("V" + APKVersionCodeUtils.getVersionName(this));

        viewModel.getUpdateVersion();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.changeUI.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Fires only after the check reports the installed build as not the latest; it
                // enables the row and marks it in red-orange as a new version.
                binding.tvNewVersion.setEnabled(true);
                viewModel.findVersion.set("发现新版本");
                binding.tvNewVersion.setTextColor(CommonUtils.getColor(R.color.red_orange_2));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so the labels change after returning from the security screens: a
        // stored gesture of four or more characters gives the modify wording, otherwise the set
        // wording, and a non-empty salt on the cached user likewise gives change rather than set
        // password.
        if (EmptyUtils.isNotEmpty(CacheUtil.getAppGesture()) && CacheUtil.getAppGesture().length() >= 4){
            viewModel.setGesturePwd.set("修改手势密码");
        }else{
            viewModel.setGesturePwd.set("手势密码设置");
        }
        if (EmptyUtils.isNotEmpty(CacheUtil.getUserInfo().salt)){
            viewModel.setPwd.set("修改密码");
        }else{
            viewModel.setPwd.set("设置密码");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_basic_setup;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
