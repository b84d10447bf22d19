package cn.com.elromex.module_alarm_message;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One alarm row. read is 0 for unread and anything else for read; the list adapter draws the
 * read label from it.
 */
public class AlarmMessageItemViewModel extends ItemViewModel<AlarmMessageFragmentViewModel> {

    public ObservableField<Integer> read = new ObservableField<>(0);

    public AlarmMessageItemViewModel(AlarmMessageFragmentViewModel viewModel, int read) {
        super(viewModel);
        this.read.set(read);
    }
}
