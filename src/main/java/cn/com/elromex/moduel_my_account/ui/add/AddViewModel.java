/*
 * Sets the toolbar title for AddActivity's screen and adds no other behaviour to ToolbarViewModel.
 */
package cn.com.elromex.moduel_my_account.ui.add;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class AddViewModel extends ToolbarViewModel {

    public AddViewModel(@NonNull Application application) {
        super(application);
        setTitleText("记一笔");
    }
}
