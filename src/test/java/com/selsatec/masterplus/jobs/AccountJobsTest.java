/*
 * Drives the app's account screens under Robolectric against one backend replacement that Backend
 * starts for the whole class. Tests type into views found by their text or hint, tap them, and
 * wait for server answers. Backend.await runs the main looper until a condition holds, so replies
 * coming from other threads reach the screens. awaitStarted takes the next activity an action
 * started, and the test builds that activity itself when it needs to go on. SMS codes are read
 * back from what the server printed on the console. Accounts come from backend.account and are
 * saved as the login screen would save them, and results are checked both in PreferenceManager and
 * by calling the server directly.
 */
package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.Screens;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.master.RecommendMasterActivity;
import com.selsatec.masterplus.view.business.user.AboutMPActivity;
import com.selsatec.masterplus.view.business.user.BindPhoneActivity;
import com.selsatec.masterplus.view.business.user.LoginActivity;
import com.selsatec.masterplus.view.business.user.PerfectInfoActivity;
import com.selsatec.masterplus.view.business.user.PerfectMasterFragment;
import com.selsatec.masterplus.view.business.user.PerfectUserFragment;
import com.selsatec.masterplus.view.business.user.RegisterActivity;
import com.selsatec.masterplus.view.business.user.SettingActivity;
import com.selsatec.masterplus.view.business.user.VerifyActivity;
import com.selsatec.uikit.LoadDialog;

