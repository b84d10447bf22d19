/*
 * Shows one vehicle's details from the VehicleData passed in the start intent and offers a change
 * button. initParam must run before initData, because initData reads the record initParam stores.
 * initData copies the record into the view model, sets button and image visibility, and loads the
 * two file images with Glide. It then attaches the click listener, which forwards the view model's
 * copies to the personal or enterprise change screen depending on bindType.
 */
package cn.com.elromex.module_vehicle_manage.ui.vehicleDitails;

import android.os.Bundle;
import android.view.View;

import cn.com.elromex.module_vehicle_manage.BR;
import cn.com.elromex.module_vehicle_manage.R;
import cn.com.elromex.module_vehicle_manage.databinding.AcVehicleDetailsBinding;
import cn.com.elromex.module_vehicle_manage.ui.change.changeLargeCustomVehicle.ChangeLargeCustomVehicleActivity;
import cn.com.elromex.module_vehicle_manage.ui.change.changePersonalVehicle.ChangePersonalVehicleActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;

public class VehicleDetailsActivity extends BaseActivity<AcVehicleDetailsBinding, VehicleDetailsViewModel> {
    private VehicleData data;

    @Override
    public void initParam() {
        super.initParam();
        // Assumes the intent has extras holding a VehicleData under the key data; without them
        // this line throws.
        data = (VehicleData) getIntent().getExtras().getSerializable("data");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_vehicle_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.id.set(data.id);
        viewModel.plateNo.set(data.plateNo);
        viewModel.chassisNo.set(data.chassisNo);
        viewModel.engineNo.set(data.engineNo);
        viewModel.invoiceFileId.set(data.invoiceFileId);
        viewModel.licenseFileId.set(data.licenseFileId);
        // The change button shows only when status equals "2"; status must not be null here.
        if (data.status.equals("2")) {
            binding.tvChange.setVisibility(View.VISIBLE);
        } else {
            binding.tvChange.setVisibility(View.GONE);
        }
        //图片查看说明
        binding.tvIv.setVisibility(View.GONE);
        binding.ll.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(data.invoiceFileId)) {
            binding.tvIv.setVisibility(View.VISIBLE);
            binding.ll.setVisibility(View.VISIBLE);
            binding.ll1.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            // The same default drawable serves as the placeholder while loading and as the error
            // image if the load fails.
            options.placeholder(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph))
                    .error(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph));
            Glide.with(BaseApplication.getmContext())
                    .load("http://files.example:7600/lq/file/imgRead?id=" + data.invoiceFileId)
                    .apply(options)
                    .into(binding.iv1);
        } else {
            binding.ll1.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(data.licenseFileId)) {
            binding.tvIv.setVisibility(View.VISIBLE);
            binding.ll.setVisibility(View.VISIBLE);
            binding.ll2.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph))
                    .error(CommonUtils.getDrawable(R.drawable.img_vehiclehall_defaultgraph));
            Glide.with(BaseApplication.getmContext())
                    .load("http://files.example:7600/lq/file/imgRead?id=" + data.licenseFileId)
                    .apply(options)
                    .into(binding.iv2);
        } else {
            binding.ll2.setVisibility(View.GONE);
        }
        // The listener is attached last, after the view model holds the copied values it will
        // read.
        initListener();
    }

    /**控件的点击事件*/
    private void initListener(){
        binding.tvChange.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Personal vehicles pass every field, including id and both file ids. Every other
                // bindType goes to the enterprise screen with the id, chassis and engine numbers.
                if (data.bindType == 1) {//个人
                    Bundle bundle = new Bundle();
                    // Values come from the view model, which initData filled from data.
                    bundle.putString("id", viewModel.id.get());
                    bundle.putString("plateNo", viewModel.plateNo.get());
                    bundle.putString("chassisNo", viewModel.chassisNo.get());
                    bundle.putString("engineNo", viewModel.engineNo.get());
                    bundle.putString("invoiceFileId", viewModel.invoiceFileId.get());
                    bundle.putString("licenseFileId", viewModel.licenseFileId.get());
                    viewModel.startActivity(ChangePersonalVehicleActivity.class, bundle);
                } else {//企业
                    Bundle bundle = new Bundle();
                    bundle.putString("id", viewModel.id.get());
                    bundle.putString("chassisNo", viewModel.chassisNo.get());
                    bundle.putString("engineNo", viewModel.engineNo.get());
                    viewModel.startActivity(ChangeLargeCustomVehicleActivity.class, bundle);
                }
            }
        });
    }

}
