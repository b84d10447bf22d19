/*
 * Shows the confirmation page after a vehicle is added or changed, with wording chosen from three
 * Intent extras that initParam reads before initData uses them. A source equal to home makes the
 * view model's isShow visible; type 0 or 1 picks the headline, and isSameVin picks whether the
 * text mentions waiting for review.
 */
package cn.com.elromex.module_vehicle_manage.ui.addSuccess;

import android.os.Bundle;
import android.view.View;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcAddVehicleSuccessBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class AddVehicleSuccessActivity extends BaseActivity<AcAddVehicleSuccessBinding, AddVehicleSuccessViewModel> {

    String source;
    int type;
    boolean isSameVin;

    @Override
    public void initParam() {
        super.initParam();
        source = getIntent().getExtras().getString("source");
        type = getIntent().getExtras().getInt("type", 0);
        isSameVin = getIntent().getExtras().getBoolean("isSameVin", false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_add_vehicle_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // A null source or any other value hides it.
        if (EmptyUtils.isNotEmpty(source) && source.equals("home")) {
            viewModel.isShow.set(View.VISIBLE);
        } else {
            viewModel.isShow.set(View.GONE);
        }

        // A type other than 0 or 1 leaves the headline as the layout sets it.
        if (type == 0) {
            binding.tvAdd.setText("添加成功");
        } else if (type == 1) {
            binding.tvAdd.setText("修改成功");
        }

        if (isSameVin) {
            binding.tvContent.setText("享受更多优质服务");
        } else {
            binding.tvContent.setText("请耐心等待审核，享受更多优质服务");
        }
    }
}
