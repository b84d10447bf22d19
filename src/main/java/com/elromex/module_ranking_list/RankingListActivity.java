/*
 * Shows the ranking screen and drives its view model. On start it sets the date range to the
 * current month's first and last day and requests data. When the view model fires its
 * chooseVehicle event, the activity routes to a selection screen with request code 100. The chosen
 * vehicle comes back through onActivityResult, is stored on the view model, and triggers a reload.
 * Two info icons open a centered dialog with a fixed hint text.
 */
package com.elromex.module_ranking_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elromex.module_ranking_list.databinding.AcRankingListBinding;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.DpUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.TimeUtil;

public class RankingListActivity extends BaseActivity<AcRankingListBinding, RankingListViewModel> {


    @Override
    public void initParam() {
        super.initParam();
        this.statusBarStatus = 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_ranking_list;
    }

    @Override
    public int initVariableId() {
        // This is the layout's viewModel variable, so the base activity binds the view model into
        // ac_ranking_list.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        BaseApplication.setNumberTypeface(binding.tv1);
        BaseApplication.setNumberTypeface(binding.tv2);
        BaseApplication.setNumberTypeface(binding.tv3);
        initListener();
        // The current month's first and last days, formatted year-month-day, are stored before the
        // first getData call.
        viewModel.startTime.set(TimeUtil.dateToString(DateTimeUtil.getCurrentMonthFirstDay(), TimeUtil.PATTERN_YMD));
        viewModel.endTime.set(TimeUtil.dateToString(DateTimeUtil.getCurrentMonthLastDay(), TimeUtil.PATTERN_YMD));
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.chooseVehicle.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The chooser route receives source 2, and request code 100 ties its result to the
                // matching branch in onActivityResult.
                ARouter.getInstance().build("/vehicleManage/chooseVehicle")
                        .withInt("source", 2)
                        .navigation(RankingListActivity.this, 100);
            }
        });

    }

    private void initListener() {
        binding.ivPlateNoQuery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The hint explains that model codes sharing their first 13 characters count as
                // one model.
                showMarkedWordsDialog("车型代码前13位一致视为同一车型");
            }
        });

        binding.ivRankingListQuery.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showMarkedWordsDialog("未达到里程数，不进入统计!");
            }
        });
    }

    /**
     * Builds a cancelable DialogPlus from dialog_determine on the current foreground activity,
     * fills tv_content with msg, and closes when tv_determine is tapped. The views are looked up
     * after create so that the holder view exists.
     */
    private void showMarkedWordsDialog(String msg) {
        final ViewHolder viewHolder = new ViewHolder(R.layout.dialog_determine);

        final DialogPlus dialog = DialogPlus.newDialog(AppManager.getAppManager().currentActivity())
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin((int) DpUtils.getPx(R.dimen.m52), 0, (int) DpUtils.getPx(R.dimen.m52), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();

        TextView tvContent = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tvDetermine = (TextView) dialog.getHolderView().findViewById(R.id.tv_determine);
        tvContent.setText(msg);
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) dialog.dismiss();
            }
        });


        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled chooser, leave the current vehicle and
        // data unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The chooser returns the vehicle as a Serializable extra named data; it
                    // replaces currentVehicle before getData is called again.
                    VehicleData vehicleBean = (VehicleData) data.getSerializableExtra("data");
                    viewModel.currentVehicle.set(vehicleBean);
                    viewModel.getData();
                    break;
            }
        }
    }
}
