/*
 * Displays a vehicle-check notification passed whole through the intent. Its title, content and
 * shortened creation time are copied into the view model once, in initData.
 */
package cn.com.elromex.module_message.ui.vehicleCheckNotPass;

import android.os.Bundle;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcVehicleCheckNotPassBinding;
import cn.com.elromex.module_message.ui.generalMsg.NotificationInfo;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class VehicleCheckNotPassActivity extends BaseActivity<AcVehicleCheckNotPassBinding, VehicleCheckNotPassViewModel> {

    private NotificationInfo mData;

    @Override
    public void initParam() {
        super.initParam();
        // The intent must carry a NotificationInfo under "data", since initData dereferences mData
        // without a null check.
        mData = (NotificationInfo) getIntent().getExtras().getSerializable("data");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_vehicle_check_not_pass;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.title.set(mData.title);
        viewModel.content.set(mData.content);
        // A creation time of 16 characters or fewer is not shown at all; a longer one is cut to
        // its first 16 characters.
        if (EmptyUtils.isNotEmpty(mData.createTime) && mData.createTime.length() > 16) {
            viewModel.createTime.set(mData.createTime.substring(0, 16));
        }
    }
}
