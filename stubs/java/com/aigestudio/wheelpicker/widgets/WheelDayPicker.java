// Stand-in for the WheelPicker library (com.aigestudio; not served): the day wheel, its days follow the year and month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private int year;
    private int month;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        updateDays();
        setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
        updateDays();
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
        updateDays();
    }

    public int getSelectedDay() {
        return getSelectedItemPosition() + 1;
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) list.add(String.format("%02d", d));
        int selected = getSelectedItemPosition();
        setData(list);
        setSelectedItemPosition(Math.min(selected, days - 1));
    }
}
