/*
 * Holds the fault code and oc texts that FaultRepairActivity fills; both start empty, so their
 * bound views show nothing before initData runs.
 */
package cn.com.elromex.module_car_examination.ui.details;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

public class FaultRepairViewModel extends ToolbarViewModel {
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> oc = new ObservableField<>("");

    public FaultRepairViewModel(Application application) {
        super(application);
        // This is the default title; FaultRepairActivity replaces it with the entity's component.
        setTitleText("维修指导");
    }
}
