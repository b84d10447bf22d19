/*
 * Converts between epoch milliseconds, Date objects and formatted strings with SimpleDateFormat.
 * It also builds relative day labels for message times and formats durations. Each method creates
 * its own formatter per call, so no formatter instance is shared. Formatters created without a
 * locale use the device defaults, and all of them use the device time zone. Parse failures do not
 * propagate: they become 0, null or a formatted epoch-start time.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * 格式样式全程
     */
    public static String PATTERN_ALL = "yyyy-MM-dd HH:mm:ss";
    /**
     * 格式样式 -
     */
    public static String PATTERN_DAY_ = "yyyy-MM-dd";
    /**
     * 格式样式 yyyy.MM.dd
     */
    public static String PATTERN_DAY = "yyyy.MM.dd";
    /**
     * 格式样式年月日
     */
    public static String PATTERN_YMD = "yyyyMMdd";

    /**
     * 格式样式 yyyy-MM
     */
    public static String PATTERN_YM = "yyyy-MM";

    /**
     * 格式样式 yyyy-MM-dd HH:mm
     */
    public static String PATTERN_YMDHM = "yyyy-MM-dd HH:mm";

    /**
     * 只有HH:mm的格式
     */
    public static String PATTERN_H_M = "HH:mm";

    /**
     * 格式样式月日时分
     */
    public static String PATTERN_MDHM = "MM-dd HH:mm";


    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 is computed in int, which still fits below 2^31.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;

    public static final long ONE_HOUR = 60 * 60 * 1000;

    /**
     * The int product 86,400,000 is widened by the 365L factor, giving 31,536,000,000; without the
     * L the multiplication would overflow int.
     */
    public static final long ONE_YEAR = 24 * 60 * 60 * 1000 * 365L;

    public TimeUtil() {
    }

    /**
     * Passes a null pattern, so the result uses PATTERN_ALL.
     */
    public static String format(String data) {
        return format(data, null);
    }

    public static String format(long data) {
        return format(data, null);
    }

    /**
     * 时间戳转换时间
     */
    public static String format(String data, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = PATTERN_ALL;
        }
        long dataInt = 0;
        try {
            // The string is read as milliseconds. For a null or non-numeric value the exception is
            // swallowed and dataInt stays 0, so the epoch start is formatted instead; at UTC+8
            // that is "1970-01-01 08:00:00".
            dataInt = Long.valueOf(data);  //可能包含string导致转换失败
        } catch (Exception e) {
        }
        return new SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE).format(new Date(dataInt));
    }

    /**
     * 时间戳转换时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String format(long data, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = PATTERN_ALL;
        }
        return new SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE).format(new Date(data));
    }


    /**
     * 字符串 转 日期
     *
     * @param date   ：时间
     * @param format ：时间显示格式，如：xxxx-xx-xx xx:xx:xx
     */
    @SuppressLint("SimpleDateFormat")
    public static Date stringToDate(String date, String format) {
        // Unlike format(), this formatter uses the default locale; a string that does not match
        // the pattern prints a stack trace and leaves resultDate null.
        SimpleDateFormat formatter = new SimpleDateFormat(format);//自己设定格式
        Date resultDate = null;
        try {
            resultDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /**
     * 时间戳转 日期（按格式截取精度）
     *
     * @param seconds ：时间戳
     * @param format  ：时间显示格式，如：xxxx-xx-xx xx:xx:xx
     */
    public static Date longToDate(long seconds, String format) {
        // The value is used as milliseconds. The round trip through a string drops whatever
        // precision the pattern lacks; with "yyyy-MM-dd" the result is local midnight of that day.
        Date date = new Date(seconds);
        String dateString = dateToString(date, format);
        return stringToDate(dateString, format);
    }

    /**
     * Long 转换为 String
     *
     * @param date 时间戳
     * @param pattern 时间转换格式，比如：如2011-07-14 22:35:04
     */
    public static String longToString(long date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date dt2 = new Date(date);
        String sDateTime = sdf.format(dt2);
        return sDateTime;
    }

    /**
     * Date 转 字符串
     *
     * @param date：时间(单位：ms)
     * @param format ：时间显示格式，如：xxxx-xx-xx xx:xx:xx
     */
    public static String dateToString(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * String 转 Long
     *
     * @param date 时间,如：yyyy-MM-dd HH:mm
     * @param pattern 时间转换格式，比如：如2011-07-14 22:35:04
     */
    public static long stringToLong(String date, String pattern) {
        // A string that does not parse gives 0L, the same value as the epoch itself.
        Date dt = stringToDate(date, pattern); // 将字符型转换成日期型
        if (dt == null) {
            return 0L;
        } else {
            return dateToLong(dt);
        }
    }

    /**
     * Date 转 Long
     *
     * @param date 时间
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 返回 明日/空字符串（同一天）/月-日
     */
    public static String getAfterToday(long startTime, double hour) {
        // The hour offset is converted to milliseconds and cast to int, which holds up to about
        // 596.5 hours (2^31 ms).
        long mTodayDeadlineDate = startTime + (int) (hour * 60 * 60 * 1000);
        // Only the day-of-month numbers are compared. If the target day is smaller than the start
        // day, the month rolled over and 明日 is returned. For example, day 31 plus 24 hours gives
        // day 1, and 1 < 31. From day 10 plus 48 hours, the difference is 2, so the method returns
        // "MM-dd" of day 12.
        int startDate = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(mTodayDeadlineDate)));
        int todayDate = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(startTime)));
        if (startDate < todayDate) {
            return "明日";
        }
        switch (startDate - todayDate) {
            case 0:
                return "";
            case 1:
                return "明日";
            default:
                return new SimpleDateFormat("MM-dd").format(new Date(mTodayDeadlineDate));
        }
    }

    /**
     * @param time 添加指定时间时长
     * @param hour 输出时间点 （例：09:15）
     * @return 输出时间
     */
    public static long getMillis(long time, String hour) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // getAfter(time, 24) yields the date one day later, and the "HH:mm" text is appended.
            // For example, hour "09:15" gives the next day at 09:15 local time. A malformed hour
            // makes parse throw, and the method returns 0.
            Date data = simpleDateFormat.parse(TimeUtil.getAfter(time, 24) + " " + hour);
            return data.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @param time 添加指定时间时长
     * @param hour 输出时间点 （例：09:15）
     * @return 输出时间
     */
    public static long getTodayMillis(long time, String hour) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same as getMillis, but with a zero-hour offset, so the clock time is applied to the
            // same day as time.
            Date data = simpleDateFormat.parse(TimeUtil.getAfter(time, 0) + " " + hour);
            return data.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 输出指定时间正数  例：2018-06-16（日期）
     */
    public static String getAfter(long startMillis, double hour) {
        // The same int cast applies here, so hour must stay under about 596.5 for the offset to be
        // correct.
        long mTodayDeadlineDate = startMillis + (int) (hour * 60 * 60 * 1000);
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(mTodayDeadlineDate));
    }

    /**
     * 输出日历的时间  例：06-18
     */
    public static String getAfterNoYear(long startMillis, double hour) {
        long mTodayDeadlineDate = startMillis + (int) (hour * 60 * 60 * 1000);
        return new SimpleDateFormat("MM-dd").format(new Date(mTodayDeadlineDate));
    }

    /**
     * 输出日历的时间  例：18：30
     */
    public static String getAfterDetailTime(long startMillis, double hour) {
        long mTodayDeadlineDate = startMillis + (int) (hour * 60 * 60 * 1000);
        return new SimpleDateFormat("HH:mm").format(new Date(mTodayDeadlineDate));
    }


    /**
     * Uses the Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 1900
     * gives 28 days for month 2 and 2000 gives 29; a month outside 1 to 12 returns 0.
     */
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leayyear = false;
        if ((year % 4 == 0) && (year % 100 != 0)) {
            leayyear = true;
        } else {
            leayyear = (year % 400 == 0);
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = leayyear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
        }
        return day;
    }

    /**
     * duration is in seconds, and a negative value is mirrored first. 3725 gives "1h2min" because
     * the leftover seconds are dropped at hour scale; 125 gives "2min5s"; 45 gives "45s".
     */
    public static String getTimeString(long duration) {
        if (duration < 0) {
            duration = 0 - duration;
        }
        if (duration >= 3600) {
            return (duration / 60 / 60) + "h" + duration % 3600 / 60 + "min";
        }
        if (duration >= 60) {
            return (duration / 60) + "min" + duration % 60 + "s";
        }
        return duration + "s";
    }

    /**
     * 根据当前时间获取指定日期开始时间
     */
    public static String getBeforeDayStartTime(int Num) {
        Calendar calendar = Calendar.getInstance();
        // Truncates the current time to local midnight before shifting, so the result is always
        // 00:00:00. Num 0 gives today and Num 1 gives yesterday.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 回退到 Num 天前的零点
        calendar.add(Calendar.DAY_OF_YEAR, 0 - Num);
        long weekBeforeDayStartTime = calendar.getTimeInMillis();
        return format(weekBeforeDayStartTime);
    }

    /**
     * 根据当前时间获取指定日期结束时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String getBeforeDayEndTime(int Num) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Moves to midnight of the day after the target and steps back one second. Num 0 gives
        // today 23:59:59, and Num 1 gives yesterday 23:59:59.
        calendar.add(Calendar.DAY_OF_YEAR, 1 - Num);
        calendar.add(Calendar.SECOND, -1);
        long weekBeforeDayStartTime = calendar.getTimeInMillis();
        return format(weekBeforeDayStartTime);
    }

    /**
     * @return weekday中文
     */
    @SuppressLint("SimpleDateFormat")
    public static String getWeekdayChineseName(String dateTime) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // parse(String) ignores text after the date part, so a full "yyyy-MM-dd HH:mm:ss"
            // string also works; text that does not parse returns null.
            date = format.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // Date.getDay gives 0 for Sunday through 6 for Saturday in the device time zone.
        return getWeekdayChineseName(date.getDay());
    }

    /**
     * Both 0 and 7 map to 星期日; any value outside 0 to 7 returns null.
     */
    private static String getWeekdayChineseName(int day) {
        String weekdayName = null;
        switch (day) {
            case 0:
                weekdayName = "星期日";
                break;
            case 1:
                weekdayName = "星期一";
                break;
            case 2:
                weekdayName = "星期二";
                break;
            case 3:
                weekdayName = "星期三";
                break;
            case 4:
                weekdayName = "星期四";
                break;
            case 5:
                weekdayName = "星期五";
                break;
            case 6:
                weekdayName = "星期六";
                break;
            case 7:
                weekdayName = "星期日";
                break;
        }
        return weekdayName;
    }

    public static String getMessageDay(String nowTime, String timeMillis) {
        try {
            // If either string is not a number, the method falls back to a plain yyyy-MM-dd of
            // timeMillis, which itself becomes the epoch date when timeMillis is not numeric.
            long now = Long.valueOf(nowTime);
            return getMessageDay(now, Long.valueOf(timeMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format(timeMillis, PATTERN_DAY_);
    }

    public static String getMessageDay(long nowTime, long timeMillis) {
        // Compares full yyyyMMdd dates. The same date gives HH:mm, a message whose next
        // day is today gives 昨天, and anything else gives yyyy-MM-dd.
        int nowDay = Integer.parseInt(new SimpleDateFormat(PATTERN_YMD).format(new Date(nowTime)));
        // An eight-digit yyyyMMdd value fits in int, so whole calendar dates compare as single
        // integers.
        int messageDay = Integer.parseInt(new SimpleDateFormat(PATTERN_YMD).format(new Date(timeMillis)));
        int oneDayAfter = Integer.parseInt(new SimpleDateFormat(PATTERN_YMD).format(new Date(timeMillis + ONE_DAY)));
        if (nowDay == messageDay) {//同一天发送
            return format(timeMillis, PATTERN_H_M);
        } else if (nowDay == oneDayAfter) {
            return "昨天";
        } else {
            return format(timeMillis, PATTERN_DAY_);
        }
    }

    /**
     * 返回所传时间相差的小时数（保留两位小数）
     */
    public static String getTimeInterval(String startTime, String endTime){
        // Both strings must match PATTERN_ALL; one that fails becomes 0. The order does not matter
        // because of abs. A 5,400,000 ms gap divided by 3,600,000 gives "1.50".
        long s = stringToLong(startTime, PATTERN_ALL);
        long d = stringToLong(endTime, PATTERN_ALL);
        long l = Math.abs(d - s);
        double hour = 60*60*1000;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(l/hour);
    }

    /**
     * Each string overload converts its string with PATTERN_ALL and delegates to the Long/Long
     * version, so an unparseable side counts as 0.
     */
    public static String getTimeInMinuteAndSecondInterval(String startTime, String endTime){
        long s = stringToLong(startTime, PATTERN_ALL);
        long d = stringToLong(endTime, PATTERN_ALL);
        return getTimeInMinuteAndSecondInterval(s, d);
    }

    /**
     * startTime is auto-unboxed, so passing null throws NullPointerException.
     */
    public static String getTimeInMinuteAndSecondInterval(Long startTime, String endTime){
        long d = stringToLong(endTime, PATTERN_ALL);
        return getTimeInMinuteAndSecondInterval(startTime, d);
    }

    public static String getTimeInMinuteAndSecondInterval(String startTime, Long endTime){
        long s = stringToLong(startTime, PATTERN_ALL);
        return getTimeInMinuteAndSecondInterval(s, endTime);
    }

    /**
     * 返回差距
     */
    public static String getTimeInMinuteAndSecondInterval(Long startTime, Long endTime){
        // 3,725,000 ms gives second 3725, hour 1, minute 62 reduced to 2, and s 5, so the result
        // is "01:02:05". Hours are not capped, so 100 hours prints three digits.
        long l = Math.abs(endTime - startTime);
        long second = l / 1000;
        long hour = second / (60 * 60);
        long minute = second / 60;
        long s = second % 60;
        minute = minute % 60;
        //分钟两位表示，例如：0：05：02
        return getTwoNumberIntTime(hour) + ":" + getTwoNumberIntTime(minute) + ":" + getTwoNumberIntTime(s);
    }

    /**
     * 大于10 的返回原数   小于10在前补零
     */
    private static String getTwoNumberIntTime(long i) {
        // Pads single digits only: 5 becomes "05", while 10 and above print as they are.
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }
}
