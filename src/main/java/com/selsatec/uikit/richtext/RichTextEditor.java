package com.selsatec.uikit.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of text mixed with images. Its only child is a vertical LinearLayout of blocks that starts
 * with a text block; an inserted image splits the focused text block at the cursor, so text and
 * image blocks alternate. Backspace at the start of a text block removes the image above it.
 */
public class RichTextEditor extends ScrollView {
    private static final int BLOCK_PADDING_DP = 8;

    private LinearLayout allLayout;
    private EditText lastFocusEdit;
    private final int blockPadding;

    private final OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        }
    };

    private final OnKeyListener keyListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                return onBackspace((EditText) v);
            }
            return false;
        }
    };

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        blockPadding = (int) (BLOCK_PADDING_DP * context.getResources().getDisplayMetrics().density);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText firstEdit = createEditText("请输入问题描述");
        allLayout.addView(firstEdit);
        lastFocusEdit = firstEdit;
    }

    /**
     * The content in order: one entry per image and per text block holding more than blanks. An
     * entry has either inputStr or imagePath set, the other is null.
     */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View block = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (block instanceof EditText) {
                String text = ((EditText) block).getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    continue;
                }
                data.inputStr = text;
            } else if (block instanceof ImageView) {
                data.imagePath = (String) block.getTag();
            } else {
                continue;
            }
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * Inserts the image at the cursor of the last focused text block: the text after the cursor
     * moves to a new block below the image, which takes the focus. A file that cannot be decoded
     * inserts nothing.
     */
    public void insertImage(String imagePath) {
        Bitmap bitmap = decodeScaled(imagePath);
        if (bitmap == null) {
            return;
        }
        EditText edit = lastFocusEdit;
        String text = edit.getText().toString();
        int cursor = edit.getSelectionStart();
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        int index = allLayout.indexOfChild(edit);
        edit.setText(text.substring(0, cursor));

        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setPadding(blockPadding, blockPadding, blockPadding, blockPadding);
        imageView.setImageBitmap(bitmap);
        imageView.setTag(imagePath);
        allLayout.addView(imageView, index + 1, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText nextEdit = createEditText(null);
        nextEdit.setText(text.substring(cursor));
        allLayout.addView(nextEdit, index + 2);
        nextEdit.requestFocus();
        nextEdit.setSelection(0);
        lastFocusEdit = nextEdit;
    }

    private EditText createEditText(String hint) {
        EditText editText = new EditText(getContext());
        editText.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setPadding(blockPadding, blockPadding, blockPadding, blockPadding);
        editText.setHint(hint);
        editText.setOnFocusChangeListener(focusListener);
        editText.setOnKeyListener(keyListener);
        return editText;
    }

    /**
     * With the cursor at the start of a block that follows an image, removes the image and joins
     * the block to the text block above it.
     */
    private boolean onBackspace(EditText edit) {
        if (edit.getSelectionStart() != 0 || edit.getSelectionEnd() != 0) {
            return false;
        }
        int index = allLayout.indexOfChild(edit);
        if (index < 2 || !(allLayout.getChildAt(index - 1) instanceof ImageView)) {
            return false;
        }
        View above = allLayout.getChildAt(index - 2);
        if (!(above instanceof EditText)) {
            return false;
        }
        EditText prevEdit = (EditText) above;
        int joinAt = prevEdit.getText().length();
        prevEdit.getText().append(edit.getText());
        allLayout.removeView(edit);
        allLayout.removeViewAt(index - 1);
        prevEdit.requestFocus();
        prevEdit.setSelection(joinAt);
        lastFocusEdit = prevEdit;
        return true;
    }

    /**
     * Decodes the file at no more than about the screen width, so large photos do not exhaust
     * memory.
     */
    private Bitmap decodeScaled(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int maxWidth = getResources().getDisplayMetrics().widthPixels;
        int sampleSize = 1;
        while (maxWidth > 0 && options.outWidth / (sampleSize * 2) >= maxWidth) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * One block of the content: the text of a text block, or the file path of an image.
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }
}
