/*
 * Stand-in for TimePickerDialog's (com.jzxiang.pickerview) TimeWheel: the row of year, month,
 * day, hour and minute WheelViews of a time picker, kept inside the PickerConfig's min and max.
 * Only the fields of the config's Type are shown; the hidden ones keep the start time's values
 * (moved into range). When a wheel turns, the wheels below it get the range that goes with the new
 * value and keep their value where it is still in range.
 */
package com.jzxiang.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.data.source.TimeRepository;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

public class TimeWheel {

    private final Context mContext;
    private final PickerConfig mPickerConfig;
    private final TimeRepository mRepository;
    private final LinearLayout mView;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView minute;

    private int mMonthValue;
    private int mDayValue;
    private int mHourValue;
    private int mMinuteValue;
    private boolean mUpdating;

    private final OnWheelChangedListener mListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if (!mUpdating) {
                updateBelow(wheel);
            }
        }
    };

    public TimeWheel(Context context, PickerConfig pickerConfig) {
        this(context, pickerConfig, shownFields(pickerConfig.mType));
    }

    /**
     * @param shown which of year, month, day, hour and minute to show, in that order
     */
    public TimeWheel(Context context, PickerConfig pickerConfig, boolean[] shown) {
        mContext = context;
        mPickerConfig = pickerConfig;
        mRepository = new TimeRepository(pickerConfig);
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        year = addWheel(shown[0]);
        month = addWheel(shown[1]);
        day = addWheel(shown[2]);
        hour = addWheel(shown[3]);
        minute = addWheel(shown[4]);
        initialize();
    }

    private static boolean[] shownFields(Type type) {
        boolean days = type != Type.YEAR_MONTH;
        boolean times = type == Type.ALL;
        return new boolean[]{true, true, days, times, times};
    }

    private WheelView addWheel(boolean shown) {
        WheelView wheel = new WheelView(mContext);
        wheel.setCyclic(mPickerConfig.mCyclic);
        if (shown) {
            mView.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return wheel;
    }

    public View getView() {
        return mView;
    }

    /** Colour of the lines around the middle items of all wheels. */
    public void setDividerColor(int color) {
        year.setDividerColor(color);
        month.setDividerColor(color);
        day.setDividerColor(color);
        hour.setDividerColor(color);
        minute.setDividerColor(color);
    }

    private void initialize() {
        mUpdating = true;
        WheelCalendar start = mRepository.getDefaultCalendar();
        int minYear = mRepository.getMinYear();
        int maxYear = mRepository.getMaxYear();
        year.setViewAdapter(adapter(minYear, maxYear, "%d", mPickerConfig.mYear));
        year.setCurrentItem(clamp(start.year, minYear, maxYear) - minYear);
        mMonthValue = start.month;
        mDayValue = start.day;
        mHourValue = start.hour;
        mMinuteValue = start.minute;
        updateMonths();
        updateDays();
        updateHours();
        updateMinutes();
        remember();
        mUpdating = false;

        year.addChangingListener(mListener);
        month.addChangingListener(mListener);
        day.addChangingListener(mListener);
        hour.addChangingListener(mListener);
        minute.addChangingListener(mListener);
    }

    private void updateBelow(WheelView changed) {
        mUpdating = true;
        if (changed == year) {
            updateMonths();
        }
        if (changed == year || changed == month) {
            updateDays();
        }
        if (changed == year || changed == month || changed == day) {
            updateHours();
        }
        if (changed != minute) {
            updateMinutes();
        }
        remember();
        mUpdating = false;
    }

    private void remember() {
        mMonthValue = getCurrentMonth();
        mDayValue = getCurrentDay();
        mHourValue = getCurrentHour();
        mMinuteValue = getCurrentMinute();
    }

    private void updateMonths() {
        int y = getCurrentYear();
        fill(month, mRepository.getMinMonth(y), mRepository.getMaxMonth(y), mPickerConfig.mMonth, mMonthValue);
    }

    private void updateDays() {
        int y = getCurrentYear();
        int m = getCurrentMonth();
        fill(day, mRepository.getMinDay(y, m), mRepository.getMaxDay(y, m), mPickerConfig.mDay, mDayValue);
    }

    private void updateHours() {
        int y = getCurrentYear();
        int m = getCurrentMonth();
        int d = getCurrentDay();
        fill(hour, mRepository.getMinHour(y, m, d), mRepository.getMaxHour(y, m, d), mPickerConfig.mHour, mHourValue);
    }

    private void updateMinutes() {
        int y = getCurrentYear();
        int m = getCurrentMonth();
        int d = getCurrentDay();
        int h = getCurrentHour();
        fill(minute, mRepository.getMinMinute(y, m, d, h), mRepository.getMaxMinute(y, m, d, h),
                mPickerConfig.mMinute, mMinuteValue);
    }

    private void fill(WheelView wheel, int min, int max, String unit, int wanted) {
        wheel.setViewAdapter(adapter(min, max, "%02d", unit));
        wheel.setCurrentItem(clamp(wanted, min, max) - min);
    }

    private NumericWheelAdapter adapter(int min, int max, String format, String unit) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(mContext, min, max, format, unit);
        adapter.setConfig(mPickerConfig);
        return adapter;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public int getCurrentYear() {
        return year.getCurrentItem() + mRepository.getMinYear();
    }

    public int getCurrentMonth() {
        return month.getCurrentItem() + mRepository.getMinMonth(getCurrentYear());
    }

    public int getCurrentDay() {
        return day.getCurrentItem() + mRepository.getMinDay(getCurrentYear(), getCurrentMonth());
    }

    public int getCurrentHour() {
        return hour.getCurrentItem() + mRepository.getMinHour(getCurrentYear(), getCurrentMonth(), getCurrentDay());
    }

    public int getCurrentMinute() {
        return minute.getCurrentItem()
                + mRepository.getMinMinute(getCurrentYear(), getCurrentMonth(), getCurrentDay(), getCurrentHour());
    }

    /** The time the wheels show, seconds and milliseconds zero. */
    public long getCurrentMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay(), getCurrentHour(), getCurrentMinute(), 0);
        return calendar.getTimeInMillis();
    }
}
