package com.selsatec.masterplus.im.emojis;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The chat input: every change of the text shows the known emoji characters as images and is
 * reported to the OnTextChangedInterface (the chat screens switch the send button with it).
 */
public class EmojiEditText extends AppCompatEditText {

    public interface OnTextChangedInterface {
        void onTextChanged(CharSequence text);
    }

    private OnTextChangedInterface onTextChangedInterface;

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextChangedInterface(OnTextChangedInterface onTextChangedInterface) {
        this.onTextChangedInterface = onTextChangedInterface;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the text is editable.
        if (getText() != null) {
            EmojiconHandler.addEmojis(getContext(), getText(), EmojiconHandler.getFontHeight(this));
        }
        if (onTextChangedInterface != null) {
            onTextChangedInterface.onTextChanged(text);
        }
    }
}
