/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.OptionsPickerView (no registry here serves it),
 * written from the project's callers: a picker dialog (see BasePickerView) with one to three linked wheels.
 * The second wheel lists the items under the first wheel's choice, the third those under the first two. An
 * item's text is its getPickerViewText() when it is an IPickerViewData, else its toString(). Submit calls
 * OnOptionsSelectListener.onOptionsSelect with the chosen indexes (0 for unused wheels).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private String[] labels = new String[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];
    private final NumberPicker[] pickers = new NumberPicker[3];

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
        refreshWheels();
    }

    @Override
    View createWheels() {
        LinearLayout row = wheelRow();
        int columns = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < columns; i++) {
            final int column = i;
            pickers[i] = addColumn(row, labels[i]);
            pickers[i].setWrapSelectorWheel(false);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[column] = newVal;
                    // A new choice in a wheel starts the wheels after it at their first item.
                    for (int next = column + 1; next < selected.length; next++) {
                        selected[next] = 0;
                    }
                    refreshWheels();
                }
            });
        }
        refreshWheels();
        return row;
    }

    @Override
    void returnData(View v) {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
        }
    }

    /** The items each wheel lists for the current choice (null when the wheel is unused). */
    private List<?> itemsOf(int column) {
        switch (column) {
            case 0:
                return options1Items;
            case 1:
                return options2Items != null && selected[0] < options2Items.size() ? options2Items.get(selected[0]) : null;
            default:
                if (options3Items == null || selected[0] >= options3Items.size()) {
                    return null;
                }
                List<List<T>> level = options3Items.get(selected[0]);
                return level != null && selected[1] < level.size() ? level.get(selected[1]) : null;
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) {
                continue;
            }
            List<?> items = itemsOf(i);
            String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = items == null || items.isEmpty() ? "" : textOf(items.get(j));
            }
            selected[i] = Math.min(selected[i], texts.length - 1);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(texts.length - 1);
            picker.setDisplayedValues(texts);
            picker.setValue(selected[i]);
        }
    }

    private static String textOf(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final OptionsPickerView<Object> view;

        public Builder(Context context, OnOptionsSelectListener listener) {
            view = new OptionsPickerView<>(context, listener);
        }

        public Builder setTitleText(String titleText) {
            view.titleText = titleText;
            return this;
        }

        /** NumberPicker offers no divider colour, so the wheels keep theirs. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            view.textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            view.contentSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            view.outSideCancelable = cancelable;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            view.labels = new String[]{label1, label2, label3};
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

        @SuppressWarnings("unchecked")
        public <T> OptionsPickerView<T> build() {
            return (OptionsPickerView<T>) (OptionsPickerView<?>) view;
        }
    }
}
