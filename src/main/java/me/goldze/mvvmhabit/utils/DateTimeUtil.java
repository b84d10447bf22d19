/*
 * Formats, parses and does arithmetic on dates with SimpleDateFormat and Calendar in the default
 * locale and time zone. Each method builds its own formatter or Calendar, so no mutable state is
 * shared between calls. strToDate and parseDate signal a failed parse with null, and strFormatStr,
 * isEffectiveDate and strToDatey build on them. stringParserLong, compare_date and getMin catch
 * exceptions and return 0 instead. Day arithmetic calls clearTime to move a Calendar to local
 * midnight before it compares days or returns a date.
 */
package me.goldze.mvvmhabit.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间的格式化、解析与计算。
 * 日期串默认 yyyy-MM-dd，完整时间串默认 yyyy-MM-dd HH:mm:ss。
 */
public class DateTimeUtil {

    /**
     * The patterns are passed to SimpleDateFormat as they are, so the letters follow its rules: MM
     * is month and mm is minute, HH is the 0–23 hour.
     */
    private static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_MONTH = "yyyy-MM";
    private static final String PATTERN_DAY_NUMBER = "yyyyMMdd";

    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    /**
     * ONE_DAY is 86,400,000 ms and is used both as a threshold in formatFriendly and as a divisor
     * in differentDays.
     */
    private static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDate() {
        // Each call creates a new SimpleDateFormat, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(PATTERN_DATE_TIME).format(new Date());
    }

    /**
     * 当前日期，yyyy-MM-dd
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN_DATE).format(new Date());
    }

    /**
     * 当前月份，yyyy-MM
     */
    public static String getCurrentDateMM() {
        return new SimpleDateFormat(PATTERN_MONTH).format(new Date());
    }

    /**
     * 当前日期，yyyyMMdd
     */
    public static String getCurrentTimeMMdd() {
        return new SimpleDateFormat(PATTERN_DAY_NUMBER).format(new Date());
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss，与置顶起止时间比较用
     */
    public static String getSWAHDate() {
        return new SimpleDateFormat(PATTERN_DATE_TIME).format(new Date());
    }

    /**
     * 当前时刻
     */
    public static Date gainCurrentDate() {
        return new Date();
    }

    /**
     * 按指定格式格式化日期
     */
    public static String formatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 时间戳格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat(PATTERN_DATE_TIME).format(new Date(time));
    }

    /**
     * yyyy-MM-dd 格式的字符串转 Date，解析失败返回 null；日期之后多余的内容（如时间）被忽略
     */
    public static Date strToDate(String source) {
        if (source == null) {
            return null;
        }
        // Parsing through a ParsePosition returns null on failure instead of throwing. It stops
        // after the day field, so "2024-01-05 10:00:00" parses as midnight at the start of that
        // day.
        return new SimpleDateFormat(PATTERN_DATE).parse(source, new ParsePosition(0));
    }

    /**
     * 同 strToDate，用于打卡日历的 yyyy-MM-dd 日期
     */
    public static Date strToDatey(String source) {
        return strToDate(source);
    }

