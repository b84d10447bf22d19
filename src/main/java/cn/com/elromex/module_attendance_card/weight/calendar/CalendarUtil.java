/*
 * Splits a Date into year, month and day in the default Calendar's time zone.
 */
package cn.com.elromex.module_attendance_card.weight.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Description: 日历用的日期拆分。
 */
public class CalendarUtil {

    /**
     * 把日期拆成 {年, 月, 日}，月份从 1 开始。例如 2024-03-05 为 {2024, 3, 5}。
     */
    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is 0-based, hence the +1, unlike DateUtil's 0-based months.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
