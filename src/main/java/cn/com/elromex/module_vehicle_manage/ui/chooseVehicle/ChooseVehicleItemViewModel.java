/*
 * One vehicle row in the vehicle picker. The constructor keeps the VehicleData and derives the
 * display fields from it: icon URL, plate, team label, simulation marker, type name and fuel
 * label. A tap acts on the parent's source value. Source 1 caches the vehicle as current, posts
 * upload_current_vehicle on RxBus and sends it to the default-vehicle endpoint, finishing the
 * screen on an ok response or on error. Source 2 returns the vehicle only when it has an id and a
 * model code, otherwise it shows a dialog or a toast. Any other source returns the vehicle
 * directly.
 */
package cn.com.elromex.module_vehicle_manage.ui.chooseVehicle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.http.ApiService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.RetrofitClient;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.DpUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseVehicleItemViewModel extends ItemViewModel<ChooseVehicleViewModel>
{
    /**
     * Stays null unless the vehicle has a type icon id.
     */
    public ObservableField<String> pic = new ObservableField<>();
    public ObservableField<String> plateNo = new ObservableField<>("");
    public ObservableField<String> teamName = new ObservableField<>("");
    /**
     * VISIBLE only when teamName is non-empty and the vehicle is not a simulation.
     */
    public ObservableField<Integer> showTeamName = new ObservableField<>(View.GONE);
    public ObservableField<String> vehicleTypeName = new ObservableField<>("");
    /**
     * Defaults match code "1", so a vehicle without a fuel type shows the code 1 label.
     */
    public ObservableField<String> fuelType = new ObservableField<>("1");
    public ObservableField<String> fuelTypeName = new ObservableField<>("燃油车");
    public ObservableField<Integer> IsSimulation = new ObservableField<>(View.GONE);
    /**
     * The whole VehicleData, returned under key "data" in result bundles and read for vin by
     * setDefaultVehicle.
     */
    public ObservableField<VehicleData> mData = new ObservableField<>();

    public BindingCommand chooseClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call() {
            // source 1: set as current vehicle; source 2: needs a connected vehicle with a model code
            if (viewModel.source.get() == 1)
            {
                // The cache update and broadcast happen before the server call, so the local
                // current vehicle changes even if setDefaultVehicle fails.
                CacheUtil.setCurrentVehicleData(mData.get());
                RxBus.getDefault().post(new RxBusMsg("upload_current_vehicle"));
                setDefaultVehicle();
            }
            else if (viewModel.source.get() == 2)
            {
                // Check order matters: a missing id shows the hint dialog before the model code is
                // looked at.
                if (EmptyUtils.isEmpty(mData.get().id))
                {
                    showMarkedWordsDialog("当前车辆无车联网，\n可以安装车联网设备，\n享受车联网服务");
                } else if(EmptyUtils.isEmpty(mData.get().vehicleModelCode))
                {
                    ToastUtils.showShort("车型代码为空");
                } else
                {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mData.get());
                    viewModel.finishWithResult(bundle);
                }
            }else
            {
                // Any source value other than 1 or 2 returns the vehicle without checks.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mData.get());
                viewModel.finishWithResult(bundle);
            }
        }
    });

    /**
     * The URL is built at click time from two WXUrls constants with the cached openid appended as
     * a query parameter; the page title is passed empty.
     */
    public BindingCommand vtRenewClick = new BindingCommand(() -> {
        ARouter.getInstance().build("/WebView/main")
                .withString("web_view_title", "")
                .withString("web_view_url", WXUrls.WX_HOME_RECOMMENDATION_GOODS_DATAILS + WXUrls.WX_LXCZ_ID +
                        "&openid=" + CacheUtil.getOpenId())
                .navigation();

    });

    public ChooseVehicleItemViewModel(ChooseVehicleViewModel viewModel, VehicleData chooseVehicleInfo) {
        super(viewModel);
        mData.set(chooseVehicleInfo);

        if (EmptyUtils.isNotEmpty(chooseVehicleInfo.vehicleTypeIconId))
        {
            // The icon id is appended as the id query parameter of the image read endpoint.
            pic.set("https://img.example:7601/lq/file/imgRead?id="
                    + chooseVehicleInfo.vehicleTypeIconId);
        }

        plateNo.set(chooseVehicleInfo.getPlateNo());

        if (EmptyUtils.isNotEmpty(chooseVehicleInfo.teamName))
        {
            teamName.set(chooseVehicleInfo.teamName);
            showTeamName.set(View.VISIBLE);
        } else
        {
            showTeamName.set(View.GONE);
        }


        // Runs after the team check, so a simulated vehicle hides the team label even when it has
        // a team name.
        if (chooseVehicleInfo.getIsSimulation())
        {
            IsSimulation.set(View.VISIBLE);
            showTeamName.set(View.GONE);
        }

        // An empty type name keeps the "" default.
        if (EmptyUtils.isNotEmpty(chooseVehicleInfo.vehicleTypeName))
        {
            vehicleTypeName.set(chooseVehicleInfo.vehicleTypeName);
        }

        // Codes "1", "2" and "3" pick a label; any other non-empty code is stored but keeps the
        // default label. For example fuelType "4" sets fuelType to "4" while fuelTypeName keeps
        // the code 1 label.
        if (EmptyUtils.isNotEmpty(chooseVehicleInfo.fuelType))
        {
            fuelType.set(chooseVehicleInfo.fuelType);
            if (chooseVehicleInfo.fuelType.equals("1"))
            {
                fuelTypeName.set("燃油车");

            }else if (chooseVehicleInfo.fuelType.equals("2"))
            {
                fuelTypeName.set("新能源车");

            }else if (chooseVehicleInfo.fuelType.equals("3"))
            {
                fuelTypeName.set("燃气车");

            }
        }

    }

    /**
     * Posts a JSON body with vin and openid to setDefaultVehicle. An ok response finishes the
     * parent screen, a non-ok response only dismisses the dialog and leaves the screen open, and
     * any error dismisses the dialog and finishes.
     */
    private void setDefaultVehicle()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("vin", mData.get().vin);
            jsonObject.put("openid", CacheUtil.getOpenId());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance().create(ApiService.class).setDefaultVehicle(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的过滤和replay问题
                .doOnSubscribe(disposable -> viewModel.showDialog())      // 开始Subscribe,显示弹窗
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        viewModel.dismissDialog();
                        if (response.isOk())
                        {
                            viewModel.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors also finish the screen; the vehicle was already cached and broadcast
                    // before this request.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.dismissDialog();
                        viewModel.finish();
                    }
                });
    }

    /**
     * Shows a centered, cancelable dialog with the given text on AppManager's current activity,
     * with left and right margins from dimension m52; the confirm view only closes it.
     */
    public void showMarkedWordsDialog(String content)
    {
        ViewHolder holderDetermine = new ViewHolder(R.layout.dialog_determine);
        final DialogPlus dialog = DialogPlus.newDialog(AppManager.getAppManager().currentActivity())
                .setContentHolder(holderDetermine)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin((int) DpUtils.getPx(R.dimen.m52), 0,(int) DpUtils.getPx(R.dimen.m52),0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        TextView tv_content = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tv_determine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        tv_content.setText(content);
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check keeps repeated taps from dismissing a dialog that is already
                // gone.
                if (dialog.isShowing()) dialog.dismiss();
            }
        });
        dialog.show();
    }
}
