/*
 * Builds the row state for one vehicle in the switching list from a VehicleData record and handles
 * the row's two actions. The constructor copies record fields into observables that the item
 * layout reads, choosing defaults and visibilities along the way. It also reads the parent's
 * source mode, so that mode must be set before any rows are built. In mode 0, tapping a row
 * returns the vehicle to the caller through the parent; in other modes the row shows a
 * close-sharing button instead, and that request ends by asking the parent to reload whichever
 * list is on screen.
 */
package cn.com.elromex.module_vehicle_location.ui.switchingVehicles;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_location.http.ApiService;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SwitchingVehicleItemViewModel extends ItemViewModel<SwitchingVehiclesViewModel> {
    public ObservableField<String> pic = new ObservableField<>();//车辆类型图标
    public ObservableField<String> vin = new ObservableField<>("");
    //车牌号
    public ObservableField<String> plateNo = new ObservableField<>("");
    //车队
    public ObservableField<String> teamName = new ObservableField<>("");
    /**
     * Hidden by default; the constructor makes it visible only when the record carries a non-empty
     * team name.
     */
    public ObservableField<Integer> showTeamName = new ObservableField<>(View.GONE);
    //车辆类型
    public ObservableField<String> vehicleTypeName = new ObservableField<>("");
    //燃料种类
    public ObservableField<String> fuelTypeName = new ObservableField<>("燃油车");
    public ObservableField<Integer> showCloseSharing = new ObservableField<>(View.GONE);// 是否显示关闭分享
    public ObservableField<VehicleData> mData = new ObservableField<>();
    public ObservableField<Boolean> isOnline = new ObservableField<>(false);//在线

    //点击item
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only mode 0 returns a result: the full record goes back under the key "data" and the
            // parent finishes. In other modes a tap does nothing.
            if (viewModel.source.get() == 0){
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",mData.get());
                viewModel.finishWithResult(bundle);
            }
        }
    });

    //关闭分享
    public BindingCommand closeSharingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            locationShare();
        }
    });

    public SwitchingVehicleItemViewModel(SwitchingVehiclesViewModel viewModel, VehicleData data) {
        super(viewModel);
        mData.set(data);
        isOnline.set(data.isOnline());
        // The icon URL is built only when an icon id exists, otherwise pic stays null. For
        // example, an id of 42 gives baseUrl() + "file/imgRead?id=42".
        if (EmptyUtils.isNotEmpty(data.vehicleTypeIconId)) {
            pic.set(RetrofitClient.baseUrl() + "file/imgRead?id=" + data.vehicleTypeIconId);
        }
        if (EmptyUtils.isNotEmpty(data.vin)) {
            vin.set(data.vin);
        }
        plateNo.set(data.getPlateNo());
        if (EmptyUtils.isNotEmpty(data.teamName)) {
            teamName.set(data.teamName);
            showTeamName.set(View.VISIBLE);
        }else {
            showTeamName.set(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(data.vehicleTypeName)) {
            vehicleTypeName.set(data.vehicleTypeName);
        }
        // The codes "1", "2" and "3" each pick a label; an empty or unknown code keeps the default
        // label from the field declaration.
        if (EmptyUtils.isNotEmpty(data.fuelType)) {
            if (data.fuelType.equals("1")) {
                fuelTypeName.set("燃油车");
            }else if (data.fuelType.equals("2")) {
                fuelTypeName.set("新能源车");
            }else if (data.fuelType.equals("3")) {
                fuelTypeName.set("燃气车");
            }
        }
        //0:先选车跳转地图  1:只更改分享状态（查询车辆列表）
        if (viewModel.source.get() == 0) {
            showCloseSharing.set(View.GONE);
        }else {
            showCloseSharing.set(View.VISIBLE);
        }

    }

    /**
     * 关闭分享
     */
    public void locationShare(){
        // Sends this row's VIN with the fixed argument 1. The loading dialog opens on subscribe,
        // and both result handlers close it.
        RetrofitClient.getInstance().create(ApiService.class)
                .locationShare(vin.get(),1)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                    viewModel.showDialog();
                })
                .subscribe(baseResponse -> locationShareSuccess(baseResponse),
                        throwable -> locationShareFailed((ResponseThrowable) throwable));
    }

    private void locationShareSuccess(BaseResponse response){
        viewModel.dismissDialog();
        if (response.isOk()) {
            // GONE means no team filter is active, so the full list is reloaded; otherwise the
            // team-filtered list is reloaded using the parent's current teamId.
            if (viewModel.screenContentVisibility.get() == View.GONE ){
                viewModel.getMyVehicles();
            }else {
                viewModel.getMyVehiclesToId();
            }
        }else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * A failure only shows the message and leaves the list as it was.
     */
    private void locationShareFailed(ResponseThrowable ex){
        viewModel.dismissDialog();
        ex.printStackTrace();
        ToastUtils.showShort(ex.message);
    }
}
