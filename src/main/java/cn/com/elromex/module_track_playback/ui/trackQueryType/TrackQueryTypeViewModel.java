/*
 * Holds the title and the vehicle fields for the query screen, which the activity fills from the
 * cache or from the chooser result.
 */
package cn.com.elromex.module_track_playback.ui.trackQueryType;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TrackQueryTypeViewModel extends ToolbarViewModel {

    public ObservableField<String> plateNo = new ObservableField<>();
    public ObservableField<String> vin = new ObservableField<>();
    public ObservableField<Integer> fuelType = new ObservableField<>();
    public final ObservableField<Boolean> isExperienceCar = new ObservableField<>();

    public TrackQueryTypeViewModel(Application application) {
        super(application);
        setTitleText("查询列表");
    }

    public BindingCommand changeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The request code 273 is what TrackQueryTypeActivity.onActivityResult matches to read
            // the chosen vehicle.
            ARouter.getInstance().build("/vehicleManage/chooseVehicle")
                    .navigation(AppManager.getAppManager().currentActivity(), 273);
        }
    });
}
