/*
 * View model for the cancellation intro screen; it adds no state or commands and only sets the
 * toolbar title.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.accountLogout;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class AccountLogoutViewModel extends ToolbarViewModel {
    public AccountLogoutViewModel(@NonNull Application application) {
        super(application);
        setTitleText("账号注销");
    }
}
