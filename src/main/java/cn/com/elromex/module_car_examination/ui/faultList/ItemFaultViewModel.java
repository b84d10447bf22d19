/*
 * Wraps one DiagnosisEntity as a row in the fault list. A tap opens the
 * "/CarExamination/faultRepair" route through ARouter and passes the entity as a Parcelable extra
 * under the key "entity", which is why DiagnosisEntity implements Parcelable.
 */
package cn.com.elromex.module_car_examination.ui.faultList;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemFaultViewModel extends ItemViewModel<FaultListViewModel> {
    public ObservableField<DiagnosisEntity> entity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // entity.get() is read at tap time, so the entity set in the constructor is the one
            // sent.
            ARouter.getInstance()
                    .build("/CarExamination/faultRepair")
                    .withParcelable("entity", entity.get())
                    .navigation();
        }
    });

    public ItemFaultViewModel(@NonNull FaultListViewModel viewModel, DiagnosisEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

}
