/*
 * Hosts the my-vehicles screen bound to MyVehicleViewModel. It reloads the list on every resume,
 * opens the add-vehicle route, and ends pull-to-refresh when the view model signals. It also shows
 * one confirm dialog for unbinding a fleet or deleting a vehicle. Item view models fill
 * untyingType and the untying* fields and then fire showUntyingVehicle or
 * showBootomUntyingVehicle. Both events open the same dialog, which reads those fields when it is
 * shown and again on confirm to choose which unbind call to make.
 */
package cn.com.elromex.module_vehicle_manage.ui.myVehicle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcMyVehicleBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.ToastUtils;

//我的车辆
public class MyVehicleActivity extends BaseActivity<AcMyVehicleBinding, MyVehicleViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_my_vehicle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setNestedScrollingEnabled(false);
        //设置绑定车辆点击事件
        binding.tvAddVehicle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The add-vehicle route is opened with state 0.
                ARouter.getInstance().build("/vehicleManage/addVehicle")
                        .withInt("state", 0)
                        .navigation();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //解绑车辆
        viewModel.showUntyingVehicle.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showUntyingDialog();
            }
        });

        //底部解绑车辆
        viewModel.showBootomUntyingVehicle.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showUntyingDialog();
            }
        });


        //下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again after returning from the add, bind or change-plate screens, so the
        // list reloads each time the screen comes back to the front.
        showDialog();
        viewModel.getMyVehicles();
    }

    //---解绑车辆/车队-----对话框---------------------------

    private void showUntyingDialog() {
        // A new dialog is built on each call, so it always reads the latest untying* values.
        ViewHolder holder = new ViewHolder(R.layout.dialog_single_determine_cancel);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(59), 0, DensityUtil.dp2px(59), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        TextView tvContent = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tvDetermine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        ImageView ivCancel = (ImageView) dialog.getHolderView().findViewById(R.id.iv_cancel);

        // untyingType 0 means a fleet unbind; any other value means deleting a vehicle.
        if (viewModel.untyingType.get() == 0) {
            tvContent.setText("是否确定解绑车队？");
        } else {
            tvContent.setText("是否删除车辆？");
        }

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is made, so it is already gone if the VIN
                // check below stops early.
                dialog.dismiss();
                // For deletion: when the vehicle's userId equals the logged-in user's id,
                // unbindVehicle() is called without arguments; otherwise the vehicle is removed by
                // VIN. An empty VIN stops the request with a toast.
                if (viewModel.untyingType.get() == 0) {
                    //解绑车队
                    viewModel.unbindTeam();
                } else {
                    //解绑车辆
                    if (EmptyUtils.isNotEmpty(viewModel.untyingVehicleUserId.get()) && viewModel.untyingVehicleUserId.get().equals(CacheUtil.getUserInfo().id)) {
                        //车辆自己绑定的自己解绑车辆
                        viewModel.unbindVehicle();
                    } else {
                        //否则根据vin解绑车辆
                        if (EmptyUtils.isEmpty(viewModel.untyingVehicleVin.get())) {
                            ToastUtils.showShort("车辆VIN为空,无法删除车辆");
                            return;
                        }
                        viewModel.unbindVehicle(viewModel.untyingVehicleVin.get());
                    }
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked because a back press can already have closed the dialog, since it is
                // cancelable.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

        dialog.show();
    }

}
