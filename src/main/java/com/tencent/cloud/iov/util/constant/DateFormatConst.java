/*
 * Holds shared date and time pattern strings written in Java date-pattern letters (yyyy year, MM
 * month, dd day, HH 24-hour hour, mm minute, ss second) for callers to hand to a formatter. The
 * class has only constants and no behaviour.
 */
package com.tencent.cloud.iov.util.constant;

/**
 * 日期格式常量
 */
public class DateFormatConst {
    /**
     * 日期格式：yyyyMMddHHmmss
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_ALL = "yyyy-MM-dd HH:mm:ss";
    /**
     * 日期格式：yyyyMMddHHmm
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_2 = "yyyy-MM-dd HH:mm";
    /**
     * 日期格式：yyyyMMddHH
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_3 = "yyyy-MM-dd HH";

    /**
     * 日期格式：yyyy/MM/dd
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_4 = "yyyy/MM/dd";

    /**
     * 日期格式：yyyyMMddHHmm
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_4_1 = "yyyy/MM/dd HH:mm";
    /**
     * Month and day with 24-hour time and no year, so 5 March at 14:07 renders as 03/05 14:07.
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_4_1_2 = "MM/dd HH:mm";

    /**
     * 日期格式：yyyyMMddHHmmss
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_4_2 = "yyyy/MM/dd HH:mm:ss";

    /**
     * 日期格式：yyyyMMdd
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_5 = "yyyy-MM-dd";

    /**
     * 日期格式：yyyyMM
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_5_1 = "yyyy-MM";

    /**
     * 日期格式：MM-dd
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_5_2 = "MM-dd";

    /**
     * 日期格式：yyyyMMdd
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_6 = "yyyy年MM月dd日";

    /**
     * 日期格式：yyyyMMddHHmm
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_6_1 = "yyyy年MM月dd日 HH:mm";

    /**
     * 日期格式：MM月dd日
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_6_2 = "MM月dd日";

    /**
     * 日期格式：HHmmss
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_7 = "HH:mm:ss";

    /**
     * 日期格式：HHmm
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_8 = "HH:mm";

    /**
     * 日期格式：yyyy.MM.dd
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_9 = "yyyy.MM.dd";

    /**
     * Slash-separated month and day alone, so 5 March renders as 03/05. Unlike
     * DEFAULT_DATE_TIME_FORMAT_4_1_2, it carries no time.
     */
    public static final String DEFAULT_DATE_TIME_FORMAT_10 = "MM/dd";
}
