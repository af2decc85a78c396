/*
 * Converts calendar fields or formatted strings to epoch milliseconds, and gives the current time
 * in seconds. Both toTimestamp overloads format the fields into a string and parse it back through
 * strToTimestamp, which throws RuntimeException on unparsable input.
 */
package com.brinorix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class DateUtils {
    public static int timeStamp() {
        long time = System.currentTimeMillis() / 1000;
        // The cast is correct only while the seconds value fits in a signed int.
        return (int)time;
    }

    public static long strToTimestamp(String date, String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
            return Objects.requireNonNull(simpleDateFormat.parse(date)).getTime();
        } catch (ParseException e) {
            LogUtils.exception("DateUtils", "strToTimestamp", e, date, format);
            throw new RuntimeException(e);
        }
    }

    /**
     * The string carries no zone, so it is parsed in the device's default time zone.
     */
    public static long toTimestamp(int year, int month, int day, int hour, int minute, int second) {
        return strToTimestamp(String.format(Locale.US, "%04d-%2d-%2d %2d:%2d:%2d",
                year, month, day, hour, minute, second), "y-M-d H:m:s");
    }

    /**
     * timezone is an offset in minutes. For example, -330 becomes "-0530", which the Z pattern
     * then parses.
     */
    public static long toTimestamp(int year, int month, int day, int hour, int minute, int second, int timezone) {
        String symbol = (timezone >= 0 ? "+" : "-");
        if (timezone < 0) {
            timezone = -timezone;
        }
        return strToTimestamp(String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d:%02d.000%s%02d%02d",
                year, month, day, hour, minute, second, symbol, timezone / 60, timezone % 60), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }
}
