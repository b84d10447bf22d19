/*
 * Backs the vehicle-switching screen. It loads vehicles from the network by one of three queries:
 * all of the user's vehicles, by vehicle id, or by plate number. Each returned record becomes a
 * ChooseVehicleItemViewModel in observableList, which the RecyclerView renders through itemBinding
 * and adapter. Every request is bound to the lifecycle and passed through the scheduler and
 * exception transformers. It then reaches a success handler that rebuilds the list and sets
 * noVehicleVisibility, or the shared failure handler that toasts the error message. The toolbar's
 * right icon fires uc.screenTeam so the view can open fleet filtering.
 */
package cn.com.elromex.module_vehicle_manage.ui.chooseVehicle;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;

import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.ApiService;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

//切换车辆
public class ChooseVehicleViewModel extends ToolbarViewModel {

    /**
     * Read only by getVehicleListSuccess, once for each record; it starts at 0 until the view sets
     * it.
     */
    public ObservableField<Integer> source = new ObservableField<>(0);  //进入来源
    public ObservableField<String> keyword = new ObservableField<>(""); //搜索关键字
    /**
     * Starts at 0, which is the value of View.VISIBLE, so the empty-state view shows until a
     * successful load with items sets it to GONE.
     */
    public ObservableField<Integer> noVehicleVisibility = new ObservableField<>(0);
    public ObservableField<Integer> screenContentVisibility = new ObservableField<>(View.GONE);

    /**
     * Holds the one-shot events the view observes; a SingleLiveEvent delivers each call() once.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //筛选车队
        public SingleLiveEvent<Void> screenTeam = new SingleLiveEvent<>();
    }

    /**
     * Each row inflates item_vehicle and gets its ChooseVehicleItemViewModel bound to the layout's
     * viewModel variable.
     */
    public ItemBinding<ChooseVehicleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_vehicle);
    public ObservableList<ChooseVehicleItemViewModel> observableList = new ObservableArrayList<>();
    public final BindingRecyclerViewAdapter<ChooseVehicleItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public ChooseVehicleViewModel(@NonNull Application application) {
        super(application);
        // The toolbar is set up here so the title and the fleet-filter icon are present before the
        // view binds.
        setTitleText("切换车辆");
        setRightIconVisible(View.VISIBLE);
        setRightDrawable(R.drawable.icon_fleet_selection);
    }

    //筛选
    @Override
    public BindingCommand rightIconOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The view model does no filtering itself; it only signals the view through
                // screenTeam.
                uc.screenTeam.call();
            }
        });
    }

    //查询我的车辆
    public void getMyVehicles() {
        // Uses the shared ApiService for the full list, while the id and plate queries below use
        // this module's own ApiService.
        RetrofitClient.getInstance().create(ApiService.class)
                .myVehicles()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())  // 请求错误处理
                .doOnSubscribe(disposable -> {
                    // The loading dialog opens on subscribe; the success and failure handlers each
                    // dismiss it.
                    showDialog();
                })
                .subscribe(baseListEntity -> getVehicleListSuccess(baseListEntity), throwable -> getVehicleListFailed((ResponseThrowable) throwable));
    }

    private void getVehicleListSuccess(BaseListEntity<VehicleData> data) {
        dismissDialog();
        // A response that is not ok shows the empty state and toasts its msg, without touching the
        // current list.
        if (data.isOk()) {
            if (EmptyUtils.isNotEmpty(data.data) && data.data.size() > 0) {
                // The list is cleared only when the response carries records, so an empty or
                // failed reply leaves the earlier items in place behind the empty-state view.
                observableList.clear();
                for (VehicleData vehicleData : data.data) {
                    // Both branches keep only vehicles whose getIsSimulation() is false, so
                    // simulated vehicles are left out whatever source holds.
                    if (source.get() == 1) {
                        //不显示模拟车
                        if (!vehicleData.getIsSimulation()) {
                            observableList.add(new ChooseVehicleItemViewModel(ChooseVehicleViewModel.this, vehicleData));
                        }
                    } else {
                        if (!vehicleData.getIsSimulation()) {
                            observableList.add(new ChooseVehicleItemViewModel(ChooseVehicleViewModel.this, vehicleData));
                        }
                    }
                }
                // Checked after filtering: three records that are all simulated leave the list
                // empty, so the empty state shows even though data was returned.
                noVehicleVisibility.set(observableList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                //没有数据
                noVehicleVisibility.set(View.VISIBLE);
            }
        } else {
            noVehicleVisibility.set(View.VISIBLE);
            ToastUtils.showShort(data.msg);
        }
    }

    /**
     * Shared by all three queries; the cast expects the error to arrive as a ResponseThrowable.
     */
    private void getVehicleListFailed(ResponseThrowable throwable) {
        dismissDialog();
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }

    //根据车辆Id查询
    public void getMyVehiclesToId(String vehicleId) {
        // Looks up a single vehicle through this module's ApiService; its result is handled by
        // getMyVehiclesToIdSuccess.
        RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_manage.http.ApiService.class)
                .getMyVehiclesToId(vehicleId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())  // 请求错误处理
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseListEntity -> getMyVehiclesToIdSuccess(baseListEntity), throwable -> getVehicleListFailed((ResponseThrowable) throwable));
    }

    private void getMyVehiclesToIdSuccess(BaseListEntity<VehicleData> data) {
        dismissDialog();
        // Clears before checking isOk, so a failed or empty reply leaves no items, unlike
        // getVehicleListSuccess. No simulation filtering is applied here.
        observableList.clear();
        if (data.isOk()) {
            if (EmptyUtils.isNotEmpty(data.data) && data.data.size() > 0) {
                noVehicleVisibility.set(View.GONE);
                for (VehicleData vehicleData : data.data) {
                    observableList.add(new ChooseVehicleItemViewModel(ChooseVehicleViewModel.this, vehicleData));
                }
            } else {
                //没有数据
                noVehicleVisibility.set(View.VISIBLE);
            }
        } else {
            noVehicleVisibility.set(View.VISIBLE);
            ToastUtils.showShort(data.msg);
        }
    }

    //根据车牌号查询
    public void getMyVehiclesToPlateNo(String plateNo) {
        // Shows no loading dialog on subscribe, but its result goes through the same handler as
        // the id query, and that handler still calls dismissDialog.
        RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_manage.http.ApiService.class)
                .getMyVehiclesToPlateNo(plateNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())  // 请求错误处理
                .subscribe(baseListEntity -> getMyVehiclesToIdSuccess(baseListEntity), throwable -> getVehicleListFailed((ResponseThrowable) throwable));
    }

}
