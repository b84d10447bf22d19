/*
 * Drives a fuel-analysis screen for one vehicle: a chart of three daily series (mileage, energy
 * used and per-100 km consumption), an arrow comparing consumption with a previous value,
 * improvement advice, and day, week or month range selection. Tab changes and picker callbacks
 * write the view model's time fields and then call viewModel.refreshDatas; the view model's
 * changeArrow, opinion and lineDatas observers then redraw the screen. The parallel lists x,
 * markerTime and y1–y3 hold the last loaded series and are reused by the legend toggles and
 * setMarker. The week range uses a custom bottom dialog whose year, month and day wheels, backed
 * by a TimeRepository, keep startMillSeconds and endMillSeconds seven calendar days apart; the
 * range reaches the view model only when the user confirms.
 */
package cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.AcAiOptimizationDriveBinding;
import cn.com.elromex.module_fuel_analysis.utils.LineChartEnergyAssemble;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.data.source.TimeRepository;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.UIUtils;

public class AiOptimizationDriveActivity extends BaseActivity<AcAiOptimizationDriveBinding, AiOptimizationDriveViewModel> implements View.OnClickListener {
    /**
     * Chart wrapper obtained in initData; every chart call in this class goes through it.
     */
    private LineChartEnergyAssemble lc;
    /**
     * The three data sets are kept as fields so a legend toggle can remove and re-add the same
     * objects that lineDatas last built.
     */
    private LineDataSet line1;
    private LineDataSet line2;
    private LineDataSet line3;

    /**
     * Parallel lists rebuilt by the lineDatas observer: index i of x, markerTime, y1, y2 and y3
     * all describe the same day's entry.
     */
    List<String> x = new ArrayList<>();
    /**
     * Raw day strings of the entries, passed to the marker, while x holds the shortened axis
     * labels.
     */
    List<String> markerTime = new ArrayList<>();
    /**
     * y1 takes each entry's miles, y2 its fuels and y3 its kmFuel.
     */
    List<Float> y1 = new ArrayList<>();
    List<Float> y2 = new ArrayList<>();
    List<Float> y3 = new ArrayList<>();

    /**
     * 63072000 seconds is 730 days. Multiplying by 1000L makes the product a long; in int
     * arithmetic 63072000 * 1000 would exceed Integer.MAX_VALUE and overflow.
     */
    long twoYears = 63072000 * 1000L;
    /**
     * Text views of the week dialog, reassigned each time showWeekTimeDialog builds a new dialog;
     * updateStartAndEndString writes to tvStart and tvEnd, so they must be set before the wheels
     * are initialized.
     */
    TextView tvStart;
    TextView tvEnd;
    TextView tvCancel;
    TextView tvSure;

    //滚轮日期选择器相关
    WheelView year;
    /**
     * The wheels and their adapters are recreated by initView and initialize for each opening of
     * the week dialog.
     */
    WheelView month;
    WheelView day;
    NumericWheelAdapter yearAdapter;
    NumericWheelAdapter monthAdapter;
    NumericWheelAdapter dayAdapter;
    /**
     * Bounds and current position handed to PickerConfig; mCalendarMax and mCurrentCalendar depend
     * on whether the start or the end date is being edited.
     */
    WheelCalendar mCurrentCalendar;
    WheelCalendar mCalendarMax;
    WheelCalendar mCalendarMin;
    /**
     * A new TimeRepository is built from pickerConfig in every initialize call, so the wheel
     * ranges always reflect the latest min, max and current calendars.
     */
    PickerConfig pickerConfig;
    TimeRepository timeRepository;

