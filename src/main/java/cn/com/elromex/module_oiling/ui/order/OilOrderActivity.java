/*
 * Opens the paged oil-order list and ties its pull-to-refresh layout to OilOrderViewModel. The
 * first page is requested once the screen's data setup runs. Two flag callbacks then stop the
 * refresh or load-more spinner whenever the view model reports that a request has finished.
 */
package cn.com.elromex.module_oiling.ui.order;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_oiling.BR;
import cn.com.elromex.module_oiling.R;
import cn.com.elromex.module_oiling.databinding.AcOilOrderBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 加油订单列表
 */
public class OilOrderActivity extends BaseActivity<AcOilOrderBinding, OilOrderViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_oil_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Counts as a refresh, so the spinner that questDone ends for this first load is the
        // refresh one.
        viewModel.requestList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback ignores the flag's new value, because the view model flips the flag rather
        // than setting it true; each flip stops the pull-down spinner once.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        // Same pattern for paging: each flip of finishLoadMore ends the pull-up spinner.
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
