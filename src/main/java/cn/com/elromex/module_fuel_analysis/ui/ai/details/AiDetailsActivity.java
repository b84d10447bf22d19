/*
 * Shows a vehicle's speed, pedal and throttle distributions over a time range. initParam reads the
 * VIN and the start and end times from the launching intent. initData then creates both bar-chart
 * helpers, copies the parameters into the view model and asks it to load, and the view model
 * answers through three events. Each observer turns the delivered data into chart input, then
 * either draws it or shows the empty state, and sets the matching placeholder visibility flag in
 * the view model.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.details;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.AcAiDetailsBinding;
import cn.com.elromex.module_fuel_analysis.utils.BarChartAIThrottleAssemble;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.chart.OvalBarChartAssemble;

public class AiDetailsActivity extends BaseActivity<AcAiDetailsBinding, AiDetailsViewModel> {

    String vin;
    String startTime;
    String endTime;

    private OvalBarChartAssemble bc1;
    private BarChartAIThrottleAssemble bc2;

    /**
     * Axis buffers are reused on every event; they are cleared at the start of each observer so a
     * new result never appends to the old one.
     */
    List<String> x1Values = new ArrayList<>();
    List<Float> y1Values = new ArrayList<>();
    List<String> x2Values = new ArrayList<>();
    List<Float> y2Values = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        // If an extra is absent, getStringExtra returns null and that null is passed to the view
        // model as is.
        vin = getIntent().getStringExtra("vin");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_ai_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        // The chart helpers are created before refreshDatas so they exist when the asynchronous
        // results reach the observers.
        bc1 = OvalBarChartAssemble.getInstance(((AcAiDetailsBinding) binding).barChart1);
        bc2 = BarChartAIThrottleAssemble.getInstance(((AcAiDetailsBinding) binding).barChart2);

        viewModel.vin.set(vin);
        viewModel.startTime.set(startTime);
        viewModel.endTime.set(endTime);
        viewModel.refreshDatas();
    }




    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 获取行程车速
        viewModel.uc.changeSpeed.observe(this, new Observer<List<TripThrottleEntity.TripThrottleBean>>() {
            @Override
            public void onChanged(List<TripThrottleEntity.TripThrottleBean> list) {
                x1Values.clear();
                y1Values.clear();
                // A null or empty list, which the view model sends on failure or when there is no
                // data, shows the no-data state.
                if(EmptyUtils.isNotEmpty(list) && list.size()>0){

                    // Stays true while every bucket has zero mileage, so a list of three buckets
                    // all at 0 is treated as no data rather than drawn as empty bars.
                    boolean isEmpty = true;

                    for (TripThrottleEntity.TripThrottleBean bean : list ){
                        if(isEmpty && bean.mile!=0){
                            isEmpty = false;
                        }
                        // The "90以上" bucket label is shortened to ">90" for the axis; all other
                        // labels are shown unchanged.
                        if(bean.label.equals("90以上")){
                            x1Values.add(">90");
                        }else {
                            x1Values.add(bean.label);
                        }
                        y1Values.add(bean.mile);
                    }

                    if(isEmpty){
                        bc1.noData();
                        viewModel.noSpeedMileDataVisibility.set(View.VISIBLE);
                    }else {
                        viewModel.noSpeedMileDataVisibility.set(View.GONE);
                        // Labels and values are added in the same loop, so x1Values and y1Values
                        // stay index-aligned.
                        bc1.showBarChart(x1Values,
                                "",
                                y1Values,
                                -20133,
                                -166373,
                                "速度里程区间分布",
                                1,
                                -95169);
                    }

                }else {
                    bc1.noData();
                    viewModel.noSpeedMileDataVisibility.set(View.VISIBLE);
                }
            }
        });


        // 获取踏板占比
        viewModel.uc.changePedals.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if(EmptyUtils.isNotEmpty(viewModel.pedals.get())){
                    boolean isEmpty = true;
                    // Two parallel arrays are sized to the list, so percents[i] and colors[i]
                    // describe the same slice.
                    float[] percents = new float[viewModel.pedals.get().size()];
                    int[] colors = new int[viewModel.pedals.get().size()];

                    int i = 0;
                    for (PedalBean bean : viewModel.pedals.get()){

                        if(isEmpty && bean.percents!=0){
                            isEmpty = false;
                        }

                        percents[i] = bean.percents;
                        colors[i] = bean.color;
                        i++;
                    }

                    // The view model adds only entries with a non-zero percentage, so a non-empty
                    // list always clears isEmpty; this branch is reached only when the list is
                    // empty.
                    if(isEmpty){
                        viewModel.noRpmMileDataVisibility.set(View.VISIBLE);
                        ((AcAiDetailsBinding) binding).pedal.setData(null);
                    }else {

                        viewModel.noRpmMileDataVisibility.set(View.GONE);
                        ((AcAiDetailsBinding) binding).pedal.setColors(colors);
                        ((AcAiDetailsBinding) binding).pedal.setData(percents);
                    }

                }else {
                    viewModel.noRpmMileDataVisibility.set(View.VISIBLE);
                    ((AcAiDetailsBinding) binding).pedal.setData(null);
                }


            }
        });

        // 获取行程油门
        viewModel.uc.changeThrottle.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                x2Values.clear();
                y2Values.clear();
                // throttleDatas is the view model's merged list. It is cleared before each
                // request, so it holds only the latest response when this event fires.
                if(EmptyUtils.isNotEmpty(viewModel.throttleDatas) && viewModel.throttleDatas.size()>0){

                    boolean isEmpty = true;

                    // Uses the same all-zero check as the speed chart: the chart is drawn only if
                    // at least one merged bucket has non-zero mileage.
                    for (TripThrottleEntity.TripThrottleBean bean : viewModel.throttleDatas ){
                        if(isEmpty && bean.mile!=0){
                            isEmpty = false;
                        }

                        x2Values.add(bean.label);
                        y2Values.add(bean.mile);
                    }

                    if(isEmpty){
                        bc2.noData();
                        viewModel.noFuelMileDataVisibility.set(View.VISIBLE);
                    }else {
                        viewModel.noFuelMileDataVisibility.set(View.GONE);
                        bc2.showBarChart(x2Values,
                                "",
                                y2Values,
                                -1289398,
                                -86404,
                                0.0f);
                    }

                }else {
                    bc2.noData();
                    viewModel.noFuelMileDataVisibility.set(View.VISIBLE);
                }
            }
        });


    }

}
