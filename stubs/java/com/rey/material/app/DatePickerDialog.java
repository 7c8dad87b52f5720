// Replacement of the rey5137 Material library (com.rey.material): a Dialog holding the framework
// DatePicker, limited to a date range and preset to a date (months are 0-based, as in Calendar).
package com.rey.material.app;

import android.content.Context;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends Dialog {

    private final DatePicker picker;

    public DatePickerDialog(Context context) {
        super(context);
        picker = new DatePicker(context);
        setBody(picker);
    }

    /** The picked date in the given format. */
    public String getFormattedDate(DateFormat format) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return format.format(cal.getTime());
    }

    private static long millis(int day, int month, int year) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day);
        return cal.getTimeInMillis();
    }

    public static class Builder extends Dialog.Builder {
        private int day;
        private int month;
        private int year;
        private long minDate = Long.MIN_VALUE;
        private long maxDate = Long.MAX_VALUE;

        public Builder(int styleId) {
            super(styleId);
            Calendar today = Calendar.getInstance();
            day = today.get(Calendar.DAY_OF_MONTH);
            month = today.get(Calendar.MONTH);
            year = today.get(Calendar.YEAR);
        }

        public Builder date(int day, int month, int year) {
            this.day = day;
            this.month = month;
            this.year = year;
            return this;
        }

        public Builder dateRange(int minDay, int minMonth, int minYear, int maxDay, int maxMonth, int maxYear) {
            minDate = millis(minDay, minMonth, minYear);
            maxDate = millis(maxDay, maxMonth, maxYear);
            return this;
        }

        @Override
        protected Dialog onBuild(Context context) {
            DatePickerDialog dialog = new DatePickerDialog(context);
            if (minDate != Long.MIN_VALUE) {
                dialog.picker.setMinDate(minDate);
            }
            if (maxDate != Long.MAX_VALUE) {
                dialog.picker.setMaxDate(maxDate);
            }
            // A date outside the range is moved to its nearest end by the picker.
            dialog.picker.updateDate(year, month, day);
            return dialog;
        }
    }
}
