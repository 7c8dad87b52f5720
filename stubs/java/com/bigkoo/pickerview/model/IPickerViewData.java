// Replacement of the PickerView library (com.bigkoo.pickerview): an item that gives its own wheel text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
