/*
 * Supplies the two click commands that the check-gesture layout reaches through the viewModel
 * binding variable. One routes to the set-gesture screen and the other opens
 * ForgetGestureCodeActivity. The activity sets the toolbar title from its source extra.
 */
package cn.com.elromex.module_remote_control.ui.checkGesturePwd;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.com.elromex.module_remote_control.ui.forgetGestureCode.ForgetGestureCodeActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CheckGesturePwdViewModel extends ToolbarViewModel {

    //去设置手势密码
    public BindingCommand setGestureCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigates without a source extra, unlike the recovery flow, which passes source
            // "忘记手势密码" to this same route.
            ARouter.getInstance()
                    .build("/SetGesturePwd/me")
                    .navigation();
        }
    });

    //忘记手势密码
    public BindingCommand forgetGestureCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the base view model's startActivity, so no extras reach the recovery screen.
            startActivity(ForgetGestureCodeActivity.class);
        }
    });

    public CheckGesturePwdViewModel(@NonNull Application application) {
        super(application);
    }
}
