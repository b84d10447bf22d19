/*
 * Each tab page lets the user choose a report period (one day, a seven-day span, or one month),
 * stores it in TripChooseViewModel and asks the view model to load data for it. The type argument
 * picks the mode; init seeds a default period only when none is stored, and tapping the time row
 * opens the matching picker. Day and month use TimeDialogHelper, while the week mode builds a
 * bottom DialogPlus with year, month and day wheels driven by a TimeRepository. The wheels,
 * adapters, pickerConfig, startMillSeconds, endMillSeconds and isStartClick are shared fields that
 * initialize, the update methods and the wheel listeners all read and write. Every confirmed
 * choice ends with showDialog() followed by viewModel.request(false).
 */
package cn.com.elromex.module_trip_report.ui.log.tripChoose;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import cn.com.elromex.module_trip_report.BR;
import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.databinding.FChooseTripBinding;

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

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.TimeUtil;
import me.goldze.mvvmhabit.widget.dialog.timeSelect.TimeDialogHelper;

public class TripChooseFragment extends BaseFragment<FChooseTripBinding, TripChooseViewModel> {

    long twoYears = 2 * 365 * 24 * 60 * 60 * 1000L;
    PickerConfig pickerConfig;
    WheelView year;
    WheelView month;
    WheelView day;
    NumericWheelAdapter yearAdapter;
    NumericWheelAdapter monthAdapter;
    NumericWheelAdapter dayAdapter;
    TimeRepository timeRepository;
    WheelCalendar mCalendarMin;
    WheelCalendar mCalendarMax;
    WheelCalendar mCurrentCalendar;
    TextView tvCancel;
    TextView tvSure;
    TextView tvStart;
    TextView tvEnd;
    /**
     * In week mode endMax is now and startMax is six days earlier: the latest allowed end day and
     * start day, so that a start pick plus six days never passes today.
     */
    long startMax;
    long endMax;
    /**
     * Working range edited by the week dialog; it reaches the view model only when the confirm
     * button is tapped.
     */
    long startMillSeconds;
    long endMillSeconds;
    /**
     * True while the wheels edit the start day, false while they edit the end day; it decides both
     * the wheel bounds and which end of the range is derived.
     */
    boolean isStartClick = false;

