/*
 * Wraps one PointRecordInfo as a content row, copying its name, date and score into bindable
 * fields at construction, so the defaults are replaced even by null values.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.record;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class PointItemViewModel extends MultiItemViewModel<PointViewModel> {
    public ObservableField<String> title = new ObservableField<>("每日签到");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> score = new ObservableField<>("0");

    public PointItemViewModel(PointViewModel viewModel , PointRecordInfo info) {
        super(viewModel);

        title.set(info.modeName);
        time.set(info.signInDate);
        score.set(info.score);
    }
}
