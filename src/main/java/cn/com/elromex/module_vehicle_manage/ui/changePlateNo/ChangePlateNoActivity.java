/*
 * Hosts the plate-number edit screen. It reads the vehicle's current plate and id from the intent
 * extras and seeds ChangePlateNoViewModel with them. The view model then handles validation and
 * submission.
 */
package cn.com.elromex.module_vehicle_manage.ui.changePlateNo;

import android.os.Bundle;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcChangePlateNoBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ChangePlateNoActivity extends BaseActivity<AcChangePlateNoBinding, ChangePlateNoViewModel> {

    private String plateNo;
    private String vehicleId;

    @Override
    public void initParam() {
        super.initParam();
        // Both extras must be present, because getExtras is dereferenced directly.
        plateNo = getIntent().getExtras().getString("plateNo");
        vehicleId = getIntent().getExtras().getString("vehicleId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_change_plate_no;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // plateNo is the value submissionClick later validates and sends. vehicleId identifies
        // which vehicle record to update.
        viewModel.plateNo.set(plateNo);
        viewModel.vehicleId.set(vehicleId);
    }
}
