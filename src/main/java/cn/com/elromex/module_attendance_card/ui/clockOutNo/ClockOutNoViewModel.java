/*
 * Holds the observable text fields that the clock-out-unavailable layout binds to through
 * BR.viewModel. Each starts as an empty string and is filled by the fragment; there are no
 * commands or requests here.
 */
package cn.com.elromex.module_attendance_card.ui.clockOutNo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ClockOutNoViewModel extends BaseViewModel {
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> ClockInTime = new ObservableField<>("");//上班打卡时间
    public ObservableField<String> ClockInAddress = new ObservableField<>("");//上班打卡地址
    public ObservableField<String> reason = new ObservableField<>("");
    public ClockOutNoViewModel(@NonNull Application application) {
        super(application);
    }
}
