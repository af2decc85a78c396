/*
 * Static factories that return preconfigured TimePickerBuilder instances for date and time
 * selection. Every factory applies the same inline, non-cyclic look: colours taken from resources,
 * a light divider, the same submit text and double line spacing. They differ in the selectable
 * date range, the allowed hour window and whether a column type array is applied. Callers get the
 * builder back, so they can still change settings before building the picker. Each factory wraps
 * the caller's listener in a lambda that skips the call when the listener is null, so passing null
 * simply makes selection do nothing.
 */
package com.belnoria.belnoria.base.utils;

import android.app.Activity;
import android.graphics.Color;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.pickerview.builder.TimePickerBuilder;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 选择器配置
 */
public class PickerViewUtils {

    /**
     * Has only static factories, so it is never instantiated.
     */
    private PickerViewUtils() {

    }

    /**
     * The only factory that takes a type array; it is passed straight to setType, letting the
     * caller choose which columns are shown.
     */
    public static TimePickerBuilder createActivityTimePicker(Activity context, OnTimeSelectListener timeSelectListener,boolean[] type) {
        return new TimePickerBuilder(context,
                (date, v) -> {
                    // The null check lets callers pass no listener without the selection callback
                    // failing.
                    if (timeSelectListener != null) {
                        timeSelectListener.onTimeSelect(date, v);
                    }
                })
                .isDialog(false) //是否以对话框形式显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(ResourcesUtils.getColor(R.color.black_40))
                .setSubmitColor(ResourcesUtils.getColor(R.color.black))
                .setSubmitText("\u786e\u5b9a")
                .setBgColor(ResourcesUtils.getColor(R.color.white))
                .setDividerColor(Color.parseColor("#eeeeee"))
                .setTitleBgColor(ResourcesUtils.getColor(R.color.white))
                .setTextColorCenter(ResourcesUtils.getColor(R.color.black))
                .setTextColorOut(ResourcesUtils.getColor(R.color.black))
                .setStartHourNow(true)
                .setType(type)
                .setRangHour(0, 23)
                .setLineSpacingMultiplier(2.0f);
    }

    /**
     * Same start bound as the activity picker, but with the default column type and the hour
     * window narrowed to 9 to 17.
     */
    public static TimePickerBuilder createNormalTimePicker(Activity context, OnTimeSelectListener timeSelectListener) {
        return new TimePickerBuilder(context,
                (date, v) -> { //选中
                    if (timeSelectListener != null) {
                        timeSelectListener.onTimeSelect(date, v);
                    }
                })
                .isDialog(false) //是否以对话框形式显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(ResourcesUtils.getColor(R.color.black_40))
                .setSubmitColor(ResourcesUtils.getColor(R.color.black))
                .setSubmitText("\u786e\u5b9a")
                .setBgColor(ResourcesUtils.getColor(R.color.white))
                .setDividerColor(Color.parseColor("#eeeeee"))
                .setTitleBgColor(ResourcesUtils.getColor(R.color.white))
                .setTextColorCenter(ResourcesUtils.getColor(R.color.black))
                .setTextColorOut(ResourcesUtils.getColor(R.color.black))
                .setStartHourNow(true)
                .setRangHour(9, 17)
                .setLineSpacingMultiplier(2.0f);
    }

    public static TimePickerBuilder createYearOldTimePicker(Activity context, OnTimeSelectListener timeSelectListener) {
        // Moves the range start back one year. For example, if today falls in 2024 the earliest
        // date offered falls in 2023, and there is still no end bound.
        Calendar calendar =  Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return new TimePickerBuilder(context,
                (date, v) -> { //选中
                    if (timeSelectListener != null) {
                        timeSelectListener.onTimeSelect(date, v);
                    }
                })
                .isDialog(false) //是否以对话框形式显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(calendar, null)
                .setCancelColor(ResourcesUtils.getColor(R.color.black_40))
                .setSubmitColor(ResourcesUtils.getColor(R.color.black))
                .setSubmitText("\u786e\u5b9a")
                .setBgColor(ResourcesUtils.getColor(R.color.white))
                .setDividerColor(Color.parseColor("#eeeeee"))
                .setTitleBgColor(ResourcesUtils.getColor(R.color.white))
                .setTextColorCenter(ResourcesUtils.getColor(R.color.black))
                .setTextColorOut(ResourcesUtils.getColor(R.color.black))
                .setStartHourNow(true)
                .setRangHour(9, 17)
                .setLineSpacingMultiplier(2.0f);
    }

    /**
     * Reverses the bounds: null start and the current moment as the end, so the current time is
     * the upper limit.
     */
    public static TimePickerBuilder createTimePicker(Activity context, OnTimeSelectListener timeSelectListener) {
        return new TimePickerBuilder(context,
                (date, v) -> { //选中
                    if (timeSelectListener != null) {
                        timeSelectListener.onTimeSelect(date, v);
                    }
                })
                .isDialog(false) //是否以对话框形式显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(null, Calendar.getInstance())
                .setCancelColor(ResourcesUtils.getColor(R.color.black_40))
                .setSubmitColor(ResourcesUtils.getColor(R.color.black))
                .setSubmitText("\u786e\u5b9a")
                .setBgColor(ResourcesUtils.getColor(R.color.white))
                .setDividerColor(Color.parseColor("#eeeeee"))
                .setTitleBgColor(ResourcesUtils.getColor(R.color.white))
                .setTextColorCenter(ResourcesUtils.getColor(R.color.black))
                .setTextColorOut(ResourcesUtils.getColor(R.color.black))
                .setStartHourNow(true)
                .setRangHour(9, 17)
                .setLineSpacingMultiplier(2.0f);
    }

    /**
     * Sets no date range, no start-hour rule and no hour window, leaving the date limits to the
     * builder's own defaults.
     */
    public static TimePickerBuilder createBirthdayPicker(Activity context, OnTimeSelectListener timeSelectListener) {
        return new TimePickerBuilder(context,
                (date, v) -> {
                    if (timeSelectListener != null) {
                        timeSelectListener.onTimeSelect(date, v);
                    }
                })
                .isDialog(false) //是否以对话框形式显示
                .isCyclic(false)//是否循环滚动
                .setCancelColor(ResourcesUtils.getColor(R.color.black_40))
                .setSubmitColor(ResourcesUtils.getColor(R.color.black))
                .setSubmitText("\u786e\u5b9a")
                .setBgColor(ResourcesUtils.getColor(R.color.white))
                .setDividerColor(Color.parseColor("#eeeeee"))
                .setTitleBgColor(ResourcesUtils.getColor(R.color.white))
                .setTextColorCenter(ResourcesUtils.getColor(R.color.black))
                .setTextColorOut(ResourcesUtils.getColor(R.color.black))
                .setLineSpacingMultiplier(2.0f);
    }
}
