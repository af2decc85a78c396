package com.belnoria.belnoria.mine.widgets.calendar;

/**
 * 农历日期，月份从 1 起；isleap 为闰月
 */
public class Lunar {
    public boolean isleap;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
}
