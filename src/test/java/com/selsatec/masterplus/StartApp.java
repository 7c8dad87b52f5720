package com.selsatec.masterplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start (not part of the test suite): the backend replacement on a free port, then the
 * app through its manifest, MrApplication and the launcher and whatever screens they open, under
 * Robolectric with native graphics. Prints the visible texts of the screen that shows and writes
 * its picture. With -Dstart.phone=NUMBER it first signs that phone in through the login screen
 * (through the register screen when the phone has no account yet).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        System.out.println("backend: http://127.0.0.1:" + backend.server.port() + "/api/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Activity screen = follow(open(launcher.activityInfo.name, main));
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            screen = signIn(screen, phone);
        }
        long until = System.currentTimeMillis() + 1500;
        Backend.await(() -> System.currentTimeMillis() > until);

        System.out.println("screen: " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("start.out", "target/start"), "screen.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    private static Activity open(String className, Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the screens the current one started, as the system would; gives the last. */
    private static Activity follow(Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            current = open(next.getComponent().getClassName(), next);
        }
        return current;
    }

    /** Phone, "获取验证码", the code the server printed, then the form's button. */
    private static Activity signIn(Activity screen, String phone) throws Exception {
        if (!backend.call("user/verifyRegisterAccount", null, "phone", phone).getAsBoolean()) {
            screen.findViewById(R.id.login_tv_link).performClick();
            screen = follow(screen);
        }
        View form = screen.findViewById(R.id.login_layout_edit);
        ((EditText) find(form, "请输入手机号")).setText(phone);
        shadowOf(Looper.getMainLooper()).idle();
        find(form, "获取验证码").performClick();
        Backend.await(() -> Backend.printedCode(phone) != null);
        ((EditText) find(form, "请输入验证码")).setText(Backend.printedCode(phone));
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.login_btn_login).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return follow(screen);
    }

    /** The TextView under view showing text, or an empty field with that hint. */
    private static View find(View view, String text) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        if (view instanceof TextView && !texts.isEmpty()
                && (texts.get(0).equals(text) || texts.get(0).equals("[" + text + "]"))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shown TextViews and buttons by their text, empty fields by their hint. */
    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                out.add(textView.getText().toString());
            } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                out.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
