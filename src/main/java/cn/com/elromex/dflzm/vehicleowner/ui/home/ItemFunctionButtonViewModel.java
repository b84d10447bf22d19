/*
 * Backs one button in the home screen's function grid. It copies the button's label and image for
 * binding and routes taps by label. A tap first checks the stored tourist_mode flag and blocks
 * five listed features with a dialog. Otherwise the label picks the action: location needs runtime
 * permission, maintenance booking and remote control go to fixed routes, and every other label
 * opens the route stored on the button. The parent HomeViewModel supplies the fragment used for
 * dialogs and permission requests.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import android.Manifest;
import androidx.annotation.NonNull;
import android.view.View;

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

public class ItemFunctionButtonViewModel extends ItemViewModel<HomeViewModel> {
    /**
     * Kept for its aRouterUrl, which the location branch and the default branch navigate to.
     */
    FunctionButton functionButton;
    public String name;
    public int imageId;

    public ItemFunctionButtonViewModel(@NonNull HomeViewModel viewModel, FunctionButton button) {
        super(viewModel);
        this.functionButton = button;
        this.name = button.name;
        this.imageId = button.drawableId;
    }

    //给ImageView添加ClickCommand
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (SPUtils.getInstance().getBoolean("tourist_mode")) {
                // Only these five labels are blocked; in tourist mode a label such as 车辆定位 falls
                // through to its normal action.
                if (name.equals("预约维保") || name.equals("远程控车") || name.equals("一键体检") || name.equals("远程诊断") || name.equals("AI优驾")) {
                    CancelAndDetermineHelper helper = new CancelAndDetermineHelper();
                    // Both listener callbacks are empty, so the dialog's buttons trigger no extra
                    // work, and the return below ends the tap.
                    helper.showDialog2(viewModel.fragment.getContext(), "您正处于游客模式，\n此功能暂不可用！", new CancelAndDetermineListener() {
                        @Override
                        public void cancelOnClick(View view) {

                        }

                        @Override
                        public void determineOnClick(View view) {

                        }
                    });
                    return;
                }
            }

            if (name.equals("车辆定位")) {
                RxPermissions rxPermissions = new RxPermissions(viewModel.fragment);
                // Both location permissions are requested together. The single boolean is true
                // only when every requested permission is granted, so granting coarse location
                // alone still shows the toast.
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                ARouter.getInstance()
                                        .build(functionButton.aRouterUrl).navigation();
                            } else {
                                ToastUtils.showShort("未开启定位权限,请手动到设置去开启权限！");
                            }
                        });
                return;
            } else if (name.equals("预约维保")) {
                // Ignores the button's own route and opens the service-station chooser, passing
                // the label as the source extra.
                ARouter.getInstance().build("/chooseServiceStation/main")
                        .withString("source", "预约维保").navigation();

            } else if(name.equals("远程控车")){
                // Remote control needs a current vehicle; an empty or missing VIN stops here with
                // a toast.
                if (EmptyUtils.isEmpty(SPUtils.getInstance().getString("currentVehicleVin"))) {
                    ToastUtils.showShort("请先添加车辆");
                }else {
                    if (SPUtils.getInstance().getBoolean("tourist_mode")) {
                        if (name.equals("预约维保") || name.equals("远程控车") || name.equals("一键体检") || name.equals("远程诊断") || name.equals("AI优驾")) {
                            CancelAndDetermineHelper helper = new CancelAndDetermineHelper();
                            helper.showDialog2(viewModel.fragment.getContext(), "您正处于游客模式，\n此功能暂不可用！", new CancelAndDetermineListener() {
                                @Override
                                public void cancelOnClick(View view) {

                                }

                                @Override
                                public void determineOnClick(View view) {

                                }
                            });
                            return;
                        }
                    }
                    // Opens the gesture-password check route instead of the button's own route,
                    // with source set to this label.
                    ARouter.getInstance().build("/CheckGesturePwd/me").withString("source", "远程控车").navigation();
                }
            }else {
                // Any label without a special case, including labels not named above, opens
                // whatever route the button carries.
                ARouter.getInstance().build(functionButton.aRouterUrl).navigation();
            }
        }
    });


}
