package com.selsatec.masterplus;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Keyboard and screen measurements.
 */
public class KeyboardUtils {

    /**
     * The height of the navigation bar at the bottom: the real display height less the usable one.
     */
    public static int getBottomStatusHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return real.heightPixels - usable.heightPixels;
    }
}
