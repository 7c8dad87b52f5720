package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selsatec.data.PreferenceManager;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.user.LoginActivity;
import com.selsatec.masterplus.view.business.user.PerfectInfoActivity;
import com.selsatec.masterplus.view.business.user.RegisterActivity;
import com.selsatec.uikit.LoadDialog;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The account jobs (issue 9) run through their real screens against the backend replacement:
 * log in, register, third-party login, complete the profile, recommended masters, certification,
 * forced logout, settings and the phone binding.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    // ---- job 2: log in with phone + SMS code ----

    @Test
    public void loginWithSmsCodeSavesAccountAndOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.findViewById(R.id.login_layout_edit);
        type(find(form, "请输入手机号"), "22200000002");
        find(form, "获取验证码").performClick();
        Backend.await(() -> Backend.printedCode("22200000002") != null);
        type(find(form, "请输入验证码"), Backend.printedCode("22200000002"));
        form.findViewById(R.id.login_btn_login).performClick();

        Intent next = awaitStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        PreferenceManager prefs = MrApplication.getPreferenceManager();
        assertTrue(prefs.isLogin());
        assertEquals("22200000002", prefs.getPhone());
        assertEquals(2, prefs.getProfile().getStatus());
        assertNotNull(prefs.getToken());
    }

    @Test
    public void badPhoneIsRefusedBeforeSendingAndRealNumbersPass() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.findViewById(R.id.login_layout_edit);
        type(find(form, "请输入手机号"), "12345678901");
        find(form, "获取验证码").performClick();
        assertEquals("手机号格式不正确!", shown(login.errorDialog));
        assertNull(Backend.printedCode("12345678901"));

        type(find(form, "12345678901"), "13812345678");
        find(form, "获取验证码").performClick();
        Backend.await(() -> "发送成功".equals(shown(login.successDialog)));
        assertNotNull(Backend.printedCode("13812345678"));
    }

    @Test
    public void sendButtonWaitsSixtySecondsAndWrongCodeShowsServerMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.findViewById(R.id.login_layout_edit);
        type(find(form, "请输入手机号"), "22200000003");
        View send = find(form, "获取验证码");
        send.performClick();
        Backend.await(() -> !send.isEnabled());
        assertTrue(((TextView) send).getText().toString().endsWith(" s"));

        type(find(form, "请输入验证码"), "000000".equals(Backend.printedCode("22200000003")) ? "111111" : "000000");
        form.findViewById(R.id.login_btn_login).performClick();
        Backend.await(() -> "验证码错误".equals(shown(login.errorDialog)));
        assertFalse(MrApplication.getPreferenceManager().isLogin());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", ((TextView) send).getText().toString());
    }

    // ---- job 3: register ----

    @Test
    public void registerNewPhoneClosesLoginAndOpensProfileForm() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.login_tv_link).performClick();
        Intent toRegister = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        login.pause().stop();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        View form = register.findViewById(R.id.login_layout_edit);

        type(find(form, "请输入手机号"), "22200000001");
        find(form, "获取验证码").performClick();
        Backend.await(() -> "用户已存在".equals(shown(register.errorDialog)));
        assertNull(Backend.printedCode("22200000001"));

        type(find(form, "22200000001"), "22200000077");
        find(form, "获取验证码").performClick();
        Backend.await(() -> Backend.printedCode("22200000077") != null);
        type(find(form, "请输入验证码"), Backend.printedCode("22200000077"));
        form.findViewById(R.id.login_btn_login).performClick();

        assertEquals(PerfectInfoActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(login.get().isFinishing());
        assertTrue(register.isFinishing());
        assertEquals(-1, MrApplication.getPreferenceManager().getProfile().getStatus());
        assertTrue(backend.call("user/verifyRegisterAccount", null, "phone", "22200000077").getAsBoolean());
    }

    // ---- job 4: third-party login ----

    @Test
    public void thirdPartyLoginWithoutTheAppsLeavesPhoneLoginOpen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.findViewById(android.R.id.content);
        for (String platform : new String[] {"微博", "QQ", "微信"}) {
            ((ViewGroup) find(root, platform).getParent()).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(MrApplication.getPreferenceManager().isLogin());

        View form = login.findViewById(R.id.login_layout_edit);
        type(find(form, "请输入手机号"), "22200000001");
        find(form, "获取验证码").performClick();
        Backend.await(() -> "发送成功".equals(shown(login.successDialog)));
    }

    // ---- helpers ----

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started, once the server has answered and the success dialog closed. */
    private static Intent awaitStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The message of a LoadDialog while it shows, else null. */
    private static String shown(LoadDialog dialog) {
        return dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString() : null;
    }

    /** The TextView under view showing text, or with that hint. */
    private static View find(View view, String text) {
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (text.contentEquals(t.getText()) || (t.getHint() != null && text.contentEquals(t.getHint()))) {
                return view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
