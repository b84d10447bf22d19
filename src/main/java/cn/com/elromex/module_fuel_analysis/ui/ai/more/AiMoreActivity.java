/*
 * Screen that shows detailed consumption figures and a list of behavior events. It reads the
 * vehicle, the time range, three consumption values and a serialized summary from the launching
 * intent, pushes them into AiMoreViewModel's observable fields, and sets three progress bars
 * directly. The fuel type decides whether the view model shows the oil, electricity or gas labels
 * and unit.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.more;

import android.os.Bundle;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.AcAiMoreBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * description: AI 优驾 - 查看更多
 */
public class AiMoreActivity extends BaseActivity<AcAiMoreBinding, AiMoreViewModel> {
    int fuelType;
    String vin;
    String startTime;
    String endTime;
    float kmFuel;
    float lastKmFuel;
    float historyKmFuel;
    AiVehicleSummaryEntity entity;

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras fall back to fuel type 1 and to 0 for the three consumption values; vin
        // and both times are null if absent.
        fuelType = getIntent().getIntExtra("fuelType", 1);
        vin = getIntent().getStringExtra("vin");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        kmFuel = getIntent().getFloatExtra("kmFuel", 0);
        lastKmFuel = getIntent().getFloatExtra("lastKmFuel", 0);
        historyKmFuel = getIntent().getFloatExtra("historyKmFuel", 0);
        // Null when no "data" extra was supplied, which initData checks before use.
        entity = (AiVehicleSummaryEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_ai_more;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.vin.set(vin);
        viewModel.startTime.set(startTime);
        viewModel.endTime.set(endTime);
        // The list is handed over only when entity and its list exist and are non-empty, because
        // addAiVehicleSummaryDatas iterates it directly.
        if (EmptyUtils.isNotEmpty(entity) && EmptyUtils.isNotEmpty(entity.list) && entity.list.size() > 0) {
            viewModel.addAiVehicleSummaryDatas(entity.list);
        }
        setFuelTitle();
        viewModel.kmFuel.set(String.valueOf(kmFuel));
        viewModel.lastKmFuel.set(String.valueOf(lastKmFuel));
        viewModel.historyKmFuel.set(String.valueOf(historyKmFuel));
        // Progress bars take ints, so the cast truncates: 7.8 sets progress 7 while the text field
        // shows "7.8".
        binding.progressKmFuel.setProgress((int) kmFuel);
        binding.progressLastKmFuel.setProgress((int) lastKmFuel);
        binding.progressHistoryKmFue.setProgress((int) historyKmFuel);
    }

    /**
     * A fuel type other than 1, 2 or 3 changes nothing and leaves the oil labels the view model
     * starts with.
     */
    private void setFuelTitle() {
        if (fuelType == 1) {//油
            viewModel.fuelAnalysisTitle.set("油耗分析");
            viewModel.kmFuelTitle.set("百公里油耗");
            viewModel.lastKmFuelTitle.set("上月平均油耗");
            viewModel.historyKmFuelTitle.set("历史平均油耗");
            viewModel.fuelUnit.set("（L/100Km）");
        } else if (fuelType == 2) {//电
            viewModel.fuelAnalysisTitle.set("电耗分析");
            viewModel.kmFuelTitle.set("百公里电耗");
            viewModel.lastKmFuelTitle.set("上月平均电耗");
            viewModel.historyKmFuelTitle.set("历史平均电耗");
            viewModel.fuelUnit.set("（kwh/100Km）");
        } else if (fuelType == 3) {//气
            viewModel.fuelAnalysisTitle.set("气耗分析");
            viewModel.kmFuelTitle.set("百公里气耗");
            viewModel.lastKmFuelTitle.set("上月平均气耗");
            viewModel.historyKmFuelTitle.set("历史平均气耗");
            viewModel.fuelUnit.set("（kg/100Km）");
        }
    }
}
