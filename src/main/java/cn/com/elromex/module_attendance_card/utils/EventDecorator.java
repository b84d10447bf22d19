/*
 * Marks calendar days with a coloured dot: the calendar asks shouldDecorate about each day, and
 * for days found in the stored set it calls decorate, which adds one dot span.
 */
package cn.com.elromex.module_attendance_card.utils;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Description: 日历装饰，在给定的日期（有打卡记录的日子）下面画一个彩色圆点。
 */
public class EventDecorator implements DayViewDecorator {

    //圆点半径
    private static final float DOT_RADIUS = 5f;

    private final int color;
    /**
     * Lookup uses CalendarDay equality, so duplicate days in the input collapse to one entry.
     */
    private final HashSet<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // A copy, so later changes to the caller's list do not change which days are marked.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Every matching day gets a new span with the fixed radius and the constructor's colour.
        view.addSpan(new DotSpan(DOT_RADIUS, color));
    }
}
