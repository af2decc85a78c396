package com.tencent.cloud.iov.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateTimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String getDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 时间字符串按 pattern 格式化：纯数字按毫秒时间戳处理，否则按 yyyy-MM-dd HH:mm:ss 解析；
     * 为空或无法解析时返回空串
     */
    public static String getDateTime(String time, String pattern) {
        long millis = toMillis(time);
        return millis < 0 ? "" : getDateTime(millis, pattern);
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurDateTime() {
        return getCurDateTime(DEFAULT_PATTERN);
    }

    public static String getCurDateTime(String pattern) {
        return getDateTime(System.currentTimeMillis(), pattern);
    }

    /**
     * 毫秒时间戳转日期，格式 yyyy-MM-dd
     */
    public static String getDateByMillis(long millis) {
        return getDateTime(millis, DATE_PATTERN);
    }

    public static String getDateByMillis(long millis, String pattern) {
        return getDateTime(millis, pattern);
    }

    /**
     * 时间字符串按 pattern 转为毫秒时间戳，解析失败返回 0
     */
    public static long dateToStamp(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 是否是今天
     */
    public static boolean isNow(Date date) {
        if (date == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        return now.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 当前时间是否在 [startTime, endTime] 内
     */
    public static boolean inTimeRange(String startTime, String endTime) {
        long now = System.currentTimeMillis();
        return now >= toMillis(startTime) && now <= toMillis(endTime);
    }

    /**
     * 当前时间是否早于 startTime
     */
    public static boolean inTimeBefore(String startTime) {
        return System.currentTimeMillis() < toMillis(startTime);
    }

    /**
     * 当前时间是否晚于 endTime
     */
    public static boolean inTimeAfter(String endTime) {
        return System.currentTimeMillis() > toMillis(endTime);
    }

    /**
     * 商城倒计时：超过一天为 "N天 HH:mm:ss"，否则 "HH:mm:ss"
     */
    public static String formatMallTime(long millis) {
        long day = millis / DAY;
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                millis % DAY / HOUR, millis % HOUR / MINUTE, millis % MINUTE / SECOND);
        return day > 0 ? day + "天 " + hms : hms;
    }

    /**
     * 活动倒计时：N天N时N分N秒
     */
    public static String formatActivityTime(long millis) {
        return String.format(Locale.getDefault(), "%d天%02d时%02d分%02d秒",
                millis / DAY, millis % DAY / HOUR, millis % HOUR / MINUTE, millis % MINUTE / SECOND);
    }

    /**
     * 锁定倒计时：HH:mm:ss
     */
    public static String getLockTime(long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                millis / HOUR, millis % HOUR / MINUTE, millis % MINUTE / SECOND);
    }

    /**
     * 锁定倒计时：N小时N分N秒，不足一小时省略小时
     */
    public static String getLockTimeStr(long millis) {
        long hour = millis / HOUR;
        String ms = String.format(Locale.getDefault(), "%02d分%02d秒", millis % HOUR / MINUTE, millis % MINUTE / SECOND);
        return hour > 0 ? hour + "小时" + ms : ms;
    }

    /**
     * 支付倒计时：mm分ss秒，超过一小时带小时
     */
    public static String getTimeStrForTime(long millis) {
        return getLockTimeStr(millis);
    }

    /**
     * 距 millis 已过去的天数
     */
    public static String getTimeStrDay(long millis) {
        return String.valueOf((System.currentTimeMillis() - millis) / DAY);
    }

    /**
     * 两个时间的间隔：N天N小时N分钟，为 0 的单位省略
     */
    public static String getDistanceTimeStr(String endTime, String startTime) {
        long diff = Math.max(0, toMillis(endTime) - toMillis(startTime));
        StringBuilder sb = new StringBuilder();
        if (diff / DAY > 0) {
            sb.append(diff / DAY).append("天");
        }
        if (diff % DAY / HOUR > 0) {
            sb.append(diff % DAY / HOUR).append("小时");
        }
        if (diff % HOUR / MINUTE > 0 || sb.length() == 0) {
            sb.append(diff % HOUR / MINUTE).append("分钟");
        }
        return sb.toString();
    }

    /**
     * 两个时间间隔的小时数，保留一位小数
     */
    public static String getTimeFloat(String endTime, String startTime) {
        long diff = Math.max(0, toMillis(endTime) - toMillis(startTime));
        return String.format(Locale.getDefault(), "%.1f小时", diff / (float) HOUR);
    }

    /**
     * 纯数字按毫秒时间戳处理，否则按 yyyy-MM-dd HH:mm:ss 解析，为空或无法解析返回 -1
     */
    private static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
