/*
 * Runs the viewer's side of a live stream end to end in Robolectric, with one in-process Backend
 * shared by every test of the class and reached both by the screens and by direct `backend.call`
 * checks. Each test first calls openLive, which registers a host account, opens a stream and puts
 * a host IM client in the stream's room. It then signs in a fresh viewer with signIn and launches
 * the real screen with watch. A recorder registered once per process appends every typed message
 * any client here receives to RECEIVED, and received() reads it back per client id. Tests reach
 * private binding views through the reflective field helper, and closeAll tears down screens,
 * clients and recorded messages after each test.
 */
package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.pili.pldroid.player.widget.PLVideoView;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.Screens;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrChatEmbedBinding;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.chat.EmbedChatFragment;
import com.selsatec.masterplus.im.custommessage.CloseStreamMessage;
import com.selsatec.masterplus.im.custommessage.EnterRoomMessage;
import com.selsatec.masterplus.im.custommessage.GifGiftMessage;
import com.selsatec.masterplus.im.custommessage.GiftFinishMessage;
import com.selsatec.masterplus.im.custommessage.GiftMessage;
import com.selsatec.masterplus.im.custommessage.KickoutMessage;
import com.selsatec.masterplus.im.custommessage.LeaveRoomMessage;
import com.selsatec.masterplus.im.custommessage.PublicMessage;
import com.selsatec.masterplus.im.custommessage.SilenceMessage;
import com.selsatec.masterplus.im.custommessage.TanMuMessage;
import com.selsatec.masterplus.im.viewmodel.MessageModel;
import com.selsatec.masterplus.model.LastStreamViewModel;
import com.selsatec.masterplus.model.PublishMessageViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.live.GiftBottomDialog;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveUserDialog;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.live.LiveUserFinishActivity;
import com.selsatec.masterplus.view.business.live.MyLiveActivity;
import com.selsatec.masterplus.view.business.live.ShareBottomDialog;
import com.selsatec.masterplus.view.business.master.UserHomeAdapter;
import com.selsatec.masterplus.view.business.user.CreateCoinActivity;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.uikit.live.LiveBottomEditDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import org.junit.After;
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
 * The viewer's side of a live through the real screens, against the backend replacement, the
 * LeanCloud replacement and the player stand-in. The host is a second IM client in this
 * process, in the room the host's screen makes ("chatroom_" + live id).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewerJobsTest {

    /** Messages the clients of this process received: client id, message. */
    private static final List<Object[]> RECEIVED = Collections.synchronizedList(new ArrayList<Object[]>());
    /**
     * Keeps record() from registering its handlers twice. It is static because handler
     * registration with AVIMMessageManager is static and outlives each test instance.
     */
    private static boolean recording;

    /**
     * Started in startBackend before the first test and stopped after the last, so accounts and
     * lives from earlier tests stay in its store while the class runs.
     */
    private static Backend backend;
    /**
     * Bumped for every host and viewer account, so login names and host nicknames never repeat
     * within a class run. It is static because JUnit 4 makes a new instance for each test method,
     * and an instance field would restart at zero.
     */
    private static int serial;

    /**
     * Every activity controller a test builds, so closeAll can bring each one down after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * IM clients the test opened itself, meaning hosts and other accounts. The app's own client is
     * not listed here; closeAll fetches it from LCChatKit.
     */
    private final List<AVIMClient> clients = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend for all tests of the class; the static fields above depend on it being up
        // before any openLive or signIn.
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Runs after each test, in this order: screens first, then the app's client, then the test's
     * clients, then the recorded messages.
     */
    @After
    public void closeAll() {
        for (ActivityController<?> c : screens) {
            // Screens the app already destroyed are skipped. Screens that finished themselves but
            // are not yet destroyed still go through pause, stop and destroy.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // The viewer's client belongs to the chat kit and not to clients, so it is closed
        // separately. The null check covers a kit that holds no client.
        AVIMClient mine = LCChatKit.getInstance().getClient();
        if (mine != null) {
            mine.close(null);
        }
        for (AVIMClient c : clients) {
            c.close(null);
        }
        // Without this, a message recorded in one test could satisfy a received() check in the
        // next.
        RECEIVED.clear();
    }

    // ---- watch a live ----

    @Test
    public void watchJoinsRoomPlaysStreamAndFollowsHost() throws Exception {
        // The host is a fresh account with its own room, so messages from other tests cannot be
        // mistaken for this one's.
        Live live = openLive();
        AccountBean viewer = signIn("禅友甲");
        LiveDetailActivity screen = watch(live.id);

        // The viewer's screen announces itself in the room, and the host client's copy carries the
        // viewer's sign-in nickname in its attributes.
        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);
        assertEquals("禅友甲", ((EnterRoomMessage) received(live.host, EnterRoomMessage.class)).getAttrs().get("nickName"));
        TextView nickname = (TextView) bound(screen, "nickname");
        // The host's nickname fills in asynchronously, so this waits for it instead of reading it
        // right away.
        Backend.await(() -> live.hostName.equals(nickname.getText().toString()));
        assertTrue(((PLVideoView) bound(screen, "liveVideo")).isPlaying());
        // The server's watch count for this live is exactly one, the viewer alone.
        JsonObject data = backend.call("live/liveData", viewer.getToken(), "liveId", String.valueOf(live.id)).getAsJsonObject();
        assertEquals(1, data.get("watchNumber").getAsInt());

        bound(screen, "followButton").performClick();
        // followed() asks the server for the host's profile as the viewer sees it; a positive
        // followId means the follow was stored.
        Backend.await(() -> followed(viewer, live.hostId));
    }

    // ---- public chat and bullet comments ----

    @Test
    public void chatReachesRoomAndBulletCostsACoin() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友乙");
        // Exactly one coin, so the first bullet can be paid for and the third message must be
        // refused.
        coins(viewer, 1);
        LiveDetailActivity screen = watch(live.id);
        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);

        // With the switch left off this is a plain public message. The host gets a PublicMessage,
        // and the viewer's own chat list shows the line as well.
        send(screen, false, "阿弥陀佛");
        Backend.await(() -> received(live.host, PublicMessage.class) != null);
        assertEquals("阿弥陀佛", ((PublicMessage) received(live.host, PublicMessage.class)).getText());
        Backend.await(() -> says(screen, "阿弥陀佛") > 0);

        // With the bullet switch on, the host gets a TanMuMessage, the server debits the single
        // coin (1 to 0), and the text appears in the bullet layer.
        send(screen, true, "随喜赞叹");
        Backend.await(() -> received(live.host, TanMuMessage.class) != null);
        Backend.await(() -> balance(viewer).get("coin").getAsLong() == 0);
        Backend.await(() -> shows((View) field(screen, "bulletLayout"), "随喜赞叹"));

        // No coin left: the bullet is refused before anything is sent.
        RECEIVED.clear();
        send(screen, true, "再来一条");
        // The refusal is read from the screen's error dialog. Because RECEIVED was just cleared,
        // the null that follows means no bullet arrived after the refusal.
        assertEquals(getString(R.string.not_enough_coins), shownError(screen));
        assertEquals(null, received(live.host, TanMuMessage.class));
    }

    @Test
    public void mutedViewerIsRefusedAndAnotherUsersMuteLeavesMine() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友丙");
        LiveDetailActivity screen = watch(live.id);
        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);

        // Mutes the viewer (isGaged 1), then unmutes an account whose id is the viewer's plus
        // 1000. Each screen must act only on its own id, so the viewer stays muted.
        silence(live, viewer.getProfile().getAccountId(), 1);
        silence(live, viewer.getProfile().getAccountId() + 1000, 0);
        RECEIVED.clear();
        send(screen, false, "能听见吗");
        // The muted viewer's message stops at the error dialog, and RECEIVED, cleared just before,
        // holds no public message for the host.
        assertEquals(getString(R.string.alreay_slienced), shownError(screen));
        assertEquals(null, received(live.host, PublicMessage.class));

        // Unmuting the viewer's own id lets the same text through to the host.
        silence(live, viewer.getProfile().getAccountId(), 0);
        send(screen, false, "能听见吗");
        Backend.await(() -> received(live.host, PublicMessage.class) != null);
    }

    // ---- gifts ----

    @Test
    public void giftsDebitCoinsCreditHostAndAnimate() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友丁");
        // 60 coins fit the plan below: the 50-coin gift leaves 10, three 1-coin combos leave 7,
        // and a second 50-coin gift is refused because 7 is below 50.
        coins(viewer, 60);
        LiveDetailActivity screen = watch(live.id);
        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);
        // The screen keeps the viewer's coins as a double loaded from the server; the gift sheet
        // reads that value, so the test waits until it matches the 60 set above.
        Backend.await(() -> (double) field(screen, "coins") == 60);

        // A GIF gift (念珠, 50): over the stream, in the room, paid on the server.
        bound(screen, "gift").performClick();
        View sheet = giftSheet();
        tap(withText(sheet, "念珠"));
        withText(sheet, "发送").performClick();
        Backend.await(() -> received(live.host, GifGiftMessage.class) != null);
        Backend.await(() -> received(live.host, GiftFinishMessage.class) != null);
        // 60 minus 50 is 10 on the viewer's side, and the host's petal balance rises by the same
        // 50.
        Backend.await(() -> balance(viewer).get("coin").getAsLong() == 10);
        assertEquals(50, balance(live).get("petal").getAsLong());
        // The GIF gift also plays in the screen's own view, so the view holds a drawable once the
        // finish message has come back.
        assertNotNull(((GifImageView) screen.findViewById(R.id.view_gif)).getDrawable());
        // One thanks line of this screen's own, and one because the host's client in this process
        // also hands its copy of the gift to the app's room handlers (one client per process in use).
        assertEquals(2, says(screen, "禅友丁供养了念珠"));

        // A combo gift (莲花, 1) tapped three times in its window is paid once for three.
        bound(screen, "gift").performClick();
        sheet = giftSheet();
        tap(withText(sheet, "莲花"));
        withText(sheet, "发送").performClick();
        Backend.await(() -> received(live.host, GiftMessage.class) != null);
        // the combo button, counting down its window
        View combo = (View) field(field(ShadowDialog.getLatestDialog(), "binding"), "mboundView4");
        assertEquals(View.VISIBLE, combo.getVisibility());
        // The first send plus these two clicks make three 1-coin gifts: 10 minus 3 is 7, the
        // balance awaited next.
        combo.performClick();
        combo.performClick();
        Backend.await(() -> balance(viewer).get("coin").getAsLong() == 7);
        // Every thanks line begins with 法师答谢:, the five characters its line colours as the prefix.
        int thanks = 0;
        // Lines of messageType 3 are the thanks lines; every one of them must start with the
        // prefix text.
        for (Object line : (List<?>) field(field(screen, "publishMessageAdapter"), "viewModelList")) {
            if (((PublishMessageViewModel) line).messageType == 3) {
                thanks++;
                String text = ((PublishMessageViewModel) line).content.get().toString();
                assertTrue(text, text.startsWith("法师答谢:"));
            }
        }
        assertTrue(thanks > 0);

        // Too few coins: refused, and 充值 opens the coin purchase.
        tap(withText(sheet, "念珠"));
        withText(sheet, "发送").performClick();
        assertEquals(getString(R.string.not_enough_coins), shownError(screen));
        tap(withText(sheet, "充值 >"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The screen may have started other activities before this point, so the queue is drained
        // until the coin purchase screen comes up or the queue runs out.
        while (next != null && !next.getComponent().getClassName().equals(CreateCoinActivity.class.getName())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        // The refused gift left the balance untouched at 7.
        assertEquals(7, balance(viewer).get("coin").getAsLong());
    }

    // ---- act on a user in the room ----

    @Test
    public void hostCardReportsBlocksAndUnblocks() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友戊");
        LiveDetailActivity screen = watch(live.id);
        TextView nickname = (TextView) bound(screen, "nickname");
        Backend.await(() -> live.hostName.equals(nickname.getText().toString()));
        String viewerId = String.valueOf(viewer.getProfile().getAccountId());

        // The avatar opens the user card as a dialog; idling the main looper lets the dialog show
        // before it is read.
        bound(screen, "avatar").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveUserDialog card = (LiveUserDialog) ShadowDialog.getLatestDialog();
        View root = card.getWindow().getDecorView();
        assertTrue(shows(root, live.hostName));

        tap(withText(root, "举报"));
        // Reporting pops a further dialog, which becomes the latest one, carrying the thanks text.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "感谢举报"));

        // Block, then unblock: the host can follow the viewer again.
        tap(withText(root, "拉黑"));
        // The block button's label changes once the server has stored the block, which is how the
        // test knows it is done.
        Backend.await(() -> withText(root, "已拉黑") != null);
        assertEquals("拉黑成功！", field(field(card, "successDialog"), "messageText"));
        try {
            // backend.call throws IllegalStateException carrying the server's refusal text, so a
            // blocked follow lands in the catch below.
            backend.call("user/followInsert", live.hostToken, "targetId", viewerId, "type", "2");
            // Reached only if the server accepted the follow despite the block.
            throw new AssertionError("followed a user who blocked");
        } catch (IllegalStateException refused) {
            assertTrue(refused.getMessage().contains("对方已将你拉黑"));
        }
        // The same button, now with its changed label, lifts the block; the label reverts and the
        // follow below must go through without throwing.
        tap(withText(root, "已拉黑"));
        Backend.await(() -> withText(root, "拉黑") != null);
        assertEquals("取消成功！", field(field(card, "successDialog"), "messageText"));
        backend.call("user/followInsert", live.hostToken, "targetId", viewerId, "type", "2");
    }

    // ---- private messages inside the room ----

    @Test
    public void privateChatWithHostInsideTheRoom() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友己");
        LiveDetailActivity screen = watch(live.id);
        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);

        // The host writes to the viewer: the unread hint lights up.
        final AVIMConversation[] chat = new AVIMConversation[1];
        live.host.createConversation(Collections.singletonList(String.valueOf(viewer.getProfile().getAccountId())),
                "", null, false, true, new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation conversation, AVIMException e) {
                        chat[0] = conversation;
                    }
                });
        Backend.await(() -> chat[0] != null);
        AVIMTextMessage hello = new AVIMTextMessage();
        hello.setText("欢迎来听法");
        chat[0].sendMessage(hello, null);
        // The message goes from the host client straight to the viewer's id, and the screen's
        // unread hint turns visible once it lands.
        Backend.await(() -> screen.findViewById(R.id.hint_unread).getVisibility() == View.VISIBLE);

        // 私信: the host's conversation is under 未关注; a tap opens the chat with its history.
        bound(screen, "msg").performClick();
        View convs = screen.findViewById(R.id.container_conv);
        Backend.await(() -> withText(convs, live.hostName) != null);
        tap(withText(convs, live.hostName));
        Backend.await(() -> screen.getSupportFragmentManager().findFragmentByTag("tag_chat") != null);
        EmbedChatFragment embed = (EmbedChatFragment) screen.getSupportFragmentManager().findFragmentByTag("tag_chat");
        Backend.await(() -> lines(embed).contains("欢迎来听法"));
        // Opening a chat takes the list fragment off the screen, so it is no longer added.
        assertFalse(screen.getSupportFragmentManager().findFragmentByTag("tag_conv").isAdded());

        // The reply reaches the host.
        FrChatEmbedBinding view = (FrChatEmbedBinding) field(embed, "mBinding");
        view.etMChat.setText("谢谢法师");
        view.btnSend.performClick();
        // The reply is a plain AVIMTextMessage, which the recorder catches through its
        // AVIMTypedMessage registration.
        Backend.await(() -> received(live.host, AVIMTextMessage.class) != null);
        assertEquals("谢谢法师", ((AVIMTextMessage) received(live.host, AVIMTextMessage.class)).getText());
        assertTrue(lines(embed).contains("谢谢法师"));

        // A line from another account reaches the viewer but stays out of this chat.
        AccountBean passer = backend.account("live-other-38", "路人", 1);
        AVIMClient other = AVIMClient.getInstance(String.valueOf(passer.getProfile().getAccountId()));
        other.open(null);
        clients.add(other);
        other.createConversation(Collections.singletonList(String.valueOf(viewer.getProfile().getAccountId())),
                "", null, false, true, new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation conversation, AVIMException e) {
                        AVIMTextMessage line = new AVIMTextMessage();
                        line.setText("路过随喜");
                        conversation.sendMessage(line, null);
                    }
                });
        AVIMClient mine = LCChatKit.getInstance().getClient();
        // Waits for the stray line to reach the viewer's client, so the check below runs only
        // after it could have arrived.
        Backend.await(() -> received(mine, AVIMTextMessage.class) != null
                && "路过随喜".equals(((AVIMTextMessage) received(mine, AVIMTextMessage.class)).getText()));
        // The open chat lists only its own conversation's messages, so the line from another
        // conversation is absent.
        assertFalse(lines(embed).contains("路过随喜"));
    }

    // ---- leave / the host ends / kicked ----

    @Test
    public void kickEndsWatchingOnlyForTheKickedViewer() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友庚");
        LiveDetailActivity screen = watch(live.id);
        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);

        // A kick aimed at another id is delivered and idled through by sendAsHost, yet the viewer
        // sees no kick toast, keeps watching, and the server still counts one watcher.
        kick(live, viewer.getProfile().getAccountId() + 1000);
        assertFalse(getString(R.string.been_kicked_off).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(1, watchers(live));

        // Kicking the viewer's own id ends watching: toast, finish, zero watchers on the server,
        // and the finish page started last.
        kick(live, viewer.getProfile().getAccountId());
        Backend.await(screen::isFinishing);
        assertEquals(getString(R.string.been_kicked_off), ShadowToast.getTextOfLatestToast());
        assertEquals(0, watchers(live));
        assertEquals(LiveUserFinishActivity.class.getName(), lastStarted(screen).getComponent().getClassName());
    }

    @Test
    public void leavingTellsTheRoomAndOpensFinishPageWhereHostIsFollowed() throws Exception {
        Live live = openLive();
        AccountBean viewer = signIn("禅友辛");
        LiveDetailActivity screen = watch(live.id);
        TextView nickname = (TextView) bound(screen, "nickname");
        Backend.await(() -> live.hostName.equals(nickname.getText().toString()));

        // Backing out is the viewer's own way to leave; the screen finishes and the host receives
        // a LeaveRoomMessage.
        screen.onBackPressed();
        Backend.await(screen::isFinishing);
        LeaveRoomMessage leave = (LeaveRoomMessage) received(live.host, LeaveRoomMessage.class);
        // Both sides go through String.valueOf, so the attribute matches whatever number type it
        // comes back as.
        assertEquals(String.valueOf(viewer.getProfile().getAccountId()), String.valueOf(leave.getAttrs().get("leaveUserId")));
        assertEquals(0, watchers(live));

        Intent next = lastStarted(screen);
        assertEquals(LiveUserFinishActivity.class.getName(), next.getComponent().getClassName());
        // The finish page is built from the very intent the live screen started, so it gets the
        // same extras the app passes.
        ActivityController<LiveUserFinishActivity> c = Robolectric.buildActivity(LiveUserFinishActivity.class, next).setup();
        screens.add(c);
        LiveUserFinishActivity finish = c.get();
        assertEquals(live.hostId, next.getLongExtra("key_master_id", 0));
        // The page loads the host's profile asynchronously; tapping follow before it is there
        // would not test the loaded page.
        Backend.await(() -> ((LastStreamViewModel) field(finish, "model")).profile.get() != null);
        tap(withText(finish.getWindow().getDecorView(), "关注大师"));
        Backend.await(() -> finish.successDialog.isShowing());
        assertEquals(getString(R.string.watch_successfully), field(finish.successDialog, "messageText"));
        // The follow made on the finish page is checked on the server and not just by the dialog.
        assertTrue(followed(viewer, live.hostId));
        tap(withText(finish.getWindow().getDecorView(), "返回首页"));
        assertTrue(finish.isFinishing());
    }

    @Test
    public void hostEndingTheLiveOpensTheFinishPage() throws Exception {
        Live live = openLive();
        signIn("禅友壬");
        LiveDetailActivity screen = watch(live.id);
        Backend.await(() -> received(live.host, EnterRoomMessage.class) != null);

        // The live is closed on the server first, then announced in the room the way the host's
        // screen does it; the viewer's screen reacts to the room message.
        backend.call("live/closeStream", live.hostToken, "liveId", String.valueOf(live.id));
        sendAsHost(live, new CloseStreamMessage());
        Backend.await(screen::isFinishing);
        assertEquals(LiveUserFinishActivity.class.getName(), lastStarted(screen).getComponent().getClassName());
    }

    // ---- watch a replay ----

    @Test
    public void replayPlaysRecordingWithChatFollowAndShare() throws Exception {
        Live live = openLive();
        // Closing the stream is what makes the server report a playback address, checked as
        // non-empty below.
        backend.call("live/closeStream", live.hostToken, "liveId", String.valueOf(live.id));
        AccountBean viewer = signIn("禅友癸");
        String playback = backend.call("live/getLiveDetail", viewer.getToken(), "liveId", String.valueOf(live.id))
                .getAsJsonObject().get("playbackUrl").getAsString();
        assertFalse(playback.isEmpty());

        // As the live rows open it: the master, the live id, the recording.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRelayActivity.playReplay(list, live.hostId, String.valueOf(live.id), playback);
        ActivityController<LiveRelayActivity> c = Robolectric.buildActivity(LiveRelayActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        screens.add(c);
        LiveRelayActivity screen = c.get();
        PLVideoView video = (PLVideoView) field(field(screen, "binding"), "PLVideoView");
        // The video path is set asynchronously, so the test waits for it to equal the server's
        // playback address.
        Backend.await(() -> playback.equals(field(video, "videoPath")));
        assertTrue(video.isPlaying());

        // Replay chat: the host, in the replay's room, hears the viewer.
        AVIMConversation room = room(live.host, "playback_" + live.id);
        final boolean[] joined = new boolean[1];
        room.join(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                joined[0] = e == null;
            }
        });
        Backend.await(() -> joined[0]);
        ((View) field(field(screen, "binding"), "mboundView6")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.find(input, EditText.class).setText("回看随喜");
        withText(input, "发送").performClick();
        Backend.await(() -> received(live.host, PublicMessage.class) != null);
        assertEquals("回看随喜", ((PublicMessage) received(live.host, PublicMessage.class)).getText());

        ((View) field(field(screen, "binding"), "mboundView4")).performClick();
        Backend.await(() -> followed(viewer, live.hostId));

        ((View) field(field(screen, "binding"), "mboundView7")).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ShareBottomDialog);
        // The share link ends with the live's page path built from its id.
        assertTrue(((ShareInfo) field(screen, "shareInfo")).linkUrl.endsWith("html/live/" + live.id));
    }

    // ---- my lives ----

    @Test
    public void myLivesOpenReplayOrLiveAndDeleteAnEndedOne() throws Exception {
        Live ended = openLive();
        // The host ends up with two lives: the one from openLive, titled "晨课" and now closed, and
        // a second one still on air.
        backend.call("live/closeStream", ended.hostToken, "liveId", String.valueOf(ended.id));
        long onAir = backend.call("live/openStream", ended.hostToken, "cover", "", "title", "晚课", "topic", "禅修",
                "tagId", "", "city", "北京").getAsJsonObject().get("id").getAsLong();
        // Signs the host in, so the screen below lists the host's own lives.
        Backend.saveLogin(ended.account);

        ActivityController<MyLiveActivity> c = Robolectric.buildActivity(MyLiveActivity.class).setup();
        screens.add(c);
        MyLiveActivity screen = c.get();
        UserHomeAdapter adapter = (UserHomeAdapter) field(screen, "userHomeAdapter");
        Backend.await(() -> adapter.getLiveViewModels().size() == 2);
        RecyclerView grid = screen.findViewById(R.id.list_my_live);

        // An ended live opens the replay screen and passes its id as a string; a live on air opens
        // the watch screen with a long id.
        row(grid, adapter, ended.id).performClick();
        Intent replay = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveRelayActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(String.valueOf(ended.id), replay.getStringExtra("key_liveId"));

        row(grid, adapter, onAir).performClick();
        Intent watch = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveDetailActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(onAir, watch.getLongExtra("key_liveId", 0));

        // A live on air is refused by the server; an ended one goes.
        row(grid, adapter, onAir).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> screen.errorDialog.isShowing());
        assertEquals(2, adapter.getLiveViewModels().size());
        row(grid, adapter, ended.id).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation quotes the title openLive gave the live.
        assertTrue(shows(confirm.getWindow().getDecorView(), "确定删除直播\"晨课\"?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> adapter.getLiveViewModels().size() == 1);
        assertEquals("删除成功", field(screen.successDialog, "messageText"));
        try {
            // After deletion the server reports the live as missing, which backend.call turns into
            // an IllegalStateException.
            backend.call("live/getLiveDetail", ended.hostToken, "liveId", String.valueOf(ended.id));
            throw new AssertionError("a deleted live is still served");
        } catch (IllegalStateException gone) {
            assertTrue(gone.getMessage().contains("直播不存在"));
        }
    }

    // ---- helpers ----

    /** The grid row of the live with the given id, laid out. */
    private static View row(RecyclerView grid, UserHomeAdapter adapter, long liveId) {
        // Stays -1 if no model has the id. The loop does not break, so with duplicate ids the last
        // position wins.
        int position = -1;
        for (int i = 0; i < adapter.getLiveViewModels().size(); i++) {
            if (adapter.getLiveViewModels().get(i).id.get() == liveId) {
                position = i;
            }
        }
        // Idling lets the RecyclerView lay out its children, because only laid-out rows can be
        // matched by adapter position.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAdapterPosition(grid.getChildAt(i)) == position) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no row for live " + liveId);
    }

    /** The client's handle on the conversation of that name, once someone has made it. */
    private static AVIMConversation room(AVIMClient client, String name) throws Exception {
        // Filled by the query callback on another thread and read by the poll.
        final List<AVIMConversation> found = new ArrayList<>();
        Backend.await(() -> {
            if (found.isEmpty()) {
                // The query is sent again on each poll while nothing has been found, so a room
                // made after the first query is still picked up. A null list, as on an error, adds
                // nothing and polling goes on.
                client.getQuery().whereEqualTo("name", name).findInBackground(new AVIMConversationQueryCallback() {
                    @Override
                    public void done(List<AVIMConversation> list, AVIMException e) {
                        if (list != null) {
                            found.addAll(list);
                        }
                    }
                });
            }
            return !found.isEmpty();
        });
        // If more than one answer came in, the first match found is used.
        return found.get(0);
    }

    private static void kick(Live live, long userId) throws Exception {
        // Each screen compares kickedUserId with its own account id, which the kick test relies on
        // when it aims at another id.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("kickedUserId", userId);
        KickoutMessage message = new KickoutMessage();
        message.setAttrs(attrs);
        sendAsHost(live, message);
    }

    private static int watchers(Live live) throws Exception {
        // Asked with the host's token, so the count does not depend on the viewer still being
        // signed in.
        return backend.call("live/liveData", live.hostToken, "liveId", String.valueOf(live.id))
                .getAsJsonObject().get("watchNumber").getAsInt();
    }

    /** The last activity the screen started. */
    private static Intent lastStarted(Activity screen) {
        // Drains the queue of started intents and keeps the last one, or returns null if none.
        // Intents it drains are gone for any later read.
        Intent last = null;
        for (Intent i = shadowOf(screen).getNextStartedActivity(); i != null; i = shadowOf(screen).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    /** The texts of the chat's messages. */
    private static List<String> lines(EmbedChatFragment chat) {
        List<String> texts = new ArrayList<>();
        // Only text messages are collected; other message types in the chat are skipped.
        for (Object m : (List<?>) field(field(chat, "messageAdapter"), "models")) {
            AVIMMessage message = ((MessageModel) m).getMessage();
            if (message instanceof AVIMTextMessage) {
                texts.add(((AVIMTextMessage) message).getText());
            }
        }
        return texts;
    }

    /** The gift sheet that just opened, its pages laid out. */
    private static View giftSheet() {
        // Idling lets the dialog opened by the previous click come up before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GiftBottomDialog);
        View root = dialog.getWindow().getDecorView();
        // Measures at 1080 pixels wide exactly and at most 1920 high, then lays out at the
        // measured height, so the sheet's pages have children for withText to search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** Clicks the nearest view (from v up) that takes clicks. */
    private static void tap(View v) {
        // Labels are often inner text views while the click listener sits on an enclosing row, so
        // the walk climbs parents until it reaches a view with a listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs any work the click posted to the main thread before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's mute (isGaged 1) or unmute (0) of a user, as StreamRoomFragment sends it. */
    private static void silence(Live live, long userId, int isGaged) throws Exception {
        // The screens read gagedUserId and isGaged from the attributes.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("gagedUserId", userId);
        attrs.put("isGaged", isGaged);
        SilenceMessage message = new SilenceMessage();
        message.setAttrs(attrs);
        sendAsHost(live, message);
    }

    private static void sendAsHost(Live live, AVIMTypedMessage message) throws Exception {
        // Set on completion whether or not the callback reports an error, so this waits only for
        // the send to finish, not for it to succeed.
        final boolean[] sent = new boolean[1];
        live.room.sendMessage(message, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                sent[0] = true;
            }
        });
        Backend.await(() -> sent[0]);
        // and delivered
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the chat button, writes the text (a bullet with the switch on) and taps send. */
    private static void send(LiveDetailActivity screen, boolean bullet, String text) throws Exception {
        bound(screen, "chat").performClick();
        // Lets the edit dialog opened by the chat button come up before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LiveBottomEditDialog);
        View root = dialog.getWindow().getDecorView();
        if (bullet) {
            // The switch starts off, so one click turns the message into a paid bullet.
            Screens.find(root, SwitchButton.class).performClick();
        }
        Screens.find(root, EditText.class).setText(text);
        withText(root, "发送").performClick();
        // Runs the send handling so the caller can check the error dialog or its outcome right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the screen's error dialog while it shows, else null. */
    private static String shownError(MrActivity screen) throws Exception {
        // Null unless the error dialog is up, which lets the tests compare directly against the
        // expected string.
        return screen.errorDialog.isShowing() ? (String) field(screen.errorDialog, "messageText") : null;
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Gives the account coins on the server (nothing in the app can pay for them here). */
    private static void coins(AccountBean account, long coins) throws Exception {
        // Reaches into the backend's in-memory store by reflection. It holds the store's own lock
        // while writing, so the change does not interleave with server code that locks the same
        // object.
        Object store = field(backend.server, "store");
        synchronized (store) {
            Object a = ((Map<?, ?>) field(store, "accounts")).get(account.getProfile().getAccountId());
            // The account record's coin field is set to the exact amount, replacing any earlier
            // balance.
            Field coin = a.getClass().getDeclaredField("coin");
            coin.setAccessible(true);
            coin.setLong(a, coins);
        }
    }

    private static JsonObject balance(Live live) {
        return balance(live.hostToken, live.hostId);
    }

    private static JsonObject balance(AccountBean account) {
        return balance(account.getToken(), account.getProfile().getAccountId());
    }

    /**
     * Wraps checked failures in AssertionError, so balance can be called inside await conditions
     * and plain expressions.
     */
    private static JsonObject balance(String token, long accountId) {
        try {
            return backend.call("live/getLiveBalance", token, "accountId", String.valueOf(accountId)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** How many lines of the screen's chat list hold text. */
    private static int says(Activity screen, String text) {
        // Counts each line whose content contains the text, skipping lines with no content; two
        // lines with the same text count 2.
        int n = 0;
        for (Object line : (List<?>) field(field(screen, "publishMessageAdapter"), "viewModelList")) {
            Object content = ((PublishMessageViewModel) line).content.get();
            if (content != null && content.toString().contains(text)) {
                n++;
            }
        }
        return n;
    }

    /** Whether a TextView under root shows text (within its text). */
    private static boolean shows(View root, String text) {
        // Depth-first substring match on any TextView, including buttons and other TextView
        // subclasses.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View withText(View root, String text) {
        // Unlike shows, this needs the whole text to match, and it returns the first hit in
        // depth-first order or null.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A live on air: the host (a new master) opened it and made its room, as the host's screen does. */
    private Live openLive() throws Exception {
        // Registers the recorder before any client opens, so the host's first messages are caught.
        record();
        String tag = String.valueOf(++serial);
        // The third argument is 2 for hosts here and 1 for viewers in signIn; the serial tag keeps
        // each host's login and nickname unique.
        AccountBean host = backend.account("live-host-" + tag, "慧明法师" + tag, 2);
        Live live = new Live();
        live.hostName = host.getProfile().getNickname();
        live.hostId = host.getProfile().getAccountId();
        live.hostToken = host.getToken();
        live.account = host;
        live.id = backend.call("live/openStream", host.getToken(), "cover", "", "title", "晨课", "topic", "禅修",
                "tagId", "", "city", "北京").getAsJsonObject().get("id").getAsLong();
        // open gets no callback; readiness shows up when the room query below answers, which is
        // what the await waits for.
        live.host = AVIMClient.getInstance(String.valueOf(live.hostId));
        live.host.open(null);
        clients.add(live.host);
        final AVIMConversation[] room = new AVIMConversation[1];
        List<String> members = new ArrayList<>();
        members.add(live.host.getClientId());
        // As the host's room screen does, a room of this name is joined if there is one (the IM
        // store outlives each class's backend, whose live ids start over), else made.
        live.host.getQuery().whereEqualTo("name", "chatroom_" + live.id).whereEqualTo("tr", true)
                .findInBackground(new AVIMConversationQueryCallback() {
                    @Override
                    public void done(List<AVIMConversation> found, AVIMException e) {
                        // A room already in the store is joined and used as it stands.
                        if (!found.isEmpty()) {
                            found.get(0).join(null);
                            room[0] = found.get(0);
                            return;
                        }
                        // The fourth argument is true, matching the tr filter of the query above,
                        // so a later run's query finds this room.
                        live.host.createConversation(members, "chatroom_" + live.id, null, true,
                                new AVIMConversationCreatedCallback() {
                                    @Override
                                    public void done(AVIMConversation conversation, AVIMException e) {
                                        room[0] = conversation;
                                    }
                                });
                    }
                });
        // Returns only once the room is in hand, so sendAsHost can use live.room at once.
        Backend.await(() -> room[0] != null);
        live.room = room[0];
        return live;
    }

    /**
     * Everything a test needs about one live: its server id, the host's account, id, name and
     * token, and the host's IM client with its handle on the room.
     */
    private static final class Live {
        long id;
        long hostId;
        String hostName;
        String hostToken;
        AccountBean account;
        AVIMClient host;
        AVIMConversation room;
    }

    private AccountBean signIn(String nickname) throws Exception {
        // The serial makes each viewer a new account; saveLogin makes it the signed-in account for
        // the screens launched next.
        AccountBean account = backend.account("live-viewer-" + (++serial), nickname, 1);
        Backend.saveLogin(account);
        return account;
    }

    /** Opens the live as the live list does (LiveDetailActivity.watchStream from its activity). */
    private LiveDetailActivity watch(long liveId) {
        // A bare activity stands in for the live list; watchStream's intent is read from it and
        // used to build the real screen.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LiveDetailActivity.watchStream(list, liveId);
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<LiveDetailActivity> c = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup();
        screens.add(c);
        return c.get();
    }

    private boolean followed(AccountBean who, long target) {
        try {
            // A positive followId in the target's profile, as seen by who, means the follow
            // exists.
            return backend.call("user/queryProfile", who.getToken(), "accountId", String.valueOf(target))
                    .getAsJsonObject().get("followId").getAsLong() > 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The last message of the class the client received, or null. */
    private static AVIMTypedMessage received(AVIMClient client, Class<?> type) {
        AVIMTypedMessage found = null;
        // Iterating a synchronized list needs its own lock, or the recorder's appends from IM
        // threads could break the loop. The last match wins, so this gives the newest message of
        // the type.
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
        // Only the first call registers. Later ones return at once, since every client in the
        // process shares the registrations.
        if (recording) {
            return;
        }
        recording = true;
        AVIMTypedMessageHandler<AVIMTypedMessage> recorder = new AVIMTypedMessageHandler<AVIMTypedMessage>() {
            @Override
            public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
                // Keyed by the receiving client's id, so the host's and the viewer's copies of one
                // message stay apart.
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
    private static View bound(Activity screen, String name) {
        // Generated data-binding views are read from the screen's private "binding" field.
        Object binding = field(screen, "binding");
        return (View) field(binding, name);
    }

    private static Object field(Object o, String name) {
        // Searches from the object's own class up through its superclasses, so a field declared in
        // a subclass wins over one of the same name higher up. If no class declares the name, the
        // result is an AssertionError.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
