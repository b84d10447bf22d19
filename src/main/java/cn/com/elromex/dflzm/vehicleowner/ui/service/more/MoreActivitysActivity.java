package cn.com.elromex.dflzm.vehicleowner.ui.service.more;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcMoreActivitysBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 品牌活动列表, opened from "更多" on the service tab.
 */
public class MoreActivitysActivity extends BaseActivity<AcMoreActivitysBinding, MoreActivitysViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_more_activitys;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load; the refresh callback below stops the indicator.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model flips these booleans on each completion, so only the change matters.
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
