package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示格式化
 */
public class DateFormatUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 发布时间显示：1 分钟内 "刚刚"，1 小时内 "N分钟前"，1 天内 "N小时前"，
     * 今年内 "MM-dd"，更早 "yyyy-MM-dd"
     *
     * @param time 毫秒时间戳
     */
    public static String dateFormatText(long time) {
        if (time <= 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        String pattern = now.get(Calendar.YEAR) == date.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 时间为毫秒数字串或 "yyyy-MM-dd HH:mm:ss" 格式，无法解析时原样返回
     */
    public static String dateFormatText(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return dateFormatText(Long.parseLong(time));
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            return dateFormatText(date.getTime());
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 当前时间是否在 [开始, 结束) 时段内，结束早于开始时表示跨天，如 20:00 至次日 08:00
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMin;
        int end = endHour * 60 + endMin;
        if (begin <= end) {
            return current >= begin && current < end;
        }
        return current >= begin || current < end;
    }
}
