package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.google.gson.JsonObject;
import com.pili.pldroid.player.widget.PLVideoView;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.custommessage.EnterRoomMessage;
import com.selsatec.masterplus.im.custommessage.PublicMessage;
import com.selsatec.masterplus.im.custommessage.TanMuMessage;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The viewer's side of a live (issue 13) through the real screens, against the backend replacement,
 * the LeanCloud replacement and the player stand-in. The host is a second IM client in this
 * process, in the room the host's screen makes ("chatroom_" + live id).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewerJobsTest {

    /** Messages the clients of this process received: client id, message. */
    private static final List<Object[]> RECEIVED = Collections.synchronizedList(new ArrayList<Object[]>());
    private static boolean recording;

    private static Backend backend;
    private static int serial;

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final List<AVIMClient> clients = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void closeAll() {
        for (ActivityController<?> c : screens) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        AVIMClient mine = LCChatKit.getInstance().getClient();
        if (mine != null) {
            mine.close(null);
        }
        for (AVIMClient c : clients) {
            c.close(null);
        }
        RECEIVED.clear();
    }

    // ---- job 34: watch a live ----

    @Test
    public void watchJoinsRoomPlaysStreamAndFollowsHost() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友甲");
        LiveDetailActivity screen = watch(live.id);

        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);
        assertEquals("禅友甲", ((EnterRoomMessage) received(live.host, EnterRoomMessage.class)).getAttrs().get("nickName"));
        TextView nickname = (TextView) bound(screen, "nickname");
        Backend.await(() -> live.hostName.equals(nickname.getText().toString()));
        assertTrue(((PLVideoView) bound(screen, "liveVideo")).isPlaying());
        JsonObject data = backend.call("live/liveData", viewer.getToken(), "liveId", String.valueOf(live.id)).getAsJsonObject();
        assertEquals(1, data.get("watchNumber").getAsInt());

        bound(screen, "followButton").performClick();
        Backend.await(() -> followed(viewer, live.hostId));
    }

    // ---- helpers ----

    /** A live on air: the host (a new master) opened it and made its room, as the host's screen does. */
    private Live openLive() throws Exception {
        record();
        String tag = String.valueOf(++serial);
        AccountBean host = backend.account("live-host-" + tag, "慧明法师" + tag, 2);
        Live live = new Live();
        live.hostName = host.getProfile().getNickname();
        live.hostId = host.getProfile().getAccountId();
        live.hostToken = host.getToken();
        live.id = backend.call("live/openStream", host.getToken(), "cover", "", "title", "晨课", "topic", "禅修",
                "tagId", "", "city", "北京").getAsJsonObject().get("id").getAsLong();
        live.host = AVIMClient.getInstance(String.valueOf(live.hostId));
        live.host.open(null);
        clients.add(live.host);
        final AVIMConversation[] room = new AVIMConversation[1];
        List<String> members = new ArrayList<>();
        members.add(live.host.getClientId());
        live.host.createConversation(members, "chatroom_" + live.id, null, true, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation conversation, AVIMException e) {
                room[0] = conversation;
            }
        });
        Backend.await(() -> room[0] != null);
        live.room = room[0];
        return live;
    }

    private static final class Live {
        long id;
        long hostId;
        String hostName;
        String hostToken;
        AVIMClient host;
        AVIMConversation room;
    }

    private AccountBean signIn(String nickname) throws Exception {
        AccountBean account = backend.account("live-viewer-" + (++serial), nickname, 1);
        Backend.saveLogin(account);
        return account;
    }

    /** Opens the live as the live list does (LiveDetailActivity.watchStream from its activity). */
    private LiveDetailActivity watch(long liveId) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LiveDetailActivity.watchStream(list, liveId);
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<LiveDetailActivity> c = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup();
        screens.add(c);
        return c.get();
    }

    private boolean followed(AccountBean who, long target) {
        try {
            return backend.call("user/queryProfile", who.getToken(), "accountId", String.valueOf(target))
                    .getAsJsonObject().get("followId").getAsLong() > 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The last message of the class the client received, or null. */
    private static AVIMTypedMessage received(AVIMClient client, Class<?> type) {
        AVIMTypedMessage found = null;
        synchronized (RECEIVED) {
            for (Object[] r : RECEIVED) {
                if (r[0].equals(client.getClientId()) && type.isInstance(r[1])) {
                    found = (AVIMTypedMessage) r[1];
                }
            }
        }
        return found;
    }

    /** Records what every client receives, beside the app's own handlers (once per process). */
    private static void record() {
        if (recording) {
            return;
        }
        recording = true;
        AVIMTypedMessageHandler<AVIMTypedMessage> recorder = new AVIMTypedMessageHandler<AVIMTypedMessage>() {
            @Override
            public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
                RECEIVED.add(new Object[]{client.getClientId(), message});
            }
        };
        // The classes with handlers of their own, and the rest (handled as AVIMTypedMessage).
        AVIMMessageManager.registerMessageHandler(PublicMessage.class, recorder);
        AVIMMessageManager.registerMessageHandler(TanMuMessage.class, recorder);
        AVIMMessageManager.registerMessageHandler(EnterRoomMessage.class, recorder);
        AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, recorder);
    }

    /** A view of the screen's binding by its field name. */
    private static View bound(Activity screen, String name) throws Exception {
        Object binding = field(screen, "binding");
        return (View) field(binding, name);
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
