/*
 * Row model for the distributor list; it holds only its parent DistributorViewModel.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DistributorItemViewModel extends ItemViewModel<DistributorViewModel> {

    public DistributorItemViewModel(@NonNull DistributorViewModel viewModel) {
        super(viewModel);
    }
}
