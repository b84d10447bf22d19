/*
 * Collects the phone number and SMS code for an account cancellation request and reacts to the
 * view model's one-shot events. Tapping the get-code text checks the phone locally and asks the
 * view model to send a code. A successful send fires downTimer, which starts the countdown on that
 * same text view. After submission, showCheckDialog carries the message for a non-cancellable
 * dialog whose confirm button finishes the earlier screens of the flow along with this one. The
 * timer is created in initData and cancelled in onDestroy.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.checkout;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcAccountLogoutCheckoutBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.BasicSetupActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.AccountSecurityActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.AccountLogoutActivity;
import cn.com.elromex.dflzm.vehicleowner.utils.CountDownTimerUtils;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AccountLogoutCheckoutActivity extends BaseActivity<AcAccountLogoutCheckoutBinding, AccountLogoutCheckoutViewModel> {

    /**
     * Drives the countdown shown on tvGetCode. It stays null until initData runs, which is why
     * onDestroy checks it.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public void initData() {
        super.initData();
        countDownTimerUtils = new CountDownTimerUtils(
                binding.tvGetCode, "#292929");

        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.downTimer.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Fired only after the server accepts the send-code request, so a rejected or
                // failed request does not start the countdown.
                countDownTimerUtils.RunTimer();
            }
        });

        viewModel.uc.showCheckDialog.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The message comes from the view model's success handler: either the fixed
                // submitted text or a server message containing the review wording.
                showCheckDialog(viewModel.uc.showCheckDialog.getValue());
            }
        });
    }

    private void initListener(){
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same first two checks as the submit command, empty then a simple mobile pattern,
                // so the send request only goes out for a plausible number.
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

    private void showCheckDialog(String message) {
        final DialogPlus dialog = DialogPlus.newDialog(AccountLogoutCheckoutActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_account_logout_check))
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(50),
                        0,
                        DensityUtil.dp2px(50), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        TextView mTvContent = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView mTvAgree = (TextView) dialog.getHolderView().findViewById(R.id.tv_agree);
        // Full-width commas become line breaks; for example a message "A，B" is shown as the two
        // lines "A" and "B". The replace call changes every comma in the message.
        if (message.contains("，")) {
            mTvContent.setText(message.replace("，","\n"));
        } else {
            mTvContent.setText(message);
        }
        mTvAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // After confirming, the cancellation intro, account security and basic setup
                // screens are finished through the app manager before this one. The user lands on
                // whatever was beneath basic setup.
                dialog.dismiss();
                // 关闭页面
                AppManager.getAppManager().finishActivity(AccountLogoutActivity.class);
                AppManager.getAppManager().finishActivity(AccountSecurityActivity.class);
                AppManager.getAppManager().finishActivity(BasicSetupActivity.class);
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_account_logout_checkout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            // The timer is cancelled before super.onDestroy, so a running countdown stops updating
            // the text view of a screen that is going away.
            countDownTimerUtils.cancle();
        }
        super.onDestroy();
    }
}
