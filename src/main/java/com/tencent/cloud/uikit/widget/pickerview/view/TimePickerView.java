package com.tencent.cloud.uikit.widget.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.tencent.cloud.uikit.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.cloud.uikit.widget.pickerview.configure.PickerOptions;
import com.tencent.cloud.uikit.widget.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择器：年、月、日、时、分、秒滚轮，按 PickerOptions.type 显示其中几列。
 * Days are limited to the range dates (1900-01-01 to 2100-12-31 when not set) and to the length
 * of the month; hours to the hour range, and, with startHourNow, to the current hour onwards on
 * today. Hidden columns keep the values of the initial date. Submit passes the picked time to the
 * listener and closes the picker.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;

    private final WheelView[] mWheels = new WheelView[6];
    /**
     * Picked year, month (1-12), day, hour, minute, second.
     */
    private final int[] mValues = new int[6];
    /**
     * Value shown in the first row of each column.
     */
    private final int[] mMins = new int[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        initAnim();
        setDialogOutSideCancelable();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(createTopBar(v -> dismiss(), this::returnData));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        for (int i = 0; i < mWheels.length; i++) {
            if (!mPickerOptions.type[i]) {
                continue;
            }
            final int field = i;
            WheelView wheelView = new WheelView(context);
            wheelView.setLabel(LABELS[i]);
            wheelView.setCyclic(mPickerOptions.cyclic);
            wheelView.setTextSize(mPickerOptions.textSizeContent);
            wheelView.setTextColorCenter(mPickerOptions.textColorCenter);
            wheelView.setTextColorOut(mPickerOptions.textColorOut);
            wheelView.setDividerColor(mPickerOptions.dividerColor);
            wheelView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheelView.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            wheelView.setOnItemSelectedListener(index -> {
                mValues[field] = mMins[field] + index;
                refresh();
            });
            wheels.addView(wheelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheelView;
        }
        content.addView(wheels);
        contentContainer.addView(content);
        setDate(mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance());
    }

    /**
     * 设置选中的时间，超出范围时取最近的可选值
     */
    public void setDate(Calendar date) {
        mValues[YEAR] = date.get(Calendar.YEAR);
        mValues[MONTH] = date.get(Calendar.MONTH) + 1;
        mValues[DAY] = date.get(Calendar.DAY_OF_MONTH);
        mValues[HOUR] = date.get(Calendar.HOUR_OF_DAY);
        mValues[4] = date.get(Calendar.MINUTE);
        mValues[5] = date.get(Calendar.SECOND);
        refresh();
    }

    /**
     * Recomputes each column's range from the columns before it, clamps the values and refills
     * the wheels.
     */
    private void refresh() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        int sy = start != null ? start.get(Calendar.YEAR) : 1900;
        int sm = start != null ? start.get(Calendar.MONTH) + 1 : 1;
        int sd = start != null ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int ey = end != null ? end.get(Calendar.YEAR) : 2100;
        int em = end != null ? end.get(Calendar.MONTH) + 1 : 12;
        int ed = end != null ? end.get(Calendar.DAY_OF_MONTH) : 31;

        setRange(YEAR, sy, ey);
        boolean startYear = mValues[YEAR] == sy;
        boolean endYear = mValues[YEAR] == ey;
        setRange(MONTH, startYear ? sm : 1, endYear ? em : 12);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mValues[YEAR], mValues[MONTH] - 1, 1);
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(DAY, startYear && mValues[MONTH] == sm ? sd : 1,
                Math.min(maxDay, endYear && mValues[MONTH] == em ? ed : 31));

        Calendar now = Calendar.getInstance();
        int minHour = mPickerOptions.startHour;
        boolean today = mValues[YEAR] == now.get(Calendar.YEAR) && mValues[MONTH] == now.get(Calendar.MONTH) + 1
                && mValues[DAY] == now.get(Calendar.DAY_OF_MONTH);
        if (mPickerOptions.startHourNow && today) {
            minHour = Math.max(minHour, now.get(Calendar.HOUR_OF_DAY));
        }
        setRange(HOUR, Math.min(minHour, mPickerOptions.endHour), mPickerOptions.endHour);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
    }

    private void setRange(int field, int min, int max) {
        mValues[field] = Math.max(min, Math.min(mValues[field], max));
        mMins[field] = min;
        WheelView wheelView = mWheels[field];
        if (wheelView == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int value = min; value <= max; value++) {
            items.add(field == YEAR ? String.valueOf(value) : String.format("%02d", value));
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        wheelView.setCurrentItem(mValues[field] - min);
    }

    private void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mValues[YEAR], mValues[MONTH] - 1, mValues[DAY], mValues[HOUR], mValues[4], mValues[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
        dismiss();
    }
}
