/*
 * Toolbar view model behind the view-more screen. It holds the text for the vehicle, the time
 * range, three consumption figures with their fuel-dependent titles and unit, and a list of
 * behavior row view models. The activity fills these fields once. The defaults are the oil labels,
 * so a screen with no recognised fuel type still reads as oil.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.more;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiVehicleSummaryBean;

import java.util.List;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @describe AI 优驾-查看更多 VM
 */
public class AiMoreViewModel extends ToolbarViewModel {
    public ObservableField<String> vin = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public  ObservableField<String> kmFuel = new ObservableField<>("0");
    public  ObservableField<String> lastKmFuel = new ObservableField<>("0");
    public  ObservableField<String> historyKmFuel = new ObservableField<>("0");
    public ObservableField<String> fuelAnalysisTitle = new ObservableField<>("油耗分析");
    public  ObservableField<String> kmFuelTitle = new ObservableField<>("百公里油耗");
    public  ObservableField<String> lastKmFuelTitle = new ObservableField<>("上月平均油耗");
    public  ObservableField<String> historyKmFuelTitle = new ObservableField<>("历史平均油耗");
    public ObservableField<String> fuelUnit = new ObservableField<>("（L/100Km）");

    /**
     * Each row is bound to item_ai_more_behavior through the BR.viewModel variable.
     */
    public ItemBinding<AiMoreBehaviorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_ai_more_behavior);
    public ObservableList<AiMoreBehaviorItemViewModel> observableList = new ObservableArrayList<>();
    public final BindingRecyclerViewAdapter<AiMoreBehaviorItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public AiMoreViewModel(Application application) {
        super(application);
        setTitleText("查看更多");
    }

    // 添加数据
    public void addAiVehicleSummaryDatas(List<AiVehicleSummaryBean> dataList) {
        observableList.clear();
        for(AiVehicleSummaryBean bean : dataList) {
            AiMoreBehaviorItemViewModel itemViewModel = new AiMoreBehaviorItemViewModel(this, bean);
            observableList.add(itemViewModel);
        }
    }
}
