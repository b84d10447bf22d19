/*
 * Shows driving-behaviour statistics for the current vehicle over one day, a seven-day range or
 * one month, and lets the user change the period and date. On start it logs the visit and asks the
 * view model for behaviour types, then reacts to three view-model events: the types build the tab
 * strip, bar data is matched to the tab titles and drawn, and a score change spins an image and
 * counts up the score text. viewModel.type (1 day, 2 week, 3 month) drives init(), which fills the
 * view model's time fields and strings before refreshData reloads. The week is chosen in a bottom
 * dialog of three wheels whose adapters are rebuilt from a TimeRepository on each wheel change,
 * while startMillSeconds and endMillSeconds hold the pending range until it is confirmed.
 */
package cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_fuel_analysis.BR;
import cn.com.elromex.module_fuel_analysis.NumberAnimation;
import cn.com.elromex.module_fuel_analysis.R;
import cn.com.elromex.module_fuel_analysis.databinding.AcBehaviorAnalysisBinding;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.data.source.TimeRepository;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.entity.VehicleData;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.utils.chart.BarChartAssemble;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

public class BehaviorAnalysisActivity extends BaseActivity<AcBehaviorAnalysisBinding, BehaviorAnalysisViewModel> implements View.OnClickListener {

    /**
     * Rotation built by setScore for the score image; a new one replaces it on every score event.
     */
    private Animation anim;
    /**
     * One bar height per tab title, in mTitleList order, rebuilt on each bar-data event.
     */
    List<Float> barValues = new ArrayList<>();
    private BarChartAssemble barChartAssembler;
    private List<Fragment> mFragments = new ArrayList<>(10);
    /**
     * Behaviour type names in viewModel.behaviorTypes order; they are both the chart's axis labels
     * and the keys used to look up bar counts.
     */
    private List<String> mTitleList = new ArrayList<>(10);

    //=============时间选择控件=================

    TimeRepository timeRepository;

    /**
     * Min, max and current calendars for the week wheels; initialize rebuilds them, and the
     * TimeRepository from them, whenever the start or end field is switched.
     */
    PickerConfig pickerConfig;
    WheelCalendar mCurrentCalendar;
    WheelCalendar mCalendarMin;
    WheelCalendar mCalendarMax;

    /**
     * Wheel views found in the week dialog by initView; initYear, initMonth and initDay read them,
     * so initView must run first.
     */
    WheelView year;
    WheelView month;
    WheelView day;
    /**
     * True while the start field is active: the wheels then edit the start date and the end
     * follows six days later. False means the wheels edit the end and the start is six days
     * earlier.
     */
    boolean isStartClick = false;
    NumericWheelAdapter yearAdapter;
    NumericWheelAdapter monthAdapter;
    NumericWheelAdapter dayAdapter;

    /**
     * Pending week range edited in the dialog. Zero until the first week init, which seeds it;
     * only the Sure button copies it into the view model.
     */
    long startMillSeconds;
    long endMillSeconds;
    /**
     * Latest allowed end (now) and start (six days before now), recomputed by init for the week
     * type and used as the wheels' upper bound.
     */
    long startMax;
    long endMax;

    /**
     * These four views are looked up again each time the week dialog is built.
     */
    TextView tvCancel;// 取消
    TextView tvSure;// 确定
    TextView tvStart;// 周选择开始时间
    TextView tvEnd;// 周选择结束时间


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_behavior_analysis;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void setStatusBar() {
        // The field is set before super.setStatusBar() runs, so that call already has it.
        statusBarStatus = 4;
        super.setStatusBar();
    }

