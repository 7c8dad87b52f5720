// Replacement of the PickerView library (com.bigkoo.pickerview): one wheel of OptionsPickerView,
// built on the framework NumberPicker (a scrolling wheel). Shows IPickerViewData.getPickerViewText()
// of each item, or its toString().
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Text size in sp. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    /** Shows these items and selects the given index (kept in range); an empty list shows one blank row. */
    public void setItems(List<?> items, int selected) {
        String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items == null || items.isEmpty() ? "" : items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }
}
