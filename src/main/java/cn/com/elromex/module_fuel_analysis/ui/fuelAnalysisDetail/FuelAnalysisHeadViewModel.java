/*
 * Holds the bindable header values for the consumption detail list and forwards header clicks to
 * the parent FuelAnalysisDetailViewModel through viewModel. The values cover the plate, the
 * mileage and consumption totals with a unit label, the selected day, and the week and month range
 * stamps. The vehicle and time clicks fire the parent's uc events. The day, week and month clicks
 * write 1, 2 or 3 into the parent's type before calling setBarTab, so that call already sees the
 * new mode. setUnit reads the parent's fuelType and sets both the page title and the unit label.
 */
package cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.TimeUtil;

/**
 * 能耗明细头部 Item ViewModel
 */

public class FuelAnalysisHeadViewModel extends MultiItemViewModel<FuelAnalysisDetailViewModel> {
    public ObservableField<String> plateNo = new ObservableField<>();
    public ObservableField<String> totalMileage = new ObservableField<>("0");
    public ObservableField<String> energyConsumption = new ObservableField<>("0");
    public ObservableField<String> energyConsumptionUnit = new ObservableField<>("油耗合计(L)");
    public ObservableField<Integer> isWeek = new ObservableField<>(8);
    public ObservableField<String> startTimeString = new ObservableField<>();
    public ObservableField<String> endTimeString = new ObservableField<>();
    public ObservableField<Long> dayTime = new ObservableField<>(0L);
    public ObservableField<Long> startWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> endWeekTime = new ObservableField<>(0L);
    public ObservableField<Long> startMonthTime = new ObservableField<>(0L);
    public ObservableField<Long> endMonthTime = new ObservableField<>(0L);
    //切换车辆
    public BindingCommand switchingVehiclesClick = new BindingCommand(() -> {
        viewModel.uc.chooseVehicle.call();
    });
    //选择时间
    public BindingCommand switchingTimeClick = new BindingCommand(() -> {
        viewModel.uc.chooseTime.call();
    });
    //按日  1
    public BindingCommand switchingDayClick = new BindingCommand(() -> {
        viewModel.type.set(1);
        viewModel.setBarTab();
    });
    //按周  2
    public BindingCommand switchingWeekClick = new BindingCommand(() -> {
        viewModel.type.set(2);
        viewModel.setBarTab();
    });
    //按月  3
    public BindingCommand switchingMonthClick = new BindingCommand(() -> {
        viewModel.type.set(3);
        viewModel.setBarTab();
    });

    public FuelAnalysisHeadViewModel(FuelAnalysisDetailViewModel viewModel) {
        super(viewModel);
        // The day stamp starts as the current time in milliseconds, and the start label is
        // formatted from it with PATTERN_DAY_, so the header shows today before any time is
        // picked.
        dayTime.set(System.currentTimeMillis());//默认为当天
        startTimeString.set(TimeUtil.format(dayTime.get(), TimeUtil.PATTERN_DAY_));
    }


    /**
     * Values 1, 2 and 3 pick the fuel, electricity and gas texts; any other value falls back to
     * the fuel texts, so a fuelType of 0 shows the same as 1.
     */
    public void setUnit() {
        if (viewModel.fuelType.get() == 1) {
            viewModel.setTitleText("油耗明细");
            energyConsumptionUnit.set("油耗合计（L）");
        } else if (viewModel.fuelType.get() == 2) {
            viewModel.setTitleText("电耗明细");
            energyConsumptionUnit.set("电耗合计（KW/H）");
        } else if (viewModel.fuelType.get() == 3) {
            viewModel.setTitleText("气耗明细");
            energyConsumptionUnit.set("气耗合计（kg）");
        } else {
            viewModel.setTitleText("油耗明细");
            energyConsumptionUnit.set("油耗合计（L）");
        }
    }
}
