/*
 * Row model for the buyer grid; a row holds no data of its own. Clicking it runs itemClick, which
 * asks the parent BuyerFViewModel to open TestDriveActivity.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.buyer.fragment;

import cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.testDrive.TestDriveActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BuyerItemViewModel extends ItemViewModel<BuyerFViewModel> {


    public BuyerItemViewModel(BuyerFViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            viewModel.startActivity(TestDriveActivity.class);
        }
    });
}
