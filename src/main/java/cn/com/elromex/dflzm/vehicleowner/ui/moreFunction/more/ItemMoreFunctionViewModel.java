/*
 * Backs one cell of the full function grid by copying a FunctionButton's label and icon and
 * turning a tap into navigation. A stored tourist flag first blocks five function names with a
 * notice dialog. Otherwise the button name picks the path: location needs runtime permission,
 * booking and remote control go to fixed routes with a source extra, and the rest use the button's
 * own route. The parent view model's activity must be set before any tap.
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

public class ItemMoreFunctionViewModel extends ItemViewModel<MoreFunctionViewModel> {
    public String name;
    public int imageId;
    public FunctionButton fb;
    /**
     * fb must be non-null; name and imageId are copied once here, so later reassignment of the
     * button's fields is not reflected.
     */
    public ItemMoreFunctionViewModel(@NonNull MoreFunctionViewModel viewModel, FunctionButton fb) {
        super(viewModel);
        this.fb = fb;
        name = fb.name;
        imageId = fb.drawableId;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //游客模式
            if (SPUtils.getInstance().getBoolean("tourist_mode")){
                // Names are matched by exact string equality, so a renamed button no longer hits
                // its branch and falls through to the generic route.
                if (fb.name.equals("预约维保")||
                        fb.name.equals("远程控车")||
                        fb.name.equals("一键体检")||
                        fb.name.equals("远程诊断") ||
                        fb.name.equals("AI优驾")){
                    // Both callbacks are empty, so the dialog is only a notice; the return keeps
                    // any route from opening.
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
                // RxPermissions emits one combined result that is true only when both location
                // permissions are granted. Navigation happens inside the subscription, after the
                // user answers.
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
                // An absent or empty stored VIN means there is no current vehicle, so a toast
                // replaces navigation.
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
                    // Remote control passes through the gesture password route first, with a
                    // source extra naming where it came from.
                    ARouter.getInstance().build("/CheckGesturePwd/me").withString("source","远程控车").navigation();
                }
            } else {
                // Fallback for every other name: opens the route stored on the button.
                ARouter.getInstance().build(fb.aRouterUrl).navigation();
            }
        }
    });
}
