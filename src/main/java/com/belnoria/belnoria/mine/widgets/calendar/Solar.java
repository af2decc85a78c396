package com.belnoria.belnoria.mine.widgets.calendar;

/**
 * 公历日期，月份从 1 起
 */
public class Solar {
    public int solarYear;
    public int solarMonth;
    public int solarDay;
}
