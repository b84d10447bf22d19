/*
 * View model for the login host activity; it adds nothing, since the two tab fragments carry the
 * login logic.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.login;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }



}
