package cn.com.elromex.module_alarm_message;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

/**
 * Holds only the toolbar of the alarm message screen; each tab's list has its own
 * AlarmMessageFragmentViewModel.
 */
public class AlarmMessageViewModel extends ToolbarViewModel {

    public AlarmMessageViewModel(@NonNull Application application) {
        super(application);
        setTitleText("报警消息");
    }
}
