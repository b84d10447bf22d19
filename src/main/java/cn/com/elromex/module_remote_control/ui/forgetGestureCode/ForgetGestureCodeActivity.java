/*
 * Screen for recovering a forgotten gesture. The user enters a phone number, requests an SMS code,
 * then submits the code and login password through the view model. The activity validates the
 * phone before asking for a code. It also runs the resend countdown on the get-code button,
 * started when the view model fires uc.downTimer after a successful send. The countdown reads the
 * static VerificationCountDownTimer.curMillis as the start of the last countdown, so a reopened
 * screen resumes the remaining time instead of allowing an immediate resend.
 */
package cn.com.elromex.module_remote_control.ui.forgetGestureCode;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.databinding.AcForgetGestureCodeBinding;
import cn.com.elromex.module_remote_control.utils.VerificationCountDownTimer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetGestureCodeActivity extends BaseActivity<AcForgetGestureCodeBinding, ForgetGestureCodeViewModel> {

    private VerificationCountDownTimer verificationCountDownTimer;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_forget_gesture_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The timer must exist before downTimer can fire, because the observer calls timerStart on
        // this field.
        initCountDownTimer();
        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.downTimer.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A fresh countdown starts with true; the resumed one in initCountDownTimer passes
                // false.
                verificationCountDownTimer.timerStart(true);
            }
        });
    }

    private void initListener() {
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty, mobile format via RegexUtils.isMobileSimple, then
                // equality with the cached user's telephone; only a number passing all three
                // requests a code.
                if (viewModel.phone.get().isEmpty()) {
                    ToastUtils.showShort("请输入手机号");

                    return;
                } else if (!RegexUtils.isMobileSimple(viewModel.phone.get())) {
                    ToastUtils.showShort("请输入合法手机号");
                    return;
                } else if (!viewModel.phone.get().equals(CacheUtil.getUserInfo().telephone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                viewModel.getVerificationCode();
            }
        });

    }


    /**
     * 开始倒计时
     */
    private void initCountDownTimer() {
        // Example: if curMillis was 20 s ago, 60000 + curMillis − now gives 40000 ms, and that
        // countdown starts at once. Otherwise a full 60000 ms timer is created but waits for
        // downTimer.
        if (!VerificationCountDownTimer.FLAG_FIRST_IN && (VerificationCountDownTimer.curMillis + 60 * 1000) > System.currentTimeMillis()) {
            setCountDownTimer(VerificationCountDownTimer.curMillis + 60 * 1000 - System.currentTimeMillis());
            verificationCountDownTimer.timerStart(false);
        } else {
            setCountDownTimer(60 * 1000);
        }
    }

    private void setCountDownTimer(long countDownTime) {
        verificationCountDownTimer = new VerificationCountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setEnabled(false);
                // Integer division shows whole seconds, for example 39600 ms shows "39 s".
                binding.tvGetCode.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("重新获取");
                // After a shortened, resumed countdown ends, the timer is replaced with a full
                // 60-second one so the next request counts a whole minute. Full-length timers are
                // kept and reused.
                if (countDownTime != 60 * 1000) {
                    setCountDownTimer(60 * 1000);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the binding after the screen is gone.
        if (verificationCountDownTimer != null) {
            verificationCountDownTimer.cancel();
        }
        super.onDestroy();
    }


}
