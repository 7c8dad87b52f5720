package com.selsatec.masterplus.im.emojis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An emoji image centred on the middle of the text line instead of sitting on the baseline. The
 * drawable's bounds must be set.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            // The line is made tall enough for the image, around the middle of the font.
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int middle = (fontMetrics.ascent + fontMetrics.descent) / 2;
            int half = bounds.height() / 2;
            fm.ascent = Math.min(fontMetrics.ascent, middle - half);
            fm.descent = Math.max(fontMetrics.descent, middle + bounds.height() - half);
            fm.top = Math.min(fontMetrics.top, fm.ascent);
            fm.bottom = Math.max(fontMetrics.bottom, fm.descent);
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int middle = y + (fontMetrics.ascent + fontMetrics.descent) / 2;
        canvas.save();
        canvas.translate(x, middle - drawable.getBounds().height() / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
