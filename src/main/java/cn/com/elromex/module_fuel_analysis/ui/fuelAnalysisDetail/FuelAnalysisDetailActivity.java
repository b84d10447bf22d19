/*
 * Shows the fuel analysis detail screen and lets the user pick the vehicle and the day, week or
 * month the figures cover. Cached vehicle data seeds the view model first. Later choices arrive in
 * three ways: through the view model's event fields, through a vehicle picker launched with
 * request code 100, or through one of three time dialogs. Each accepted choice updates the head
 * view model and then calls viewModel.request(false). The week dialog drives its own
 * year/month/day wheels, which write a seven-day range into viewModel.startMillSeconds and
 * endMillSeconds as they move; only the confirm button copies that range into the head model.
 */
package cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.AcFuelAnalysisDetailBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.data.source.TimeRepository;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

/**
 * Description :能耗分析详情
 */
public class FuelAnalysisDetailActivity extends BaseActivity<AcFuelAnalysisDetailBinding, FuelAnalysisDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_fuel_analysis_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void setStatusBar() {
        statusBarStatus = 4;
        super.setStatusBar();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("能耗分析");

        binding.materialHeader.setColorSchemeColors(0xFFFF4F43, 0xFFFF8778, 0xFFFF4F43, 0xFFFF4F43, 0xFFFF4F43);

