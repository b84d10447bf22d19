/*
 * Screen for the remote whole-vehicle diagnosis, bound to ac_fault_list with FaultListViewModel as
 * the binding variable viewModel. initData sets diagnosticState to 0. The observer added in
 * initViewObservable then rebuilds the view for each state the view model posts. It switches
 * between three areas: llState0 for the idle prompt, llState134 for the running, no-fault and
 * failed messages, and rv for the fault list.
 */
package cn.com.elromex.module_car_examination.ui.faultList;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.databinding.AcFaultListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FaultListActivity extends BaseActivity<AcFaultListBinding, FaultListViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.ac_fault_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This gives diagnosticState a value before the start button can be used. startClick
        // unboxes that value to compare it with 1.
        viewModel.diagnosticState.setValue(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.diagnosticState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // States follow the view model's comment: 0 idle, 1 running, 2 faults found, 3 no
                // faults, 4 failed. Any other value leaves the view unchanged.
                if (integer == 0) {
                    binding.tv.setText("全车\n诊断");
                    binding.tv.setTextSize(32);
                    binding.rv.setVisibility(View.GONE);
                    binding.llState0.setVisibility(View.VISIBLE);
                    binding.llState134.setVisibility(View.GONE);
                } else if (integer == 1) {
                    binding.tv.setText("诊断中...");
                    binding.tv.setTextSize(24);
                    // The spinner and the panel icon both rotate while the state is 1. States 2, 3
                    // and 4 each clear both animations; state 0 does not clear them.
                    binding.iv.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.anim_rotate));

                    binding.rv.setVisibility(View.GONE);
                    binding.llState0.setVisibility(View.GONE);
                    binding.llState134.setVisibility(View.VISIBLE);
                    binding.ivValue.setImageResource(R.drawable.img_loading);
                    binding.ivValue.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.anim_rotate));
                    binding.tvValue.setText("正在为您的爱车\n进行诊断...");
                } else if (integer == 2) {
                    // With faults found, only the list is shown and the message text is emptied;
                    // the rows come from the view model's observableList.
                    binding.tv.setText("诊断\n完成");
                    binding.tv.setTextSize(32);
                    binding.iv.clearAnimation();

                    binding.rv.setVisibility(View.VISIBLE);
                    binding.llState0.setVisibility(View.GONE);
                    binding.llState134.setVisibility(View.GONE);
                    binding.ivValue.clearAnimation();
                    binding.ivValue.setImageResource(R.drawable.icon_wyc);
                    binding.tvValue.setText("");
                } else if (integer == 3) {
                    binding.tv.setText("诊断\n完成");
                    binding.tv.setTextSize(32);
                    binding.iv.clearAnimation();

                    binding.rv.setVisibility(View.GONE);
                    binding.llState0.setVisibility(View.GONE);
                    binding.llState134.setVisibility(View.VISIBLE);
                    binding.ivValue.clearAnimation();
                    binding.ivValue.setImageResource(R.drawable.icon_wyc);
                    binding.tvValue.setText("太棒了！\n您的爱车没有任何异常");
                } else if (integer == 4) {
                    binding.tv.setText("诊断\n完成");
                    binding.tv.setTextSize(32);
                    binding.iv.clearAnimation();

                    binding.rv.setVisibility(View.GONE);
                    binding.llState0.setVisibility(View.GONE);
                    binding.llState134.setVisibility(View.VISIBLE);
                    binding.ivValue.clearAnimation();
                    binding.ivValue.setImageResource(R.drawable.icon_fhcw);
                    // The view model sets errorMsg before posting 4, so this read gets the message
                    // for the current failure.
                    binding.tvValue.setText(viewModel.errorMsg.get());
                }
            }
        });
    }
}
