/*
 * Runs the registration screen. It binds the register layout to RegisterViewModel and checks the
 * phone number locally before asking the view model to send a code. It copies the agreement
 * checkbox state into the view model's isAgree flag. It starts a countdown on the get-code view
 * when the view model fires downTimer after a successful send. The timer is created in initData,
 * before the observer can fire, and is cancelled in onDestroy.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.register;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcRegisterBinding;
import cn.com.elromex.dflzm.vehicleowner.utils.CountDownTimerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterActivity extends BaseActivity<AcRegisterBinding, RegisterViewModel> {
    /**
     * Countdown shown on tvGetCode. It stays null until initData runs, which is why onDestroy
     * checks it before cancelling.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public void initData() {
        super.initData();
        countDownTimerUtils = new CountDownTimerUtils(binding.tvGetCode,"#292929");
        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.downTimer.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                countDownTimerUtils.RunTimer();
            }
        });
    }

    private void initListener(){

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These are the same empty and format checks that registerClick makes, so no code
                // request is sent for an empty or malformed number.
                if (viewModel.phone.get().isEmpty()){
                    ToastUtils.showShort("请输入手机号");
                }else if (!RegexUtils.isMobileSimple(viewModel.phone.get())){
                    ToastUtils.showShort("请输入合法手机号");
                }else {
                    viewModel.getVerificationCode();
                }
            }
        });

        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's selected state and isAgree are flipped together, so the isAgree check
                // in registerClick always matches what the checkbox shows.
                if (binding.ivAgree.isSelected()){
                    binding.ivAgree.setSelected(false);
                    viewModel.isAgree.set(false);
                }else {
                    binding.ivAgree.setSelected(true);
                    viewModel.isAgree.set(true);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The timer is null if the activity is destroyed before initData has run.
        if(countDownTimerUtils != null){
            countDownTimerUtils.cancle();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_register;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
