/*
 * Supplies the test-drive screen's data and events. requestData fills the pins, drives, rules and
 * models lists with fixed entries and then fires hasData, and TestDriveActivity answers by
 * building its radio groups. timeClick fires timeEvent to open the date picker, whose result comes
 * back through timeLong and timeString. disClick opens DistributorActivity.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.testDrive;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor.DistributorActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TestDriveViewModel extends ToolbarViewModel {

    public ObservableField<String> timeString=new ObservableField<>();
    /**
     * Defaults to now, so the date picker opens on today; timeString stays null until a date is
     * picked.
     */
    public ObservableField<Long> timeLong=new ObservableField<>(System.currentTimeMillis());
    /**
     * This event carries no value; call() only tells the observer to act.
     */
    public SingleLiveEvent<Void> timeEvent=new SingleLiveEvent<>();

    public BindingCommand timeClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            timeEvent.call();
        }
    });

    public ObservableField<String> distributor=new ObservableField<>();
    public ObservableField<List<String>> pins=new ObservableField<>();
    public ObservableField<List<String>> drives=new ObservableField<>();
    public ObservableField<List<String>> rules=new ObservableField<>();
    public ObservableField<List<String>> models=new ObservableField<>();

    public SingleLiveEvent<Void> hasData=new SingleLiveEvent<>();

    public TestDriveViewModel(@NonNull Application application) {
        super(application);
        setTitleText("试乘试驾登记");


    }

    public void requestData(){
        List<String> pins_=new ArrayList<>();
        pins_.add("工程车");
        pins_.add("牵引车");
        pins_.add("载货车");
        pins_.add("专用车");
        pins.set(pins_);
        List<String> drives_=new ArrayList<>();
        drives_.add("4x2");
        drives_.add("6x2");
        drives_.add("6x2R");
        drives_.add("6x4");
        drives_.add("8x2");
        drives_.add("8x4");
        drives.set(drives_);
        List<String> rules_=new ArrayList<>();
        rules_.add("国五");
        rules_.add("国六");
        rules.set(rules_);

        List<String> models_=new ArrayList<>();
        models_.add("L312x2载货车");
        models_.add("M31BS4x2载货车");
        models_.add("L354x2载货车");
        models_.add("H53S4x2载货车");
        models_.add("H53D4x2载货车");
        models.set(models_);

        // Fired last, after all four lists are set, because the activity reads the lists as soon
        // as this event arrives. With 4 pins, 6 drives, 2 rules and 5 models, the activity builds
        // 17 buttons.
        hasData.call();

    }

    public BindingCommand disClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the distributor list on top of this screen.
            startActivity(DistributorActivity.class);
        }
    });
}
