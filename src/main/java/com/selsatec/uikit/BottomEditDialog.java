/*
 * Shows a full-screen transparent dialog with a text field and a send button, and asks for the
 * soft keyboard to be visible. Hint and preset text may be set before the dialog is created: the
 * setters cache them and onCreate applies them once the views exist. Send is enabled only while
 * the trimmed text is non-empty. A tap on the surrounding area calls the outside listener, or
 * dismisses if none is set. A send tap passes the trimmed text to the send listener without
 * closing the dialog.
 */
package com.selsatec.uikit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rey.material.widget.Button;

public class BottomEditDialog extends Dialog implements View.OnClickListener, TextWatcher {

    RelativeLayout     bottomEdit_layout_full;
    LinearLayout       bottomEdit_layout_inner;
    Button bottomEditDialog_send;
    private EditText bottomEditDialog_edit;
    private OnSendBtnClickListener onSendBtnClickListener;
    private OnOutsideClickListener          onOutsideClickListener;

    /**
     * These values are cached so that settings made before onCreate still reach the field once it
     * is found.
     */
    private String hintText;
    private SpannableStringBuilder text;

    public EditText getBottomEditDialog_edit() {
        return bottomEditDialog_edit;
    }

    public BottomEditDialog setOnOutsideClickListener(OnOutsideClickListener onOutsideClickListener) {
        this.onOutsideClickListener = onOutsideClickListener;
        return this;
    }

    public BottomEditDialog setOnSendBtnClickListener(OnSendBtnClickListener onSendBtnClickListener) {
        this.onSendBtnClickListener = onSendBtnClickListener;
        return this;
    }

    public BottomEditDialog setEditHint(String hint){
        // Before onCreate the field is null, so only the cached value is kept and
        // initViewAndListener applies it later.
        if(hint != null && bottomEditDialog_edit != null) {
            bottomEditDialog_edit.setHint(hint);
        }
        this.hintText = hint;
        return this;
    }

    public BottomEditDialog setEditText(SpannableStringBuilder text){
        if(text != null && bottomEditDialog_edit != null) {
            bottomEditDialog_edit.setText(text);
        }
        this.text = text;
        return this;
    }

    /**
     * Has no effect before onCreate. On a live field the empty text triggers afterTextChanged,
     * which disables send; the cached text is left unchanged.
     */
    public BottomEditDialog clear(){
        if(bottomEditDialog_edit != null){
            bottomEditDialog_edit.setText("");
        }
        return this;
    }

    public BottomEditDialog(Context context) {
        super(context);
    }

    /**
     * Both overloads re-apply the window settings after the content is set, so every
     * setContentView call ends with a full-screen window.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initWindows();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initWindows();
    }

    private void initWindows() {
        // -1 is MATCH_PARENT, so the window fills the width and height.
        getWindow().setLayout(-1, -1);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.view_bottomedit);
        bottomEdit_layout_full = (RelativeLayout) findViewById(R.id.bottomEdit_layout_full);
        bottomEdit_layout_inner = (LinearLayout) findViewById(R.id.bottomEdit_layout_inner);
        bottomEditDialog_send = (Button) findViewById(R.id.bottomEditDialog_send);
        bottomEditDialog_edit = (EditText) findViewById(R.id.bottomEditDialog_edit);

        initViewAndListener();
    }


    private void initViewAndListener() {
        setEditHint(hintText);
        // The button starts disabled, and afterTextChanged is the only place that enables it.
        bottomEditDialog_send.setEnabled(false);
        bottomEdit_layout_full.setOnClickListener(this);
        // Giving the inner panel a listener makes it clickable, so taps inside it stop there and
        // do not reach the full layout's outside handling.
        bottomEdit_layout_inner.setOnClickListener(this);
        bottomEditDialog_send.setOnClickListener(this);
        bottomEditDialog_edit.addTextChangedListener(this);
        // This runs after the watcher is added, so preset non-empty text fires afterTextChanged
        // and enables send.
        setEditText(text);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input such as "  " trims to empty and keeps send disabled.
        if (TextUtils.isEmpty(s.toString().trim())) {
            bottomEditDialog_send.setEnabled(false);
        } else {
            bottomEditDialog_send.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click, including a send tap, disables send until the text changes again, so the
        // same text is not sent twice.
        bottomEditDialog_send.setEnabled(false);
        if (v.getId() == R.id.bottomEdit_layout_full) {
            if (onOutsideClickListener != null) {
                onOutsideClickListener.onOutsideClick(this);
            } else {
                this.dismiss();
            }
        } else if (v.getId() == R.id.bottomEdit_layout_inner) {
            // clicks inside the input panel are consumed without action
        } else if (v.getId() == R.id.bottomEditDialog_send) {
            if (onSendBtnClickListener != null) {
                onSendBtnClickListener.onSendClick(this, bottomEditDialog_edit.getText().toString().trim());
            }
        }
    }


    public interface OnSendBtnClickListener {
        void onSendClick(BottomEditDialog dialog, String msg);
    }

    public interface OnOutsideClickListener {
        void onOutsideClick(BottomEditDialog dialog);
    }
}
