package cn.com.elromex.module_car_examination.ui.carExamination;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One examined system in the list. imageLevel holds a SystemState value and drives the row's
 * state icon; the adapter in CarExaminationViewModel listens to it.
 */
public class ItemExaminationViewModel extends ItemViewModel<CarExaminationViewModel> {
    public ObservableField<ExaminationSystemBean> entity = new ObservableField<>();
    public ObservableField<Integer> imageLevel = new ObservableField<>(SystemState.NONE.value);

    public ItemExaminationViewModel(@NonNull CarExaminationViewModel viewModel, ExaminationSystemBean entity) {
        super(viewModel);
        this.entity.set(entity);
        this.imageLevel.set(entity.state.value);
    }

    /**
     * Called from the examination timer thread as well; listeners post their view work to the UI
     * thread.
     */
    public void setLevel(int level) {
        imageLevel.set(level);
    }
}