    @Override
    public void initData() {
        super.initData();

        //添加日志
        viewModel.addLog("行为分析");
        // Score text starts at zero; setScore later counts it up to the real mark.
        binding.tvMark.setText("0");
        //获取车辆数据、对应报警类型数据和卡片数据
        viewModel.getAlarmDriveType();
        //初始化日、周、月时间类型
        init();

        // Chart helper bound to the layout's bar chart; the bar-data observer draws through it.
        barChartAssembler = BarChartAssemble.getInstance(binding.barChart);
        initListener();
        // Numeric text views share one number typeface.
        BaseApplication.setNumberTypeface(binding.tvPlateNo);
        BaseApplication.setNumberTypeface(binding.tv1);
        BaseApplication.setNumberTypeface(binding.tv2);
        BaseApplication.setNumberTypeface(binding.tv3);
        BaseApplication.setNumberTypeface(binding.tv4);
    }

    /**
     * 观察者注入
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Once behaviour types arrive, tabs are built, then setBarTab highlights the period, sets
        // its times and reloads.
        viewModel.uc.behaviorTypes.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                //初始化上方tab模块
                initTabList();
                setBarTab();
            }
        });
        //行为分析各种行为解析
        viewModel.uc.changeBarBatas.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The no-data view shows when the bar list is empty or there are no tab titles to
                // map it onto.
                if (EmptyUtils.isNotEmpty(viewModel.barDatas.get())
                        && viewModel.barDatas.get().size() > 0) {
                    if (EmptyUtils.isNotEmpty(mTitleList) && mTitleList.size() > 0) {
                        viewModel.noDataVisibility.set(View.GONE);
                        barValues.clear();

                        // For each title the first entry with an equal driveeventName supplies its
                        // cnt; titles with no entry get 0. Example: titles A, B, C and data B=5,
                        // A=2 give bars 2, 5, 0, so bars always line up with the labels.
                        for (String s : mTitleList) {
                            boolean find = false;
                            for (BehaviourSummaryEntity behaviourSummaryEntity : viewModel.barDatas.get()) {
                                if (s.equals(behaviourSummaryEntity.driveeventName)) {
                                    barValues.add(Float.valueOf(behaviourSummaryEntity.cnt));
                                    find = true;
                                    break;
                                }
                            }
                            if (!find) {
                                barValues.add(0f);
                            }
                        }
                        //行为分析barChart图表展示
                        barChartAssembler.showBarChart(mTitleList, "", barValues, CommonUtils.getColor(R.color.bar_red_1), CommonUtils.getColor(R.color.bar_red_2), -40f);
                    } else {
                        viewModel.noDataVisibility.set(View.VISIBLE);
                    }
                } else {
                    viewModel.noDataVisibility.set(View.VISIBLE);
                }
            }
        });

        viewModel.uc.changeMark.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Each mark event replays the score animation from zero.
                setScore();
            }
        });
    }

    /**
     * Titles are cleared and refilled from the view model, and one tab is appended per behaviour
     * type in the same order, so a tab position matches a title index.
     */
    private void initTabList() {
        mTitleList.clear();
        for (BehaviorType b : viewModel.behaviorTypes.get()) {
            mTitleList.add(b.name);
            binding.tab.addTab(binding.tab.newTab().setText(b.name));
        }
        binding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The chosen tab position is stored in the view model, and the summary is fetched
                // only when that position is inside the behaviour type list.
                viewModel.behaviorTypePosition.set(tab.getPosition());
                if (EmptyUtils.isNotEmpty(viewModel.behaviorTypes.get()) && viewModel.behaviorTypes.get().size() > 0 && viewModel.behaviorTypes.get().size() > viewModel.behaviorTypePosition.get()) {
                    //获取各种行为摘要
                    viewModel.getBehaviourClassifySummary();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The three period buttons and the time field all route to onClick below.
     */
    private void initListener() {
        binding.rlDay.setOnClickListener(this);
        binding.rlWeek.setOnClickListener(this);
        binding.rlMonth.setOnClickListener(this);
        binding.llTimeChoose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A period button changes the type and reloads only when it differs from the current one,
        // so tapping the active period does nothing.
        if (v.getId() == binding.rlDay.getId()) {
            if (viewModel.type.get() != 1) {
                viewModel.type.set(1);
                setBarTab();
            }
        } else if (v.getId() == binding.rlWeek.getId()) {
            if (viewModel.type.get() != 2) {
                viewModel.type.set(2);
                setBarTab();
            }
        } else if (v.getId() == binding.rlMonth.getId()) {
            if (viewModel.type.get() != 3) {
                viewModel.type.set(3);
                setBarTab();
            }
        } else if (v.getId() == binding.llTimeChoose.getId()) {
            if (viewModel.type.get() == 1) {
                showDayTimeDialog();
            } else if (viewModel.type.get() == 2) {
                showWeekTimeDialog();
            } else if (viewModel.type.get() == 3) {
                showMonthTimeDialog();
            }
        }
    }

    /**
     * The active period gets text_0 colour and a visible indicator, the others text_6 and a hidden
     * one. Then init sets that period's times and refreshData reloads, so any period change flows
     * through here.
     */
    private void setBarTab() {
        if (viewModel.type.get() == 1) {
            binding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_0));
            binding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.vDay.setVisibility(View.VISIBLE);
            binding.vWeek.setVisibility(View.INVISIBLE);
            binding.vMonth.setVisibility(View.INVISIBLE);
        } else if (viewModel.type.get() == 2) {
            binding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_0));
            binding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.vDay.setVisibility(View.INVISIBLE);
            binding.vWeek.setVisibility(View.VISIBLE);
            binding.vMonth.setVisibility(View.INVISIBLE);
        } else if (viewModel.type.get() == 3) {
            binding.tvDay.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvWeek.setTextColor(CommonUtils.getColor(R.color.text_6));
            binding.tvMonth.setTextColor(CommonUtils.getColor(R.color.text_0));
            binding.vDay.setVisibility(View.INVISIBLE);
            binding.vWeek.setVisibility(View.INVISIBLE);
            binding.vMonth.setVisibility(View.VISIBLE);
        }

        //初始化查询设置查询开始和结束时间类型
        init();

        viewModel.refreshData();
    }

    /**
     * Resets the image to zero rotation, then animates it about its centre by mark * 360 / 100
     * degrees over 1.5 s; a mark of 75 gives 270 degrees. The text counts up to the mark at the
     * same time.
     */
    public void setScore() {
        binding.img.setRotation(0f);
        binding.img.setVisibility(View.VISIBLE);
        final float angle = viewModel.mark.get() * 360 / 100f;
        anim = new RotateAnimation(0, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter keeps the last frame until the listener below swaps it for a real rotation.
        anim.setFillAfter(true);
        anim.setDuration(1500);
        anim.setInterpolator(new AccelerateInterpolator());

        if (anim != null) {
            binding.img.startAnimation(anim);
        } else {
            binding.img.setAnimation(anim);
            binding.img.startAnimation(anim);
        }
        NumberAnimation.addTextViewAddAnim(binding.tvMark, viewModel.mark.get());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.img.clearAnimation();
                binding.img.setRotation(1f * angle);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fills the view model's period fields for the active type without querying. Day: defaults
     * dayTime to now once. Month: defaults the month start to now and its end to that month's last
     * day once. Existing choices survive a switch to another period and back.
     */
    private void init() {
        if (viewModel.type.get() == 1) {
            viewModel.isWeek.set(View.GONE);
            if (viewModel.dayTime.get() == 0) {
                viewModel.dayTime.set(System.currentTimeMillis());
            }
            viewModel.startTimeString.set(TimeUtil.format(viewModel.dayTime.get(), TimeUtil.PATTERN_DAY_));
        } else if (viewModel.type.get() == 2) {
            viewModel.isWeek.set(View.VISIBLE);

            // Week limits are recomputed on every call: endMax is now and startMax six days
            // earlier, so a range ending today covers seven calendar days.
            endMax = System.currentTimeMillis();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(endMax);
            calendar1.add(Calendar.DAY_OF_YEAR, -6);

            startMax = calendar1.getTimeInMillis();

            // The pending range is seeded with the latest week only the first time; after that the
            // last confirmed or pending range is kept.
            if (endMillSeconds == 0) {
                endMillSeconds = endMax;
                startMillSeconds = startMax;
            }

            viewModel.startWeekTime.set(startMillSeconds);
            viewModel.endWeekTime.set(endMillSeconds);
            viewModel.startTimeString.set(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
            viewModel.endTimeString.set(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));

        } else if (viewModel.type.get() == 3) {
            viewModel.isWeek.set(View.GONE);
            if (viewModel.startMonthTime.get() == 0) {
                viewModel.startMonthTime.set(System.currentTimeMillis());
                viewModel.endMonthTime.set(getMonthLastDay(viewModel.startMonthTime.get()));
            }
            viewModel.startTimeString.set(TimeUtil.format(viewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
        }
    }

    /**
     * Date picker limited from the same day two years back to today, opened on the stored dayTime.
     * Choosing a date stores it, updates the label and reloads.
     */
    private void showDayTimeDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();//系统当前时间

        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        selectedDate.setTime(TimeUtil.longToDate(viewModel.dayTime.get(), TimeUtil.PATTERN_DAY_));
        new TimeDialogHelper()
                .showYearMonthDay(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        viewModel.dayTime.set(TimeUtil.dateToLong(date));
                        viewModel.startTimeString.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_DAY_));
                        viewModel.refreshData();
                    }
                });
    }

    private void showMonthTimeDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();//系统当前时间

        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // Opens on the stored month start, read back through the year-month pattern.
        selectedDate.setTime(TimeUtil.longToDate(viewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
        new TimeDialogHelper()
                .showYearMonth(this, selectedDate, startDate, endDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen month is moved to day 1 for the start; the end is the last
                        // day of that month from getMonthLastDay.
                        Calendar date_temp = Calendar.getInstance();
                        date_temp.setTimeInMillis(TimeUtil.dateToLong(date));
                        date_temp.set(Calendar.DATE, 1);
                        viewModel.startMonthTime.set(date_temp.getTimeInMillis());
                        viewModel.endMonthTime.set(getMonthLastDay(viewModel.startMonthTime.get()));
                        viewModel.startTimeString.set(TimeUtil.format(viewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
                        viewModel.refreshData();
                    }
                });
    }

    /**
     * 获取给定时间戳所在月的最后一天时间戳
     */
    private Long getMonthLastDay(long time) {
        // Moves to day 1 of the month, adds one month, then steps back a day. In a 30-day month
        // any day maps to day 30, and month lengths and leap years come from Calendar. The clock
        // time of the input is kept, not moved to the end of the day.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.add(Calendar.MONTH, 1);
        instance.add(Calendar.DAY_OF_MONTH, -1);
        return instance.getTimeInMillis();
    }

    /**
     * Builds a full-width bottom dialog from dialog_time_choose and wires its start, end, cancel
     * and confirm views to the wheel logic below.
     */
    private void showWeekTimeDialog() {
        //自定义布局
        ViewHolder holder = new ViewHolder(R.layout.dialog_time_choose);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.drawable.bg_white)
                .setMargin(DensityUtil.dp2px(0), DensityUtil.dp2px(0), DensityUtil.dp2px(0), DensityUtil.dp2px(0))
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        tvSure = (TextView) dialog.getHolderView().findViewById(R.id.tv_sure);
        tvStart = (TextView) dialog.getHolderView().findViewById(R.id.tv_start);
        tvEnd = (TextView) dialog.getHolderView().findViewById(R.id.tv_end);
        // Choosing the start field marks it red, sets isStartClick and rebuilds the wheels on the
        // start date with startMax as the limit.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStart.setTextColor(getResources().getColor(R.color.red));
                tvEnd.setTextColor(getResources().getColor(R.color.text_9));
                isStartClick = true;
                initialize();
            }
        });

        // Choosing the end field does the same for the end date with endMax as the limit.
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
                // Cancel puts the pending range back to the range last stored in the view model,
                // so wheel edits made in this dialog are dropped.
                dialog.dismiss();
                isStartClick = false;
                startMillSeconds = viewModel.startWeekTime.get();
                endMillSeconds = viewModel.endWeekTime.get();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirming copies the week range into the view model and reloads. Cancel
                // puts the fields back to the confirmed range.
                dialog.dismiss();
                isStartClick = false;
                viewModel.startWeekTime.set(startMillSeconds);
                viewModel.endWeekTime.set(endMillSeconds);
                viewModel.startTimeString.set(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
                viewModel.endTimeString.set(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
                viewModel.refreshData();
            }
        });

        // The dialog always opens with the end field active. initView must come before initialize,
        // which reads the wheels, and the text views above must exist before
        // updateStartAndEndString writes to them.
        isStartClick = false;
        initView(dialog.getHolderView());
        initialize();
        dialog.show();
    }

    /**
     * Picks the limit and start value from the end or start side, sets the lower bound to January
     * 1 at 00:00:00 two years before the current year, and then fills year, month and day in that
     * order, since months depend on the chosen year and days on both.
     */
    public void initialize() {
        if (!isStartClick) {
            mCalendarMax = new WheelCalendar(endMax);
            mCurrentCalendar = new WheelCalendar(endMillSeconds);
        } else {
            mCalendarMax = new WheelCalendar(startMax);
            mCurrentCalendar = new WheelCalendar(startMillSeconds);
        }

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        minCalendar.set(Calendar.DAY_OF_MONTH, 1);
        minCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minCalendar.set(Calendar.MINUTE, 0);
        minCalendar.set(Calendar.SECOND, 0);
        minCalendar.add(Calendar.YEAR, -2);

        mCalendarMin = new WheelCalendar(minCalendar.getTimeInMillis());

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
     * A year change runs all three listeners, rebuilding months and then days. A month change
     * rebuilds days, and a day change rebuilds days, which also refreshes the range labels.
     */
    void initView(View view) {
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
     * The year wheel lists minYear to maxYear, so an item index is an offset from minYear; with a
     * minimum two years back, the current year sits at item 2.
     */
    void initYear() {
        int minYear = this.mCalendarMin.year;
        int maxYear = this.mCalendarMax.year;
        yearAdapter = new NumericWheelAdapter(this, minYear, maxYear, "%02d", pickerConfig.mYear);
        this.year.setViewAdapter(yearAdapter);
        // Selects the year of the current calendar.
        this.year.setCurrentItem(this.mCurrentCalendar.year - minYear);
    }

    /**
     * Builds the month adapter for the selected year, then selects the default month as an offset
     * from that year's first allowed month.
     */
    void initMonth() {
        updateMonths();
        int currYear = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(currYear);
        month.setCurrentItem(timeRepository.getDefaultCalendar().month - minMonth);
        month.setCyclic(false);
    }

    /**
     * Builds the day adapter for the selected year and month, then selects the default day as an
     * offset from the first allowed day.
     */
    void initDay() {
        updateDays();
        int currYear = getCurrentYear();
        int currMonth = getCurrentMonth();
        int minDay = timeRepository.getMinDay(currYear, currMonth);
        day.setCurrentItem(timeRepository.getDefaultCalendar().day - minDay);
        day.setCyclic(false);
    }

    /**
     * The month wheel spans the repository's minimum to maximum month for the selected year, which
     * near the limits may be fewer than twelve. If the old position falls past the new list, it
     * moves to the last item. The range labels are then recomputed.
     */
    void updateMonths() {
        int year = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(year);
        int monthCount = timeRepository.getMaxMonth(year);
        monthAdapter = new NumericWheelAdapter(this, minMonth, monthCount, "%02d", this.pickerConfig.mMonth);
        monthAdapter.setConfig(this.pickerConfig);
        this.month.setViewAdapter(monthAdapter);
        int currItem = this.month.getCurrentItem();
        int itemsCount = monthAdapter.getItemsCount();
        if (currItem >= itemsCount) {
            this.month.setCurrentItem(itemsCount - 1, true);
        }

        updateStartAndEndString();
    }

    /**
     * The day wheel spans the repository's allowed days for the selected year and month, with the
     * same clamp to the last item when the list shrinks, and then recomputes the range labels.
     */
    void updateDays() {
        int year = getCurrentYear();
        int month = getCurrentMonth();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + this.year.getCurrentItem());
        calendar.set(Calendar.MONTH, month);

        int dayCount = timeRepository.getMaxDay(year, month);
        int dayMin = timeRepository.getMinDay(year, month);

        dayAdapter = new NumericWheelAdapter(this, dayMin, dayCount, "%02d", this.pickerConfig.mDay);
        dayAdapter.setConfig(this.pickerConfig);
        this.day.setViewAdapter(dayAdapter);
        int dayItem = this.day.getCurrentItem();
        int itemsCount = dayAdapter.getItemsCount();
        if (dayItem >= itemsCount) {
            this.day.setCurrentItem(itemsCount - 1, true);
        }

        updateStartAndEndString();
    }

    /**
     * 年份变化
     */
    OnWheelChangedListener yearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateMonths();
        }
    };

    /**
     * 月份变化
     */
    OnWheelChangedListener monthListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();

        }
    };

    /**
     * 天数变化
     */
    OnWheelChangedListener dayListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    /**
     * Each getter turns a wheel position back into a value by adding the minimum for the selected
     * year (and month), which is the inverse of how the adapters were built.
     */
    public int getCurrentYear() {
        return this.year.getCurrentItem() + timeRepository.getMinYear();
    }

    public int getCurrentMonth() {
        int year = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(year);
        return this.month.getCurrentItem() + minMonth;
    }

    public int getCurrentDay() {
        int year = getCurrentYear();
        int month = getCurrentMonth();

        return this.day.getCurrentItem() + timeRepository.getMinDay(year, month);
    }


    /**
     * Turns the wheel date into the pending range. With the start active, the start is that date
     * and the end is six days later; otherwise the end is that date and the start six days
     * earlier. Selecting the 10th as end gives the 4th as start, and adding via DAY_OF_YEAR rolls
     * over month and year ends. Wheel months are 1-based, hence the minus one for Calendar.MONTH,
     * and the clock time comes from now.
     */
    public void updateStartAndEndString() {
        Calendar calendar_start = Calendar.getInstance();
        Calendar calendar_end = Calendar.getInstance();

        if (isStartClick) {
            calendar_start.set(Calendar.YEAR, getCurrentYear());
            calendar_start.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendar_start.set(Calendar.DATE, getCurrentDay());
            startMillSeconds = calendar_start.getTimeInMillis();

            calendar_end.set(Calendar.YEAR, getCurrentYear());
            calendar_end.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendar_end.set(Calendar.DATE, getCurrentDay());
            calendar_end.add(Calendar.DAY_OF_YEAR, 6);
            endMillSeconds = calendar_end.getTimeInMillis();
        } else {
            calendar_end.set(Calendar.YEAR, getCurrentYear());
            calendar_end.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendar_end.set(Calendar.DATE, getCurrentDay());
            endMillSeconds = calendar_end.getTimeInMillis();

            calendar_start.set(Calendar.YEAR, getCurrentYear());
            calendar_start.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendar_start.set(Calendar.DATE, getCurrentDay());
            calendar_start.add(Calendar.DAY_OF_YEAR, -6);
            startMillSeconds = calendar_start.getTimeInMillis();
        }

        // Only the dialog labels change here; the view model is untouched until the confirm button
        // is pressed.
        tvStart.setText(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
        tvEnd.setText(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 0x111 with RESULT_OK, the returned "data" extra becomes the current vehicle
        // and the view reloads for it.
        if (resultCode == RESULT_OK && requestCode == 0x111) {
            VehicleData result = (VehicleData) data.getSerializableExtra("data");
            viewModel.currentVehicle.set(result);
            viewModel.refreshData();
        }
    }
}
