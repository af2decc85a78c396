// Stand-in for the DateTimePicker library (com.loper7; not served by the registries here): only the builder members the older app calls; a date picker dialog within the min/max time.
package com.loper7.date_time_picker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public class CardDatePickerDialog {

    public interface OnChooseListener {
        void onChoose(long millisecond);
    }

    private final DatePickerDialog dialog;

    private CardDatePickerDialog(Builder b) {
        Calendar start = Calendar.getInstance();
        if (b.minTime > 0) start.setTimeInMillis(b.minTime);
        dialog = new DatePickerDialog(b.context, (view, y, m, d) -> {
            Calendar c = Calendar.getInstance();
            c.set(y, m, d);
            long t = c.getTimeInMillis();
            if (b.minTime > 0 && t < b.minTime) t = b.minTime;
            if (b.maxTime > 0 && t > b.maxTime) t = b.maxTime;
            if (b.onChoose != null) b.onChoose.onChoose(t);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (b.title != null) dialog.setTitle(b.title);
        if (b.minTime > 0) dialog.getDatePicker().setMinDate(b.minTime);
        if (b.maxTime > 0) dialog.getDatePicker().setMaxDate(b.maxTime);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private long minTime;
        private long maxTime;
        private OnChooseListener onChoose;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            return this;
        }

        public Builder setMinTime(long minTime) {
            this.minTime = minTime;
            return this;
        }

        public Builder setMaxTime(long maxTime) {
            this.maxTime = maxTime;
            return this;
        }

        public Builder showDateLabel(boolean show) {
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public Builder setOnChoose(OnChooseListener listener) {
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
