/*
 * Holds the clock-in and clock-out times and addresses shown on the re-clock screen. It also holds
 * a command that hands control back to the hosting AttendanceCardActivity, which switches the
 * screen to the clock-in fragment.
 */
package cn.com.elromex.module_attendance_card.ui.againClock;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Description: 补卡
 */
public class AgainClockViewModel extends BaseViewModel {
    public ObservableField<String> id = new ObservableField<>("");

    public ObservableField<String> ClockInTime = new ObservableField<>("");

    public ObservableField<String> ClockInAddress = new ObservableField<>("");

    public ObservableField<String> ClockOutTime = new ObservableField<>("");

    public ObservableField<String> ClockOutAddress = new ObservableField<>("");

    public AgainClockViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 补卡
     */
    public BindingCommand AgainClockOnClick = new BindingCommand(() -> {
        // The cast requires the current activity to be AttendanceCardActivity; any other activity
        // throws ClassCastException.
        AttendanceCardActivity cardActivity = ((AttendanceCardActivity) AppManager.getAppManager().currentActivity());
        // againClock sets status 0 and fires changeStatus, so the host replaces this fragment with
        // ClockInFragment.
        cardActivity.againClock();
    });

}
