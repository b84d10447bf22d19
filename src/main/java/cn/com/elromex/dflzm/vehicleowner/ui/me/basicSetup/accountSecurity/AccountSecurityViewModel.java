/*
 * Holds the account security screen's state: two observable labels that the activity rewrites on
 * resume, and three click commands that each open one screen (change password, gesture password
 * setup and account cancellation). The constructor sets the toolbar title.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd.ChangePwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd.SetGesturePwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout.AccountLogoutActivity;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountSecurityViewModel extends ToolbarViewModel {

    /**
     * Default text until the activity's onResume replaces it, based on whether a gesture string is
     * cached.
     */
    public ObservableField<String> setGesturePwd = new ObservableField<>("手势密码设置");

    /**
     * Starts as the change-password text and is switched to the set-password text by the activity
     * when the cached salt is empty.
     */
    public ObservableField<String> setPwd = new ObservableField<>("修改密码");

    /**
     * 修改密码
     */
    public BindingCommand changePwdClick = new BindingCommand<>(() -> {
        // The same screen opens whether the label reads set or change.
        startActivity(ChangePwdActivity.class);
    });

    /**
     * 手势密码设置
     */
    public BindingCommand setGesturePwdClick = new BindingCommand<>(() -> {
        startActivity(SetGesturePwdActivity.class);
    });

    /**
     * 账号注销
     */
    public BindingCommand accountLogoutClick = new BindingCommand<>(() -> {
        startActivity(AccountLogoutActivity.class);
    });

    public AccountSecurityViewModel(@NonNull Application application) {
        super(application);
        setTitleText("账号安全");
    }
}
