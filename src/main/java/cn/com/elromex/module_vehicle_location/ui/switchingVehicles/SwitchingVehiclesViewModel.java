/*
 * Holds the state for the vehicle-switching screen and loads its list through three queries: all
 * vehicles, one team's vehicles, and vehicles matching a plate number. Each query first empties
 * observableList, then picks its endpoint by source. Mode 0 calls the plain variants; other modes
 * call variants that take an extra argument of 1, or the sharing endpoint for the full list.
 * Results become SwitchingVehicleItemViewModel rows, bound through itemBinding and the custom
 * adapter, while noVehicleVisibility drives the empty state. Rows call back into this class to
 * finish with a result or to refresh after closing sharing, and uc.screenTeam tells the activity
 * to open the team picker.
 */
package cn.com.elromex.module_vehicle_location.ui.switchingVehicles;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_location.BR;
import cn.com.elromex.module_vehicle_location.R;
import cn.com.elromex.module_vehicle_location.databinding.ItemSwitchingVehicleBinding;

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

public class SwitchingVehiclesViewModel extends ToolbarViewModel {
    /**
     * Starts at 0, which is View.VISIBLE, so the empty-state view shows until a load finds
     * vehicles.
     */
    public ObservableField<Integer> noVehicleVisibility = new ObservableField<>(0);//没有车辆
    /**
     * Must be set before any load, since the load methods branch on it and rows read it in their
     * constructor.
     */
    public ObservableField<Integer> source = new ObservableField<>(0);//0:先选车跳转地图  1:只更改分享状态（查询车辆列表）
    //关键字
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Team filter used by getMyVehiclesToId; the activity sets it from the team picker result.
     */
    public ObservableField<String> teamId = new ObservableField<>("");
    /**
     * VISIBLE while a team filter is applied and GONE otherwise; rows check it to decide which
     * list to reload after closing sharing.
     */
    public ObservableField<Integer> screenContentVisibility = new ObservableField<>(View.GONE);
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //给RecyclerView添加ObservableList
    public ObservableList<SwitchingVehicleItemViewModel> observableList = new ObservableArrayList();
    //给RecyclerView添加ItemBinding
    public ItemBinding<SwitchingVehicleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_switching_vehicle);

    public SwitchingVehiclesViewModel(Application application) {
        super(application);
        // Shows the toolbar's right icon, whose click is handled by rightIconOnClick.
        setRightIconVisible(View.VISIBLE);
        setRightDrawable(R.drawable.icon_fleet_selection);
    }

    /**
     * 自定义Adapter，根据在线状态设置标签
     */
    public final BindingRecyclerViewAdapter<SwitchingVehicleItemViewModel> adapter = new BindingRecyclerViewAdapter<SwitchingVehicleItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, SwitchingVehicleItemViewModel item) {
            // Each branch sets both the text and the background because bound views are recycled;
            // setting only one would leave the other showing the previous row's state.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemSwitchingVehicleBinding itemViewBinding = (ItemSwitchingVehicleBinding)binding;
            if (item.isOnline.get()) {
                itemViewBinding.tvIsOnLine.setText("在线");
                itemViewBinding.tvIsOnLine.setBackgroundResource(R.drawable.bg_on_line);
            }else {
                itemViewBinding.tvIsOnLine.setText("离线");
                itemViewBinding.tvIsOnLine.setBackgroundResource(R.drawable.bg_off_line);
            }
        }
    };

    /**
     * 右侧按钮点击事件
     */
    @Override
    public BindingCommand rightIconOnClick() {
        // Returns a new command on each call. It only fires screenTeam and leaves navigation to
        // the activity that observes it.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //进入车队列表
                uc.screenTeam.call();
            }
        });
    }

    /**
     * 获取车辆列表
     */
    public void getMyVehicles(){
        // Clearing before the request keeps the list empty while loading and after a failure, and
        // makes results replace the list rather than extend it.
        observableList.clear();
        if (source.get() == 0){
            RetrofitClient.getInstance().create(ApiService.class)
                    .myVehicles()
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog())
                    .subscribe(BaseListEntity -> getVehicleListSuccess(BaseListEntity),
                            throwable -> getVehicleListFailed((ResponseThrowable) throwable));
        }else {
            // Non-zero modes call this module's sharing endpoint with argument 1; mode 0 calls
            // myVehicles on the shared ApiService.
            RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_location.http.ApiService.class)
                    .getMyVehiclesToShare(1)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog())
                    .subscribe(BaseListEntity -> getVehicleListSuccess(BaseListEntity),
                            throwable -> getVehicleListFailed((ResponseThrowable) throwable));
        }
    }
    private void getVehicleListSuccess(BaseListEntity<VehicleData> response){
        dismissDialog();
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty( response.data)&& response.data.size() > 0) {
                for (VehicleData data : response.data){
                    // Simulated vehicles are dropped only in this handler; the team and plate
                    // queries keep them. The empty flag is computed after filtering, so if all 3
                    // returned vehicles are simulated, the list stays empty and the empty state
                    // shows.
                    if (!data.getIsSimulation()) {
                        observableList.add(new SwitchingVehicleItemViewModel(this,data));
                    }

                }
                noVehicleVisibility.set(observableList.isEmpty() ? View.VISIBLE : View.GONE);
            }else {
                noVehicleVisibility.set(View.VISIBLE);
            }
        }else {
            noVehicleVisibility.set(View.VISIBLE);
            ToastUtils.showShort(response.msg);
        }
    }

    /**
     * Shared by all three queries; it closes the dialog and shows the message but does not change
     * noVehicleVisibility.
     */
    private void getVehicleListFailed(ResponseThrowable ex){
        dismissDialog();
        ex.printStackTrace();
        ToastUtils.showShort(ex.message);
    }

    /**
     * 筛查车队的车
     */
    public void getMyVehiclesToId(){
        // Reads teamId at call time, so the activity must set it before calling.
        observableList.clear();
        if (source.get() == 0){
            RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_location.http.ApiService.class)
                    .getMyVehiclesToId(teamId.get())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                    .doOnSubscribe(disposable -> showDialog())
                    .subscribe(BaseListEntity -> getMyVehiclesToIdSuccess(BaseListEntity),
                            throwable -> getVehicleListFailed((ResponseThrowable) throwable));
        }else {
            RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_location.http.ApiService.class)
                    .getMyVehiclesToId(teamId.get(),1)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                    .doOnSubscribe(disposable -> showDialog())
                    .subscribe(BaseListEntity -> getMyVehiclesToIdSuccess(BaseListEntity),
                            throwable -> getVehicleListFailed((ResponseThrowable) throwable));
        }

    }

    /**
     * Also handles the plate-number search; every returned vehicle becomes a row, with no
     * filtering.
     */
    private void getMyVehiclesToIdSuccess(BaseListEntity<VehicleData> response){
        dismissDialog();
        if (response.isOk()) {
            if (EmptyUtils.isNotEmpty( response.data)&& response.data.size() > 0) {
                noVehicleVisibility.set(View.GONE);
                for (VehicleData data : response.data){
                    observableList.add(new SwitchingVehicleItemViewModel(this,data));
                }
            }else {
                noVehicleVisibility.set(View.VISIBLE);
            }
        }else {
            noVehicleVisibility.set(View.VISIBLE);
            ToastUtils.showShort(response.msg);
        }
    }

    /**
     * 按车牌号查询车辆
     */
    public void getMyVehiclesToPlateNo(String plateNo){
        // This query opens no dialog on subscribe; the activity shows one before calling, and the
        // shared handlers dismiss it.
        observableList.clear();
        if (source.get()==0){
            RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_location.http.ApiService.class)
                    .getMyVehiclesToPlateNo(plateNo)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                    .subscribe(BaseListEntity -> getMyVehiclesToIdSuccess(BaseListEntity),
                            throwable -> getVehicleListFailed((ResponseThrowable) throwable));
        }else {
            RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_location.http.ApiService.class)
                    .getMyVehiclesToPlateNo(plateNo,1)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                    .subscribe(BaseListEntity -> getMyVehiclesToIdSuccess(BaseListEntity),
                            throwable -> getVehicleListFailed((ResponseThrowable) throwable));
        }
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        /**
         * Fired by the toolbar's right icon; the activity observes it and opens the team list for
         * a result.
         */
        public SingleLiveEvent<Void> screenTeam = new SingleLiveEvent<>();//筛选车队
    }
}
