/*
 * Hosts the trip report screen and binds its layout to TripReportViewModel under BR.viewModel.
 * When data is initialised it logs the visit, colours the pull-down header and starts the first
 * load through initDatas. It then watches two flags on the view model's uc object, which the view
 * model flips whenever a page arrives or fails, and each change ends the matching refresh or
 * load-more animation.
 */
package cn.com.elromex.module_trip_report.ui.tripReport;

import android.os.Bundle;

import androidx.databinding.Observable;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.databinding.AcTripReportBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Description: 行程报告
 */

public class TripReportActivity extends BaseActivity<AcTripReportBinding, TripReportViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_trip_report;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("行程报告");
        ((AcTripReportBinding) binding).materialHeader.setColorSchemeColors(0xFFFF4F43, 0xFFFF8778, 0xFFFF4F43, 0xFFFF4F43, 0xFFFF4F43);
        viewModel.initDatas();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model toggles these flags instead of setting them to true, because an
        // ObservableBoolean notifies only when its value changes; every toggle therefore reaches
        // this callback.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((AcTripReportBinding) binding).smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((AcTripReportBinding) binding).smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
