/*
 * First step of account cancellation: a button opens a centred confirmation dialog, and only
 * agreeing in it moves on to the verification screen. The dialog is built fresh on each tap and
 * cannot be closed by back or an outside touch. Each of its two buttons dismisses it before doing
 * anything else.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcAccountLogoutBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.checkout.AccountLogoutCheckoutActivity;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;

public class AccountLogoutActivity extends BaseActivity<AcAccountLogoutBinding, AccountLogoutViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.btAccountLogout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLogoutDialog();

            }
        });
    }

    private void showLogoutDialog(){
        // The content background is transparent, so only the inflated layout's own drawing shows.
        // The 50 dp left and right margins keep the dialog narrower than the screen.
        final DialogPlus dialog = DialogPlus.newDialog(AccountLogoutActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_account_logout))
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(50),
                        0,
                        DensityUtil.dp2px(50), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        // The buttons are looked up in the holder view, so dialog_account_logout must contain
        // tv_cancel and tv_agree.
        TextView mTvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        TextView mTvAgree = (TextView) dialog.getHolderView().findViewById(R.id.tv_agree);
        mTvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });
        mTvAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is dismissed before the checkout screen starts. This activity stays
                // on the stack and is finished later by the checkout screen's result dialog.
                dialog.dismiss();
                startActivity(AccountLogoutCheckoutActivity.class);
            }
        });
        dialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_account_logout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
