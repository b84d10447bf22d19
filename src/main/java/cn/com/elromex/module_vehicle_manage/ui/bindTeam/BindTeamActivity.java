/*
 * Lets the user link a vehicle to a team by scanning a QR code. The screen receives the vehicle's
 * plate number and id, and passes them to BindTeamViewModel. A tap on the scan icon first asks for
 * camera permission and then opens the scanner route. The scanned text comes back through
 * onActivityResult and is handed to the view model to look up the team.
 */
package cn.com.elromex.module_vehicle_manage.ui.bindTeam;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcBindTeamBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindTeamActivity extends BaseActivity<AcBindTeamBinding, BindTeamViewModel> {

    private String plateNo;
    private String vehicleId;

    @Override
    public void initParam() {
        super.initParam();
        // The launching intent must carry extras holding "plateNo" and "vehicleId". These are kept
        // until initData runs.
        plateNo = getIntent().getExtras().getString("plateNo");
        vehicleId = getIntent().getExtras().getString("vehicleId");

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_bind_team;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model only forwards these two values to the team-info screen. They are not part
        // of the lookup request.
        viewModel.plateNo.set(plateNo);
        viewModel.vehicleId.set(vehicleId);
        initListener();
    }

    private void initListener() {
        binding.ivSweepCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(BindTeamActivity.this);
                // The callback receives true only when camera permission is granted. Otherwise a
                // "permission denied" toast is shown.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe((aBoolean) -> {
                    if (aBoolean) {
                        // Request code 100 is the value onActivityResult checks for.
                        ARouter.getInstance().build("/sweepCode/myVehicle")
                                .navigation(BindTeamActivity.this, 100);
                    } else {
                        ToastUtils.showShort("权限被禁止！");
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled scan, or any other request code, falls through
        // silently.
        if (requestCode == 100 && resultCode == -1) {//扫码完成
            String result = data.getStringExtra("result");
            // Null and empty results both take the "scan data is empty" branch.
            if (EmptyUtils.isNotEmpty(result)) {
                //获取车队信息
                viewModel.getTeamInfo(result);
            } else {
                ToastUtils.showShort("扫码数据为空");
            }
        }
    }
}
