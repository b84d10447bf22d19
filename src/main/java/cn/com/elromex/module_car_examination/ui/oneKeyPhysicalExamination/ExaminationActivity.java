/*
 * Shows the one-key vehicle check screen, which has four check rows, each with a label, a spinning
 * status icon and a result text. Clicking the main button runs all four checks in sequence through
 * the view model, while clicking a row label reruns only that row's check; either way the row is
 * put into its loading state before the request goes out. The view model reports each check
 * through its own live event, and the observers here stop that row's spin and show either the
 * finished icon or the result text. During a full run the main button stays disabled until the
 * fourth check reports.
 */
package cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_car_examination.BR;
import cn.com.elromex.module_car_examination.R;
import cn.com.elromex.module_car_examination.databinding.AcExaminationBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.DateTimeUtil;

/***
 * 一键体检
 */

public class ExaminationActivity extends BaseActivity<AcExaminationBinding, ExaminationViewModel> implements View.OnClickListener {
    @Override
    public void initParam() {
        super.initParam();
        // Assigned after super.initParam() so this value is the one in place once the base class's
        // own setup has run.
        statusBarStatus = 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_examination;
    }

    @Override
    public int initVariableId() {
        // Variable id under which the base class binds the view model, which the layout reads as
        // viewModel.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("一键体检");
        // One rotation animation, loaded once here and handed to every row icon by setStartLoad;
        // it has to exist before any click, which is why it is loaded before the listeners are
        // attached.
        anim_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.anim_rotate);
        // The main button and the four row labels share this activity as their listener, and
        // onClick tells them apart by view id.
        binding.tvPhysical.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Full check: resets all four rows, hides earlier results, stamps the time and spins the
        // large icon, but only if that icon is not already animating.
        if (v.getId() == binding.tvPhysical.getId()) {
            binding.tv.setText("体检中...");
            binding.tv1Result.setVisibility(View.GONE);
            binding.tv2Result.setVisibility(View.GONE);
            binding.tv3Result.setVisibility(View.GONE);
            binding.tv4Result.setVisibility(View.GONE);
            viewModel.time.set(DateTimeUtil.getCurrentDate());
            setStartLoad(binding.tv1, binding.iv1);
            setStartLoad(binding.tv2, binding.iv2);
            setStartLoad(binding.tv3, binding.iv3);
            setStartLoad(binding.tv4, binding.iv4);
            if (binding.iv.getAnimation() == null)
                binding.iv.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.anim_rotate));
            // Stays disabled until the fourth row's observer re-enables it, so a second full run
            // cannot start while the chain is in flight.
            binding.tvPhysical.setEnabled(false);
            // False tells the view model to chain each reply into the next command; it must be set
            // before sending because the flag is read when each reply arrives.
            viewModel.isIndividual.set(false);
            // Only the first command is sent here; the other three follow from the view model's
            // reply handlers in the order 10, 11, 12, 13.
            viewModel.sendCarControl10();
        } else if (v.getId() == binding.tv1.getId()) {
            viewModel.time.set(DateTimeUtil.getCurrentDate());
            setStartLoad(binding.tv1, binding.iv1);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl10();
        } else if (v.getId() == binding.tv2.getId()) {
            viewModel.time.set(DateTimeUtil.getCurrentDate());
            setStartLoad(binding.tv2, binding.iv2);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl11();
        } else if (v.getId() == binding.tv3.getId()) {
            viewModel.time.set(DateTimeUtil.getCurrentDate());
            setStartLoad(binding.tv3, binding.iv3);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl12();
        } else if (v.getId() == binding.tv4.getId()) {
            viewModel.time.set(DateTimeUtil.getCurrentDate());
            setStartLoad(binding.tv4, binding.iv4);
            viewModel.isIndividual.set(true);
            viewModel.sendCarControl13();
        }
    }

    /**
     * Shared rotation animation, null until initData loads it.
     */
    Animation anim_2;

    /**
     * Puts one row into its loading state: hides the row label, shows the icon at drawable level 2
     * and starts the shared rotation unless an animation is already attached to that icon.
     */
    private void setStartLoad(TextView textView, ImageView iv) {
        textView.setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        iv.setImageLevel(2);
        if (iv.getAnimation() == null)
            iv.startAnimation(anim_2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each row observer maps the view model's codes: 0 stops the spin and sets the icon to
        // level 4 with the result text hidden, and 1 stops the spin, hides the icon and shows the
        // result text. The value -1, posted when a request is sent, matches neither branch and
        // leaves the loading state as it is.
        viewModel.isSuccess10.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    if (binding.iv1.getAnimation() != null)
                        binding.iv1.clearAnimation();
                    binding.iv1.setImageLevel(4);
                    binding.tv1Result.setVisibility(View.GONE);
                } else if (integer == 1) {
                    if (binding.iv1.getAnimation() != null)
                        binding.iv1.clearAnimation();
                    binding.iv1.setVisibility(View.GONE);
                    binding.tv1Result.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same mapping as the first row, applied to the second check's event.
        viewModel.isSuccess11.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    if (binding.iv2.getAnimation() != null)
                        binding.iv2.clearAnimation();
                    binding.iv2.setImageLevel(4);
                    binding.tv2Result.setVisibility(View.GONE);
                } else if (integer == 1) {
                    if (binding.iv2.getAnimation() != null)
                        binding.iv2.clearAnimation();
                    binding.iv2.setVisibility(View.GONE);
                    binding.tv2Result.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same mapping again, for the third check.
        viewModel.isSuccess12.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    if (binding.iv3.getAnimation() != null)
                        binding.iv3.clearAnimation();
                    binding.iv3.setImageLevel(4);
                    binding.tv3Result.setVisibility(View.GONE);
                } else if (integer == 1) {
                    if (binding.iv3.getAnimation() != null)
                        binding.iv3.clearAnimation();
                    binding.iv3.setVisibility(View.GONE);
                    binding.tv3Result.setVisibility(View.VISIBLE);
                }
            }
        });

        // The fourth row also ends a full run: in either reply branch it re-enables the main
        // button, restores its label and stops the large icon, but only when isIndividual is
        // false, so a single recheck of this row leaves those alone.
        viewModel.isSuccess13.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    if (binding.iv4.getAnimation() != null)
                        binding.iv4.clearAnimation();
                    binding.iv4.setImageLevel(4);
                    binding.tv4Result.setVisibility(View.GONE);
                    if (!viewModel.isIndividual.get()) {
                        binding.tvPhysical.setEnabled(true);
                        binding.tv.setText("体检");
                        if (binding.iv.getAnimation() != null)
                            binding.iv.clearAnimation();
                    }
                } else if (integer == 1) {
                    if (binding.iv4.getAnimation() != null)
                        binding.iv4.clearAnimation();
                    binding.iv4.setVisibility(View.GONE);
                    binding.tv4Result.setVisibility(View.VISIBLE);
                    if (!viewModel.isIndividual.get()) {
                        binding.tvPhysical.setEnabled(true);
                        binding.tv.setText("体检");
                        if (binding.iv.getAnimation() != null)
                            binding.iv.clearAnimation();
                    }
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