        // Seeds the view model from the cached current vehicle; onActivityResult repeats these
        // settings whenever another vehicle is picked.
        VehicleData currentVehicle = CacheUtil.getCurrentVehicleData();
        viewModel.isExperienceCar.set(currentVehicle.getIsSimulation());
        viewModel.vin.set(currentVehicle.vin);
        viewModel.fuelType.set(currentVehicle.getFuelType());
        viewModel.initDatas(this, currentVehicle.getPlateNo());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // type selects the picker: 1 opens the day picker, 2 the week picker and 3 the month
        // picker; any other value opens nothing.
        viewModel.uc.chooseTime.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                //日
                if (viewModel.type.get() == 1) {
                    showDayTimeDialog();
                }
                //周
                else if (viewModel.type.get() == 2) {
                    showWeekTimeDialog();
                }
                //月
                else if (viewModel.type.get() == 3) {
                    showMonthTimeDialog();
                }
            }
        });
        viewModel.uc.chooseVehicle.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Request code 100 ties this picker's result to the branch in onActivityResult.
                ARouter.getInstance().build("/vehicleManage/chooseVehicle")
                        .navigation(FuelAnalysisDetailActivity.this, 100);
            }
        });
        //下拉刷新结束布局
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        //上拉刷新结束布局
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //车辆选择
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The picked vehicle comes back as the Serializable extra "data"; here the plate goes
            // straight into the head model and initDatas is not called again, only request.
            VehicleData currentVehicle = (VehicleData) data.getSerializableExtra("data");
            viewModel.isExperienceCar.set(currentVehicle.getIsSimulation());
            viewModel.fuelType.set(currentVehicle.getFuelType());
            viewModel.vin.set(currentVehicle.vin);
            viewModel.fuelAnalysisHeadViewModel.plateNo.set(currentVehicle.getPlateNo());//车牌号
            viewModel.fuelAnalysisHeadViewModel.setUnit();//切换车辆 切换单位---如果油耗单位切换
            viewModel.request(false);
        }
    }

    //日
    private void showDayTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The selectable range runs from the same month and day two years back up to today.
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // The wheel opens on the day already stored in the head model, converted through TimeUtil
        // with the day pattern.
        selectedDate.setTime(TimeUtil.longToDate(viewModel.fuelAnalysisHeadViewModel.dayTime.get(), TimeUtil.PATTERN_DAY_));
        new TimeDialogHelper().showYearMonthDay(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The head model keeps both the raw millis and the display string, and both are
                // set before the request.
                viewModel.fuelAnalysisHeadViewModel.dayTime.set(TimeUtil.dateToLong(date));
                viewModel.fuelAnalysisHeadViewModel.startTimeString.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_DAY_));
                viewModel.request(false);
            }
        });
    }

    //月
    private void showMonthTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Uses the same two-year window as the day picker, though only year and month are shown.
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        selectedDate.setTime(TimeUtil.longToDate(viewModel.fuelAnalysisHeadViewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
        new TimeDialogHelper().showYearMonth(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Normalises the pick to the first of its month while keeping the time of day; the
                // end is then derived from that start by getMonthLastDay, and the label uses the
                // year-month pattern.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TimeUtil.dateToLong(date));
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                viewModel.fuelAnalysisHeadViewModel.startMonthTime.set(calendar.getTimeInMillis());
                viewModel.fuelAnalysisHeadViewModel.endMonthTime.set(viewModel.getMonthLastDay(viewModel.fuelAnalysisHeadViewModel.startMonthTime.get()));
                viewModel.fuelAnalysisHeadViewModel.startTimeString.set(TimeUtil.format(viewModel.fuelAnalysisHeadViewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
                viewModel.request(false);
            }
        });
    }

    //周
    private void showWeekTimeDialog() {
        // Builds a bottom sheet whose two labels toggle which end of the week the wheels set.
        final ViewHolder holder = new ViewHolder(R.layout.dialog_time_choose);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.drawable.bg_white)
                .setMargin(DensityUtil.dp2px(0f), DensityUtil.dp2px(0f),
                        DensityUtil.dp2px(0f), DensityUtil.dp2px(0f))
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        // These views are held in fields because initialize and updateStartAndEndString use them
        // outside this method.
        tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        tvSure = (TextView) dialog.getHolderView().findViewById(R.id.tv_sure);
        tvStart = (TextView) dialog.getHolderView().findViewById(R.id.tv_start);
        tvEnd = (TextView) dialog.getHolderView().findViewById(R.id.tv_end);

        // In start mode the wheels get startMax as their limit and open on startMillSeconds;
        // moving them fixes the start and puts the end six days later.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStart.setTextColor(getResources().getColor(R.color.red));
                tvEnd.setTextColor(getResources().getColor(R.color.text_9));
                isStartClick = true;
                initialize();
            }
        });
        // In end mode, the default, the wheels fix the end and the start follows six days earlier.
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStart.setTextColor(getResources().getColor(R.color.text_9));
                tvEnd.setTextColor(getResources().getColor(R.color.red));
                isStartClick = false;
                initialize();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel puts the millis the wheels wrote back to the week shown in the head
                // model, which is left unchanged.
                dialog.dismiss();
                isStartClick = false;
                viewModel.startMillSeconds = viewModel.fuelAnalysisHeadViewModel.startWeekTime.get();
                viewModel.endMillSeconds = viewModel.fuelAnalysisHeadViewModel.endWeekTime.get();
            }
        });
        // Confirm copies the wheel-derived range into the head model and its labels, then reloads;
        // this is the only path from the dialog to the head model.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isStartClick = false;
                viewModel.fuelAnalysisHeadViewModel.startWeekTime.set(viewModel.startMillSeconds);
                viewModel.fuelAnalysisHeadViewModel.endWeekTime.set(viewModel.endMillSeconds);
                viewModel.fuelAnalysisHeadViewModel.startTimeString.set(TimeUtil.format(viewModel.startMillSeconds, TimeUtil.PATTERN_DAY_));
                viewModel.fuelAnalysisHeadViewModel.endTimeString.set(TimeUtil.format(viewModel.endMillSeconds, TimeUtil.PATTERN_DAY_));
                viewModel.request(false);
            }
        });

        // Each opening starts in end mode; initView must run before initialize because initYear
        // and the update methods use the wheel fields it fills.
        isStartClick = false;
        initView(dialog.getHolderView());
        initialize();
        dialog.show();
    }

    /**
     * These hold the limits and the opening position for the week wheels, rebuilt by initialize on
     * every mode switch.
     */
    WheelCalendar mCalendarMin, mCalendarMax;
    WheelCalendar mCurrentCalendar;

    /**
     * True while the start label is selected; it decides which max and current millis initialize
     * uses and which way updateStartAndEndString extends the range.
     */
    boolean isStartClick = false;
    TextView tvCancel, tvSure, tvStart, tvEnd;

    /**
     * The config holds the min, max and current calendars; timeRepository is built from it and
     * supplies the allowed month and day ranges for a given year and month.
     */
    PickerConfig pickerConfig;
    WheelView year, month, day;
    NumericWheelAdapter yearAdapter, monthAdapter, dayAdapter;
    TimeRepository timeRepository;

    /**
     * init wheel view for year,month,day
     */
    void initView(View view) {
        // The year wheel carries all three listeners, so a year change rebuilds months and then
        // days; the month wheel rebuilds days, and the day wheel's updateDays ends by recomputing
        // the range.
        year = (WheelView) view.findViewById(R.id.year);
        month = (WheelView) view.findViewById(R.id.month);
        day = (WheelView) view.findViewById(R.id.day);

        year.addChangingListener(yearListener);
        year.addChangingListener(monthListener);
        year.addChangingListener(dayListener);
        month.addChangingListener(monthListener);
        month.addChangingListener(dayListener);
        day.addChangingListener(dayListener);
    }

    /**
     * 2*365*24*60*60 = 63,072,000 still fits an int, and the final 1000L makes the product a long,
     * 63,072,000,000 ms; leap days are not counted.
     */
    long twoYears = 2 * 365 * 24 * 60 * 60 * 1000L;

    /**
     * init data
     */
    public void initialize() {
        // The mode picks the upper limit and the opening date from the view model.
        if (!isStartClick) {
            mCalendarMax = new WheelCalendar(viewModel.endMax);
            mCurrentCalendar = new WheelCalendar(viewModel.endMillSeconds);
        } else {
            mCalendarMax = new WheelCalendar(viewModel.startMax);
            mCurrentCalendar = new WheelCalendar(viewModel.startMillSeconds);
        }

        // The lower limit is 1 January at 00:00:00 of the year two years before the current one;
        // milliseconds are left as they are.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.YEAR, -2);
        mCalendarMin = new WheelCalendar(cal.getTimeInMillis());

        pickerConfig = new PickerConfig();
        pickerConfig.mMinCalendar = mCalendarMin;
        pickerConfig.mMaxCalendar = mCalendarMax;
        pickerConfig.mCurrentCalendar = mCurrentCalendar;

        timeRepository = new TimeRepository(pickerConfig);
        // Order matters here: months depend on the chosen year, and days depend on both year and
        // month.
        initYear();
        initMonth();
        initDay();
    }

    /**
     * year view change listener
     */
    OnWheelChangedListener yearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateMonths();
        }
    };

    /**
     * month view change listener
     */
    OnWheelChangedListener monthListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    /**
     * day view change listener
     */
    OnWheelChangedListener dayListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    /**
     * init year wheel view
     */
    void initYear() {
        int minYear = mCalendarMin.year;
        int maxYear = mCalendarMax.year;
        // Years are listed from minYear to maxYear inclusive, so an item index equals the year
        // minus minYear.
        yearAdapter = new NumericWheelAdapter(this, minYear, maxYear,
                "%02d", pickerConfig.mYear);
        year.setViewAdapter(yearAdapter);

        // This starts on the year of mCurrentCalendar, as an offset from the minimum year.
        year.setCurrentItem(mCurrentCalendar.year - minYear);
    }

    /**
     * init month wheel view
     */
    void initMonth() {
        // Builds the month adapter for the opening year first, so the offset below indexes a list
        // that exists.
        updateMonths();

        int year = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(year);
        int defaultMonth = timeRepository.getDefaultCalendar().month;
        // The item index is the month minus the first allowed month; for example, default month 5
        // with a minimum of 3 gives item 2.
        month.setCurrentItem(defaultMonth - minMonth);
        month.setCyclic(false);
    }

    /**
     * init day wheel view
     */
    void initDay() {
        updateDays();

        int year = getCurrentYear();
        int month = getCurrentMonth();
        int minDay = timeRepository.getMinDay(year, month);
        int defaultDay = timeRepository.getDefaultCalendar().day;
        day.setCurrentItem(defaultDay - minDay);
        day.setCyclic(false);
    }

    /**
     * update month by year change
     */
    void updateMonths() {
        int year = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(year);
        int maxMonth = timeRepository.getMaxMonth(year);
        // The adapter is rebuilt for the year now shown, since the allowed months can shrink at
        // the ends of the range.
        monthAdapter = new NumericWheelAdapter(this, minMonth,
                maxMonth, "%02d", pickerConfig.mMonth);
        monthAdapter.setConfig(pickerConfig);
        month.setViewAdapter(monthAdapter);

        int months = monthAdapter.getItemsCount();
        int curMonth = month.getCurrentItem();

        // Clamps a position the shorter list no longer has; for example, item 11 with only 4
        // months allowed moves to item 3.
        if (curMonth >= months) {
            month.setCurrentItem(months - 1, true);
        }
        updateStartAndEndString();
    }

    /**
     * update day by month change
     */
    void updateDays() {
        int year = getCurrentYear();
        int month = getCurrentMonth();

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + this.year.getCurrentItem());
        cal.set(Calendar.MONTH, month);

        // Day bounds come from timeRepository for the selected year and month.
        int maxDay = timeRepository.getMaxDay(year, month);
        int minDay = timeRepository.getMinDay(year, month);
        dayAdapter = new NumericWheelAdapter(this, minDay, maxDay,
                "%02d", pickerConfig.mDay);
        dayAdapter.setConfig(pickerConfig);
        day.setViewAdapter(dayAdapter);

        int currDay = day.getCurrentItem();
        int days = dayAdapter.getItemsCount();
        // This is the same clamp as for months: the 31st (item 30) in a 30-day month moves to item
        // 29.
        if (currDay >= days) {
            day.setCurrentItem(days - 1, true);
        }
        updateStartAndEndString();
    }

    /**
     * get current year
     */
    public int getCurrentYear() {
        // The wheels store positions, not values; each getter adds back the minimum for its
        // context, so the month depends on the year and the day depends on both.
        return year.getCurrentItem() + timeRepository.getMinYear();
    }

    /**
     * get current month
     */
    public int getCurrentMonth() {
        int y = getCurrentYear();
        return month.getCurrentItem() + timeRepository.getMinMonth(y);
    }

    /**
     * get current day
     */
    public int getCurrentDay() {
        int y = getCurrentYear();
        int m = getCurrentMonth();
        return day.getCurrentItem() + timeRepository.getMinDay(y, m);
    }

    /**
     * recompute the seven-day range from the selected wheel date and show it
     */
    public void updateStartAndEndString() {
        // Both calendars start from now and only their date fields are replaced, so the current
        // time of day carries into the millis.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        if (isStartClick) {
            startCalendar.set(Calendar.YEAR, getCurrentYear());
            // Wheel months are 1-based while Calendar.MONTH is 0-based, so wheel month 5 becomes
            // 4.
            startCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            startCalendar.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            viewModel.startMillSeconds = startCalendar.getTimeInMillis();

            endCalendar.set(Calendar.YEAR, getCurrentYear());
            endCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            endCalendar.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            // Adding DAY_OF_YEAR rolls into the next month or year; a start on the 28th of a
            // 31-day month ends on the 3rd of the next month.
            endCalendar.add(Calendar.DAY_OF_YEAR, 6);
            viewModel.endMillSeconds = endCalendar.getTimeInMillis();

        } else {
            endCalendar.set(Calendar.YEAR, getCurrentYear());
            endCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            endCalendar.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            viewModel.endMillSeconds = endCalendar.getTimeInMillis();

            startCalendar.set(Calendar.YEAR, getCurrentYear());
            startCalendar.set(Calendar.MONTH, getCurrentMonth() - 1);
            startCalendar.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            // Going back six days gives a seven-day span that ends on the chosen day, crossing
            // month and year boundaries as needed.
            startCalendar.add(Calendar.DAY_OF_YEAR, -6);
            viewModel.startMillSeconds = startCalendar.getTimeInMillis();
        }
        // The labels show the range live, while the head model changes only when confirm is
        // pressed.
        tvStart.setText(TimeUtil.format(viewModel.startMillSeconds, TimeUtil.PATTERN_DAY_));
        tvEnd.setText(TimeUtil.format(viewModel.endMillSeconds, TimeUtil.PATTERN_DAY_));
    }


}
