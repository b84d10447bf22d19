/*
 * Shows the whistle-for-car screen for one vehicle, taking its plate number and VIN from the
 * launch extras and handing them to the view model in initData. It watches the view model's
 * sendInstruction event to switch the label between an in-progress text in a ruddy color and the
 * idle text. It watches showTopPrompt to pop a success or failure banner over the current
 * activity. When the vehicle picker returns, onActivityResult replaces the plate and VIN in the
 * view model, so the next command goes to the newly chosen car.
 */
package cn.com.elromex.module_remote_control.ui.whistleForCar;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.databinding.AcWhistleForCarBinding;
import cn.com.elromex.module_remote_control.utils.TopWindowUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class WhistleForCarActivity extends BaseActivity<AcWhistleForCarBinding, WhistleForCarViewModel> {
    private String plateNo, vin;

    @Override
    public void setStatusBar() {
        statusBarStatus = 3;
        super.setStatusBar();
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extras are only held in fields here; they reach the view model's observable fields
        // in initData.
        plateNo = getIntent().getExtras().getString("plateNo");
        vin = getIntent().getExtras().getString("vin");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_whistle_for_car;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.plateNo.set(plateNo);
        viewModel.vin.set(vin);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sendInstruction.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-empty value is the command just sent. The view model resets it to "" when
                // the request ends, which restores the idle text and color.
                if(EmptyUtils.isNotEmpty(s) ){
                    binding.tv.setText("远程寻车中...");
                    binding.tv.setTextColor(CommonUtils.getColor(R.color.ruddy));
                }else {
                    binding.tv.setText("远程寻车");
                    binding.tv.setTextColor(CommonUtils.getColor(R.color.text_0));
                }
            }
        });
        viewModel.showTopPrompt.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // b is true only when the server reply reported ok. The banner is attached to
                // whatever activity AppManager reports as current, not necessarily this one.
                if(b){
                    TopWindowUtils.show(AppManager.getAppManager().currentActivity(), "远程寻车成功！", b);
                }else{
                    TopWindowUtils.show(AppManager.getAppManager().currentActivity(), "远程寻车失败！", b);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // 273 is the request code the view model's switchingVehiclesClick passes when opening
            // the vehicle picker, so only that picker's result is read here.
            if(requestCode == 273){
                VehicleData vehicleData = (VehicleData) data.getSerializableExtra("data");
                viewModel.plateNo.set(vehicleData.getPlateNo());
                viewModel.vin.set(vehicleData.vin);
            }
        }
    }
}
