/*
 * Loads the user's vehicles and turns them into rows for the application record list.
 * getMyVehicles sends the request; on success getVehicleListSuccess rebuilds observableList and
 * stores the vehicle count in CacheUtil, and on failure failed shows the error. Both dismiss the
 * dialog and flip uc.finishRefreshing so the activity ends its refresh. itemBinding picks a layout
 * from each item's type string, and adapter colors the status text of content rows.
 */
package cn.com.elromex.module_vehicle_manage.ui.applyRecord;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.ItemApplyRecordBinding;
import cn.com.elromex.module_vehicle_manage.http.ApiService;
import cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleSimulationItemViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ApplyRecordViewModel extends ToolbarViewModel {
    /**
     * Type keys set with multiItemType and read back by itemBinding and adapter; they must match
     * exactly or neither branch binds the item.
     */
    private static final String Multi_Content = "content";
    private static final String Multi_Simulation = "simulation";

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh reruns the same request that onResume makes.
            getMyVehicles();
        }
    });

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Simulation rows reuse the my-vehicle simulation item model with their own layout; content
     * rows use item_apply_record.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (Multi_Simulation.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_simulation_vehicle);

            } else if (Multi_Content.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_apply_record);
            }
        }
    });

    public ApplyRecordViewModel(@NonNull Application application) {
        super(application);
        //标题
        setTitleText("申请记录");
    }

    //按审核状态设置申请记录条目的状态文字颜色
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MultiItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            String type = (String) item.getItemType();
            // Simulation rows need no extra styling here.
            if (Multi_Simulation.equals(type)) {

            } else if (Multi_Content.equals(type)) {
                // These casts rely on content items being built only as ApplyRecordItemViewModel,
                // which getVehicleListSuccess does.
                ItemApplyRecordBinding itemBind = (ItemApplyRecordBinding) binding;
                ApplyRecordItemViewModel itemModel = (ApplyRecordItemViewModel) item;
                // Approved text uses the text_3 color, in-review text one fixed color, and any
                // other status, including an empty one, a second fixed color.
                if (itemModel.status.get().equals("审核通过")) {
                    itemBind.tvStatus.setTextColor(CommonUtils.getColor(R.color.text_3));
                } else if (itemModel.status.get().equals("审核中")) {
                    itemBind.tvStatus.setTextColor(Color.parseColor("#F69823"));
                } else {
                    itemBind.tvStatus.setTextColor(Color.parseColor("#E50012"));
                }
            }
        }
    };


    /**
     * 获取车辆列表
     */
    public void getMyVehicles() {
        // Each call builds a new request; the lifecycle binding drops the result once the view is
        // gone, and errors arrive as ResponseThrowable after the exception transform.
        RetrofitClient.getInstance().create(ApiService.class)
                .vehicleList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())       //线程调度
                .compose(RxUtils.exceptionTransformer())        //网络错误的异常转换
                .subscribe(entity -> {
                    getVehicleListSuccess((BaseListEntity<VehicleData>) entity);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    private void getVehicleListSuccess(BaseListEntity<VehicleData> entity) {
        // Dismisses the dialog shown by the activity's onResume; refresh-triggered loads call it
        // too without having shown one.
        dismissDialog();
        //刷新完成
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        if (entity.isOk()) {
            // A null or empty list falls through to the branch that clears the rows.
            if (EmptyUtils.isNotEmpty(entity.data) && entity.data.size() > 0) {
                //请求成功
                observableList.clear();
                if (entity.data.size() == 1) {//如果只有一个车辆，则不分预置车辆和自己添加的车辆
                    if (entity.data.get(0).getIsSimulation()) {//仿真车
                        // A single simulated vehicle is still shown, as a simulation row, and
                        // counted, so the cached count is 1.
                        MultiItemViewModel simulationItemViewModel = new MyVehicleSimulationItemViewModel(this, entity.data.get(0));
                        simulationItemViewModel.multiItemType(Multi_Simulation);
                        observableList.add(simulationItemViewModel);
                    } else {
                        ApplyRecordItemViewModel trueVehicleItemViewModel = new ApplyRecordItemViewModel(this, entity.data.get(0));
                        trueVehicleItemViewModel.multiItemType(Multi_Content);
                        observableList.add(trueVehicleItemViewModel);
                    }
                    CacheUtil.setVehicleNum(entity.data.size());
                } else {
                    // Only records whether any simulated vehicle was seen; with three vehicles of
                    // which one is simulated, two content rows are added and the count stored is 3
                    // - 1 = 2.
                    boolean isSimulation = false;
                    for (VehicleData vehicleEntity : entity.data) {
                        if (vehicleEntity.getIsSimulation()) {
                            //仿真车不显示，也不计入车辆数
                            isSimulation = true;
                        } else {
                            ApplyRecordItemViewModel trueVehicleItemViewModel = new ApplyRecordItemViewModel(this, vehicleEntity);
                            trueVehicleItemViewModel.multiItemType(Multi_Content);
                            observableList.add(trueVehicleItemViewModel);
                        }

                    }
                    if (isSimulation) {
                        CacheUtil.setVehicleNum(entity.data.size() - 1);
                    } else {
                        CacheUtil.setVehicleNum(entity.data.size());
                    }
                }
            } else {//请求成功，但是却没有数据
                // The rows on screen are cleared and the cached count is reset to 0.
                observableList.clear();
                CacheUtil.setVehicleNum(0);

            }
        } else {
            //其他错误
            CacheUtil.setVehicleNum(0);
            // The rows already on screen are left as they were; only the cached count is reset and
            // the server's message shown.
            ToastUtils.showShort(entity.msg);
        }
    }

    private void failed(ResponseThrowable throwable) {
        dismissDialog();
        //刷新完成
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        // Network or conversion failures leave the list and the cached count untouched and only
        // show the error message.
        throwable.printStackTrace();
        ToastUtils.showShort(throwable.message);
    }


    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }
}
