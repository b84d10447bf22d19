/*
 * Holds the single bindable reason text, empty by default, that ClockInNoFragment fills with the
 * already-clocked-in message.
 */
package cn.com.elromex.module_attendance_card.ui.clockInNo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ClockInNoViewModel extends BaseViewModel {

    public ObservableField<String> reason = new ObservableField<>("");

    public ClockInNoViewModel(@NonNull Application application) {
        super(application);
    }

}
