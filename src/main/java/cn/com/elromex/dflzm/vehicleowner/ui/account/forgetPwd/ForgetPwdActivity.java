/*
 * Hosts the forgot-password screen and wires its get-code button. A click checks the phone number
 * locally and then asks the view model to request a code. After the server accepts that request,
 * the view model fires downTimer, and the activity starts a countdown on the same button. The
 * countdown is cancelled in onDestroy so it does not run on after the screen closes.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.forgetPwd;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcForgetPwdBinding;
import cn.com.elromex.dflzm.vehicleowner.utils.CountDownTimerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/*** 忘记密码页面*/
public class ForgetPwdActivity extends BaseActivity<AcForgetPwdBinding, ForgetPwdViewModel> {

    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public void initData() {
        super.initData();
        // The timer is built in initData, before the click listener is attached, so it exists
        // before any code request can succeed.
        countDownTimerUtils = new CountDownTimerUtils(binding.tvGetCode, "#292929");
        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs once per successful code request, because the view model fires this event only on
        // an ok reply.
        viewModel.uc.downTimer.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                countDownTimerUtils.RunTimer();
            }
        });
    }

    private void initListener(){
        //UI事件监听
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same phone checks as the confirm command: an empty field is rejected first, then
                // a malformed number, each with its own toast.
                if(viewModel.phone.get().isEmpty()){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if(!RegexUtils.isMobileSimple(viewModel.phone.get())){
                    ToastUtils.showShort("请输入合法手机号");
                    return;
                }
                viewModel.getVerificationCode();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the screen being destroyed before initData created the timer.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancle();
        }
        super.onDestroy();
    }
}
