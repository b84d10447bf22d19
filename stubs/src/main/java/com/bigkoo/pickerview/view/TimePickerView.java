/*
 * Stand-in for Android-PickerView's TimePickerView: a bottom dialog with year, month, day, hour,
 * minute and second wheels (those switched on in the type), limited to the range date given and
 * starting on the date given (default now). Submit calls the OnTimeSelectListener with the chosen
 * Date.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.jzxiang.pickerview.TimeWheel;
import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private TimeWheel mTimeWheel;
    private WheelView mSecondWheel;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        buildWheels();
    }

    /** Moves the wheels to date. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        buildWheels();
    }

    private void buildWheels() {
        contentContainer.removeAllViews();
        boolean[] type = mPickerOptions.type;

        PickerConfig config = new PickerConfig();
        config.mCyclic = mPickerOptions.cyclic;
        config.mWheelTVNormalColor = mPickerOptions.textColorOut;
        config.mWheelTVSelectorColor = mPickerOptions.textColorCenter;
        config.mWheelTVSize = mPickerOptions.textSizeContent;
        config.mYear = mPickerOptions.labelYear;
        config.mMonth = mPickerOptions.labelMonth;
        config.mDay = mPickerOptions.labelDay;
        config.mHour = mPickerOptions.labelHours;
        config.mMinute = mPickerOptions.labelMinutes;
        if (mPickerOptions.startDate != null) {
            config.mMinCalendar = new WheelCalendar(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            config.mMaxCalendar = new WheelCalendar(mPickerOptions.endDate.getTimeInMillis());
        }
        Calendar start = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        config.mCurrentCalendar = new WheelCalendar(start.getTimeInMillis());

        boolean[] shown = new boolean[]{type[0], type[1], type[2], type[3], type[4]};
        int shownCount = 0;
        for (boolean field : shown) {
            if (field) {
                shownCount++;
            }
        }
        mTimeWheel = new TimeWheel(context, config, shown);
        mTimeWheel.setDividerColor(mPickerOptions.dividerColor);
        if (shownCount > 0) {
            contentContainer.addView(mTimeWheel.getView(),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, shownCount));
        }

        mSecondWheel = new WheelView(context);
        NumericWheelAdapter seconds = new NumericWheelAdapter(context, 0, 59, "%02d", mPickerOptions.labelSeconds);
        seconds.setConfig(config);
        mSecondWheel.setViewAdapter(seconds);
        mSecondWheel.setCyclic(mPickerOptions.cyclic);
        mSecondWheel.setDividerColor(mPickerOptions.dividerColor);
        mSecondWheel.setCurrentItem(start.get(Calendar.SECOND));
        if (type.length > 5 && type[5]) {
            contentContainer.addView(mSecondWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        boolean withSeconds = mPickerOptions.type.length > 5 && mPickerOptions.type[5];
        long millis = mTimeWheel.getCurrentMillis() + (withSeconds ? mSecondWheel.getCurrentItem() * 1000L : 0L);
        mPickerOptions.timeSelectListener.onTimeSelect(new Date(millis), clickView);
    }
}
