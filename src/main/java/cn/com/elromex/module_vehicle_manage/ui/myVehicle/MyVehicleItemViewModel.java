/*
 * Represents one row of the my-vehicles list, built from a VehicleData. The constructor works out
 * the icon URL, the owner flag, the fleet-button label and the tag flags. The click commands then
 * act on the parent MyVehicleViewModel. The fleet button's label also serves as its state: the
 * "associate fleet" label opens BindTeamActivity, and the "unbind fleet" label stores the vehicle
 * id, sets untyingType to 0 and fires showUntyingVehicle. Delete sets untyingType to 1 and copies
 * the id, VIN and userId before firing showBootomUntyingVehicle, so the activity's dialog finds
 * them already set.
 */
package cn.com.elromex.module_vehicle_manage.ui.myVehicle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.ui.bindTeam.BindTeamActivity;
import cn.com.elromex.module_vehicle_manage.ui.changePlateNo.ChangePlateNoActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class MyVehicleItemViewModel extends MultiItemViewModel<MyVehicleViewModel> {

    public ObservableField<String> pic = new ObservableField<>();
    public ObservableField<VehicleData> data = new ObservableField<>();
    public ObservableField<Boolean> isShowTeamName = new ObservableField<>(false); //是否显示“xxx车队绑定了”
    public ObservableField<Boolean> isVehicleOwner = new ObservableField<>(false); //是否显示车标签
    public ObservableField<String> bindingTeam = new ObservableField<>("关联车队");   //车辆是否绑定车队
    public ObservableField<Boolean> isZiYou = new ObservableField<>(false);   //自有 车队绑定
    public ObservableField<Boolean> isShowTag = new ObservableField<>(false); //是否显示车标签(车队、自有)


    //绑定车队或解绑车队
    public BindingCommand associatedFleetClick = new BindingCommand(() -> {
        // The branch is chosen by comparing label text, so these strings must match the ones set
        // in the constructor exactly; any other label does nothing.
        if (bindingTeam.get().equals("关联车队")) {
            //绑定车队
            Bundle bundle = new Bundle();
            // The plate number and vehicle id go to BindTeamActivity under the keys plateNo and
            // vehicleId.
            bundle.putString("plateNo", data.get().getPlateNo());
            bundle.putString("vehicleId", data.get().id);
            //绑定车队跳转
            viewModel.startActivity(BindTeamActivity.class, bundle);
        } else if (bindingTeam.get().equals("解绑车队")) {
            // These fields are set before call() because the dialog reads untyingType as soon as
            // the event is delivered.
            viewModel.untyingType.set(0);
            //弹出解绑车队弹框
            viewModel.untyingVehicleId.set(data.get().id);
            viewModel.showUntyingVehicle.call();
        }
    });


    //删除车辆  弹出解绑弹框
    public BindingCommand untyingVehicleClick = new BindingCommand(() -> {
        // All four fields are set before the event so the activity can choose between deleting by
        // owner and deleting by VIN.
        viewModel.untyingType.set(1);
        viewModel.untyingVehicleId.set(data.get().id);
        viewModel.untyingVehicleVin.set(data.get().vin);
        viewModel.untyingVehicleUserId.set(data.get().userId);
        viewModel.showBootomUntyingVehicle.call();
    });

    //修改车牌号
    public BindingCommand editPlateNoClick = new BindingCommand(() -> {
        // ChangePlateNoActivity gets the same plateNo and vehicleId extras as the fleet-binding
        // screen.
        Bundle bundle = new Bundle();
        bundle.putString("plateNo", data.get().getPlateNo());
        bundle.putString("vehicleId", data.get().id);
        //修改车牌号跳转
        viewModel.startActivity(ChangePlateNoActivity.class, bundle);
    });

    //续费VT号
    public BindingCommand vtRenewClick = new BindingCommand(() -> {
        //跳转网页
        ARouter.getInstance()
                .build("/WebView/main")
                .withString("web_view_title", "")
                .withString("web_view_url", WXUrls.WX_HOME_RECOMMENDATION_GOODS_DATAILS + WXUrls.WX_LXCZ_ID + "&openid=" + CacheUtil.getOpenId())
                .navigation();
    });

    /**
     * Every flag is fixed here, once, from the data passed in. The owner checks compare with
     * CacheUtil.getUserInfo().id and are skipped when userId is empty.
     */
    public MyVehicleItemViewModel(@NonNull MyVehicleViewModel viewModel, VehicleData vehicleData) {
        super(viewModel);
        this.data.set(vehicleData);

        //车型图标
        if (EmptyUtils.isNotEmpty(vehicleData.vehicleTypeIconId)) {
            // Set only when an icon id exists; otherwise pic stays null.
            pic.set("https://files.example/file/imgRead?id=" + vehicleData.vehicleTypeIconId);
        }

        //判断车标签,如果车辆所有者和当前用户是同一个用户,就显示车标签
        if (EmptyUtils.isNotEmpty(vehicleData.userId) && vehicleData.userId.equals(CacheUtil.getUserInfo().id)) {
            // Set together with isZiYou below from the same comparison, so a vehicle owned by the
            // current user sets both to true.
            isVehicleOwner.set(true);
        }

        //判断是否绑定车队，如果车队id不为空则已绑定
        if (EmptyUtils.isEmpty(vehicleData.customerOrganizationId)) {
            //没有绑定车队
            bindingTeam.set("关联车队");
        } else {
            //已经绑定车队
            bindingTeam.set("解绑车队");
            //如果有车队名称则显示名称
            if (EmptyUtils.isNotEmpty(vehicleData.teamName)) {
                // With a fleet id but no team name, the label reads "unbind fleet" while the
                // team-name line stays hidden.
                isShowTeamName.set(true);
            } else {
                isShowTeamName.set(false);
            }
        }

        //有车主id,就显示标签
        if (EmptyUtils.isNotEmpty(vehicleData.userId)) {
            // For example, userId "A" while the current user is "B": the tag shows, and isZiYou is
            // false, marking the vehicle as a fleet vehicle.
            isShowTag.set(true);
            if (vehicleData.userId.equals(CacheUtil.getUserInfo().id)) {
                //当前登录人和userId相等  自有车辆
                isZiYou.set(true);
            } else {
                isZiYou.set(false);
            }
        } else {
            isShowTag.set(false);
        }
    }
}