    /**
     * Date 转 yyyy-MM-dd
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat(PATTERN_DATE).format(date);
    }

    /**
     * 日期或时间串转为 yyyy-MM-dd，无法解析时原样返回
     */
    public static String strFormatStr(String source) {
        // A date-time string is reduced to its date part, and an unparsable or null input is
        // returned as it was.
        Date date = strToDate(source);
        if (date == null) {
            return source;
        }
        return dateToStr(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss（或只有日期）的字符串转 Date，解析失败返回 null
     */
    public static Date parseDate(String source) {
        if (source == null) {
            return null;
        }
        // The full pattern is tried first because the date-only pattern would also accept a
        // date-time string and drop its time. A date-only string fails here and falls through to
        // strToDate, which gives midnight at the start of that day.
        Date date = new SimpleDateFormat(PATTERN_DATE_TIME).parse(source, new ParsePosition(0));
        if (date == null) {
            date = strToDate(source);
        }
        return date;
    }

    /**
     * 按格式把时间串转为毫秒数，解析失败返回 0
     */
    public static long stringParserLong(String source, String pattern) {
        try {
            // parse(String) throws on bad input, and a null source or pattern also throws inside
            // the try, so every failure returns 0.
            return new SimpleDateFormat(pattern).parse(source).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 今天零点的毫秒数（当前日期按 yyyy-MM-dd 解析）
     */
    public static long currentDateParserLong() {
        // Formatting today as yyyy-MM-dd and parsing it back drops the time of day, which yields
        // local midnight.
        return stringParserLong(getCurrentTime(), PATTERN_DATE);
    }

    /**
     * 距今 amount 天的日期，yyyy-MM-dd；负数为之前
     */
    public static String getMonthBefore(int amount) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries: 40 days after the 25th of a 31-day
        // month lands in the month after next.
        c.add(Calendar.DATE, amount);
        return new SimpleDateFormat(PATTERN_DATE).format(c.getTime());
    }

    /**
     * startDate 之后 amount 天的日期，yyyy-MM-dd
     */
    public static String getMonthBefore(Date startDate, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        c.add(Calendar.DATE, amount);
        return new SimpleDateFormat(PATTERN_DATE).format(c.getTime());
    }

    /**
     * 比较两个 yyyy-MM-dd 日期：time1 不早于 time2 返回 1，早于返回 -1，解析失败返回 0
     */
    public static int compare_date(String time1, String time2) {
        SimpleDateFormat df = new SimpleDateFormat(PATTERN_DATE);
        try {
            Date dt1 = df.parse(time1);
            Date dt2 = df.parse(time2);
            // Equal dates return 1, so 1 means "same day or later".
            if (dt1.getTime() >= dt2.getTime()) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 从 date1 到 date2 相差的自然日数，date2 在前时为负数
     */
    public static int differentDays(Date date1, Date date2) {
        // Both ends are cut to midnight before subtracting. A date1 at 23:00 and a date2 at 01:00
        // the next day therefore count as 1 day, even though they are 2 hours apart.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        clearTime(cal1);
        clearTime(cal2);
        // 两端都取当天零点，按 24 小时取整；夏令时造成的一小时偏差由四舍五入消除
        return (int) Math.round((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (double) ONE_DAY);
    }

    /**
     * 两个 yyyy-MM-dd HH:mm:ss 时间相差的分钟数（不足一分钟舍去），解析失败返回 0
     */
    public static long getMin(String startTime, String endTime) {
        SimpleDateFormat df = new SimpleDateFormat(PATTERN_DATE_TIME);
        try {
            long start = df.parse(startTime).getTime();
            long end = df.parse(endTime).getTime();
            // The absolute difference makes the argument order irrelevant, and integer division
            // drops partial minutes: 119 seconds gives 1.
            return Math.abs(end - start) / ONE_MINUTE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 两个时间串是否在同一年同一月（取前 7 位 yyyy-MM 比较）
     */
    public static boolean isSameMonth(String time1, String time2) {
        if (time1 == null || time2 == null || time1.length() < 7 || time2.length() < 7) {
            return false;
        }
        // Only the first 7 characters are compared, so any two strings that share their first
        // seven characters count as the same month, whatever follows them.
        return time1.substring(0, 7).equals(time2.substring(0, 7));
    }

    /**
     * date 所在月份的天数
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum takes leap years into account, for example 29 for February of a leap
        // year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 本月第一天零点
     */
    public static Date getCurrentMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        // Setting the day before clearTime leaves the current month and year unchanged and yields
        // local midnight on the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(calendar);
        return calendar.getTime();
    }

    /**
     * 本月最后一天零点
     */
    public static Date getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        clearTime(calendar);
        return calendar.getTime();
    }

    /**
     * 上月第一天零点
     */
    public static Date getLastMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before stepping back a month, so the result is always the 1st of the
        // previous month, whichever day it is today.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        clearTime(calendar);
        return calendar.getTime();
    }

    /**
     * 上月最后一天零点
     */
    public static Date getLastMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Going back one day from the 1st of this month lands on the last day of the previous
        // month, including a February with 28 or 29 days.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        clearTime(calendar);
        return calendar.getTime();
    }

    /**
     * 当前时间是否在 [startTime, endTime] 内（含两端）。
     * 三个时间串均可为 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd；任一无法解析返回 false
     */
    public static boolean isEffectiveDate(String nowTime, String startTime, String endTime) {
        Date now = parseDate(nowTime);
        Date start = parseDate(startTime);
        Date end = parseDate(endTime);
        if (now == null || start == null || end == null) {
            return false;
        }
        // Both bounds are inclusive. A date-only endTime means midnight at the start of that day,
        // so any later time on that day falls outside the range.
        return now.getTime() >= start.getTime() && now.getTime() <= end.getTime();
    }

    /**
     * 友好时间：刚刚、x分钟前、x小时前、昨天、x天前，更早显示 yyyy-MM-dd
     */
    public static String formatFriendly(Date date) {
        if (date == null) {
            return "";
        }
        // A positive diff means the date lies in the past. Each branch below covers the next
        // larger span.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < 0) {
            // 未来时间（如时钟偏差）直接显示日期
            return dateToStr(date);
        }
        if (diff < ONE_MINUTE) {
            return "刚刚";
        }
        if (diff < ONE_HOUR) {
            // Values are truncated: a diff of 59 minutes 59 seconds shows "59分钟前", and one of 90
            // minutes shows "1小时前" in the next branch.
            return diff / ONE_MINUTE + "分钟前";
        }
        if (diff < ONE_DAY) {
            return diff / ONE_HOUR + "小时前";
        }
        // At this point diff is at least 24 hours. The label comes from calendar days rather than
        // elapsed hours, so something 30 hours ago that falls on the previous calendar day shows
        // "昨天".
        int days = differentDays(date, new Date());
        if (days == 1) {
            return "昨天";
        }
        if (days < 30) {
            return days + "天前";
        }
        return dateToStr(date);
    }

    /**
     * Resets the time fields to local midnight and keeps the date. differentDays and the
     * month-boundary methods rely on this for whole-day results.
     */
    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
