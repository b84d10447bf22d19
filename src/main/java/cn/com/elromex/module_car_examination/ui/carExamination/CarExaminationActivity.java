/*
 * Hosts the car inspection screen and binds it to CarExaminationViewModel. Before getData fills
 * the item list, it gives the view model the activity, the large start image and that image's
 * rotation animation.
 */
package cn.com.elromex.module_car_examination.ui.carExamination;

import android.os.Bundle;
import android.view.animation.AnimationUtils;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.databinding.AcCarExaminationBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CarExaminationActivity extends BaseActivity<AcCarExaminationBinding, CarExaminationViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_car_examination;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("远程诊断");
        // The view model uses activity, iv and animation without null checks in its click and
        // level callbacks, so these must be set before any of those can run.
        viewModel.activity=this;
        viewModel.iv=binding.iv;
        viewModel.animation = AnimationUtils.loadAnimation(getApplication(),R.anim.anim_rotate_2);
        viewModel.getData();
    }
}
