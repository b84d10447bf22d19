/*
 * Shows the home page's fuel or energy and mileage summary for the current vehicle;
 * HomeDataScreeningViewModel holds the figures and labels. initData styles the number views, loads
 * figures when a VIN is stored, sets the unit titles from the stored fuel type and then listens on
 * RxBus. A true Boolean on the bus repeats both the title update and the request, so other screens
 * can refresh this one. onDestroy drops that listener.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.homeDataScreening;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FHomeDataScreeningBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeDataScreeningFragment extends BaseFragment<FHomeDataScreeningBinding, HomeDataScreeningViewModel> {

    /**
     * Bus subscription made in subscribe, kept so onDestroy can remove it from RxSubscriptions.
     */
    Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.f_home_data_screening;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        BaseApplication.setNumberTypeface(binding.tvAverageFuelConsumption);
        BaseApplication.setNumberTypeface(binding.tvMonthFuel);
        BaseApplication.setNumberTypeface(binding.tvMonthMile);
        // Without a stored vehicle VIN no request is made, and the view model's default zeros stay
        // on screen.
        if (EmptyUtils.isNotEmpty(SPUtils.getInstance().getString("currentVehicleVin"))) {
            viewModel.ownerOverview();
        }
        setFuelTitle();
        subscribe();
    }

    public void subscribe() {
        // Receives every Boolean posted on the default bus and delivers it on the main thread;
        // false values are ignored.
        mSubscription = RxBus.getDefault().toObservable(Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            setFuelTitle();
                            // Unlike initData, this path requests without checking for a stored
                            // VIN.
                            viewModel.ownerOverview();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }


    private void setFuelTitle() {
        // Defaults to 1 when no type is stored, which gives the fuel labels. A stored 2 switches
        // both titles to kwh units, and any value other than 1, 2 or 3 leaves the current titles
        // unchanged.
        int oilType = SPUtils.getInstance().getInt("currentVehicleFuelType", 1);
        if (oilType == 1) {
            viewModel.avgFuelTitle.set("平均油耗(L/100km)");
            viewModel.monthFuelTitle.set("本月油耗(L)");
        } else if (oilType == 2) {
            viewModel.avgFuelTitle.set("平均电耗(kwh/100km)");
            viewModel.monthFuelTitle.set("本月电耗(kwh)");
        } else if (oilType == 3) {
            viewModel.avgFuelTitle.set("平均气耗(kg/100km)");
            viewModel.monthFuelTitle.set("本月气耗(kg)");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription registered in subscribe so that bus events stop reaching this
        // fragment once it is destroyed.
        RxSubscriptions.remove(mSubscription);
    }


}
