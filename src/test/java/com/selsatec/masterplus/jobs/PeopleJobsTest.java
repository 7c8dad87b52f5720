package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.google.gson.JsonArray;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.master.FansActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 11, people: follow / unfollow with the IM notice and FollowEvent, home pages, fans, my
 * follows, 随喜 records, my questions / answers, photos; each through the real screens against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    private static Backend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Job 23 with job 21: a fans row follows and unfollows; its avatar opens the fan's home page. */
    @Test
    public void fansListFollowsAndOpensHome() throws Exception {
        AccountBean master = backend.account("fans-master", "慧明", 2);
        AccountBean fan = backend.account("fans-fan", "净心", 1);
        AccountBean me = signIn(backend.account("fans-me", "禅友", 1));
        backend.call("user/followInsert", fan.getToken(), "targetId", id(master), "type", "2");
        AVIMClient fanIm = AVIMClient.getInstance(id(fan));
        fanIm.open(null);

        Activity fans = Robolectric.buildActivity(FansActivity.class,
                new Intent(app, FansActivity.class).putExtra(FansActivity.ID, master.getProfile().getAccountId()))
                .setup().get();
        Backend.await(() -> find(fans, "净心") != null);
        click(find(fans, "+关注"));
        Backend.await(() -> find(fans, "已关注") != null);
        assertEquals(1, myFollows(me, "user/followMyUser").size());
        assertEquals("禅友关注了你", lastWatchText(fanIm));

        click(find(fans, "已关注"));
        Backend.await(() -> find(fans, "+关注") != null);
        assertEquals(0, myFollows(me, "user/followMyUser").size());

        click(find(fans, "净心"));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(fan.getProfile().getAccountId(),
                ((UserViewModel) home.getSerializableExtra(UserHomeActivity.UserViewModel)).accountId.get());
    }

    /** Signs in as HomeActivity leaves it: the saved login and the IM client open. */
    private static AccountBean signIn(AccountBean account) throws Exception {
        Backend.saveLogin(account);
        boolean[] open = new boolean[1];
        LCChatKit.getInstance().open(id(account), new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                open[0] = e == null;
            }
        });
        Backend.await(() -> open[0]);
        return account;
    }

    private static String id(AccountBean account) {
        return String.valueOf(account.getProfile().getAccountId());
    }

    private static JsonArray myFollows(AccountBean me, String path) throws Exception {
        return backend.call(path, me.getToken(), "accountId", id(me), "page", "1", "size", "20")
                .getAsJsonObject().getAsJsonArray("list");
    }

    /** The text of the last message in the client's newest conversation, a follow notice. */
    private static String lastWatchText(AVIMClient client) throws Exception {
        List<AVIMMessage> got = new ArrayList<>();
        boolean[] done = new boolean[1];
        client.getQuery().findInBackground(new AVIMConversationQueryCallback() {
            @Override
            public void done(List<AVIMConversation> convs, AVIMException e) {
                convs.get(convs.size() - 1).queryMessages(new AVIMMessagesQueryCallback() {
                    @Override
                    public void done(List<AVIMMessage> messages, AVIMException e2) {
                        got.addAll(messages);
                        done[0] = true;
                    }
                });
            }
        });
        Backend.await(() -> done[0]);
        AVIMTextMessage last = (AVIMTextMessage) got.get(got.size() - 1);
        assertEquals(Boolean.TRUE, last.getAttrs().get("isWatchMsg"));
        return last.getText();
    }

    /** The shown TextView with exactly this text, or null. */
    private static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view or the nearest clickable parent, as a tap on it would. */
    private static void click(View v) {
        assertNotNull(v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
    }
}
