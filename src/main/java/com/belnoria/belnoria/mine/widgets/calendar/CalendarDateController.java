/*
 * Builds the cell list for one month grid by turning each date from
 * CalendarUtils.getEverydayOfMonth into a solar date and its lunar conversion, keeping the order
 * in which the dates are returned.
 */
package com.belnoria.belnoria.mine.widgets.calendar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CalendarDateController {

    public static List<CalendarDate> getCalendarDate(int year,int month){
        List<CalendarDate>list=new ArrayList<CalendarDate>();

        List<CalendarUtils.CalendarSimpleDate> everydayOfMonth=null;
        try {
             everydayOfMonth = CalendarUtils.getEverydayOfMonth(year, month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int size = everydayOfMonth.size();
        for (int i = 0; i < size; i++) {
            Solar solar = new Solar();
            solar.solarYear = everydayOfMonth.get(i).getYear();
            solar.solarMonth = everydayOfMonth.get(i).getMonth();
            solar.solarDay = everydayOfMonth.get(i).getDay();
            Lunar lunar = LunarSolarConverter.SolarToLunar(solar);
            // Dates whose month differs from the requested one are flagged as outside the month,
            // and no cell starts selected.
            list.add(new CalendarDate(month==everydayOfMonth.get(i).getMonth(), false, solar, lunar));
        }
        return list;
    }
}