import java.io.File;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs run through their real screens against the backend replacement:
 * log in, register, third-party login, complete the profile, recommended masters, certification,
 * forced logout, settings and the phone binding.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared by every test, so its accounts and printed codes persist from one test to the next
     * within the class.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    // ---- log in with phone + SMS code ----

    @Test
    public void loginWithSmsCodeSavesAccountAndOpensHome() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and can be tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.findViewById(R.id.login_layout_edit);
        type(find(form, "请输入手机号"), "22200000002");
        find(form, "获取验证码").performClick();
        // Other tests print codes for this master too: wait for this send's answer, not any code.
        Backend.await(() -> "发送成功".equals(shown(login.successDialog)));
        // Once this send has been answered its code is on the console, and printedCode returns the
        // latest one printed for the phone.
        Backend.await(() -> Backend.printedCode("22200000002") != null);
        type(find(form, "请输入验证码"), Backend.printedCode("22200000002"));
        form.findViewById(R.id.login_btn_login).performClick();

        // A successful login starts HomeActivity and finishes the login screen. The saved profile
        // is expected to carry status 2 for this phone's account.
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
        // This number fails the app's own format check: the error dialog shows without any wait,
        // and nothing is printed for the phone, so no send reached the server.
        type(find(form, "请输入手机号"), "12345678901");
        find(form, "获取验证码").performClick();
        assertEquals("手机号格式不正确!", shown(login.errorDialog));
        assertNull(Backend.printedCode("12345678901"));

        // The field now shows the refused number, so it is found by that text rather than by its
        // hint.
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
        // After a send the button is disabled and its text turns into a countdown ending in " s".
        Backend.await(() -> !send.isEnabled());
        assertTrue(((TextView) send).getText().toString().endsWith(" s"));

        // Chooses a code that surely differs from the printed one: 000000, or 111111 when 000000
        // happens to be the real code.
        type(find(form, "请输入验证码"), "000000".equals(Backend.printedCode("22200000003")) ? "111111" : "000000");
        form.findViewById(R.id.login_btn_login).performClick();
        Backend.await(() -> "验证码错误".equals(shown(login.errorDialog)));
        assertFalse(MrApplication.getPreferenceManager().isLogin());

        // Moving the main looper's clock by 61 seconds runs the 60-second countdown past its end,
        // after which the button is enabled again with its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", ((TextView) send).getText().toString());
    }

    // ---- register (and the registered phone) ----

    @Test
    public void registerNewPhoneClosesLoginAndOpensProfileForm() throws Exception {
        // The controller is kept so the login screen can be paused and stopped, as it would be
        // behind the register screen, and checked for finishing afterwards.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.login_tv_link).performClick();
        // Robolectric only records started activities, so the intent the link started is taken
        // here and used to build RegisterActivity.
        Intent toRegister = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        login.pause().stop();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        View form = register.findViewById(R.id.login_layout_edit);

        // This phone already has an account. Comparing the latest printed code before and after
        // the refused send shows that the send printed no new code; the value may be null, which
        // assertEquals accepts.
        String earlierCode = Backend.printedCode("22200000001");
        type(find(form, "请输入手机号"), "22200000001");
        find(form, "获取验证码").performClick();
        Backend.await(() -> "用户已存在".equals(shown(register.errorDialog)));
        assertEquals(earlierCode, Backend.printedCode("22200000001"));

        type(find(form, "22200000001"), "22200000077");
        find(form, "获取验证码").performClick();
        Backend.await(() -> Backend.printedCode("22200000077") != null);
        type(find(form, "请输入验证码"), Backend.printedCode("22200000077"));
        form.findViewById(R.id.login_btn_login).performClick();

        // Registering finishes both the login and register screens and opens the profile form. The
        // saved status is -1, the one an account has before its profile is filled in, and the
        // server now reports the phone as registered.
        assertEquals(PerfectInfoActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(login.get().isFinishing());
        assertTrue(register.isFinishing());
        assertEquals(-1, MrApplication.getPreferenceManager().getProfile().getStatus());
        assertTrue(backend.call("user/verifyRegisterAccount", null, "phone", "22200000077").getAsBoolean());

        // 设置 → 绑定手机 shows the registered number.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((View) find(settings.getWindow().getDecorView(), "绑定手机").getParent()).performClick();
        // With a phone already bound, the bind screen is opened in SHOW_PHONE mode.
        Intent bind = awaitStarted();
        assertEquals(BindPhoneActivity.BindPhoneType.SHOW_PHONE, bind.getSerializableExtra("bindType"));
        BindPhoneActivity shown = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        assertNotNull(find(shown.getWindow().getDecorView(), "22200000077"));
    }

    // ---- third-party login ----

    @Test
    public void thirdPartyLoginWithoutTheAppsLeavesPhoneLoginOpen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.findViewById(android.R.id.content);
        // Each platform's tappable icon is the first child of its label's parent. With no such
        // apps present nothing starts, login stays open and no account is saved, and the phone
        // form still works afterwards.
        for (String platform : new String[] {"微博", "QQ", "微信"}) {
            ((ViewGroup) find(root, platform).getParent()).getChildAt(0).performClick();
            // A second of looper time lets delayed callbacks of each attempt run before the next
            // tap.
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

    // ---- complete the profile ----

    @Test
    public void userCompletesProfileCheckedInOrderThenRecommendedMasters() throws Exception {
        // Without a nickname the account stays at status -1 and needs the profile form; type 1 is
        // a plain user.
        AccountBean account = backend.account("perfect-user", null, 1);
        Backend.saveLogin(account);
        // Turned, the screen rebuilds around the fragments it restores.
        PerfectInfoActivity perfect = Robolectric.buildActivity(PerfectInfoActivity.class).setup().recreate().get();
        // The form is taken from whichever PerfectUserFragment the manager holds after recreate,
        // not from a reference kept from before it.
        View form = fragment(perfect, PerfectUserFragment.class).getView();

        // Each tap of 完成 reports the first missing field, in the order avatar, address, nickname,
        // and each field is filled before the next tap.
        find(form, "完成").performClick();
        assertEquals("请选择头像", shown(perfect.errorDialog));
        // The avatar picker is the form's first child.
        Screens.pickImage(perfect, ((ViewGroup) form).getChildAt(0));
        find(form, "完成").performClick();
        assertEquals("请选择地址", shown(perfect.errorDialog));
        pickCity(find(form, "请选择"));
        // The nickname field starts with 微信用户 from backend.account, so it has to be emptied to
        // reach the nickname check.
        type(find(form, "微信用户"), "");
        find(form, "完成").performClick();
        assertEquals("请输入昵称", shown(perfect.errorDialog));
        type(find(form, "请输入昵称"), "禅心");
        find(form, "完成").performClick();

        assertEquals(RecommendMasterActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Checked on the server: the new name, a non-empty city, an avatar URL with the file:
        // scheme from the picked picture, and status 0 both there and in the saved profile.
        JsonObject profile = backend.call("user/profileMyHome", account.getToken()).getAsJsonObject();
        assertEquals("禅心", profile.get("nickname").getAsString());
        assertEquals(0, profile.get("status").getAsInt());
        assertFalse(profile.get("city").getAsString().isEmpty());
        assertTrue(profile.get("avatar").getAsString().startsWith("file:"));
        assertEquals(0, MrApplication.getPreferenceManager().getProfile().getStatus());
    }

    @Test
    public void masterCompletesProfileCheckedInOrderWithThreeUploads() throws Exception {
        AccountBean account = backend.account("perfect-master", null, 2);
        Backend.saveLogin(account);
        PerfectInfoActivity perfect = Robolectric.buildActivity(PerfectInfoActivity.class).setup().get();
        View form = fragment(perfect, PerfectMasterFragment.class).getView();
        View submit = form.findViewById(R.id.tv_perfect_master_submit);
        // The master form's checks in the order submit reports them. Step i fills the field that
        // check i names, so the next submit moves on to the following check.
        String[] checks = {"请选择头像", "请输入法号", "请选择地址", "请输入修行寺庙", "请选择身份证", "请选择戒牒"};
        // The nickname field is emptied first so that the 法号 check is the second one reached.
        type(form.findViewById(R.id.edit_perfect_master_nickname), "");
        for (int i = 0; i < checks.length; i++) {
            submit.performClick();
            assertEquals(checks[i], shown(perfect.errorDialog));
            switch (i) {
                case 0: Screens.pickImage(perfect, form.findViewById(R.id.iv_perfect_master)); break;
                case 1: type(form.findViewById(R.id.edit_perfect_master_nickname), "释妙觉"); break;
                case 2: pickCity(find(form, "请选择")); break;
                case 3: type(form.findViewById(R.id.edit_perfect_master_temple), "灵隐寺"); break;
                case 4: Screens.pickImage(perfect, ((ViewGroup) find(form, "身份证照片").getParent()).getChildAt(0)); break;
                default: Screens.pickImage(perfect, ((ViewGroup) find(form, "戒牒照片").getParent()).getChildAt(0)); break;
            }
        }
        // An upload that fails ends the wait with a message; the next submit uploads again.
        File uploads = new File(perfect.getFilesDir(), "avfile");
        // While this file exists the uploads fail. The test waits for the failure message with the
        // loading dialog closed, then deletes the file so the next submit uploads again and
        // succeeds.
        assertTrue(uploads.createNewFile());
        submit.performClick();
        Backend.await(() -> "图片上传失败".equals(shown(perfect.errorDialog)) && !perfect.loadingDialog.isShowing());
        assertTrue(uploads.delete());
        submit.performClick();

        assertEquals(RecommendMasterActivity.class.getName(), awaitStarted().getComponent().getClassName());
        JsonObject profile = backend.call("user/profileMyHome", account.getToken()).getAsJsonObject();
        assertEquals("释妙觉", profile.get("nickname").getAsString());
        assertEquals("灵隐寺", profile.get("temple").getAsString());
        // A submitted master profile is expected at status 1, with all three pictures stored as
        // file: URLs.
        assertEquals(1, profile.get("status").getAsInt());
        for (String image : new String[] {"avatar", "idCard", "buddhistCert"}) {
            assertTrue(image, profile.get(image).getAsString().startsWith("file:"));
        }
    }

    // ---- follow recommended masters ----

    @Test
    public void recommendedMastersAllTickedAreFollowedBeforeHome() throws Exception {
        // With a nickname the profile is already complete, so the screen can list masters at once.
        AccountBean account = backend.account("recommend-user", "禅友", 1);
        Backend.saveLogin(account);
        RecommendMasterActivity recommend = Robolectric.buildActivity(RecommendMasterActivity.class).setup().get();
        RecyclerView list = recommend.findViewById(R.id.recycler_recommend_master);
        // The list's last child is its load-more footer.
        Backend.await(() -> list.getChildCount() == 4);
        // All three masters come ticked. Unticking every one must block 完成 with an error, and
        // ticking them again lets it through.
        for (int i = 0; i < 3; i++) {
            CheckBox tick = list.getChildAt(i).findViewById(R.id.cb_item_recommend_master);
            assertTrue(tick.isChecked());
            tick.performClick();
        }
        View ok = find(recommend.findViewById(R.id.toolbar_recommend_master), "完成");
        ok.performClick();
        assertEquals("至少关注一名大师", shown(recommend.errorDialog));
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).findViewById(R.id.cb_item_recommend_master).performClick();
        }
        ok.performClick();

        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // followMyDs lists the masters the account follows, and all three ticked ones must be
        // there.
        assertEquals(3, backend.call("user/followMyDs", account.getToken(), "accountId",
                String.valueOf(account.getProfile().getAccountId()), "page", "1", "size", "10")
                .getAsJsonObject().getAsJsonArray("list").size());
    }

    // ---- apply for master certification ----

    @Test
    public void certificationFormPrefilledSubmitsPendingApplication() throws Exception {
        AccountBean account = backend.account("verify-user", "禅友", 1);
        Backend.saveLogin(account);
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        View form = fragment(verify, PerfectMasterFragment.class).getView();
        // The certification form is prefilled from the saved profile, with the nickname and the
        // city 北京 that backend.account gave it.
        assertEquals("禅友", ((TextView) form.findViewById(R.id.edit_perfect_master_nickname)).getText().toString());
        assertNotNull(find(form, "北京"));
        View submit = find(form, "立即申请");
        assertTrue(submit.isEnabled());
        type(form.findViewById(R.id.edit_perfect_master_temple), "灵隐寺");
        Screens.pickImage(verify, ((ViewGroup) find(form, "身份证照片").getParent()).getChildAt(0));
        Screens.pickImage(verify, ((ViewGroup) find(form, "戒牒照片").getParent()).getChildAt(0));
        submit.performClick();

        // Success shows a message and then finishes the screen. The server afterwards holds status
        // 1, the pending application, along with the temple and ID picture.
        Backend.await(() -> "信息提交成功".equals(shown(verify.successDialog)));
        Backend.await(verify::isFinishing);
        JsonObject profile = backend.call("user/profileMyHome", account.getToken()).getAsJsonObject();
        assertEquals(1, profile.get("status").getAsInt());
        assertEquals("灵隐寺", profile.get("temple").getAsString());
        assertTrue(profile.get("idCard").getAsString().startsWith("file:"));
    }

    @Test
    public void certificationButtonOnlyForNormalOrRejected() throws Exception {
        Backend.saveLogin(backend.account("verify-pending", "释觉明", 2));
        // Turned, the screen rebuilds around the fragments it restores.
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().recreate().get();
        // A type 2 account with a nickname is already an applicant, so the apply button starts
        // disabled.
        assertFalse(find(fragment(verify, PerfectMasterFragment.class).getView(), "立即申请").isEnabled());
    }

    // ---- forced logout ----

    @Test
    public void endedTokenShowsOtherDeviceDialogThenLogin() throws Exception {
        AccountBean account = backend.account("forced-user", "禅友", 1);
        Backend.saveLogin(account);
        // Logging out on the server ends the token the app still holds, the same as another
        // device's login would.
        backend.call("user/profileLogout", account.getToken());
        // The screen's first call hears that the token has ended.
        RecommendMasterActivity screen = Robolectric.buildActivity(RecommendMasterActivity.class).setup().get();
        // The dialog comes from the screen's refused call, so the test waits for it. Login state
        // is already cleared before the user confirms.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的账号已经在其他设备登陆.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(MrApplication.getPreferenceManager().isLogin());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Only these two flags are compared, masking any others on the intent. Together they make
        // the login screen the only one left in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(screen.isFinishing());
    }

    // ---- settings ----

    @Test
    public void settingsLogoutEndsSessionAndNextStartShowsLogin() throws Exception {
        AccountBean account = backend.account("settings-user", "禅友", 1);
        Backend.saveLogin(account);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        find(settings.getWindow().getDecorView(), "退出登录").performClick();

        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(settings.isFinishing());
        assertFalse(MrApplication.getPreferenceManager().isLogin());
        // Backend.call throws IllegalStateException with the whole answer in its message for any
        // code but 200, so "-1001" in it shows the token has ended.
        try {
            backend.call("user/profileMyHome", account.getToken());
            throw new AssertionError("token still valid");
        } catch (IllegalStateException ended) {
            assertTrue(ended.getMessage().contains("-1001"));
        }
        // Started afresh while logged out, HomeActivity sends to login and finishes itself.
        ActivityController<HomeActivity> start = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void settingsClearCacheRemembersPushAndOpensAbout() throws Exception {
        Backend.saveLogin(backend.account("settings-other", "禅友", 1));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        ((View) find(root, "清除缓存").getParent()).performClick();
        // Tapping the clear-cache row shows a confirm dialog. Its positive button clears the
        // cache, and the toast appears once the looper idles.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        CompoundButton push = settings.findViewById(R.id.switch_setting_message_notification);
        // Toggling the switch flips the stored push setting, and a new settings screen reads the
        // stored value back.
        boolean was = push.isChecked();
        push.performClick();
        assertEquals(!was, MrApplication.getPreferenceManager().isPush());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(!was, ((CompoundButton) again.findViewById(R.id.switch_setting_message_notification)).isChecked());

        ((View) find(root, "关于").getParent()).performClick();
        // The 关于 row opens the about screen.
        assertEquals(AboutMPActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    // ---- bind or change phone ----

    @Test
    public void bindPhoneRefusesWrongCodeThenSetsPhoneAndOffersChange() throws Exception {
        AccountBean account = backend.account("bind-user", "禅友", 1);
        Backend.saveLogin(account);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((View) find(settings.getWindow().getDecorView(), "绑定手机").getParent()).performClick();
        // The bind screen is built from the intent the settings row started.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, awaitStarted()).setup().get();
        View root = bind.getWindow().getDecorView();
        type(bind.findViewById(R.id.edit_bind_phone_phone), "22200000088");
        find(root, "获取验证码").performClick();
        Backend.await(() -> Backend.printedCode("22200000088") != null);
        String code = Backend.printedCode("22200000088");
        // The code is chosen to be wrong, as in the login test.
        type(bind.findViewById(R.id.edit_bind_phone_code), code.equals("000000") ? "111111" : "000000");
        find(root, "立即绑定").performClick();
        Backend.await(() -> "验证码错误".equals(shown(bind.errorDialog)));
        // The refused bind must leave the phone unregistered.
        assertFalse(backend.call("user/verifyRegisterAccount", null, "phone", "22200000088").getAsBoolean());

        type(bind.findViewById(R.id.edit_bind_phone_code), code);
        // Spaces around the number are typed on purpose, because the saved phone is expected
        // without them.
        type(bind.findViewById(R.id.edit_bind_phone_phone), " 22200000088 ");
        find(root, "立即绑定").performClick();
        Backend.await(() -> "绑定成功".equals(shown(bind.successDialog)));
        Backend.await(bind::isFinishing);
        assertEquals("22200000088", MrApplication.getPreferenceManager().getPhone());
        assertTrue(backend.call("user/verifyRegisterAccount", null, "phone", "22200000088").getAsBoolean());

        ((View) find(settings.getWindow().getDecorView(), "绑定手机").getParent()).performClick();
        // After binding, the same settings row opens the screen that shows the bound number.
        BindPhoneActivity shown = Robolectric.buildActivity(BindPhoneActivity.class, awaitStarted()).setup().get();
        assertNotNull(find(shown.getWindow().getDecorView(), "22200000088"));
        find(shown.getWindow().getDecorView(), "更换手机").performClick();
        // 更换手机 opens the bind screen again, this time in CHANGE_PHONE mode.
        assertEquals(BindPhoneActivity.BindPhoneType.CHANGE_PHONE, awaitStarted().getSerializableExtra("bindType"));
    }

    // ---- helpers ----

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        // Idling runs the main-thread work that the text change queued, so views that depend on
        // the text are updated before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started, once the server has answered and the success dialog closed. */
    private static Intent awaitStarted() throws InterruptedException {
        // peek leaves the intent queued until one appears; get then removes it, so the next call
        // waits for the following start.
        Application app = RuntimeEnvironment.getApplication();
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Looks only at the fragments the manager holds right now. If none matches it throws with the
     * type's name, so a missing fragment fails the test plainly.
     */
    private static Fragment fragment(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Taps the city field and confirms the area picker's first province and city. */
    private static void pickCity(View field) {
        // The tap opens the area picker as a dialog.
        field.performClick();
        // btnSubmit is looked up in the latest dialog, so the picker must be the most recent
        // dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of a LoadDialog while it shows, else null. */
    private static String shown(LoadDialog dialog) {
        // Returning null while hidden lets await conditions call equals on a constant string
        // without a null check.
        return dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString() : null;
    }

    /** The TextView under view showing text, or with that hint. */
    private static View find(View view, String text) {
        // Depth-first, a view is tested before its children and the first match wins.
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // A field matches by its hint even when it holds text, and contentEquals compares with
            // the CharSequence directly.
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
