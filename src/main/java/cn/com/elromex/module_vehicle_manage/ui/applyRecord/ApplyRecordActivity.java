/*
 * Lists the user's vehicle applications with pull-to-refresh. onResume shows the loading dialog
 * and asks the view model to load, so the list reloads each time the page comes back into view.
 * The view model then flips finishRefreshing, and the callback set up in initViewObservable turns
 * that flip into ending the refresh animation.
 */
package cn.com.elromex.module_vehicle_manage.ui.applyRecord;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcApplyRecordBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ApplyRecordActivity extends BaseActivity<AcApplyRecordBinding, ApplyRecordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_apply_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //禁用rv的嵌套滚动
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires on every flip, not on a particular value, so both success and failure end the
        // refresh.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
        viewModel.getMyVehicles();
    }
}
