/*
 * Stand-in for android.databinding.DynamicUtil, a runtime class of the data binding library that
 * the served runtime (1.3.1) does not have yet. Only the two lookups the generated bindings call.
 */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Resolves @drawable and @color literals of layout expressions against the view's own context,
 * so the current theme applies.
 */
public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawableFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return view.getContext().getDrawable(resourceId);
        }
        return view.getResources().getDrawable(resourceId);
    }
}
