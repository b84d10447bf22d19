/*
 * Toolbar view model for the reservation result screen: it sets the toolbar title and exposes one
 * command that the layout can bind to close the screen.
 */
package cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.success;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ReservationSucessViewModel extends ToolbarViewModel {

    public ReservationSucessViewModel(@NonNull Application application) {
        super(application);
        // Set in the constructor, so every instance starts with this title and the activity does
        // not have to set it.
        setTitleText("预约成功");
    }

    /**
     * 完成：关闭结果页
     */
    public BindingCommand completeClick = new BindingCommand(() -> finish());
}
