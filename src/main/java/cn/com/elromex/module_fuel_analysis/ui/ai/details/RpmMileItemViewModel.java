/*
 * View model for one row of a trip throttle breakdown; it copies a bean's label and percentage,
 * plus a color chosen by the caller, into observable fields for data binding.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.details;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class RpmMileItemViewModel extends ItemViewModel<AiDetailsViewModel> {
    public ObservableField<Integer> color = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> percents = new ObservableField<>("0%");

    public RpmMileItemViewModel(AiDetailsViewModel viewModel, int color, TripThrottleEntity.TripThrottleBean tripThrottleBean) {
        super(viewModel);
        this.title.set(tripThrottleBean.label);
        // Float concatenation always prints at least one decimal, so 12.5 becomes "12.5%". A bean
        // built only through its constructor keeps percents at 0 and shows "0.0%".
        this.percents.set(tripThrottleBean.percents + "%");
        this.color.set(color);
    }
}
