/*
 * Draws emoji images in plain text: non-empty text is copied into a SpannableStringBuilder,
 * EmojiconHandler adds spans sized to this view's font height, and the copy goes to TextView.
 */
package com.selsatec.masterplus.im.emojis;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A chat bubble's text: the known emoji characters are shown as images.
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text is passed through unchanged.
        if (!TextUtils.isEmpty(text)) {
            // A copy, so the caller's CharSequence gets no spans.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiconHandler.addEmojis(getContext(), builder, EmojiconHandler.getFontHeight(this));
            text = builder;
        }
        super.setText(text, type);
    }
}
