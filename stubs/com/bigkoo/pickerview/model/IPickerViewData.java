/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.model.IPickerViewData (no registry here serves it),
 * written from the project's callers: an item that supplies its own text in a picker list.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
