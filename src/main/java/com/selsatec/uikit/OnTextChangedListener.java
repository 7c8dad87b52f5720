package com.selsatec.uikit;

import android.widget.EditText;

/**
 * Text change callback that also names the EditText it came from. MasterBindAdapter.setOnTextChanged
 * attaches it to a field.
 */
public interface OnTextChangedListener {
    void onTextChanged(EditText editText, CharSequence s, int start, int before, int count);
}
