/*
 * Backs the success screen. It holds a fixed toolbar title, a phone field filled by the activity,
 * and a back command that only finishes the activity. Because the register screen has already
 * finished itself, back leads to whatever screen was below it.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.register.registerSuccess;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RegisterSuccessViewModel extends ToolbarViewModel {
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> btWords = new ObservableField<>("");
    public RegisterSuccessViewModel(@NonNull Application application) {
        super(application);
        setTitleText("注册成功");
    }


    public BindingCommand btBackClick = new BindingCommand(() -> {
        finish();
    });
}
