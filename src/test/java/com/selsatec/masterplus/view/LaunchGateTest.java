package com.selsatec.masterplus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.user.LoginActivity;
import com.selsatec.masterplus.view.business.user.PerfectInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the manifest's launcher reads the saved login and opens login, the profile form or
 * stays home; a token the server has ended signs out, so the next start shows the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGateTest {

    private static Backend backend;
    private ActivityController<? extends Activity> launcher;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Starts the launcher as the system does; gives the activity it started, or null. */
    private String launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        launcher = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main)
                .setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signedOutOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch());
        assertTrue(launcher.get().isFinishing());
    }

    @Test
    public void unfinishedProfileOpensPerfectInfo() throws Exception {
        Backend.saveLogin(backend.account("gate-new", null, 1));
        assertEquals(PerfectInfoActivity.class.getName(), launch());
        assertTrue(launcher.get().isFinishing());
    }

    /** As after a restart: the login is only in the saved preferences, and Home is answered as that user. */
    @Test
    public void signedInStaysHomeWithIm() throws Exception {
        AccountBean account = backend.account("gate-user", "禅友", 1);
        JsonObject ask = new JsonObject();
        ask.add("param", new Gson().toJsonTree(new String[] {"如何安心？"}));
        String question = backend.call("zen/questionInsert", account.getToken(), ask).getAsString();
        backend.call("user/commentInsert", backend.account("gate-other", "路人", 1).getToken(),
                "targetId", question, "type", "1", "content", "随喜");
        Backend.saveLogin(account);
        // A new process: MrService has no token, and the application starts again from the preferences.
        MrService.getInstance().clearToken();
        RuntimeEnvironment.getApplication().onCreate();
        assertNull(launch());
        assertTrue(launcher.get() instanceof HomeActivity);
        assertFalse(launcher.get().isFinishing());
        // The message tab's dot: the summary answered for this user, whose question has an unread
        // comment; answered without a token, the app signs out instead.
        TextView messages = (TextView) ((RadioGroup) launcher.get().findViewById(R.id.rg_home_tab)).getChildAt(2);
        Backend.await(() -> messages.getCompoundDrawables()[2] != null
                || !MrApplication.getPreferenceManager().isLogin());
        assertTrue(MrApplication.getPreferenceManager().isLogin());
        assertEquals(String.valueOf(account.getProfile().getAccountId()),
                LCChatKit.getInstance().getClient().getClientId());
    }

    @Test
    public void endedTokenSignsOutForNextStart() throws Exception {
        AccountBean account = backend.account("gate-ended", "禅友", 1);
        Backend.saveLogin(account);
        assertNull(launch());
        backend.call("user/profileLogout", account.getToken());
        // Home asks for the message summary again on resume and hears -1001.
        launcher.pause().resume();
        Backend.await(() -> !MrApplication.getPreferenceManager().isLogin());
        assertEquals(LoginActivity.class.getName(), launch());
    }
}
