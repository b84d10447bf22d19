/*
 * Distributor list screen. It binds DistributorViewModel and loads the first page in initData.
 * Whenever the view model flips the matching uc flag, it stops the SmartRefreshLayout's refresh or
 * load-more animation, whatever the flag's new value is.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.service.buyer.distributor;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcDistributorBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DistributorActivity extends BaseActivity<AcDistributorBinding, DistributorViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_distributor;
    }

    @Override
    public int initVariableId() {
        // The same binding variable id that DistributorViewModel's itemBinding uses.
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Page 1 clears the list and ends by toggling finishRefreshing.
        viewModel.requestList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });

    }
}
