/*
 * Shows the account-and-password login tab and connects it to AccountLoginViewModel. initData
 * restores the phone and password from the cache when remember-password is on, and copies that
 * flag into the view model. initViewObservable wires two view-model events, one for a no-network
 * dialog and one for the change-password prompt. It also subscribes to the bus so an
 * "upload_login_phone" message writes its value into the phone field. onDestroyView drops that
 * subscription, so it exists only while the view does.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login.accountLogin;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FAccountLoginBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd.ChangePwdActivity;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineHelper;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineListener;

public class AccountLoginFragment extends BaseFragment<FAccountLoginBinding, AccountLoginViewModel> {

    /**
     * Bus subscription for phone updates; created in initViewObservable, then disposed and nulled
     * in onDestroyView.
     */
    private Disposable mPhoneSubscription;

    public static AccountLoginFragment newInstance() {
        return new AccountLoginFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_account_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        boolean isRememberPwd = CacheUtil.isRememberPwd();
        if (isRememberPwd) {
            viewModel.phone.set(CacheUtil.getTelephone());
            viewModel.pwd.set(CacheUtil.getPwd());
            // Also writes the text straight into the field and puts the cursor after the last
            // digit.
            binding.etPhone.setText(viewModel.phone.get());
            // Requires a non-null cached telephone, because length() is called on the value just
            // set.
            binding.etPhone.setSelection(viewModel.phone.get().length());
        }
        // Set on both paths, so the checkbox always matches the cached flag and is false when
        // nothing is remembered.
        viewModel.save.set(isRememberPwd);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //网络未连接请求时
        viewModel.noNetwork.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Both buttons only call dismissDialog, so the dialog is purely a notice.
                new CancelAndDetermineHelper().showDialog2(getActivity(), "网络未连接", new CancelAndDetermineListener() {
                    @Override
                    public void cancelOnClick(View v) {
                        dismissDialog();
                    }

                    @Override
                    public void determineOnClick(View v) {
                        dismissDialog();
                    }
                });
            }
        });

        viewModel.showChangePwdDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void s) {
                showChangePwdDialog();
            }
        });

        mPhoneSubscription = RxBus.getDefault().toObservable(RxBusMsg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusMsg>() {
                    @Override
                    public void accept(RxBusMsg message) {
                        // The payload is cast to String, so senders of this key must put a String
                        // in value.
                        if (message.key.equals("upload_login_phone")){
                            viewModel.phone.set((String) message.value);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mPhoneSubscription != null && !mPhoneSubscription.isDisposed()) {
            mPhoneSubscription.dispose();
        }
        // Nulled after disposal so no stale handle remains once the view is gone.
        mPhoneSubscription = null;
        super.onDestroyView();
    }

    /**
     * 显示修改密码提示Dialog
     */
    private void showChangePwdDialog() {
        // Builds a centered dialog from dialog_change_pwd with 25dp side margins. With cancelable
        // set to false, back presses and outside taps do not close it; the confirm button closes
        // it and opens ChangePwdActivity.
        ViewHolder holder = new ViewHolder(R.layout.dialog_change_pwd);
        final DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(25), 0, DensityUtil.dp2px(25), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        View view = dialog.getHolderView();

        TextView tvDetermine = view.findViewById(R.id.tv_determine);

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, so it is already gone when the user returns from
                // ChangePwdActivity.
                dialog.dismiss();
                startActivity(ChangePwdActivity.class);
            }
        });

        dialog.show();
    }

}
