package com.selsatec.uikit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Static binding adapters called by the binding classes. The placeholder also stands for a failed
 * load and for a null url.
 */
public class MasterBindAdapter {

    /**
     * Loads an avatar (a url or a local file path) cropped to a circle.
     */
    public static void loadImage(final ImageView view, Drawable placeholder, String url) {
        Glide.with(view.getContext()).load(url).asBitmap().centerCrop()
                .placeholder(placeholder).error(placeholder)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle =
                                RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                        circle.setCircular(true);
                        view.setImageDrawable(circle);
                    }
                });
    }

    /**
     * Loads a cover, gift icon or photo, cropped to fill the view's rectangle.
     */
    public static void loadImageRect(ImageView view, Drawable placeholder, String url) {
        Glide.with(view.getContext()).load(url).centerCrop()
                .placeholder(placeholder).error(placeholder)
                .into(view);
    }

    /**
     * Forwards every text change of view to listener, together with the view. A null listener
     * attaches nothing.
     */
    public static void setOnTextChanged(final EditText view, final OnTextChangedListener listener) {
        if (listener == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged(view, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