    /**
     * Type 1 is day, 2 is week and 3 is month; it is stored under "type" and read back in
     * onViewCreated, so the fragment has to be created through this method.
     */
    public static TripChooseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TripChooseFragment fragment = new TripChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int type = getArguments().getInt("type");
        viewModel.type.set(type);
        // init must run before the request so the view model already holds the period and its
        // label strings.
        init();//初始化时间
        showDialog();
        viewModel.request(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Defaults are written only when the stored value is zero, meaning nothing chosen yet, so a
     * period the view model already holds survives view recreation.
     */
    private void init() {
        if (viewModel.type.get() == 1) {
            //如果是日检测
            viewModel.isWeek.set(View.GONE);
            if (viewModel.dayTime.get() == 0) {
                viewModel.dayTime.set(System.currentTimeMillis());
            }
            viewModel.startTimeString.set(TimeUtil.format(viewModel.dayTime.get(), TimeUtil.PATTERN_DAY_));
        } else if (viewModel.type.get() == 2) {
            viewModel.isWeek.set(View.VISIBLE);
            endMax = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(endMax);
            // Going back six days gives a seven-day span that includes today, e.g. day 10 back to
            // day 4.
            c.add(Calendar.DAY_OF_YEAR, -6);
            startMax = c.getTimeInMillis();
            // Start and end are always written together, so checking the end alone tells whether a
            // week was chosen.
            if (viewModel.endWeekTime.get() == 0) {
                viewModel.startWeekTime.set(startMax);
                viewModel.endWeekTime.set(endMax);
            }
            // Copies the stored week into the working fields the week dialog starts from.
            startMillSeconds = viewModel.startWeekTime.get();
            endMillSeconds = viewModel.endWeekTime.get();
            viewModel.startTimeString.set(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
            viewModel.endTimeString.set(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
        } else if (viewModel.type.get() == 3) {
            //如果是月检测
            viewModel.isWeek.set(View.GONE);
            // The start here is the current moment, not the first of the month; the end is the
            // last day of that month.
            if (viewModel.startMonthTime.get() == 0) {
                viewModel.startMonthTime.set(System.currentTimeMillis());
                viewModel.endMonthTime.set(getMonthLastDay(viewModel.startMonthTime.get()));
            }
            viewModel.startTimeString.set(TimeUtil.format(viewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_choose_trip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The view model signals through uc fields; any change on them stops the matching
     * pull-to-refresh or load-more animation.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新行程列表.加载更多完成了
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        //刷新行程列表.刷新完成了
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //全部点击的弹窗
        binding.llTimeChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.type.get() == 1) {
                    showDayTimeDialog();
                } else if (viewModel.type.get() == 2) {
                    showWeekTimeDialog();
                } else if (viewModel.type.get() == 3) {
                    showMonthTimeDialog();
                }
            }
        });
    }


    /**
     * Offers dates from two years before today up to today, preselects the stored day, and on
     * selection stores the day as millis, updates the label and reloads.
     */
    private void showDayTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.set with year, month and day keeps the time of day from getInstance, so the
        // bounds carry the current clock time.
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        selectedDate.setTime(TimeUtil.longToDate(viewModel.dayTime.get(), TimeUtil.PATTERN_DAY_));//设置当前时间
        TimeDialogHelper helper = new TimeDialogHelper();
        helper.showYearMonthDay(getActivity(), selectedDate,
                startDate, endDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        viewModel.dayTime.set(TimeUtil.dateToLong(date));
                        viewModel.startTimeString.set(TimeUtil.dateToString(date, TimeUtil.PATTERN_DAY_));
                        showDialog();
                        viewModel.request(false);
                    }
                });
    }

    /**
     * Same bounds as the day picker but only year and month are chosen; the stored start month is
     * preselected.
     */
    private void showMonthTimeDialog() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        selectedDate.setTime(TimeUtil.longToDate(viewModel.startMonthTime.get(), TimeUtil.PATTERN_DAY_));//设置当前时间
        TimeDialogHelper helper = new TimeDialogHelper();
        helper.showYearMonth(getActivity(), selectedDate,
                startDate, endDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(TimeUtil.dateToLong(date));
                        // Moving to day 1 makes startMonthTime the first of the chosen month, and
                        // the end then becomes that month's last day.
                        c.set(Calendar.DAY_OF_MONTH, 1);
                        viewModel.startMonthTime.set(c.getTimeInMillis());
                        viewModel.endMonthTime.set(getMonthLastDay(viewModel.startMonthTime.get()));
                        viewModel.startTimeString.set(TimeUtil.format(viewModel.startMonthTime.get(), TimeUtil.PATTERN_YM));
                        showDialog();
                        viewModel.request(false);
                    }
                });
    }

    /**
     * Goes to the first of the month, adds a month, then steps back a day: from the 17th of a
     * 30-day month it reaches the 1st, then the 1st of the next month, then the 30th. Going
     * through day 1 avoids month-length overflow, and the time of day is kept.
     */
    private Long getMonthLastDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.DAY_OF_MONTH, 1);//把日期设置为当月第一天
        c.add(Calendar.MONTH, 1);//日期加一个月
        c.add(Calendar.DATE, -1);//日期减一天，获得月的最后一天
        return c.getTimeInMillis();
    }


    /**
     * A new dialog is built on each tap; its labels are stored in fields because
     * updateStartAndEndString writes to them while the wheels move.
     */
    private void showWeekTimeDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_time_choose);
        DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)//填充视图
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
        //选择起始时间
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStart.setTextColor(getResources().getColor(R.color.red));
                tvEnd.setTextColor(getResources().getColor(R.color.text_9));
                isStartClick = true;
                initialize();
            }
        });
        //选择结束时间
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStart.setTextColor(getResources().getColor(R.color.text_9));
                tvEnd.setTextColor(getResources().getColor(R.color.red));
                isStartClick = false;
                initialize();
            }
        });
        // Cancelling leaves the view model untouched; only the working fields were changed.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isStartClick = false;
            }
        });
        // Confirming copies the working range and its labels into the view model and reloads for
        // the new week.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isStartClick = false;
                viewModel.startWeekTime.set(startMillSeconds);
                viewModel.endWeekTime.set(endMillSeconds);
                viewModel.startTimeString.set(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
                viewModel.endTimeString.set(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
                showDialog();
                viewModel.request(false);
            }
        });
        // The dialog always opens editing the end day; initView has to run before initialize
        // because initYear and the update methods use the wheel fields it fills.
        isStartClick = false;
        initView(dialog.getHolderView());
        initialize();
        dialog.show();
    }

    /**
     * Builds the picker bounds for the current mode, then refills the wheels year, month, day in
     * that order because each step reads the wheels before it. The minimum is 1 January, 00:00:00,
     * of two years before the current year, e.g. current year Y gives Y-2.
     */
    public void initialize() {
        if (!isStartClick) {
            //结束时间
            mCalendarMax = new WheelCalendar(endMax);
            mCurrentCalendar = new WheelCalendar(endMillSeconds);
        } else {
            //起始时间
            mCalendarMax = new WheelCalendar(startMax);
            mCurrentCalendar = new WheelCalendar(startMillSeconds);
        }
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.MONTH, 0);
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
     * A year change rebuilds the month range; month and day changes rebuild the day range. Each
     * rebuild also refreshes the range labels.
     */
    OnWheelChangedListener yearListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateMonths();
        }
    };
    OnWheelChangedListener monthListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    OnWheelChangedListener dayListener = new OnWheelChangedListener() {

        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    void initView(View view) {
        year = (WheelView) view.findViewById(R.id.year);
        month = (WheelView) view.findViewById(R.id.month);
        day = (WheelView) view.findViewById(R.id.day);
        // The year wheel carries all three listeners, so moving it refreshes months and days; the
        // month wheel refreshes days; the day wheel recomputes only the days and labels.
        year.addChangingListener(yearListener);
        year.addChangingListener(monthListener);
        year.addChangingListener(dayListener);
        month.addChangingListener(monthListener);
        month.addChangingListener(dayListener);
        day.addChangingListener(dayListener);
    }


    /**
     * Year labels use the "%02d" format with the config's year suffix.
     */
    void initYear() {
        int minYear = mCalendarMin.year;
        int maxYear = mCalendarMax.year;
        yearAdapter = new NumericWheelAdapter(getActivity(), minYear, maxYear, "%02d", pickerConfig.mYear);
        year.setViewAdapter(yearAdapter);
        // The adapter runs from minYear to maxYear, so index year - minYear selects that year,
        // here the year of the current calendar.
        int roundYear = timeRepository.getDefaultCalendar().year - minYear;
        year.setCurrentItem(roundYear);
    }

    /**
     * The wheel index is the default month minus the repository's minimum month for the selected
     * year, since the month list need not start at index 0's usual month.
     */
    void initMonth() {
        updateMonths();

        int currentYear = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(currentYear);
        month.setCurrentItem(timeRepository.getDefaultCalendar().month - minMonth);
        // Non-cyclic, so the wheel stops at the range ends instead of wrapping past the allowed
        // months.
        month.setCyclic(false);
    }

    void initDay() {
        updateDays();

        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        int minDay = timeRepository.getMinDay(currentYear, currentMonth);
        day.setCurrentItem(timeRepository.getDefaultCalendar().day - minDay);
        day.setCyclic(false);
    }

    /**
     * Rebuilds the month list for the selected year's allowed range. If the old index is past the
     * new list, it is clamped to the last item: index 11 with 3 months left becomes index 2.
     */
    void updateMonths() {
        int year = getCurrentYear();
        int minMonth = timeRepository.getMinMonth(year);
        int maxMonth = timeRepository.getMaxMonth(year);

        monthAdapter = new NumericWheelAdapter(getActivity(), minMonth, maxMonth, "%02d", pickerConfig.mMonth);
        monthAdapter.setConfig(pickerConfig);
        month.setViewAdapter(monthAdapter);
        int currentItem = month.getCurrentItem();
        int itemsCount = monthAdapter.getItemsCount();
        if (currentItem >= itemsCount) {
            month.setCurrentItem(itemsCount - 1, true);
        }

        // Keeps the dialog labels and working range in step with every wheel change.
        updateStartAndEndString();
    }

    /**
     * Rebuilds the day list for the selected year and month, clamping the index the same way, e.g.
     * index 30 in a 28-day list becomes 27.
     */
    void updateDays() {
        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + year.getCurrentItem());
        calendar.set(Calendar.MONTH, currentMonth);

        int maxDay = timeRepository.getMaxDay(currentYear, currentMonth);
        int minDay = timeRepository.getMinDay(currentYear, currentMonth);

        dayAdapter = new NumericWheelAdapter(getActivity(), minDay, maxDay, "%02d", pickerConfig.mDay);
        dayAdapter.setConfig(pickerConfig);
        day.setViewAdapter(dayAdapter);
        int currentItem = day.getCurrentItem();
        int itemsCount = dayAdapter.getItemsCount();
        if (currentItem >= itemsCount) {
            day.setCurrentItem(itemsCount - 1, true);
        }

        updateStartAndEndString();
    }

    /**
     * Wheel items are offsets from the minimum: index 0 is the repository's minimum year.
     */
    public int getCurrentYear() {
        return year.getCurrentItem() + timeRepository.getMinYear();
    }

    /**
     * The month offset depends on the selected year, because the allowed month range can differ
     * per year.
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
     * Turns the wheels' day into the working range. Start mode: the picked day is the start and
     * the end is six days later, e.g. day 10 gives day 16, with Calendar.add rolling into the next
     * month as needed. End mode: the picked day is the end and the start is six days earlier, e.g.
     * day 10 gives day 4. Both keep the current time of day.
     */
    public void updateStartAndEndString() {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        if (isStartClick) {
            calendarStart.set(Calendar.YEAR, getCurrentYear());
            // Wheel months run from 1 while Calendar.MONTH runs from 0, hence the minus one.
            calendarStart.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendarStart.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            startMillSeconds = calendarStart.getTimeInMillis();

            calendarEnd.set(Calendar.YEAR, getCurrentYear());
            calendarEnd.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendarEnd.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            calendarEnd.add(Calendar.DAY_OF_YEAR, 6);
            endMillSeconds = calendarEnd.getTimeInMillis();
        } else {
            calendarEnd.set(Calendar.YEAR, getCurrentYear());
            calendarEnd.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendarEnd.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            endMillSeconds = calendarEnd.getTimeInMillis();

            calendarStart.set(Calendar.YEAR, getCurrentYear());
            calendarStart.set(Calendar.MONTH, getCurrentMonth() - 1);
            calendarStart.set(Calendar.DAY_OF_MONTH, getCurrentDay());
            calendarStart.add(Calendar.DAY_OF_YEAR, -6);
            startMillSeconds = calendarStart.getTimeInMillis();
        }
        // The labels always show both ends of the span, including the one derived from the other.
        tvStart.setText(TimeUtil.format(startMillSeconds, TimeUtil.PATTERN_DAY_));
        tvEnd.setText(TimeUtil.format(endMillSeconds, TimeUtil.PATTERN_DAY_));
    }


}
