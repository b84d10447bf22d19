/*
 * Builds one card of a driving-behaviour list from a FoundVehicleAnalysisEntity. The constructor
 * copies the entity's non-empty values into observable fields, and then the position picks the
 * card's title and fills its sentence from those fields.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class BehaviorItemViewModel extends ItemViewModel<AiOptimizationDriveViewModel> {


    public ObservableField<String> percent = new ObservableField<>("0");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> label = new ObservableField<>("0");
    public ObservableField<String> mile = new ObservableField<>("0");

    public BehaviorItemViewModel(AiOptimizationDriveViewModel viewModel, int position, FoundVehicleAnalysisEntity entity) {
        super(viewModel);

        if (EmptyUtils.isNotEmpty(entity)) {
            if (EmptyUtils.isNotEmpty(entity.percent)) {
                // Reparses the percent so it always shows a decimal point, e.g. "12" becomes
                // "12.0"; a non-numeric string makes Float.valueOf throw.
                percent.set(String.valueOf(Float.valueOf(entity.percent)));
            }
            if (EmptyUtils.isNotEmpty(entity.label)) {
                label.set(entity.label);
            }
            if (EmptyUtils.isNotEmpty(entity.mile)) {
                mile.set(entity.mile);
            }
        }

        // The text is built after the copy, so missing values appear as the "0" defaults;
        // positions other than 0 to 3 leave title and content empty.
        if(position==0){
            title.set("常用车速");
            content.set("该车常用车速为"+label.get()+"km/h，里程占比为"+percent.get()+"%。");
        }else if(position==1){
            title.set("常用转速");
            content.set("该车常用转速为"+label.get()+"rpm，里程占比为"+percent.get()+"%。");
        }else if(position==2){
            title.set("怠速时间");
            content.set("该车怠速时间占比为"+percent.get()+"%。");
        }else if(position==3){
            title.set("大油门");
            content.set("该车大油门（80%以上）里程占比为"+percent.get()+"%。");
        }
    }

}
