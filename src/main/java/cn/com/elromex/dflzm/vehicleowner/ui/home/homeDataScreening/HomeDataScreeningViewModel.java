/*
 * Holds the bindable text for the home data summary and fetches it. ownerOverview requests the
 * overview for the stored current VIN, tied to the view's lifecycle. On an OK, non-empty response
 * it copies average consumption, month consumption and month mileage into the bound fields as
 * strings. The fragment sets the titles from outside, and a tap on the itinerary report entry
 * opens its route.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.homeDataScreening;

import android.app.Application;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;

import cn.com.elromex.dflzm.vehicleowner.http.ApiService;
import cn.com.elromex.dflzm.vehicleowner.ui.home.OwnerOverviewEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeDataScreeningViewModel extends BaseViewModel {

    public HomeDataScreeningViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starting titles only; the fragment's setFuelTitle overwrites both, and for fuel type 1 it
     * replaces the month title with 本月油耗(L).
     */
    public ObservableField<String> avgFuelTitle = new ObservableField<>("平均油耗(L/100km)");
    public ObservableField<String> monthFuelTitle = new ObservableField<>("本月能耗(L)");

    /**
     * These read 0 until a successful response arrives, and a failed request leaves whatever was
     * last shown.
     */
    public ObservableField<String> avgFuel = new ObservableField<>("0");
    public ObservableField<String> monthFuel = new ObservableField<>("0");
    public ObservableField<String> monthMile = new ObservableField<>("0");
    /**
     * Captured once, when the view model is built; nothing here refreshes it.
     */
    public ObservableField<String> time = new ObservableField<>(DateTimeUtil.getCurrentTime());


    //行程上报点击事件
    public BindingCommand itineraryReportClick = new BindingCommand<>(() -> {
        ARouter.getInstance().build("/ItineraryReport/main")
                .navigation();
    });


    public void ownerOverview() {
        RetrofitClient.getInstance().create(ApiService.class)
                .ownerOverview(SPUtils.getInstance().getString("currentVehicleVin"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(this::ownerOverviewSuccess, throwable -> ownerOverviewFailed((ResponseThrowable) throwable));
    }


    public void ownerOverviewSuccess(BaseResponse<OwnerOverviewEntity> response) {
        if (response.isOk()) {
            // An OK response that carries no data changes none of the fields.
            if (EmptyUtils.isNotEmpty(response.getData())) {
                avgFuel.set(String.valueOf(response.getData().kmFuel));
                monthFuel.set(String.valueOf(response.getData().monthFuel));
                monthMile.set(String.valueOf(response.getData().monthMile));
            }
        }
    }


    public void ownerOverviewFailed(ResponseThrowable throwable) {
        // Errors are only printed; the displayed values stay as they were.
        throwable.printStackTrace();

    }


}
