package cn.com.elromex.module_attendance_card.utils;

import java.util.Calendar;

/**
 * Description: 考勤日历用到的年月计算。
 * 月份与 Calendar.MONTH 及 CalendarDay 相同，从 0 开始（0 为一月）。
 */
public class DateUtil {

    /**
     * 当前年份，如 2024
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，从 0 开始（0 为一月，11 为十二月）
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * 某年某月的天数，month 从 0 开始。例如 (2024, 1) 为 29，(2023, 1) 为 28。
     */
    public static int getMonthOfDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
