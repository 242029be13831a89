/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.TimePickerView (no registry here serves it), written
 * from the project's callers: a date/time picker dialog (see BasePickerView) with one wheel for each column
 * setType enables (year, month, day, hour, minute, second), labelled by setLabel. Choices stay inside the
 * setRangDate range (default 1900 to 2100); setDate is the initial choice (default now). Submit calls
 * OnTimeSelectListener.onTimeSelect with the chosen date.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = new String[6];
    private boolean cyclic;
    private Calendar start;
    private Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        start = Calendar.getInstance();
        start.clear();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.clear();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    /** The initial choice, kept inside the range. */
    public void setDate(Calendar date) {
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
        clampSelected();
        refreshWheels();
    }

    @Override
    View createWheels() {
        LinearLayout row = wheelRow();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type.length > i && type[i]) {
                final int field = FIELDS[i];
                NumberPicker picker = addColumn(row, labels[i]);
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return String.format(Locale.getDefault(), field == Calendar.YEAR ? "%d" : "%02d",
                                field == Calendar.MONTH ? value + 1 : value);
                    }
                });
                picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        onWheelChanged();
                    }
                });
                pickers[i] = picker;
            }
        }
        clampSelected();
        refreshWheels();
        return row;
    }

    @Override
    void returnData(View v) {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), v);
        }
    }

    /** Reads the wheels into the choice, fixing the day of month and keeping it inside the range. */
    private void onWheelChanged() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = pickers[i] != null ? pickers[i].getValue() : selected.get(FIELDS[i]);
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[0], values[1], 1);
        int day = Math.min(values[2], month.getActualMaximum(Calendar.DAY_OF_MONTH));
        selected.set(values[0], values[1], day, values[3], values[4], values[5]);
        clampSelected();
        refreshWheels();
    }

    private void clampSelected() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /**
     * Gives every wheel the values it may take with the columns before it as chosen (a column is limited
     * by the range only while all columns before it sit on the range's edge), then shows the choice.
     */
    private void refreshWheels() {
        boolean onStart = true;
        boolean onEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = onStart ? start.get(field) : selected.getActualMinimum(field);
            int max = onEnd ? end.get(field) : selected.getActualMaximum(field);
            NumberPicker picker = pickers[i];
            if (picker != null) {
                picker.setMinValue(Math.min(min, picker.getMaxValue()));
                picker.setMaxValue(max);
                picker.setMinValue(min);
                picker.setValue(selected.get(field));
                picker.setWrapSelectorWheel(cyclic);
            }
            onStart = onStart && selected.get(field) == start.get(field);
            onEnd = onEnd && selected.get(field) == end.get(field);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final TimePickerView view;

        public Builder(Context context, OnTimeSelectListener listener) {
            view = new TimePickerView(context, listener);
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            view.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            view.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            view.submitText = submitText;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            view.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            view.titleSize = titleSize;
            return this;
        }

        public Builder setTitleText(String titleText) {
            view.titleText = titleText;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            view.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            view.cyclic = cyclic;
            return this;
        }

        public Builder setTitleColor(int color) {
            view.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            view.cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            view.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            view.bgColor = color;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            view.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels are shown beside their wheel either way. */
        public Builder isCenterLabel(boolean centerLabel) {
            // The flag is ignored in this stub; in Android-PickerView, true shows each label only
            // beside the selected centre item of its wheel, and false shows the label on every
            // item.
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            view.isDialog = isDialog;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            if (startDate != null) {
                view.start = (Calendar) startDate.clone();
            }
            if (endDate != null) {
                view.end = (Calendar) endDate.clone();
            }
            return this;
        }

        public Builder setDate(Calendar date) {
            if (date != null) {
                view.selected.setTimeInMillis(date.getTimeInMillis());
            }
            return this;
        }

        public TimePickerView build() {
            view.clampSelected();
            return view;
        }
    }
}
