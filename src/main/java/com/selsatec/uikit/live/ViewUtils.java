package com.selsatec.uikit.live;

import android.view.View;

/**
 * Size helpers for views that are not laid out yet.
 */
public class ViewUtils {

    /**
     * The width the view wants for its content, measured without limits. Valid before layout, so
     * a bullet's width is known as soon as its text is bound.
     */
    public static int getViewWidth(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
