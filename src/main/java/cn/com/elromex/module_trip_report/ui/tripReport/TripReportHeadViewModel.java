/*
 * Holds the header row's score, date, total miles and total hours as observable text, with score,
 * miles and hours starting at "0". The parent view model fills score, miles and hours after its
 * requests return, while the date is set once here: a fixed literal for a simulated vehicle and
 * the current time otherwise.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.DateTimeUtil;

/**
 * 行程报告 头部 ViewModel
 */
public class TripReportHeadViewModel extends MultiItemViewModel<TripReportViewModel> {
    public final ObservableField<String> score = new ObservableField<>("0");
    public final ObservableField<String> time = new ObservableField<>(DateTimeUtil.getCurrentTime());
    public final ObservableField<String> miles = new ObservableField<>("0");
    public final ObservableField<String> hours = new ObservableField<>("0");

    public TripReportHeadViewModel(@NonNull TripReportViewModel viewModel) {
        super(viewModel);
        // Requires currentVehicle to hold a value, since the simulation check reads it without a
        // null test.
        if(viewModel.currentVehicle.get().getIsSimulation()){
            String time0 = "2020-05-13";
            time.set(time0);
        }else{
            time.set(DateTimeUtil.getCurrentTime());
        }


    }
}
