/*
 * View model for one row of the behavior list; it shows an event name and its count, both taken
 * from a summary bean.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.more;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiVehicleSummaryBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * @describe AI 优驾-查看更多 item VM
 */
public class AiMoreBehaviorItemViewModel extends ItemViewModel<AiMoreViewModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> num = new ObservableField<>("0");

    public AiMoreBehaviorItemViewModel(AiMoreViewModel viewModel, AiVehicleSummaryBean bean) {
        super(viewModel);
        // Without a name, the title stays the empty string it was created with.
        if (EmptyUtils.isNotEmpty(bean.driveeventName))
            title.set(bean.driveeventName);
        num.set(String.valueOf(bean.cnt));
    }
}
