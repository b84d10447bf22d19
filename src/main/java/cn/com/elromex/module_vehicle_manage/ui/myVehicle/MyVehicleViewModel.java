/*
 * Drives the "my vehicles" screen: it fetches the user's vehicles, turns each one into a row view
 * model for a multi-type RecyclerView, and keeps the cached current vehicle and vehicle count in
 * step with the server. Pull-to-refresh and the success handlers of both unbind requests all lead
 * into getMyVehicles, whose success or failure handler closes the loading dialog and flips the
 * refresh flag. The untying fields are shared state: callers fill them before calling the unbind
 * methods, which read the id for the request and the VIN to decide afterwards whether the cached
 * current vehicle must be cleared. When a current vehicle is chosen for the first time, an RxBus
 * message asks a subscriber elsewhere to upload it.
 */
package cn.com.elromex.module_vehicle_manage.ui.myVehicle;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.ui.applyRecord.ApplyRecordActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.BaseListEntity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.ApiService;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVehicleViewModel extends ToolbarViewModel {
    private static final String Multi_Content = "content";
    private static final String Multi_Simulation = "simulation";
    //解绑相关
    public ObservableField<String> untyingVehicleId = new ObservableField<>("");
    /**
     * Compared against the cached current vehicle's VIN after a successful vehicle unbind; the
     * caller must set it even for the overload that takes a VIN argument, because the success
     * handler reads only this field.
     */
    public ObservableField<String> untyingVehicleVin = new ObservableField<>("");
    public ObservableField<String> untyingVehicleUserId = new ObservableField<>("");
    public ObservableField<Integer> untyingType = new ObservableField<>(0);
    public SingleLiveEvent<Void> showUntyingVehicle = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showBootomUntyingVehicle=new SingleLiveEvent<>();

    /**
     * Computed once, when the view model is built, from whether a current vehicle is cached. The
     * list handler reads it to decide whether a first selection needs an upload message, and
     * unbindVehicleSuccess sets it back to true when the cached vehicle is removed.
     */
    public ObservableField<Boolean> isNoVehicle=new ObservableField<>(CacheUtil.getCurrentVehicleData()==null);

    /**
     * Sets the toolbar title and shows the right-hand text button, whose click is handled by
     * rightTextOnClick below.
     */
    public MyVehicleViewModel(@NonNull Application application) {
        super(application);
        setTitleText("我的车辆");
        //设置右边按钮
        setRightText("申请记录");
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    public BindingCommand rightTextOnClick() {
        //申请记录
        return new BindingCommand(() -> {
            startActivity(ApplyRecordActivity.class);
        });
    }

    /**
     * 下拉刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getMyVehicles();
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }


    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Picks the row layout from the tag each row view model received through multiItemType:
     * simulation rows get the simulation layout and ordinary rows the vehicle layout, both bound
     * to the viewModel variable.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if (Multi_Simulation.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_simulation_vehicle);
            } else if (Multi_Content.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_my_vehicle);
            }
        }
    });

    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<>();


    //通过网络获取车辆列表数据
    public void getMyVehicles() {
        // No dialog is shown here. Callers that want one call showDialog first, as the unbind
        // success handlers do, and both result handlers dismiss it.
        RetrofitClient.getInstance().create(ApiService.class).myVehicles()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //自动取消订阅
                .compose(RxUtils.schedulersTransformer()) //线程调度Io
                .compose(RxUtils.exceptionTransformer())   // 响应错误处理
                .subscribe(entity -> {
                    getVehicleListSuccess(entity);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }


    //获取车辆列表数据成功
    private void getVehicleListSuccess(BaseListEntity<VehicleData> entity) {
        dismissDialog();
        // Toggled rather than set to a fixed value, so the ObservableBoolean always changes and
        // notifies its observer on each completion, whatever its previous state.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        if (entity.isOk()) {
            if (EmptyUtils.isNotEmpty(entity.data) && entity.data.size() > 0) {
                observableList.clear();
                // With exactly one vehicle, that vehicle becomes the cached current vehicle
                // unconditionally, even a simulation one, and is shown with the layout that
                // matches its type.
                if (entity.data.size() == 1) {
                    //只有一个车，直接缓存为当前车辆
                    CacheUtil.setCurrentVehicleData(entity.data.get(0));
                    //如果之前没缓存过 手动触发一次上报
                    if(isNoVehicle.get()){
                        // The upload message is posted only when no vehicle was cached before, so
                        // a refresh that re-caches the same single vehicle does not send it again.
                        RxBus.getDefault().post(new RxBusMsg("upload_current_vehicle"));
                    }
                    isNoVehicle.set(false);
                    MultiItemViewModel model;
                    if (entity.data.get(0).getIsSimulation()) {
                        model = new MyVehicleSimulationItemViewModel(this, entity.data.get(0));
                        model.multiItemType(Multi_Simulation);
                        observableList.add(model);
                    } else {
                        model = new MyVehicleItemViewModel(this, entity.data.get(0));
                        model.multiItemType(Multi_Content);
                        observableList.add(model);
                    }
                    //设置车辆数量
                    CacheUtil.setVehicleNum(entity.data.size());
                } else {
                    //有多个车,需要在当前界面显示
                    boolean hasSimulation = false;
                    // With several vehicles, simulation entries are skipped and never shown. The
                    // first ordinary vehicle becomes the current one only if none was cached, and
                    // isNoVehicle then flips to false so later entries do not replace it.
                    for (VehicleData data : entity.data) {
                        if (data.getIsSimulation()) {
                            hasSimulation = true;
                            continue;
                        }
                        //如果之前没缓存过 选第一个缓存并手动触发一次上报
                        if(isNoVehicle.get()){
                            isNoVehicle.set(false);
                            CacheUtil.setCurrentVehicleData(data);
                            RxBus.getDefault().post(new RxBusMsg("upload_current_vehicle"));
                        }
                        MyVehicleItemViewModel item = new MyVehicleItemViewModel(this, data);
                        item.multiItemType(Multi_Content);
                        observableList.add(item);
                    }
                    //设置车辆数量 模拟车除外
                    if(hasSimulation) {
                        // Example: three entries, one of them a simulation, give two visible rows
                        // and a stored count of 2.
                        CacheUtil.setVehicleNum(entity.data.size() - 1);
                    }else {
                        CacheUtil.setVehicleNum(entity.data.size());
                    }
                }
            } else {
                //表示当前用户没有车辆
                observableList.clear();
                // An ok response with no vehicles clears the rows and stores zero, but leaves the
                // cached current vehicle and isNoVehicle unchanged.
                CacheUtil.setVehicleNum(0);
            }
        } else {
            // On a non-ok response the count is zeroed, but the old rows stay on screen.
            CacheUtil.setVehicleNum(0);
            ToastUtils.showShort(entity.msg);
        }
    }

    //请求失败
    private void failed(ResponseThrowable ex) {
        // Shared by the list fetch and every unbind call, so an unbind failure also flips the
        // refresh flag.
        dismissDialog();
        //关闭界面刷新
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        ex.printStackTrace();
        ToastUtils.showShort(ex.message);
    }
    //解绑车队
    public void unbindTeam() {
        // Sends untyingVehicleId, which the caller must have set beforehand; the dialog appears on
        // subscription and is dismissed by either result handler.
        RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_manage.http.ApiService.class)
                .unbindTeam(untyingVehicleId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //自动取消订阅
                .compose(RxUtils.schedulersTransformer()) //线程调度Io
                .compose(RxUtils.exceptionTransformer())   // 响应错误处理
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> {
                    unbindTeamSuccess(entity);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    //解绑车队成功
    private void unbindTeamSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("解绑车队成功");
            //刷新下列表即可
            showDialog();
            // The dialog is reopened so it stays visible through the list reload, which dismisses
            // it when the reload finishes.
            getMyVehicles();
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    //解绑车辆 untyingVehicleId为车辆Id
    public void unbindVehicle() {
        // Uses the module's own ApiService rather than the shared one used for the list, and sends
        // the vehicle id held in untyingVehicleId.
        RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_manage.http.ApiService.class)
                .unbindVehicle(untyingVehicleId.get(),2) //2删除
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //自动取消订阅
                .compose(RxUtils.schedulersTransformer()) //线程调度Io
                .compose(RxUtils.exceptionTransformer())   // 响应错误处理
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> {
                    unbindVehicleSuccess(entity);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    /**
     * 解绑车辆 删除车辆
     * @param vin
     */
    public void unbindVehicle(String vin) {
        //封装json参数
        JSONObject data = new JSONObject();
        try {
            // The body carries the given VIN and the logged-in user's id from the cached user
            // info. If putting a value fails, the exception is only printed and the request is
            // still sent with whatever fields were added.
            data.put("vin", vin);
            data.put("userId", CacheUtil.getUserInfo().id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //发送请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        // Posted as a JSON request body; the result goes through the same success handler as the
        // id-based overload.
        RetrofitClient.getInstance().create(cn.com.elromex.module_vehicle_manage.http.ApiService.class)
                .unbindVehicle(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //自动取消订阅
                .compose(RxUtils.schedulersTransformer()) //线程调度Io
                .compose(RxUtils.exceptionTransformer())   // 响应错误处理
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> {
                    unbindVehicleSuccess(entity);
                }, throwable -> {
                    failed((ResponseThrowable) throwable);
                });
    }

    //解绑车辆成功
    private void unbindVehicleSuccess(BaseResponse response) {
        dismissDialog();
        if (response.isOk()) {
            ToastUtils.showShort("删除车辆成功");
            //如果删除的是当前选中的车，需要把缓存里的数据删除
            if (EmptyUtils.isNotEmpty(untyingVehicleVin.get()) && CacheUtil.getCurrentVehicleData() != null
                    && untyingVehicleVin.get().equals(CacheUtil.getCurrentVehicleData().vin)) {
                // Clearing the cache and setting isNoVehicle lets the reload that follows pick a
                // new current vehicle and post the upload message for it.
                isNoVehicle.set(true);
                CacheUtil.setCurrentVehicleData(null);
            }
            //刷新下列表
            showDialog();
            getMyVehicles();
        } else {
            ToastUtils.showShort(response.msg);
        }
    }
}
