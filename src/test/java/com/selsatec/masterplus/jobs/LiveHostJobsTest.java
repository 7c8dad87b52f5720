/*
 * Robolectric tests for the host's side of a live stream, run against one in-process Backend that
 * the whole class shares. Each test signs in through the server's SMS login and saves that login.
 * It then drives the app's screens through open, click and the view-reading helpers, and open
 * records each screen's controller so closeScreens can tear it down after the test. Viewers are
 * extra IM clients in the same process; a static handler routes their incoming messages by client
 * id into each Viewer's list, which tests read with last. Tests wait with Backend.await on
 * conditions, and they move the app's timers forward by idling the main looper for 20 s.
 */
package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrStreamRoomBinding;
import com.selsatec.masterplus.im.custommessage.AutoRespondMessage;
import com.selsatec.masterplus.im.custommessage.CloseStreamMessage;
import com.selsatec.masterplus.im.custommessage.EnterRoomMessage;
import com.selsatec.masterplus.im.custommessage.GifGiftMessage;
import com.selsatec.masterplus.im.custommessage.GiftFinishMessage;
import com.selsatec.masterplus.im.custommessage.GiftMessage;
import com.selsatec.masterplus.im.custommessage.KickoutMessage;
import com.selsatec.masterplus.im.custommessage.MusicMessage;
import com.selsatec.masterplus.im.custommessage.PublicMessage;
import com.selsatec.masterplus.im.custommessage.SilenceMessage;
import com.selsatec.masterplus.im.custommessage.TanMuMessage;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.GetTopicActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveMasterFinishActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.live.StartLiveActivity;
import com.selsatec.masterplus.view.business.tag.TagListActivity;
import com.selsatec.masterplus.wxapi.WXEntryActivity;
import com.selsatec.socialkit.wechat.WeChatShare;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Lives, the host's side (jobs 28 to 33): browse, set up and start a live, host the room with a
 * viewer on a second IM client in this process, moderate, music, end.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHostJobsTest {

    /**
     * Tag of the room fragment that StartLiveActivity shows once a live has started; tests look it
     * up to tell that the start finished, and to read its arguments and binding.
     */
    private static final String ROOM = "TAG_STREAM_ROOM";
    /**
     * Started once in startBackend and stopped in stopBackend, so every test in the class talks to
     * the same server.
     */
    private static Backend backend;
    private final Gson gson = new Gson();
    /**
     * Filled by open in the order screens are opened; setUpAndStartLive relies on its first entry
     * being the set-up screen it opened first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Screens a test already destroyed itself, such as the recreated set-up screen, are
            // skipped rather than driven through their lifecycle again.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // Clears the location that setUpAndStartLive sets, so later tests do not start with it.
        System.clearProperty("baidu.location");
    }

    @Test
    public void browseLives() throws Exception {
        // This live is opened and then closed on the server, so the hot list has one ended live
        // and one live on air.
        AccountBean ended = signIn("22200000002");
        long endedId = openStream(ended, "早课回放");
        backend.call("live/closeStream", ended.getToken(), "liveId", String.valueOf(endedId));
        AccountBean onAir = signIn("22200000003");
        long onAirId = openStream(onAir, "晚课直播");
        // A separate account is saved as the login, so the home screen browses as that user and
        // not as either master.
        Backend.saveLogin(backend.account("live-browse", "随喜居士", 1));
        HomeActivity home = open(HomeActivity.class, null);
        RadioGroup tabs = home.findViewById(R.id.rg_home_tab);
        // The second tab of the home bar is the lives page.
        click(tabs.getChildAt(1));
        View page = home.getWindow().getDecorView();

        // 热门: the banners above the lives.
        BGABanner banner = find(page, BGABanner.class);
        Backend.await(() -> banner.getItemCount() == 2);

        // The live on air first; it opens the live, the ended one its replay.
        Backend.await(() -> textView(page, "晚课直播") != null);
        // The hot list is taken as the row's enclosing RecyclerView, so scrollTo can bring the
        // ended live further down into view.
        RecyclerView hot = ancestor(textView(page, "晚课直播"), RecyclerView.class);
        click(textView(page, "晚课直播"));
        // startedLiveId pops the intent the tap started, so each check reads a fresh one.
        assertEquals(onAirId, startedLiveId(home));
        click(scrollTo(hot, "早课回放"));
        assertEquals(LiveRelayActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // 开播 for a user.
        click(view(DataBindingUtil.findBinding(home.findViewById(R.id.toolbar_live)), "mboundView2"));
        assertEquals("请先申请成为法师", error(home));

        // 关注: nothing followed, so the list ends at once and the recommendations follow it.
        click(textView(page, "关注"));
        Backend.await(() -> textView(page, "推荐直播") != null && textView(page, "推荐直播").isShown());
        // The recommended live is found by its host's nickname inside the recommendation list
        // only.
        click(textView(home.findViewById(R.id.list_live_recommend), "觉远法师"));
        assertEquals(onAirId, startedLiveId(home));
    }

    @Test
    public void setUpAndStartLive() throws Exception {
        AccountBean master = signIn("22200000001");
        // The third part of this value is the city; the set-up screen shows it and the server
        // stores it, as the checks below show.
        System.setProperty("baidu.location", "30.2741,120.1551,杭州市");
        // Turning the phone rebuilds the set-up screen around the one settings form it had.
        open(StartLiveActivity.class, null);
        // recreate rebuilds the activity in the same controller, which is why closeScreens later
        // finds it already destroyed.
        ActivityController<?> turned = opened.get(0).recreate();
        idle();
        assertTrue(texts(turned.get().getWindow().getDecorView()).contains("开始直播"));
        // The rebuilt screen is closed so that the set-up screen opened next is the only one.
        turned.pause().stop().destroy();
        StartLiveActivity host = open(StartLiveActivity.class, null);
        // The settings fragment's binding; its views are private fields, reached through view.
        Object setting = binding(host.getSupportFragmentManager().findFragmentByTag("TAG_SETTING"));

        // The checks come in order: pressing start without a cover reports the cover first, and
        // only after a cover is picked does it report the missing title.
        click(view(setting, "tvOpenStream"));
        assertEquals("请选择直播封面", error(host));
        pickCover(host, setting);
        click(view(setting, "tvOpenStream"));
        assertEquals("请输入直播标题", error(host));
        ((EditText) view(setting, "etTitle")).setText("晚课共修");

        // Topic: the custom field refuses empty input; a tapped topic comes back.
        click(view(setting, "tvTopic"));
        // The topic screen is opened by hand from the intent the tap started; returnResult then
        // hands its result back.
        Intent topicRequest = shadowOf(host).getNextStartedActivity();
        GetTopicActivity topics = open(GetTopicActivity.class, topicRequest);
        ((EditText) topics.findViewById(R.id.et_get_topic)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("输入不能为空", error(topics));
        Backend.await(() -> textView(topics.getWindow().getDecorView(), "心经讲解") != null);
        click(textView(topics.getWindow().getDecorView(), "心经讲解"));
        returnResult(host, topicRequest, topics);

        // Tag: one of the stream tags the server gives.
        click(view(setting, "layoutTag"));
        Intent tagRequest = shadowOf(host).getNextStartedActivity();
        TagListActivity tags = open(TagListActivity.class, tagRequest);
        click(textView(tags.getWindow().getDecorView(), "禅修"));
        returnResult(host, tagRequest, tags);

        // Shared to QQ only (its stand-in answers as without QQ), then started.
        click(view(setting, "cbQqShare"));
        // Every shown text of the set-up screen in layout order; the picked topic, the tag and the
        // city all appear in it.
        assertEquals(Arrays.asList("杭州市", "更换封面", "晚课共修", "4/16", "心经讲解", "标签", "禅修",
                "微信", "朋友圈", "QQ", "微博", "开始直播"), texts(host.getWindow().getDecorView()));
        click(view(setting, "tvOpenStream"));
        // The room fragment appears only once the start request has finished.
        Backend.await(() -> host.getSupportFragmentManager().findFragmentByTag(ROOM) != null);

        JsonObject live = liveOf(master);
        assertEquals("晚课共修", live.get("title").getAsString());
        assertEquals("心经讲解", live.get("topic").getAsString());
        assertEquals("禅修", live.getAsJsonObject("tag").get("name").getAsString());
        assertEquals("杭州市", live.get("city").getAsString());
        // The cover is stored as the file URI that pickCover picked.
        assertTrue(live.get("cover").getAsString().startsWith("file:"));
        // The room's key_liveId argument must match the id the server gives the live.
        assertEquals(live.get("id").getAsLong(), roomLiveId(host));
        // Waits for a log line ending in " streaming"; see logged.
        Backend.await(() -> logged("streaming"));
    }

    @Test
    public void weChatChatOnlyStartsToo() throws Exception {
        AccountBean master = signIn("22200000002");
        // Nothing needs to happen while the user is away.
        StartLiveActivity host = startSharedToWeChatChat(() -> { });
        assertEquals(liveOf(master).get("id").getAsLong(), roomLiveId(host));
    }

    @Test
    public void viewerWhoCameDuringTheShareIsHeard() throws Exception {
        AccountBean master = signIn("22200000001");
        // A one-slot array lets the step's lambda hand back the viewer it creates.
        Viewer[] viewer = new Viewer[1];
        // The live is listed once opened; a viewer may make the room before the host is back.
        StartLiveActivity host = startSharedToWeChatChat(() -> viewer[0] = new Viewer(
                backend.account("live-viewer-early", "早到居士", 1), liveOf(master).get("id").getAsLong()));
        // The host renders a chat line as nickname, full-width colon, text.
        viewer[0].send(new PublicMessage(), "法师好", null);
        Backend.await(() -> chat(roomBinding(host)).contains("早到居士：法师好"));
    }

    /** Work done while the user is over in WeChat. */
    private interface Step {
        /**
         * May throw, so a step can build a Viewer, whose constructor throws.
         */
        void run() throws Exception;
    }

    /**
     * Starts a live shared to a WeChat chat only; WeChat's answer (the user cancelled the share)
     * comes back through WXEntryActivity.
     */
    private StartLiveActivity startSharedToWeChatChat(Step whileInWeChat) throws Exception {
        // Cleared first so the wait below cannot be met by a callback left from an earlier share;
        // that wait reads the same field through WeChatShare.create.
        WeChatShare.create(RuntimeEnvironment.getApplication()).afterSuccessCallback = null;
        StartLiveActivity host = open(StartLiveActivity.class, null);
        Object setting = binding(host.getSupportFragmentManager().findFragmentByTag("TAG_SETTING"));
        pickCover(host, setting);
        ((EditText) view(setting, "etTitle")).setText("随缘开示");
        // Only the WeChat chat box is ticked here, so the start goes through the WeChat share
        // step.
        click(view(setting, "cbWeiXinShare"));
        click(view(setting, "tvOpenStream"));
        Backend.await(() -> WeChatShare.create(host).afterSuccessCallback != null);
        whileInWeChat.run();
        // WXEntryActivity is opened with an empty intent and onResp is called on it directly, with
        // a cancelled send-message answer.
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent());
        entry.onResp(new BaseResp() {
            {
                errCode = ErrCode.ERR_USER_CANCEL;
            }

            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
            }
        });
        idle();
        // The room opens even though the share was cancelled.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag(ROOM));
        return host;
    }

    @Test
    public void hostTheRoomWithAViewer() throws Exception {
        AccountBean master = signIn("22200000003");
        StartLiveActivity host = startRoom();
        long liveId = roomLiveId(host);
        FrStreamRoomBinding room = roomBinding(host);
        View screen = host.getWindow().getDecorView();

        AccountBean account = backend.account("live-viewer-30", "随喜居士", 1);
        // Registers the viewer as a watcher with the server; the live data refresh counts
        // watchers, which makes "1人" appear later.
        backend.call("live/liveWatch", account.getToken(), "liveId", String.valueOf(liveId));
        Viewer viewer = new Viewer(account, liveId);
        // The host sees the viewer enter (line and avatar), and tells the viewer auto-thanks is on.
        Backend.await(() -> users(room) == 1);
        // On the viewer's entry the host answers with an AutoRespondMessage carrying its
        // auto-thanks switch.
        assertEquals(true, viewer.last(AutoRespondMessage.class).getAttrs().get("isOpen"));
        // The viewer's EnterRoomMessage carries nickname "随喜居士" and text "与法师结缘", which the host
        // shows joined as "随喜居士与法师结缘".
        assertTrue(chat(room).contains("随喜居士与法师结缘"));

        // The host's chat line reaches the viewer.
        click(view(room, "chatView"));
        // Tapping chatView opens an input dialog; it is the latest dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        find(input.getWindow().getDecorView(), EditText.class).setText("欢迎各位同修");
        click(textView(input.getWindow().getDecorView(), "发送"));
        Backend.await(() -> viewer.last(PublicMessage.class) != null);
        assertEquals("欢迎各位同修", viewer.last(PublicMessage.class).getText());
        assertEquals("觉远法师", viewer.last(PublicMessage.class).getAttrs().get("nickName"));

        // The viewer's chat line, bullet and gifts reach the host; a GIF gift (its GifGiftMessage,
        // then its GiftFinishMessage, as the viewer's screen sends them) is thanked once.
        viewer.send(new PublicMessage(), "阿弥陀佛", null);
        viewer.send(new TanMuMessage(), "法喜充满", null);
        viewer.send(new GifGiftMessage(), null, "5");
        viewer.send(new GiftFinishMessage(), null, "5");
        viewer.send(new GiftFinishMessage(), null, "1");
        viewer.send(new GiftMessage(), null, "2");
        // Waits for the bullet text on screen and for the last offering line, which arrives after
        // all the others.
        Backend.await(() -> textView(screen, "法喜充满") != null && chat(room).contains("官方消息：随喜居士供养了莲花"));
        assertEquals(Arrays.asList("随喜居士", "清香", "x1"), texts(room.liveChatView.giftLayout));
        assertEquals(1, room.liveChatView.layoutGif.getChildCount());
        // Only the five newest lines are compared, since the entry line comes before them.
        assertEquals(Arrays.asList("随喜居士：阿弥陀佛",
                "法师答谢:随喜居士，随喜功德，阿弥陀佛", "官方消息：随喜居士供养了念珠",
                "法师答谢:随喜居士，随喜功德，阿弥陀佛", "官方消息：随喜居士供养了莲花"), last(chat(room), 5));

        // Live data every 20 s; the stream timer every second.
        assertTrue(texts(screen).contains("0人"));
        long started = seconds(screen);
        // idleFor advances the main looper clock by 20 s, which fires one live data refresh and
        // twenty timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Backend.await(() -> texts(screen).contains("1人") && seconds(screen) >= started + 20);

        // 私信 tapped again while its list shows: the list stays, once.
        click(view(room, "smsView"));
        click(view(room, "smsView"));
        // Tapping 私信 twice still leaves exactly one child fragment in the room.
        assertEquals(1, host.getSupportFragmentManager().findFragmentByTag(ROOM).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void autoThanksCanBeTurnedOff() throws Exception {
        signIn("22200000002");
        StartLiveActivity host = startRoom();
        FrStreamRoomBinding room = roomBinding(host);
        // No liveWatch call here; the viewer only joins the IM room, which is all this test needs.
        Viewer viewer = new Viewer(backend.account("live-viewer-30b", "供灯居士", 1), roomLiveId(host));
        Backend.await(() -> users(room) == 1);

        click(view(room, "moreView"));
        // The popup's content view is kept, and the same view is checked again after the menu is
        // reopened.
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The label shows the current state; tapping it turns auto-thanks off, and the viewer is
        // then told isOpen false.
        click(textView(more, "自动答谢：开"));
        Backend.await(() -> Boolean.FALSE.equals(viewer.last(AutoRespondMessage.class).getAttrs().get("isOpen")));
        click(view(room, "moreView"));
        assertNotNull(textView(more, "自动答谢：关"));

        // A gift now gets its line but no thanks.
        viewer.send(new GiftFinishMessage(), null, "3");
        Backend.await(() -> chat(room).contains("官方消息：供灯居士供养了鲜花"));
        assertTrue(chat(room).stream().noneMatch(line -> line.startsWith("法师答谢")));
    }

    @Test
    public void moderateAViewer() throws Exception {
        signIn("22200000001");
        StartLiveActivity host = startRoom();
        long liveId = roomLiveId(host);
        FrStreamRoomBinding room = roomBinding(host);
        AccountBean account = backend.account("live-viewer-31", "听经居士", 1);
        // Compared as strings, so the number type the attr comes back with does not matter.
        String target = String.valueOf(account.getProfile().getAccountId());
        backend.call("live/liveWatch", account.getToken(), "liveId", String.valueOf(liveId));
        Viewer viewer = new Viewer(account, liveId);
        Backend.await(() -> users(room) == 1);

        // The first child of the first avatar row takes the tap that opens the viewer's card
        // dialog.
        click(((ViewGroup) room.liveChatView.liveCurrentUserList.getChildAt(0)).getChildAt(0));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(textView(dialog, "禁言"));
        Backend.await(() -> textView(dialog, "已禁言") != null);
        // silenced reads the server's flag: 1 while muted, 0 after unmuting.
        assertEquals(1, silenced(account, liveId));
        assertEquals(1, viewer.last(SilenceMessage.class).getAttrs().get("isGaged"));

        // The 20 s live data refresh keeps the mute on the viewer's card.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Backend.await(() -> texts(host.getWindow().getDecorView()).contains("1人"));
        click(((ViewGroup) room.liveChatView.liveCurrentUserList.getChildAt(0)).getChildAt(0));
        // card is this second card; the kick below is also pressed on it, so it targets the first
        // viewer.
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(textView(card, "已禁言"));
        Backend.await(() -> textView(card, "禁言") != null);
        assertEquals(0, silenced(account, liveId));
        assertEquals(0, viewer.last(SilenceMessage.class).getAttrs().get("isGaged"));

        // A second viewer, listed by the next refresh.
        AccountBean other = backend.account("live-viewer-31b", "石桥居士", 1);
        backend.call("live/liveWatch", other.getToken(), "liveId", String.valueOf(liveId));
        new Viewer(other, liveId);
        // users counts IM entries, so the second viewer shows up before the refresh updates the
        // count text to "2人".
        Backend.await(() -> users(room) == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Backend.await(() -> texts(host.getWindow().getDecorView()).contains("2人"));

        click(textView(card, "踢出"));
        Backend.await(() -> viewer.last(KickoutMessage.class) != null);
        assertEquals(target, String.valueOf(viewer.last(KickoutMessage.class).getAttrs().get("kickedUserId")));
        // The kicked viewer leaves the avatar list at once, before any refresh.
        assertEquals(1, users(room));
        // The refresh after the kick lists the live's watchers: the kicked viewer stays out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Backend.await(() -> texts(host.getWindow().getDecorView()).contains("1人"));
        assertEquals(1, users(room));
        // The only row left belongs to the second viewer.
        click(((ViewGroup) room.liveChatView.liveCurrentUserList.getChildAt(0)).getChildAt(0));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("石桥居士"));
        // backend.call reports a server refusal as an IllegalStateException carrying the server's
        // message.
        try {
            backend.call("live/liveWatch", account.getToken(), "liveId", String.valueOf(liveId));
            throw new AssertionError("a kicked viewer watched again");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("你已被踢出直播间"));
        }
    }

    @Test
    public void backgroundMusic() throws Exception {
        signIn("22200000002");
        StartLiveActivity host = startRoom();
        long liveId = roomLiveId(host);
        FrStreamRoomBinding room = roomBinding(host);
        Viewer viewer = new Viewer(backend.account("live-viewer-32", "闻声居士", 1), liveId);
        Backend.await(() -> users(room) == 1);
        String url = "http://media.example/%E5%A4%A7%E6%82%B2%E5%92%92.mp3";
        // Registers the URL with Robolectric's media player shadow, with a 425000 ms duration and
        // no preparation delay, so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(425000, 0));

        // musicView opens a track list dialog; tapping a track plays it and sends the room a
        // MusicMessage with playUrl and playing 1.
        click(view(room, "musicView"));
        click(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大悲咒"));
        Backend.await(() -> viewer.last(MusicMessage.class) != null);
        assertEquals(url, viewer.last(MusicMessage.class).getAttrs().get("playUrl"));
        assertEquals(1, viewer.last(MusicMessage.class).getAttrs().get("playing"));

        // Someone entering later hears the same music.
        Viewer late = new Viewer(backend.account("live-viewer-32b", "后到居士", 1), liveId);
        Backend.await(() -> late.last(MusicMessage.class) != null);
        assertEquals(url, late.last(MusicMessage.class).getAttrs().get("playUrl"));

        // Stopping tells the room.
        click(view(room, "musicView"));
        Backend.await(() -> Integer.valueOf(0).equals(viewer.last(MusicMessage.class).getAttrs().get("playing")));
    }

    @Test
    public void endTheLive() throws Exception {
        AccountBean master = signIn("22200000003");
        StartLiveActivity host = startRoom();
        long liveId = roomLiveId(host);
        FrStreamRoomBinding room = roomBinding(host);
        AccountBean account = backend.account("live-viewer-33", "护法居士", 1);
        backend.call("live/liveWatch", account.getToken(), "liveId", String.valueOf(liveId));
        Viewer viewer = new Viewer(account, liveId);
        Backend.await(() -> users(room) == 1);
        // One refresh first, so the server has counted the watcher before the live ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Backend.await(() -> texts(host.getWindow().getDecorView()).contains("1人"));

        click(view(room, "closeView"));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(confirm).contains("确定要结束直播吗？"));
        click(textView(confirm, "确定"));
        // Confirming makes the host finish, tells the room with a CloseStreamMessage, and leaves
        // the master without a live on air.
        Backend.await(host::isFinishing);
        Backend.await(() -> viewer.last(CloseStreamMessage.class) != null);
        assertEquals(null, liveOf(master));

        Intent summary = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveMasterFinishActivity.class.getName(), summary.getComponent().getClassName());
        LiveMasterFinishActivity finish = open(LiveMasterFinishActivity.class, summary);
        // Duration (at least the 20 s waited), watchers, petals.
        View screen = finish.getWindow().getDecorView();
        // At least 20 s, since the looper was idled 20 s before the end.
        assertTrue(seconds(screen) >= 20);
        List<String> shown = texts(screen);
        // Drops the second text, the hh:mm:ss duration checked above, whose exact value varies
        // from run to run.
        shown.remove(1);
        assertEquals(Arrays.asList("直播已结束", "1", "观看人数", "0.0", "收到花瓣", "返回"), shown);
    }

    // ---- the app's screens ----

    private AccountBean signIn(String phone) throws Exception {
        // The server prints the code for the phone; Backend.printedCode reads it back for the
        // login call.
        backend.call("user/sendSmsCode", null, "phone", phone);
        AccountBean account = gson.fromJson(backend.call("user/loginAccount", null,
                "phone", phone, "code", Backend.printedCode(phone)), AccountBean.class);
        // Saved so the app's screens act as this account.
        Backend.saveLogin(account);
        return account;
    }

    private long openStream(AccountBean master, String title) throws Exception {
        // Opens a live straight on the server with empty cover, topic and city and tag 1, and
        // returns the new live's id.
        return backend.call("live/openStream", master.getToken(), "cover", "", "title", title,
                "topic", "", "tagId", "1", "city", "").getAsJsonObject().get("id").getAsLong();
    }

    /** The signed-in master starts a live without sharing it (朋友圈 unticked). */
    private StartLiveActivity startRoom() throws Exception {
        StartLiveActivity host = open(StartLiveActivity.class, null);
        Object setting = binding(host.getSupportFragmentManager().findFragmentByTag("TAG_SETTING"));
        pickCover(host, setting);
        ((EditText) view(setting, "etTitle")).setText("共修");
        // 朋友圈 starts ticked; this tap unticks it, so the start needs no share step.
        click(view(setting, "cbFriendShare"));
        click(view(setting, "tvOpenStream"));
        Backend.await(() -> host.getSupportFragmentManager().findFragmentByTag(ROOM) != null);
        // Lets the room's pending start-up work run before the test uses it.
        idle();
        return host;
    }

    private static long roomLiveId(StartLiveActivity host) {
        // The live id the room fragment was given when it was created.
        return host.getSupportFragmentManager().findFragmentByTag(ROOM).getArguments().getLong("key_liveId");
    }

    private static FrStreamRoomBinding roomBinding(StartLiveActivity host) {
        return (FrStreamRoomBinding) binding(host.getSupportFragmentManager().findFragmentByTag(ROOM));
    }

    /** The room's chat lines, each row scrolled into view (a row ends with its line). */
    private static List<String> chat(FrStreamRoomBinding room) {
        // RecyclerView only binds rows near the visible area, so each row is scrolled to and the
        // looper idled before its holder is read; without that findViewHolderForAdapterPosition
        // would give null.
        RecyclerView list = room.liveChatView.listLiveChat;
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            List<String> row = texts(list.findViewHolderForAdapterPosition(i).itemView);
            // The last text in a row is its chat line, after any name or badge views.
            lines.add(row.get(row.size() - 1));
        }
        return lines;
    }

    private static List<String> last(List<String> list, int n) {
        // Fails if the list holds fewer than n lines.
        return list.subList(list.size() - n, list.size());
    }

    /** The stream time shown (hh:mm:ss), in seconds. */
    private static long seconds(View screen) {
        for (String text : texts(screen)) {
            if (text.matches("\\d\\d:\\d\\d:\\d\\d")) {
                String[] p = text.split(":");
                return Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Long.parseLong(p[2]);
            }
        }
        throw new AssertionError("no stream time in " + texts(screen));
    }

    private static int users(FrStreamRoomBinding room) {
        RecyclerView.Adapter<?> adapter = room.liveChatView.liveCurrentUserList.getAdapter();
        // -1 before the adapter is set, so no wait for a count can pass too early.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Scrolls the list until a row shows the text; gives that text's view. */
    private static TextView scrollTo(RecyclerView list, String text) {
        // Up to 50 half-height scrolls, idling after each; gives null if the text never shows,
        // which click then rejects.
        for (int i = 0; i < 50 && textView(list, text) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            idle();
        }
        return textView(list, text);
    }

    private static <V extends View> V ancestor(View v, Class<V> type) {
        // The view must sit inside a view of that type; the walk has no other way to stop.
        while (!type.isInstance(v)) {
            v = (View) v.getParent();
        }
        return type.cast(v);
    }

    /** The live id LiveDetailActivity reads from what the tap started. */
    private static long startedLiveId(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LiveDetailActivity.class.getName(), next.getComponent().getClassName());
        // 0 if the intent carries no live id.
        return next.getLongExtra("key_liveId", 0);
    }

    /** The cover through the picker screen: a picture in the pictures folder, tapped. */
    private void pickCover(StartLiveActivity host, Object setting) throws Exception {
        // Writes cover.jpg into the public pictures folder so the picker's grid has an item to
        // tap.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cover.jpg"))) {
            out.write(new byte[] {1, 2, 3});
        }
        click(view(setting, "ivStartLiveCover"));
        Intent pick = shadowOf(host).getNextStartedActivity();
        ImageGridActivity picker = open(ImageGridActivity.class, pick);
        // The grid's first child is the written picture.
        click(find(picker.getWindow().getDecorView(), GridView.class).getChildAt(0));
        returnResult(host, pick, picker);
        // The picked cover is read from StartLiveActivity's static model, which keeps it as a file
        // URI.
        Backend.await(() -> String.valueOf(StartLiveActivity.model.cover.get()).startsWith("file:"));
    }

    // ---- the server ----

    /** The master's live on air, as the hot list has it, or null. */
    private JsonObject liveOf(AccountBean master) throws Exception {
        // Only the first 100 entries of the list are searched.
        for (JsonElement e : backend.call("live/liveFsRec", master.getToken(), "page", "1", "size", "100")
                .getAsJsonObject().getAsJsonArray("list")) {
            JsonObject live = e.getAsJsonObject();
            // Status 0 marks a live on air; an ended live of the same master is passed over.
            if (live.get("accountId").getAsLong() == master.getProfile().getAccountId()
                    && live.get("status").getAsInt() == 0) {
                return live;
            }
        }
        return null;
    }

    private int silenced(AccountBean account, long liveId) throws Exception {
        // The flag is read under the name isSilinced, as the server's JSON spells it.
        return backend.call("user/queryLiveProfile", account.getToken(), "accountId",
                String.valueOf(account.getProfile().getAccountId()), "liveId", String.valueOf(liveId))
                .getAsJsonObject().get("isSilinced").getAsInt();
    }

    // ---- a viewer: a second IM client in this process ----

    private static final Map<String, Viewer> VIEWERS = new HashMap<>();
    /**
     * One handler for all viewers; messages that reach clients not in VIEWERS, such as the host's,
     * are ignored.
     */
    private static final AVIMTypedMessageHandler<AVIMTypedMessage> VIEWER_INBOX = new AVIMTypedMessageHandler<AVIMTypedMessage>() {
        @Override
        public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
            Viewer viewer = VIEWERS.get(client.getClientId());
            if (viewer != null) {
                // Appended in arrival order, which last relies on to find the newest.
                viewer.got.add(message);
            }
        }
    };

    private static final class Viewer {
        final AccountBean account;
        final AVIMClient client;
        final List<AVIMTypedMessage> got = new ArrayList<>();
        /**
         * Set by the query or create callback; stays null until one of them runs.
         */
        AVIMConversation room;

        /**
         * Opens the viewer's client, finds the room (or makes it), joins it and says it entered, as
         * LiveDetailActivity does.
         */
        Viewer(AccountBean account, long liveId) throws Exception {
            this.account = account;
            // Registered on each construction, so the handler receives these message classes for
            // every viewer client.
            AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, VIEWER_INBOX);
            AVIMMessageManager.registerMessageHandler(PublicMessage.class, VIEWER_INBOX);
            AVIMMessageManager.registerMessageHandler(EnterRoomMessage.class, VIEWER_INBOX);
            // The client id is the account id, the same id the host's kick message names.
            client = AVIMClient.getInstance(String.valueOf(account.getProfile().getAccountId()));
            VIEWERS.put(client.getClientId(), this);
            client.open(null);
            // Looks for the room by the name and transient flag the create call below also uses,
            // so host and viewers end up in one conversation.
            client.getQuery().whereEqualTo("name", "chatroom_" + liveId).whereEqualTo("tr", true)
                    .findInBackground(new AVIMConversationQueryCallback() {
                        @Override
                        public void done(List<AVIMConversation> list, AVIMException e) {
                            if (!list.isEmpty()) {
                                room = list.get(0);
                            } else {
                                client.createConversation(new ArrayList<>(), "chatroom_" + liveId, null, true,
                                        new AVIMConversationCreatedCallback() {
                                            @Override
                                            public void done(AVIMConversation created, AVIMException e) {
                                                room = created;
                                            }
                                        });
                            }
                        }
                    });
            // Waits for the callback to set the room, then waits for the join to succeed before
            // sending.
            Backend.await(() -> room != null);
            Backend.await(done(callback -> room.join(callback)));
            // The entry message the host turns into its "与法师结缘" line and its avatar.
            send(new EnterRoomMessage(), "与法师结缘", null);
        }

        /** Sends a room message with the attrs the viewer's screen puts on it. */
        void send(AVIMTypedMessage message, String text, String giftId) throws Exception {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("nickName", account.getProfile().getNickname());
            attrs.put("grade", account.getProfile().getUserLevel());
            attrs.put("senderId", account.getProfile().getAccountId());
            if (giftId != null) {
                attrs.put("giftId", giftId);
            }
            // setAttrs and setText are called by reflection, so each message class passed must
            // declare a public setAttrs(Map) and, when text is given, a public setText(String).
            message.getClass().getMethod("setAttrs", Map.class).invoke(message, attrs);
            if (text != null) {
                message.getClass().getMethod("setText", String.class).invoke(message, text);
            }
            // Waits until the send callback reports no error.
            Backend.await(done(callback -> room.sendMessage(message, callback)));
        }

        /** Runs the call with a callback; the condition holds once it reported success. */
        static BooleanSupplier done(Consumer<AVIMConversationCallback> call) {
            // A failed call leaves the flag false, so a condition built on it never holds.
            boolean[] ok = new boolean[1];
            call.accept(new AVIMConversationCallback() {
                @Override
                public void done(AVIMException e) {
                    ok[0] = e == null;
                }
            });
            return () -> ok[0];
        }

        <T> T last(Class<T> type) {
            // Scans the whole list so that the last message of the type wins; null if none came.
            T found = null;
            for (AVIMTypedMessage m : got) {
                if (type.isInstance(m)) {
                    found = type.cast(m);
                }
            }
            return found;
        }
    }

    // ---- driving views ----

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume; the controller is kept so
        // closeScreens can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    private static void idle() {
        // Runs only tasks already due, without moving the clock; idleFor is needed for timers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object binding(Fragment fragment) {
        // The binding of the fragment's root view.
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** A view a binding holds (most are private, as the generated classes keep them). */
    private static View view(Object binding, String name) throws Exception {
        // getDeclaredField searches only the binding's own class, not its superclasses.
        Field f = binding.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    /** Taps the view, or the row around it that takes the tap. */
    private static void click(View v) {
        assertNotNull(v);
        // Climbs to the first clickable ancestor; if none is clickable, the topmost view reached
        // is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** What the screen's error dialog shows. */
    private static String error(MrActivity screen) {
        // The error dialog must be showing, or the assertion fails.
        assertTrue(screen.errorDialog.isShowing());
        return ((TextView) screen.errorDialog.findViewById(com.selsatec.uikit.R.id.dialog_message)).getText().toString();
    }

    /** Hands what the called screen set as its result back to the caller, as the system does. */
    private static void returnResult(Activity caller, Intent request, Activity called) {
        // The called screen must already have finished after setting its result.
        assertTrue(called.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        idle();
    }

    private static boolean logged(String message) {
        // Matches any log message ending in a space and the word, for example one ending in "
        // streaming".
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.endsWith(" " + message));
    }

    /** The first shown view of the type. */
    private static <V extends View> V find(View v, Class<V> type) {
        // A view that is not VISIBLE hides its whole subtree; the search is depth-first in child
        // order.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView with exactly this text, or null. */
    private static TextView textView(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown, in layout order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so list positions count only views that show text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
