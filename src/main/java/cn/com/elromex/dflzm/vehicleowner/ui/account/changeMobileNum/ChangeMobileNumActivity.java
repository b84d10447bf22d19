/*
 * Screen for changing the account's mobile number: it checks the typed number before asking its
 * view model to send a code, and runs a countdown on the get-code text when the view model signals
 * that the code was sent. The timer is built in initData, started by the observed downTimer event
 * and cancelled in onDestroy.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.changeMobileNum;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcChangeMobileNumBinding;
import cn.com.elromex.dflzm.vehicleowner.utils.CountDownTimerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangeMobileNumActivity extends BaseActivity<AcChangeMobileNumBinding, ChangeMobileNumViewModel> {
    /**
     * Built in initData, not at construction, because it needs the bound tvGetCode view; it stays
     * null until then.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public void initData() {
        super.initData();
        countDownTimerUtils = new CountDownTimerUtils(binding.tvGetCode, "#292929");
        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model fires this only after an OK send-code response, so a failed request never
        // starts the countdown.
        viewModel.uc.downTimer.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                countDownTimerUtils.RunTimer();
            }
        });
    }

    private void initListener() {
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check comes first, so a blank field gets the enter-a-number toast
                // rather than the invalid-number one.
                if (viewModel.phone.get().isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileSimple(viewModel.phone.get())) {
                    ToastUtils.showShort("请输入合法手机号");
                } else {
                    viewModel.getVerificationCode();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The guard covers a destroy that happens before initData has created the timer.
        if(countDownTimerUtils != null){
            countDownTimerUtils.cancle();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_change_mobile_num;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
