/*
 * Drives the SMS-code login screen. It fills the phone field from the cached telephone. It checks
 * the number locally before asking the view model to send a code, and starts the button countdown
 * only when the view model signals success. It shows a dialog when the view model reports no
 * network, and copies phone numbers posted on the global RxBus under upload_login_phone into the
 * view model. The timer and the bus subscription are created in the init callbacks and released in
 * onDestroyView.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login.verificationCodeLogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FVerificationCodeLoginBinding;
import cn.com.elromex.dflzm.vehicleowner.utils.CountDownTimerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineHelper;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineListener;

/**
 * 验证码登录页面
 * @ClassName: VerificationCodeLoginFragment
 */
public class VerificationCodeLoginFragment extends BaseFragment<FVerificationCodeLoginBinding, VerificationCodeLoginViewModel> {
    /**
     * Countdown bound to the get-code button; it is started by the view model's downTimer event
     * and cancelled in onDestroyView.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Kept so onDestroyView can dispose the RxBus subscription, which stops phone updates reaching
     * the view model once the view is gone.
     */
    private Disposable rxBusDisposable;

    public static VerificationCodeLoginFragment newInstance() {
        return new VerificationCodeLoginFragment();
    }

    @Override
    public void initData() {
        super.initData();
        countDownTimerUtils = new CountDownTimerUtils(binding.tvGetCode, "#292929");
        initListener();

        // A cached telephone is copied only when it is non-empty. It goes into both the view model
        // and the EditText, and the cursor is placed after the last digit.
        if (EmptyUtils.isNotEmpty(CacheUtil.getTelephone())){
            viewModel.phone.set(CacheUtil.getTelephone());
            binding.etPhone.setText(viewModel.phone.get());
            binding.etPhone.setSelection(viewModel.phone.get().length());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.downTimer.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                countDownTimerUtils.RunTimer();
            }
        });
        viewModel.noNetwork.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                new CancelAndDetermineHelper().showDialog2(getActivity(), "网络未连接", new CancelAndDetermineListener() {
                    @Override
                    public void cancelOnClick(View view) {
                        dismissDialog();
                    }

                    @Override
                    public void determineOnClick(View view) {
                        dismissDialog();
                    }
                });
            }
        });
        rxBusDisposable = RxBus.getDefault().toObservable(RxBusMsg.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxBusMsg>() {
            @Override
            public void accept(RxBusMsg rxBusMsg) {
                // Messages with other keys are ignored. The value is cast to String, so a
                // publisher using this key must send a string.
                if (rxBusMsg.key.equals("upload_login_phone")) {
                    viewModel.phone.set((String) rxBusMsg.value);
                }
            }
        });
    }

    private void initListener() {
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone field starts as an empty string, so the empty check runs before the
                // format check and each gives its own message. No request is sent unless both
                // checks pass.
                if (viewModel.phone.get().isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(viewModel.phone.get())) {
                    ToastUtils.showShort("请输入合法手机号");
                    return;
                }
                // The countdown is not started here; it runs only after the view model confirms
                // the code was sent.
                viewModel.getVerificationCode();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled and the bus subscription disposed before the base teardown,
        // so neither keeps running against the destroyed view.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancle();
        }
        if (rxBusDisposable != null) {
            rxBusDisposable.dispose();
        }
        super.onDestroyView();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_verification_code_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
