/*
 * Shows a month calendar of attendance with a list of the clock records for the selected day.
 * Selecting a day or changing month writes a query key into the view model's time or month field
 * and asks it to fetch. The view model then fires changeCalendar or changeRescord, and the
 * observers here mark the clocked days on the calendar or redraw the list. The list adapter reads
 * the view model's mDatas list object directly, so clearing and refilling that list is what the
 * list shows. Days are marked by a background task that turns clockDatas strings into calendar
 * days.
 */
package cn.com.elromex.module_attendance_card.ui.calendar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.module_attendance_card.BR;
import cn.com.elromex.module_attendance_card.R;
import cn.com.elromex.module_attendance_card.databinding.AcClockCalendarBinding;
import cn.com.elromex.module_attendance_card.utils.DateUtil;
import cn.com.elromex.module_attendance_card.utils.EventDecorator;
import cn.com.elromex.module_attendance_card.weight.calendar.CaledarAdapter;
import cn.com.elromex.module_attendance_card.weight.calendar.CalendarUtil;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;

public class ClockCalendarActivity extends BaseActivity<AcClockCalendarBinding, ClockCalendarViewModel>
        implements View.OnClickListener {

    private CaledarAdapter caledarAdapter;

    /**
     * Created in initCalendarDateView; the changeRescord observer calls it, so it has to exist
     * before that event is delivered.
     */
    private ClockRecordAdapter mAdapter;

    private TextView oldDay;

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_clock_calendar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The widget's own title bar is hidden; tvTime and the two arrow buttons take its role.
        binding.viewCalender.setTopbarVisible(false);
        // Listeners are registered first, then initCalendarDateView loads the current month and
        // day.
        initEventAndData();
        initCalendarDateView();
    }

    public void initEventAndData() {
        binding.ivPrevious.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);

        binding.viewCalender.setShowOtherDates(7);
        // Bounds paging: a fixed minimum day and a maximum built from DateUtil's current year and
        // month values. The month argument 0 is a zero-based index, matching the getMonth()+1 used
        // below.
        binding.viewCalender.state().edit()
                .setMinimumDate(CalendarDay.from(2020, 0, 1))
                .setMaximumDate(CalendarDay.from(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth(), DateUtil.getMonthOfDay(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth())))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        binding.viewCalender.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                 // The key is the year followed by the padded month and day; getMonth() is
                 // zero-based here, so an index of 2 becomes 3 and then "03".
                 viewModel.time.set(date.getYear() + getDisPlayNumber(date.getMonth() + 1) + getDisPlayNumber(date.getDay()));

                 viewModel.getRecordTodate();
            }
        });

        binding.viewCalender.setOnMonthChangedListener(new OnMonthChangedListener() {

            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // On a new month: update the title, reload that month's clocked days, then select
                // the date the widget passed and load its records, so the list matches the page
                // shown.
                binding.tvTime.setText(date.getYear()+ "年" + getDisPlayNumber(date.getMonth()+1) + "月");
                viewModel.month.set(date.getYear() + getDisPlayNumber(date.getMonth()+1));
                viewModel.getRecordToMonth();

                viewModel.time.set(date.getYear()+ getDisPlayNumber(date.getMonth()+1) + getDisPlayNumber(date.getDay()));
                binding.viewCalender.setSelectedDate(date);

                viewModel.getRecordTodate();
            }
        });

        // Starts with today highlighted; the matching data requests are made in
        // initCalendarDateView.
        binding.viewCalender.setSelectedDate(new Date());
    }

    @Override
    public void onClick(View view) {
       if(view.getId() == R.id.iv_previous) {
           // Paging the widget fires onMonthChanged above, which reloads both the month and the
           // day data.
           binding.viewCalender.goToPrevious();
       }else  if(view.getId() == R.id.iv_next) {
           binding.viewCalender.goToNext();
       }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.changeCalendar.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A month with no clocked days starts no task, so no empty decorator is added.
                if(viewModel.clockDatas.get().size() > 0) {
                    // SERIAL_EXECUTOR runs mark tasks one at a time in the order they start.
                    new MarkClockDaysTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
            }
        });

        viewModel.changeRescord.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 初始化日历控件
     */
    private void initCalendarDateView() {

        // The header is added before setAdapter, which ListView requires on older Android
        // releases.
        View view = getLayoutInflater().inflate(R.layout.layout_record_header_view, null);

        binding.list.addHeaderView(view);

        // Passes the view model's own list, not a copy, so an in-place clear and addAll there plus
        // notifyDataSetChanged are enough to redraw.
        mAdapter = new ClockRecordAdapter(this, viewModel.mDatas.get());

        binding.list.setAdapter(mAdapter);

        // The result is read as year, month, day; the month is used as is, with no +1 as in the
        // listeners.
        int[] mValues = CalendarUtil.getYMD(new Date());

        binding.tvTime.setText(mValues[0] + "年" + getDisPlayNumber(mValues[1]) + "月");

        viewModel.month.set(mValues[0] + getDisPlayNumber(mValues[1]));
        viewModel.getRecordToMonth();

        viewModel.time.set((mValues[0] + getDisPlayNumber(mValues[1]) + getDisPlayNumber(mValues[2])));
        viewModel.getRecordTodate();
    }

    private String getDisPlayNumber(int number) {
        // Pads to two digits: 7 gives "07", 12 gives "12".
        return (number < 10?"0":"") + number;
    }

    /**
     * Turns the month's attendData strings into CalendarDay values off the main thread and adds
     * one EventDecorator with them.
     */
    private class MarkClockDaysTask extends AsyncTask<Void, Void, List<CalendarDay>> {

        private final ArrayList<String> attendDatas = new ArrayList<>();

        MarkClockDaysTask() {
            // The strings are copied on the main thread at construction, so doInBackground never
            // reads the view model list, which the next month request clears.
            for(int i = 0; i < viewModel.clockDatas.get().size(); i++) {
                attendDatas.add(viewModel.clockDatas.get().get(i).attendData);
            }
        }

        @Override
        protected List<CalendarDay> doInBackground(Void... params) {
            ArrayList<CalendarDay> dates = new ArrayList<>();

            for(int i = 0; i < attendDatas.size(); i++) {
                // Each string is parsed by DateTimeUtil.strToDatey and wrapped as a CalendarDay,
                // giving one day per record with duplicates kept.
                CalendarDay day = CalendarDay.from(DateTimeUtil.strToDatey(attendDatas.get(i)));
                dates.add(day);
            }
            return dates;
        }

        @Override
        protected void onPostExecute(List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);

            // Leaves the widget alone if the activity is closing when the task ends.
            if (isFinishing()) {
                return;
            }

            binding.viewCalender.addDecorator(new EventDecorator(CommonUtils.getColor(R.color.text_checked), calendarDays));
        }
    }
}
