/*
 * showYearMonthDay and showYearMonth configure the pickerview TimePickerBuilder and pass its
 * listener through. showYearOrYearMonth builds its own bottom DialogPlus with a year and a month
 * NumberPicker. updateMonthRange limits the month wheel to the months the chosen year allows, and
 * the radio group only shows or hides that wheel. On confirm, the checked button decides the mode,
 * and the result is the first day of the chosen year or month.
 */
package me.goldze.mvvmhabit.widget.dialog.timeSelect;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Calendar;

import me.goldze.mvvmhabit.R;

/**
 * 时间选择对话框。年月日、年月两种用滚轮选择器；按年/按月可切换的选择用底部对话框。
 * 可选范围为 [startDate, endDate]，打开时停在 selectedDate。
 */
public class TimeDialogHelper {

    /**
     * 按年选择
     */
    public static final int MODEL_YEAR = 0;
    /**
     * 按月选择
     */
    public static final int MODEL_YEAR_MONTH = 1;

    /**
     * 选择年月日
     */
    public void showYearMonthDay(Context context, Calendar selectedDate, Calendar startDate, Calendar endDate,
                                 OnTimeSelectListener listener) {
        // setType flags are year, month, day, hour, minute and second, so only the date columns
        // are shown.
        new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    /**
     * 选择年月
     */
    public void showYearMonth(Context context, Calendar selectedDate, Calendar startDate, Calendar endDate,
                              OnTimeSelectListener listener) {
        new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    /**
     * 按年或按月选择，可在对话框中切换；打开时的方式由 model 决定
     *
     * @param model {@link #MODEL_YEAR} 或 {@link #MODEL_YEAR_MONTH}
     */
    public void showYearOrYearMonth(Context context, Calendar selectedDate, final Calendar startDate, final Calendar endDate,
                                    int model, final OnTimeSelectModelListener listener) {
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_time_select_model))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        View holderView = dialog.getHolderView();
        final RadioGroup rgModel = (RadioGroup) holderView.findViewById(R.id.rg_model);
        RadioButton rbYear = (RadioButton) holderView.findViewById(R.id.rb_year);
        RadioButton rbMonth = (RadioButton) holderView.findViewById(R.id.rb_month);
        final NumberPicker npYear = (NumberPicker) holderView.findViewById(R.id.np_year);
        final NumberPicker npMonth = (NumberPicker) holderView.findViewById(R.id.np_month);

        // Only the years of startDate and endDate bound this wheel; their months are applied per
        // year by updateMonthRange.
        final int startYear = startDate.get(Calendar.YEAR);
        final int endYear = endDate.get(Calendar.YEAR);
        npYear.setMinValue(startYear);
        npYear.setMaxValue(endYear);
        npYear.setWrapSelectorWheel(false);
        // A selectedDate outside the range opens at the nearest end: a year below startDate's year
        // shows startDate's year.
        npYear.setValue(clamp(selectedDate.get(Calendar.YEAR), startYear, endYear));
        npMonth.setWrapSelectorWheel(false);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 the wheel shows.
        updateMonthRange(npMonth, npYear.getValue(), startDate, endDate, selectedDate.get(Calendar.MONTH) + 1);
        npYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Keeps the shown month where the new year allows it: for a range starting in
                // March, moving back to the start year from a January selection sets the month to
                // 3.
                updateMonthRange(npMonth, newVal, startDate, endDate, npMonth.getValue());
            }
        });

        rgModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the month wheel's visibility follows the choice; the year wheel and both
                // values are kept.
                npMonth.setVisibility(checkedId == R.id.rb_month ? View.VISIBLE : View.GONE);
            }
        });
        if (model == MODEL_YEAR) {
            rbYear.setChecked(true);
        } else {
            rbMonth.setChecked(true);
        }
        // Visibility is set directly as well, because setChecked on a button that is already
        // checked does not call the listener above. Any model other than MODEL_YEAR opens by
        // month.
        npMonth.setVisibility(model == MODEL_YEAR ? View.GONE : View.VISIBLE);

        holderView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holderView.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read from the radio group at confirm time, not from the model
                // argument.
                int selectedModel = rgModel.getCheckedRadioButtonId() == R.id.rb_year ? MODEL_YEAR : MODEL_YEAR_MONTH;
                Calendar calendar = Calendar.getInstance();
                // clear() zeroes every field, so the result is midnight on the first day; month
                // wheel 7 becomes Calendar month 6, July.
                calendar.clear();
                calendar.set(npYear.getValue(), selectedModel == MODEL_YEAR ? Calendar.JANUARY : npMonth.getValue() - 1, 1);
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(calendar.getTime(), v, selectedModel);
                }
            }
        });
        dialog.show();
    }

    /**
     * 月份滚轮只显示该年在可选范围内的月份（1-12）
     */
    private static void updateMonthRange(NumberPicker npMonth, int year, Calendar startDate, Calendar endDate, int month) {
        // The bounds narrow only in the range's first and last year: for a range from March of one
        // year to August two years later, the first year allows 3 to 12, the middle year 1 to 12
        // and the last 1 to 8.
        int minMonth = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        // 先放宽再收紧，避免新范围与旧范围不相交时 setMinValue 报错
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npMonth.setMinValue(minMonth);
        npMonth.setMaxValue(maxMonth);
        // The previous month is kept when it lies within the new bounds; otherwise it moves to the
        // nearer bound.
        npMonth.setValue(clamp(month, minMonth, maxMonth));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