    /**
     * startMax and endMax are the latest selectable start and end dates; initTime sets endMax to
     * now and startMax to six days earlier, giving a seven-day window that ends today.
     */
    long startMax;
    /**
     * Working range edited by the week wheels. A value of 0 in endMillSeconds means no range has
     * been chosen yet.
     */
    long startMillSeconds;
    long endMax;
    long endMillSeconds;
    //当前是否在选择"开始"时间
    boolean isStartClick = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_ai_optimization_drive;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sets the fuel titles before setTab(2) because setTab calls refreshDatas. The screen
     * therefore opens on the week tab. currentVehicle must already hold a vehicle here.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("AI优驾");
        lc = LineChartEnergyAssemble.getInstance(binding.lineChart);
        initListener();
        setFuelTitle(viewModel.currentVehicle.get().getFuelType());
        setTab(2);
    }

    /**
     * Each legend click toggles one series by its label. A series is removed only while more than
     * one data set is shown, so the chart never loses its last line. Each click then rebuilds the
     * marker for the series that remain.
     */
    private void initListener() {
        binding.line1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The marker is cleared and the chart redrawn before the data sets change, so a
                // marker built for the old set of lines is not drawn on the new one.
                lc.lineChart.setMarker(null);
                lc.lineChart.invalidate();
                boolean isxuan = false;
                // isxuan becomes true when any data set carries the mileage label, meaning the
                // series is currently shown.
                for (int i = 0; i < lc.data.getDataSets().size(); i++) {
                    if (lc.data.getDataSets().get(i).getLabel().equals(CommonUtils.getString(R.string.mileage))) {
                        isxuan = true;
                    }
                }

                if (isxuan) {
                    // With the mileage line as the only data set left, the click is ignored and
                    // the legend keeps its selected look.
                    if (lc.data.getDataSets().size() > 1) {
                        binding.ivLegend1.setBackgroundResource(R.drawable.bg_energy_legend);
                        binding.tvLegend1.setTextColor(CommonUtils.getColor(R.color.line_color));
                        lc.removeDataSet(line1);
                    }
                } else {
                    binding.ivLegend1.setBackgroundResource(R.drawable.bg_energy_mile_legend);
                    binding.tvLegend1.setTextColor(CommonUtils.getColor(R.color.text_0));
                    // Re-adds the same line1 object that the lineDatas observer built; the false
                    // argument differs from the true used on the first draw.
                    lc.showLineChart(line1, false);
                }
                // Rebuilt after each toggle so that the marker's flags match the labels now
                // present.
                setMarker();
            }
        });

        binding.line2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                lc.lineChart.setMarker(null);
                lc.lineChart.invalidate();
                boolean isxuan = false;
                for (int i = 0; i < lc.data.getDataSets().size(); i++) {
                    if (lc.data.getDataSets().get(i).getLabel().equals(CommonUtils.getString(R.string.energy_consumption))) {
                        isxuan = true;
                    }
                }
                if (isxuan) {
                    if (lc.data.getDataSets().size() > 1) {
                        binding.ivLegend2.setBackgroundResource(R.drawable.bg_energy_legend);
                        binding.tvLegend2.setTextColor(CommonUtils.getColor(R.color.line_color));
                        lc.removeDataSet(line2);
                    }
                } else {
                    binding.ivLegend2.setBackgroundResource(R.drawable.bg_energy_fuel_legend);
                    binding.tvLegend2.setTextColor(CommonUtils.getColor(R.color.text_0));
                    lc.showLineChart(line2, false);
                }
                setMarker();
            }
        });

        binding.line3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                lc.lineChart.setMarker(null);
                lc.lineChart.invalidate();
                boolean isxuan = false;
                for (int i = 0; i < lc.data.getDataSets().size(); i++) {
                    if (lc.data.getDataSets().get(i).getLabel().equals(CommonUtils.getString(R.string.energy_consumption_100))) {
                        isxuan = true;
                    }
                }
                if (isxuan) {
                    if (lc.data.getDataSets().size() > 1) {
                        binding.ivLegend3.setBackgroundResource(R.drawable.bg_energy_legend);
                        binding.tvLegend3.setTextColor(CommonUtils.getColor(R.color.line_color));
                        lc.removeDataSet(line3);
                    }
                } else {
                    binding.ivLegend3.setBackgroundResource(R.drawable.bg_energy_km_fuel_legend);
                    binding.tvLegend3.setTextColor(CommonUtils.getColor(R.color.text_0));
                    lc.showLineChart(line3, false);
                }
                setMarker();
            }
        });

        // Day, week and month tabs plus the range area all go to onClick, which tells them apart
        // by view id.
        binding.rlDay.setOnClickListener(this);
        binding.rlWeek.setOnClickListener(this);
        binding.rlMonth.setOnClickListener(this);
        binding.llTimeChoose.setOnClickListener(this);
    }

    /**
     * Clears any highlighted value, then scans the chart's data sets and sets one flag per
     * recognised label, so lc.setMarker receives which of the three series are visible. A label
     * matching none of the three sets no flag.
     */
    private void setMarker() {
        lc.lineChart.highlightValue(null);
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        for (int i = 0; i < lc.data.getDataSets().size(); i++) {
            if (lc.data.getDataSets().get(i).getLabel().equals(CommonUtils.getString(R.string.mileage))) {
                flag1 = true;
            } else if (lc.data.getDataSets().get(i).getLabel().equals(CommonUtils.getString(R.string.energy_consumption))) {
                flag2 = true;
            } else if (lc.data.getDataSets().get(i).getLabel().equals(CommonUtils.getString(R.string.energy_consumption_100))) {
                flag3 = true;
            }
        }
        lc.setMarker(y1, y2, y3, markerTime, viewModel.currentVehicle.get().getFuelType(), flag1, flag2, flag3);
    }

    /**
     * Registers the three observers that redraw the screen whenever the view model publishes new
     * results.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.changeArrow.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A difference of zero also shows the up arrow. For example, 8.5 against a
                // previous 9.0 gives −0.5 and the down arrow.
                if (viewModel.kmFuel.get() - viewModel.lastKmFuel.get() >= 0) {
                    //油耗增加箭头向上
                    binding.ivArrow.setBackgroundResource(R.drawable.icon_up_w);
                } else {
                    //油耗减少箭头向下
                    binding.ivArrow.setBackgroundResource(R.drawable.icon_down_w);
                }
            }
        });

        viewModel.opinion.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void s) {
                // number is the next item number in the advice text. It starts after the one or
                // two fixed items that are written: 3 when both energyHave and secHave are
                // present, 2 when only one is, and 1 when neither is.
                int number = 3;
                StringBuilder opinionsBuilder = new StringBuilder();
                // The first fixed item names energyHave as the most frequent fuel-raising
                // behaviour and the second names secHave as a safety risk; a present value is
                // always written as item 1 or 2 in that order.
                if (EmptyUtils.isNotEmpty(viewModel.energyHave.get()) && EmptyUtils.isNotEmpty(viewModel.secHave.get())) {
                    opinionsBuilder.append("1." + "该车不良驾驶行为中 \" " + viewModel.energyHave.get() + " \" 居多，这都会导致油耗增加，建议改善；\n");
                    opinionsBuilder.append("2." + "该车不良驾驶行为中 \" " + viewModel.secHave.get() + " \" 居多，存在安全隐患，建议改善；\n");
                    number = 3;
                } else if (!EmptyUtils.isNotEmpty(viewModel.energyHave.get()) && !EmptyUtils.isNotEmpty(viewModel.secHave.get())) {
                    number = 1;
                } else if (EmptyUtils.isNotEmpty(viewModel.energyHave.get())) {
                    opinionsBuilder.append("1." + "该车不良驾驶行为中 \" " + viewModel.energyHave.get() + " \" 居多，这都会导致油耗增加，建议改善；\n");
                    number = 2;
                } else {
                    opinionsBuilder.append("1." + "该车不良驾驶行为中 \" " + viewModel.secHave.get() + " \" 居多，存在安全隐患，建议改善；\n");
                    number = 2;
                }
                // Appends one numbered advice sentence for each summary event with a non-empty
                // name, choosing the string resource by the event name.
                if (EmptyUtils.isNotEmpty(viewModel.aiVehicleSummaryBean.get()) && EmptyUtils.isNotEmpty(viewModel.aiVehicleSummaryBean.get().list) && viewModel.aiVehicleSummaryBean.get().list.size() > 0) {
                    for (int i = 0; i < viewModel.aiVehicleSummaryBean.get().list.size(); i++) {
                        String driveeventName = viewModel.aiVehicleSummaryBean.get().list.get(i).driveeventName;
                        if (EmptyUtils.isNotEmpty(driveeventName)) {
                            switch (driveeventName) {
                                case "低档高速":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion1));
                                    break;
                                case "急加速":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion2));
                                    break;
                                case "急刹车":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion3));
                                    break;
                                case "大油门":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion4));
                                    break;
                                case "驻车运行":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion5));
                                    break;
                                case "车速过高":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion6));
                                    break;
                                case "空档滑行":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion7));
                                    break;
                                case "疲劳驾驶":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion8));
                                    break;
                                case "超速行驶":
                                    opinionsBuilder.append(number + "." + CommonUtils.getString(R.string.opinion9));
                                    break;
                            }
                            // Items before the last index end with a semicolon and a line break;
                            // the item at the last index ends with a full stop.
                            if (i != viewModel.aiVehicleSummaryBean.get().list.size() - 1) {
                                opinionsBuilder.append("；\n");
                            } else {
                                opinionsBuilder.append("。");
                            }
                            // The counter rises for each non-empty name, including names that
                            // match no case.
                            number++;
                        }
                    }
                }
                // An empty builder, with no fixed items and no events, sets the text to an empty
                // string.
                binding.tvDrivingImprovementOpinions.setText(opinionsBuilder.toString());
            }
        });

        // Rebuilds the chart from a new list. A null or empty list, or a list whose entries are
        // all zero, shows the no-data state and hides the legend.
        viewModel.lineDatas.observe(this, new Observer<List<EnergyAnalysisEntity>>() {
            @Override
            public void onChanged(List<EnergyAnalysisEntity> list) {
                //清空图表后重新填充数据
                lc.lineChart.clear();
                if (EmptyUtils.isNotEmpty(list)) {
                    markerTime.clear();
                    x.clear();
                    y1.clear();
                    y2.clear();
                    y3.clear();

                    // Data values and all five lists are cleared together so that indexes stay
                    // aligned with the new list.
                    lc.data.clearValues();

                    // A reload shows all three lines, so every legend is reset to its selected
                    // look, undoing any earlier toggles.
                    binding.ivLegend1.setBackgroundResource(R.drawable.bg_energy_mile_legend);
                    binding.ivLegend2.setBackgroundResource(R.drawable.bg_energy_fuel_legend);
                    binding.ivLegend3.setBackgroundResource(R.drawable.bg_energy_km_fuel_legend);

                    binding.tvLegend1.setTextColor(CommonUtils.getColor(R.color.text_0));
                    binding.tvLegend2.setTextColor(CommonUtils.getColor(R.color.text_0));
                    binding.tvLegend3.setTextColor(CommonUtils.getColor(R.color.text_0));

                    StringBuilder xName = new StringBuilder();
                    boolean isZero = true;
                    for (EnergyAnalysisEntity energyAnalysisEntity : list) {
                        markerTime.add(energyAnalysisEntity.day);
                        xName.delete(0, xName.length());
                        // Shortens the day string to a month/day label. It reads characters 5 and
                        // 6 as the month, drops a leading zero, then appends the last two
                        // characters. Characters 5–6 of "07" and an ending of "09" give "7/09".
                        // day must have at least seven characters, or substring throws
                        // StringIndexOutOfBoundsException.
                        if (energyAnalysisEntity.day.substring(5, 6).equals("0")) {
                            xName.append(energyAnalysisEntity.day.substring(6, 7));
                        } else {
                            xName.append(energyAnalysisEntity.day.substring(5, 7));
                        }
                        xName.append("/")
                                .append(energyAnalysisEntity.day.substring(energyAnalysisEntity.day.length() - 2, energyAnalysisEntity.day.length()));
                        x.add(xName.toString());
                        y1.add(energyAnalysisEntity.miles);
                        y2.add(energyAnalysisEntity.fuels);
                        y3.add(energyAnalysisEntity.kmFuel);

                        // isZero stays true only while every entry so far has miles, fuels and
                        // kmFuel all equal to 0; one non-zero value in any entry is enough to draw
                        // the chart.
                        if (isZero && (energyAnalysisEntity.miles != 0 || energyAnalysisEntity.fuels != 0 || energyAnalysisEntity.kmFuel != 0)) {
                            isZero = false;
                        }
                    }
                    if (isZero) {
                        lc.noData();
                        viewModel.legendVisibility.set(View.GONE);
                        viewModel.noLineDataVisibility.set(View.VISIBLE);
                    } else {
                        viewModel.legendVisibility.set(View.VISIBLE);
                        viewModel.noLineDataVisibility.set(View.GONE);
                        //设置y轴数据
                        List<Float> y23List = new ArrayList<>();
                        // y2 and y3 share the right axis, so their values are combined into one
                        // list for the maximum.
                        y23List.addAll(y2);
                        y23List.addAll(y3);
                        //设置x轴
                        lc.setXValue(x);

                        //y轴数据
                        //右侧y轴是y2y3最大值的120%
                        lc.rightYAxis.setAxisMaximum((float) lc.getMax(y23List) * 1.2f);
                        //左侧y轴是y1轴最大值的120%
                        lc.leftYAxis.setAxisMaximum((float) lc.getMax(y1) * 1.2f);

                        // The old data sets are emptied before the fields point to new ones built
                        // from the refreshed lists.
                        if (EmptyUtils.isNotEmpty(line1)) {
                            line1.clear();
                        }
                        if (EmptyUtils.isNotEmpty(line2)) {
                            line2.clear();
                        }
                        if (EmptyUtils.isNotEmpty(line3)) {
                            line3.clear();
                        }
                        //绘图
                        line1 = lc.setLine(y1, 1, CommonUtils.getString(R.string.mileage));
                        line2 = lc.setLine(y2, 2, CommonUtils.getString(R.string.energy_consumption));//油耗
                        line3 = lc.setLine(y3, 3, CommonUtils.getString(R.string.energy_consumption_100));

                        // All three lines start visible, matching the legend reset above, and the
                        // marker is built with all three flags true.
                        lc.showLineChart(line1, true);
                        lc.showLineChart(line2, true);
                        lc.showLineChart(line3, true);
                        lc.setMarker(y1, y2, y3, markerTime, viewModel.currentVehicle.get().getFuelType(), true, true, true);
                    }
                } else {
                    // Same no-data state as the all-zero case, reached when the list is null or
                    // empty.
                    lc.noData();
                    viewModel.legendVisibility.set(View.GONE);
                    viewModel.noLineDataVisibility.set(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Applies a vehicle returned for request code 273 with RESULT_OK: it stores the vehicle from
     * the "data" extra, updates the consumption titles for its fuel type and reloads. data is
     * assumed non-null on that path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 273) {
            VehicleData v = (VehicleData) data.getSerializableExtra("data");
            viewModel.currentVehicle.set(v);
            setFuelTitle(viewModel.currentVehicle.get().getFuelType());
            viewModel.refreshDatas();
        }
    }

    /**
     * 方法说明：根据能源类型设置标题文案
     */
    private void setFuelTitle(int fuelType) {
        // Fuel type 1 uses fuel wording with litres, 2 uses electricity wording with kWh and 3
        // uses gas wording with kg. Any other value leaves the previous titles unchanged.
        if (fuelType == 1) {
            viewModel.kmFuelTitle.set("百公里油耗");
            viewModel.totalFuelTitle.set("油耗");
            viewModel.mileFuelTitle.set("里程油耗趋势");
            viewModel.kmFuelL.set("0L");
        } else if (fuelType == 2) {
            viewModel.kmFuelTitle.set("百公里电耗");
            viewModel.totalFuelTitle.set("电耗");
            viewModel.mileFuelTitle.set("里程电耗趋势");
            viewModel.kmFuelL.set("0kwh");
        } else if (fuelType == 3) {
            viewModel.kmFuelTitle.set("百公里气耗");
            viewModel.totalFuelTitle.set("气耗");
            viewModel.mileFuelTitle.set("里程气耗趋势");
            viewModel.kmFuelL.set("0kg");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicking the tab that is already active does nothing, so it triggers no reload.
        if (v.getId() == binding.rlDay.getId()) {
            if (viewModel.timeType.get() != 1) {
                setTab(1);
            }
        } else if (v.getId() == binding.rlWeek.getId()) {
            if (viewModel.timeType.get() != 2) {
                setTab(2);
            }
        } else if (v.getId() == binding.rlMonth.getId()) {
            if (viewModel.timeType.get() != 3) {
                setTab(3);
            }
        } else if (v.getId() == binding.llTimeChoose.getId()) {
            // The range area opens the picker that matches the active tab. A timeType outside 1–3
            // opens nothing.
            if (viewModel.timeType.get() == 1) {
                showDayTimeDialog();
            } else if (viewModel.timeType.get() == 2) {
                showWeekTimeDialog();
            } else if (viewModel.timeType.get() == 3) {
                showMonthTimeDialog();
            }
        }
    }

    /**
     * 设置tab
     */
    private void setTab(int type) {
        // timeType is stored first because the colour branches below and initTime both read it
        // back. Then the tab text and underline for 1 (day), 2 (week) or 3 (month) are
        // highlighted.
        viewModel.timeType.set(type);

        if (viewModel.timeType.get() == 1) {
            binding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_0));
            binding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_6));

            binding.vDay.setVisibility(View.VISIBLE);
            binding.vWeek.setVisibility(View.INVISIBLE);
            binding.vMonth.setVisibility(View.INVISIBLE);
        } else if (viewModel.timeType.get() == 2) {
            binding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_0));
            binding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_6));

            binding.vDay.setVisibility(View.INVISIBLE);
            binding.vWeek.setVisibility(View.VISIBLE);
            binding.vMonth.setVisibility(View.INVISIBLE);
        } else if (viewModel.timeType.get() == 3) {
            binding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_0));

            binding.vDay.setVisibility(View.INVISIBLE);
            binding.vWeek.setVisibility(View.INVISIBLE);
            binding.vMonth.setVisibility(View.VISIBLE);
        }

        // initTime runs before refreshDatas so the view model's time fields and display strings
        // hold the new tab's range when the reload starts.
        initTime();
        viewModel.refreshDatas();
    }

    /**
     * Fills in a default range for the active tab the first time it is shown, using 0 as "not set
     * yet". A range already chosen is kept when the user switches tabs back.
     */
    private void initTime() {
        if (viewModel.timeType.get() == 1) {
            viewModel.isWeek.set(View.GONE);
            // The day tab defaults to the current moment.
            if (viewModel.dayTime.get() == 0) {
                viewModel.dayTime.set(System.currentTimeMillis());
            }
            viewModel.startTimeString.set(TimeUtil.format(viewModel.dayTime.get(), TimeUtil.PATTERN_DAY_));
        } else if (viewModel.timeType.get() == 2) {
            viewModel.isWeek.set(View.VISIBLE);
            // endMax and startMax are recomputed on each call so the week bounds follow the
            // current time. c.add(DAY_OF_YEAR, -6) gives an inclusive seven-day window, for
            // example day 10 back to day 4.
            endMax = System.currentTimeMillis();

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(endMax);
            c.add(Calendar.DAY_OF_YEAR, -6);
            startMax = c.getTimeInMillis();

            // Only a first visit takes the latest window; a week chosen earlier stays selected.
            if (endMillSeconds == 0) {
                endMillSeconds = endMax;
                startMillSeconds = startMax;
            }
            // Both the millisecond bounds and the formatted strings are published, because the
            // week tab shows a start and an end while the day and month tabs show only
            // startTimeString.
            viewModel.startWeekTime.set(startMillSeconds);
            viewModel.endWeekTime.set(endMillSeconds);
            viewModel.startTimeString.set(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
            viewModel.endTimeString.set(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
        } else if (viewModel.timeType.get() == 3) {
            viewModel.isWeek.set(View.GONE);
            // The month tab defaults both bounds to now; the month picker callback later replaces
            // them.
            if (viewModel.startMonthTime.get() == 0) {
                viewModel.startMonthTime.set(System.currentTimeMillis());
                viewModel.endMonthTime.set(System.currentTimeMillis());
            }
            viewModel.startTimeString.set(TimeUtil.format(viewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
        }
    }

    /**
     * 弹出天选择器
     */
    private void showDayTimeDialog() {
        // Day picker limited to the last 730 days, ending now and opening on the stored dayTime.
        // Confirming stores the chosen moment and its formatted string, then reloads.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        viewModel.dayTime.set(millseconds);
                        viewModel.startTimeString.set(TimeUtil.format(millseconds, TimeUtil.PATTERN_DAY_));
                        viewModel.refreshDatas();
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("按日选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - twoYears)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(viewModel.dayTime.get())
                .setThemeColor(UIUtils.getColor(R.color.theme_color))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(UIUtils.getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(UIUtils.getColor(R.color.theme_color))
                .setWheelItemTextSize(12)
                .build();

        // The fragment tag "day" identifies this dialog in the fragment manager.
        mDialogAll.show(getSupportFragmentManager(), "day");
    }

    /**
     * 弹出月选择器
     */
    private void showMonthTimeDialog() {
        // Month picker with the same two-year limit, showing only year and month wheels and
        // opening on startMonthTime.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(millseconds);
                        // The start moves to day 1 of the chosen month and keeps the time of day
                        // returned by the picker.
                        c.set(Calendar.DATE, 1);
                        viewModel.startMonthTime.set(c.getTimeInMillis());

                        // For the current month the range ends now. For any earlier month it ends
                        // on that month's last day, computed by getMonthLastDay.
                        if (DateTimeUtil.isSameMonth(DateTimeUtil.formatDateTime(viewModel.startMonthTime.get()), DateTimeUtil.getCurrentDate())) {
                            viewModel.endMonthTime.set(System.currentTimeMillis());
                        } else {
                            viewModel.endMonthTime.set(getMonthLastDay(viewModel.startMonthTime.get()));
                        }
                        viewModel.startTimeString.set(TimeUtil.format(viewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
                        viewModel.refreshDatas();
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("按月选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - twoYears)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(viewModel.startMonthTime.get())
                .setThemeColor(UIUtils.getColor(R.color.theme_color))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(UIUtils.getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(UIUtils.getColor(R.color.theme_color))
                .setWheelItemTextSize(12)
                .build();

        mDialogAll.show(getSupportFragmentManager(), "month");
    }

    /**
     * 方法说明：本月最后一天
     */
    private Long getMonthLastDay(long monthTime) {
        // Finds the last day of monthTime's month while keeping its time of day.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthTime);
        // Moving to day 1 before adding a month is needed because Calendar.add clamps the day: day
        // 31 plus one month lands on the last day of a shorter month, and subtracting a day would
        // then give a day too early.
        c.set(Calendar.DATE, 1);
        // From day 1 of a 31-day month this step reaches day 1 of the next month, and the next
        // step returns to day 31.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DATE, -1);
        return c.getTimeInMillis();
    }

    /**
     * 弹出周选择日期框
     */
    private void showWeekTimeDialog() {
        // Builds a full-width bottom sheet from dialog_time_choose with one set of year, month and
        // day wheels. The wheels edit either the start or the end of the week, chosen by tapping
        // tvStart or tvEnd.
        ViewHolder holder = new ViewHolder(R.layout.dialog_time_choose);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.drawable.bg_white)
                .setMargin(DensityUtil.dp2px(0), DensityUtil.dp2px(0),
                        DensityUtil.dp2px(0), DensityUtil.dp2px(0))
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        // The text views are looked up before initView and initialize run, because the first wheel
        // update already writes to tvStart and tvEnd.
        tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        tvSure = (TextView) dialog.getHolderView().findViewById(R.id.tv_sure);
        tvStart = (TextView) dialog.getHolderView().findViewById(R.id.tv_start);
        tvEnd = (TextView) dialog.getHolderView().findViewById(R.id.tv_end);

        // Switches the wheels to editing the start: tvStart is highlighted red and initialize
        // rebuilds the wheels with startMax as the upper limit and startMillSeconds as the
        // position.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStart.setTextColor(getResources().getColor(R.color.red));
                tvEnd.setTextColor(getResources().getColor(R.color.text_9));
                isStartClick = true;
                initialize();
            }
        });

        // Switches back to editing the end, bounded by endMax and positioned on endMillSeconds.
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStart.setTextColor(getResources().getColor(R.color.text_9));
                tvEnd.setTextColor(getResources().getColor(R.color.red));
                isStartClick = false;
                initialize();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cancelling restores startMillSeconds and endMillSeconds to the last confirmed
                // range, discarding values written by wheel movement.
                isStartClick = false;
                startMillSeconds = viewModel.startWeekTime.get();
                endMillSeconds = viewModel.endWeekTime.get();
            }
        });

        // Commits the working range to the view model, updates the displayed start and end
        // strings, then reloads.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isStartClick = false;
                viewModel.startWeekTime.set(startMillSeconds);
                viewModel.endWeekTime.set(endMillSeconds);
                viewModel.startTimeString.set(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
                viewModel.endTimeString.set(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
                viewModel.refreshDatas();
            }
        });
        // Each opening starts in end-editing mode, whatever mode the previous dialog was closed
        // in.
        isStartClick = false;
        // initView must run before initialize, because initialize's year, month and day setup
        // works on the wheel fields assigned there.
        initView(dialog.getHolderView());
        initialize();
        dialog.show();
    }

    /**
     * Sets the wheel limits for the side being edited and rebuilds the wheels. Year comes first,
     * then month, then day, because the month range depends on the selected year and the day range
     * on both.
     */
    public void initialize() {
        if (!isStartClick) {//结束时间
            mCalendarMax = new WheelCalendar(endMax);
            //下次默认位置
            mCurrentCalendar = new WheelCalendar(endMillSeconds);
        } else {//开始时间
            mCalendarMax = new WheelCalendar(startMax);
            //下次默认位置
            mCurrentCalendar = new WheelCalendar(startMillSeconds);
        }

        //最小可选时间：两年前的1月1日
        Calendar c = Calendar.getInstance();
        // The time of day is zeroed here, but Calendar.MILLISECOND keeps the value from
        // getInstance.
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.YEAR, -2);
        mCalendarMin = new WheelCalendar(c.getTimeInMillis());

        // A new config per call, so limits from the other side's editing do not carry over.
        pickerConfig = new PickerConfig();
        pickerConfig.mMinCalendar = mCalendarMin;
        pickerConfig.mMaxCalendar = mCalendarMax;
        pickerConfig.mCurrentCalendar = mCurrentCalendar;
        timeRepository = new TimeRepository(pickerConfig);
        initYear();
        initMonth();
        initDay();
    }

    /**
     * Finds the three wheels in the dialog view and registers change listeners on them.
     */
    void initView(View view) {
        year = (WheelView) view.findViewById(R.id.year);
        month = (WheelView) view.findViewById(R.id.month);
        day = (WheelView) view.findViewById(R.id.day);

        // A year change runs yearListener, monthListener and dayListener in that order, rebuilding
        // months and then days for the new year.
        year.addChangingListener(yearListener);
        year.addChangingListener(monthListener);
        year.addChangingListener(dayListener);
        // A month change rebuilds the day range for the new month.
        month.addChangingListener(monthListener);
        month.addChangingListener(dayListener);
        // A day change leaves the ranges as they are; updateDays is used here to recompute the
        // start and end from the new position.
        day.addChangingListener(dayListener);
    }

    /**
     * Sets a year wheel spanning mCalendarMin.year to mCalendarMax.year, then selects the saved
     * date's year.
     */
    void initYear() {
        int minYear = mCalendarMin.year;
        int maxYear = mCalendarMax.year;
        yearAdapter = new NumericWheelAdapter(this, minYear, maxYear, "%02d", pickerConfig.mYear);
        year.setViewAdapter(yearAdapter);
        // The year index is the offset from minYear. The default calendar's year minus minYear
        // selects the year of the saved date.
        int currentYear = timeRepository.getDefaultCalendar().year - minYear;
        year.setCurrentItem(currentYear);
    }

    /**
     * Builds the month range for the selected year before positioning, so setCurrentItem works on
     * the new adapter.
     */
    void initMonth() {
        updateMonths();

        int currentYear = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(currentYear);
        // The item index is the default month minus the year's first selectable month.
        month.setCurrentItem(timeRepository.getDefaultCalendar().month - minMonth);
        month.setCyclic(false);
    }

    /**
     * Same pattern for days: build the range for the selected year and month, then select the
     * default day by its offset from minDay.
     */
    void initDay() {
        updateDays();

        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        int minDay = timeRepository.getMinDay(currentYear, currentMonth);
        day.setCurrentItem(timeRepository.getDefaultCalendar().day - minDay);
        day.setCyclic(false);
    }

    /**
     * Rebuilds the month wheel for the selected year's month limits from TimeRepository.
     */
    void updateMonths() {
        int currentYear = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(currentYear);
        int maxMonth = timeRepository.getMaxMonth(currentYear);

        monthAdapter = new NumericWheelAdapter(this, minMonth, maxMonth, "%02d", pickerConfig.mMonth);
        monthAdapter.setConfig(pickerConfig);

        month.setViewAdapter(monthAdapter);
        // If the new range is shorter than the old selection, the wheel moves to the last item.
        // For example, item 11 with only 6 months available becomes item 5.
        int currentItem = month.getCurrentItem();
        int itemsCount = monthAdapter.getItemsCount();
        if (currentItem >= itemsCount) {
            month.setCurrentItem(itemsCount - 1, true);
        }

        // The working range is recomputed from the wheels whenever the month list changes.
        updateStartAndEndString();
    }

    /**
     * Rebuilds the day wheel for the selected year and month from TimeRepository's limits.
     */
    void updateDays() {
        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) + year.getCurrentItem());
        c.set(Calendar.MONTH, currentMonth);

        int maxDay = timeRepository.getMaxDay(currentYear, currentMonth);
        int minDay = timeRepository.getMinDay(currentYear, currentMonth);

        dayAdapter = new NumericWheelAdapter(this, minDay, maxDay, "%02d", pickerConfig.mDay);
        dayAdapter.setConfig(pickerConfig);

        day.setViewAdapter(dayAdapter);
        // Clamps like the month wheel. Item 30 (day 31) moving into a 30-day month becomes item
        // 29.
        int currentItem = day.getCurrentItem();
        int itemsCount = dayAdapter.getItemsCount();
        if (currentItem >= itemsCount) {
            day.setCurrentItem(itemsCount - 1, true);
        }
        // Called by every wheel change and during setup, so startMillSeconds and endMillSeconds
        // always follow the current wheel position.
        updateStartAndEndString();
    }

    OnWheelChangedListener yearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateMonths();
        }
    };

    OnWheelChangedListener monthListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    OnWheelChangedListener dayListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    /**
     * Wheel items are offsets from the repository's minimum year.
     */
    public int getCurrentYear() {
        return year.getCurrentItem() + timeRepository.getMinYear();
    }

    /**
     * Month item offset plus the selected year's first month. The result is one-based, which is
     * why updateStartAndEndString subtracts 1 for Calendar.MONTH.
     */
    public int getCurrentMonth() {
        int currentYear = getCurrentYear();
        return month.getCurrentItem() + timeRepository.getMinMonth(currentYear);
    }

    public int getCurrentDay() {
        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        return day.getCurrentItem() + timeRepository.getMinDay(currentYear, currentMonth);
    }

    /**
     * Turns the wheel position into a seven-day range. When editing the start, the end is the
     * start plus 6 days; when editing the end, the start is the end minus 6 days. Both calendars
     * keep the current time of day from getInstance.
     */
    public void updateStartAndEndString() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        if (isStartClick) {
            startCalendar.set(Calendar.YEAR, getCurrentYear());
            // The one-based month from getCurrentMonth is converted to Calendar's zero-based
            // MONTH.
            startCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            startCalendar.set(Calendar.DATE, getCurrentDay());
            startMillSeconds = startCalendar.getTimeInMillis();

            endCalendar.set(Calendar.YEAR, getCurrentYear());
            endCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            endCalendar.set(Calendar.DATE, getCurrentDay());
            // DAY_OF_YEAR arithmetic rolls across month and year ends. A start on day 28 of a
            // 30-day month gives an end on day 4 of the next month.
            endCalendar.add(Calendar.DAY_OF_YEAR, 6);
            endMillSeconds = endCalendar.getTimeInMillis();
        } else {
            endCalendar.set(Calendar.YEAR, getCurrentYear());
            endCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            endCalendar.set(Calendar.DATE, getCurrentDay());
            endMillSeconds = endCalendar.getTimeInMillis();

            startCalendar.set(Calendar.YEAR, getCurrentYear());
            startCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            startCalendar.set(Calendar.DATE, getCurrentDay());
            startCalendar.add(Calendar.DAY_OF_YEAR, -6);
            startMillSeconds = startCalendar.getTimeInMillis();
        }
        // Both labels are rewritten on each update, so the side not being edited shows its derived
        // date at once.
        tvStart.setText(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
        tvEnd.setText(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
    }
}
