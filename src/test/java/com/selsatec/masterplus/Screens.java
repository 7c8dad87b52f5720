package com.selsatec.masterplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** What the job tests do on screens alike: find a view of a type, and pick a picture. */
public final class Screens {

    private Screens() {
    }

    /** The first view of the type under view, view itself included, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps view, which opens the image picker for a result; there picks the newest picture of the
     * device's pictures folder (one is put there) and hands the picker's answer back to host.
     */
    public static void pickImage(Activity host, View view) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File picture = new File(dir, "photo.png");
        if (!picture.isFile()) {
            dir.mkdirs();
            ImageIO.write(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "png", picture);
        }
        view.performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ImageGridActivity> picker =
                Robolectric.buildActivity(ImageGridActivity.class, request.intent).setup();
        GridView grid = find(picker.get().getWindow().getDecorView(), GridView.class);
        grid.getAdapter().getView(0, null, grid).performClick();
        assertTrue(picker.get().isFinishing());
        shadowOf(host).receiveResult(request.intent, shadowOf(picker.get()).getResultCode(),
                shadowOf(picker.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
