/*
 * Formats epoch milliseconds with a given pattern, and offers pattern constants plus durations in
 * milliseconds from a second up to a day.
 */
package com.quariria.key.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 名称       DKDate
 * 描述       时间及相关
 */
public class DKDate {

    public static final String TIME_FORMAT_0 = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT_1 = "MM-dd HH:mm";
    public static final String TIME_FORMAT_2 = "HH:mm";

    public static final long SECOND = 1000L;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR   = MINUTE * 60;
    public static final long DAY    = HOUR * 24;

    public static String formatTime(String format, long time) {
        // A new SimpleDateFormat per call avoids sharing that thread-unsafe class; the device's
        // default time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        Date  mDate     = new Date();
        mDate.setTime(time);

        return formatter.format(mDate);
    }

}
