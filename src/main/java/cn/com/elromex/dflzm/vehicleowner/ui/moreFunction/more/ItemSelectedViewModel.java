/*
 * Backs one cell of the selected-functions strip, exposing the button and its icon id for binding
 * and routing a tap the same way as the full grid does. When the stored tourist flag is set, a tap
 * on any of five named functions shows a notice and stops. Otherwise the name chooses between a
 * permission-gated location route, fixed booking and remote-control routes, and the button's own
 * route. Dialogs and permission requests use the parent view model's activity, which must be set
 * first.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.moreFunction.more;

import androidx.annotation.NonNull;
import android.view.View;

import cn.com.elromex.dflzm.vehicleowner.ui.home.FunctionButton;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineHelper;
import me.goldze.mvvmhabit.widget.dialog.cancelAndDetermine.CancelAndDetermineListener;

public class ItemSelectedViewModel extends ItemViewModel<MoreFunctionViewModel> {
    public FunctionButton fb;
    public int imageId;
    /**
     * fb must be non-null; only the icon id is copied, while name and route are read from fb at
     * tap time.
     */
    public ItemSelectedViewModel(@NonNull MoreFunctionViewModel viewModel, FunctionButton fb) {
        super(viewModel);
        this.fb = fb;
        imageId = fb.drawableId;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //游客模式
            if (SPUtils.getInstance().getBoolean("tourist_mode")){
                // Exact string matches on the button name decide which functions tourists may not
                // open.
                if (fb.name.equals("预约维保")||
                        fb.name.equals("远程控车")||
                        fb.name.equals("一键体检")||
                        fb.name.equals("远程诊断")||
                        fb.name.equals("AI优驾")){
                    // Empty callbacks make this a notice only; the return stops all routing for
                    // this tap.
                    new CancelAndDetermineHelper().showDialog2(viewModel.activity, "您正处于游客模式，\n此功能暂不可用！", new CancelAndDetermineListener() {
                        @Override
                        public void cancelOnClick(View v) {

                        }

                        @Override
                        public void determineOnClick(View v) {

                        }
                    });
                    return;
                }
            }

            if (fb.name.equals("车辆定位")){
                RxPermissions rxPermissions = new RxPermissions(viewModel.activity);//创建一个权限申请对象
                // The subscriber gets true only if both location permissions are granted, and then
                // opens the button's route; a denial shows a toast instead.
                rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)//申请定位权限
                        .subscribe((Boolean aBoolean) -> {
                            if(aBoolean){
                                ARouter.getInstance().build(fb.aRouterUrl).navigation();
                            }else{
                                ToastUtils.showShort("未开启定位权限,请手动到设置去开启权限！");
                            }
                        });
            }else if (fb.name.equals("预约维保")){
                Postcard postcard = ARouter.getInstance().build("/chooseServiceStation/main");
                postcard.withString("source","预约维保").navigation();
            }else if (fb.name.equals("远程控车")){
                // Remote control needs a stored current VIN; absent or empty means a toast instead
                // of navigation.
                if (EmptyUtils.isEmpty(SPUtils.getInstance().getString("currentVehicleVin"))){
                    ToastUtils.showShort("请先添加车辆");
                }else {
                    if (SPUtils.getInstance().getBoolean("tourist_mode")){
                        new CancelAndDetermineHelper().showDialog2(viewModel.activity, "您正处于游客模式，\n此功能暂不可用！", new CancelAndDetermineListener() {
                            @Override
                            public void cancelOnClick(View v) {

                            }

                            @Override
                            public void determineOnClick(View v) {

                            }
                        });
                        return;
                    }
                    // The gesture password route opens with a source extra naming remote control.
                    ARouter.getInstance().build("/CheckGesturePwd/me").withString("source","远程控车").navigation();
                }
            } else {
                // Every unmatched name opens the route held by the button.
                ARouter.getInstance().build(fb.aRouterUrl).navigation();
            }

        }
    });




}
