/*
 * Toolbar view model for the driving log screen; its only work is setting a fixed toolbar title.
 */
package cn.com.elromex.module_trip_report.ui.log;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class DrivingLogViewModel extends ToolbarViewModel {
    public DrivingLogViewModel(@NonNull Application application) {
        super(application);
        setTitleText("行车日志");
    }
}
