/*
 * Drives the people screens (fans, home pages, my follows, 随喜 records, my questions and answers,
 * photo view) through Robolectric against one Backend started for the whole class. Each test makes
 * accounts with backend.account, seeds data with backend.call, signs in through signIn, builds a
 * screen and polls with Backend.await until the asynchronous load shows the expected text. Views
 * are located by text with find and tapped with click. Started screens are read from the shadow
 * application's queue by assertStarted. Backend data persists across tests, and each test uses its
 * own account-key prefix.
 */
package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.ShareBottomDialog;
import com.selsatec.masterplus.view.business.user.AttentionActivity;
import com.selsatec.masterplus.view.business.user.FreeLoveActivity;
import com.selsatec.masterplus.view.business.user.QuestionAnswerActivity;
import com.selsatec.masterplus.view.business.user.ViewPhotoActivity;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.master.FansActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MrServer;

/**
 * People: follow / unfollow with the IM notice and FollowEvent, home pages, fans, my
 * follows, 随喜 records, my questions / answers, photos; each through the real screens against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    /**
     * Shared by every test and every static helper; created before the first test and stopped
     * after the last, so data one test writes stays visible to the later ones.
     */
    private static Backend backend;
    /**
     * Robolectric's application; its shadow queues every started Intent, which assertStarted and
     * getNextStartedActivity pop in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class, before any test builds a screen that talks to the backend.
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A fans row follows and unfollows; its avatar opens the fan's home page. */
    @Test
    public void fansListFollowsAndOpensHome() throws Exception {
        // The third argument is 2 for every account these tests treat as a master and 1 for the
        // others.
        AccountBean master = backend.account("fans-master", "慧明", 2);
        AccountBean fan = backend.account("fans-fan", "净心", 1);
        AccountBean me = signIn(backend.account("fans-me", "禅友", 1));
        // The fan follows the master, giving the master exactly one fan row; type "2" is used for
        // following a person and "1" for following a question.
        backend.call("user/followInsert", fan.getToken(), "targetId", id(master), "type", "2");
        AVIMClient fanIm = AVIMClient.getInstance(id(fan));
        // The fan's IM client must be open to hold the follow notice that lastWatchText reads; no
        // callback is passed, so nothing waits for the open here.
        fanIm.open(null);

        Activity fans = Robolectric.buildActivity(FansActivity.class,
                new Intent(app, FansActivity.class).putExtra(FansActivity.ID, master.getProfile().getAccountId()))
                .setup().get();
        // The fans list loads asynchronously; until the row appears, find returns null and the
        // clicks below would fail.
        Backend.await(() -> find(fans, "净心") != null);
        // The row's button follows the fan, so the account on the screen is the follower; the
        // backend count and the notice text "禅友关注了你" both come from that follow.
        click(find(fans, "+关注"));
        Backend.await(() -> find(fans, "已关注") != null);
        assertEquals(1, myFollows(me, "user/followMyUser").size());
        assertEquals("禅友关注了你", lastWatchText(fanIm));

        // The same button toggles back, and the backend list drops to zero, which shows unfollow
        // removes the record.
        click(find(fans, "已关注"));
        Backend.await(() -> find(fans, "+关注") != null);
        assertEquals(0, myFollows(me, "user/followMyUser").size());

        // The name's TextView may not be clickable itself; click climbs to the nearest clickable
        // parent, the handler that opens the home page.
        click(find(fans, "净心"));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The home page receives the fan as a serialized UserViewModel whose accountId must match
        // the tapped row.
        assertEquals(fan.getProfile().getAccountId(),
                ((UserViewModel) home.getSerializableExtra(UserHomeActivity.UserViewModel)).accountId.get());

        // 21 fans: the second page adds its one fan once (the list shows 21 rows and its footer).
        for (int i = 0; i < 20; i++) {
            // Twenty more fans make 21 in total, one more than a page of 20.
            AccountBean more = backend.account("fans-more" + i, "信众" + i, 1);
            backend.call("user/followInsert", more.getToken(), "targetId", id(master), "type", "2");
        }
        Activity paged = Robolectric.buildActivity(FansActivity.class,
                new Intent(app, FansActivity.class).putExtra(FansActivity.ID, master.getProfile().getAccountId()))
                .setup().get();
        RecyclerView list = paged.findViewById(R.id.fans_list);
        // 21 items before scrolling and exactly 22 after: the second page holds one fan, and
        // assertEquals rather than a lower bound fails if that page is appended twice.
        Backend.await(() -> list.getAdapter().getItemCount() == 21);
        // A distance far beyond the content scrolls to the end, which is what triggers the
        // next-page load.
        list.scrollBy(0, 100000);
        Backend.await(() -> list.getAdapter().getItemCount() > 21);
        assertEquals(22, list.getAdapter().getItemCount());
    }

    /**
     * A master's home page shows the header counts and the 问答 and
     * 直播 tabs; following there records it, flips the button, notifies the master and, through
     * FollowEvent, the open Q&A feed row of the master's answer; ask, 私信, share, avatar and a
     * live row open their screens.
     */
    @Test
    public void masterHomePage() throws Exception {
        AccountBean master = backend.account("home-master", "慧明", 2);
        AccountBean asker = backend.account("home-asker", "净心", 1);
        // This question gets the master's answer, which is the row the Q&A feed shows with a
        // follow button.
        long questionId = ask(asker, "如何安心？");
        backend.call("user/answerAdd", master.getToken(), "questionId", String.valueOf(questionId),
                "content", "心无所住。");
        // A second, unanswered question.
        ask(asker, "何为正念？");
        // Opening a stream gives the 直播 tab a row, shown with the relative time "刚刚".
        backend.call("live/openStream", master.getToken(), "cover", "", "title", "晚课", "topic", "",
                "tagId", "1", "city", "北京");
        AccountBean me = signIn(backend.account("home-me", "禅友", 1));
        AVIMClient masterIm = AVIMClient.getInstance(id(master));
        masterIm.open(null);
        Activity feed = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.await(() -> find(feed, "心无所住。") != null && find(feed, "+关注") != null);
        // Discards whatever the feed started, so the assertStarted calls below see only what the
        // home page starts.
        shadowOf(app).clearNextStartedActivities();

        Activity home = Robolectric.buildActivity(UserHomeActivity.class, homeIntent(me, master)).setup().get();
        Backend.await(() -> find(home, "如何安心？") != null);
        assertNotNull(find(home, "慧明"));
        // The fan count before following; the follow below should not be counted here yet.
        assertNotNull(find(home, "粉丝 0"));
        assertNotNull(find(home, "问答"));
        click(find(home, "+关注"));
        Backend.await(() -> find(home, "已关注") != null);
        // Masters are listed by user/followMyDs, not user/followMyUser.
        assertEquals(1, myFollows(me, "user/followMyDs").size());
        assertEquals("禅友关注了你", lastWatchText(masterIm));
        assertNotNull(find(feed, "已关注"));

        click(find(home, "如何安心？"));
        assertStarted(QuestionActivity.class);
        click(find(home, "向TA提问"));
        assertEquals(master.getProfile().getAccountId(),
                assertStarted(FreeQuestionActivity.class).getLongExtra("masterInfo_id", 0));
        click(find(home, "私信"));
        assertStarted(ChatActivity.class);
        // The share action is found by the platform drawable it was built from, since it carries
        // no text.
        click(withDrawable(home.findViewById(R.id.main_toolbar), android.R.drawable.ic_menu_share));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ShareBottomDialog);
        ViewGroup header = (ViewGroup) ((ViewGroup) home.findViewById(R.id.userHome_layout_appbar)).getChildAt(0);
        // The avatar has no text, so it is reached by position: the first child of the first child
        // inside the app bar. A layout change here breaks the test.
        click(((ViewGroup) header.getChildAt(0)).getChildAt(0));
        assertStarted(ViewPhotoActivity.class);

        click(find(home, "直播"));
        // Page 1 of the pager is the 直播 tab; page waits for its fragment before returning the
        // view.
        View lives = page((FragmentActivity) home, R.id.userHome_viewPage, 1);
        Backend.await(() -> find(lives, "刚刚") != null);
        click(find(lives, "刚刚"));
        assertStarted(LiveDetailActivity.class);
    }

    /**
     * An ordinary user's home page: one 问题 tab with the user's questions, refreshed by a pull; the
     * header's counts open my follows, the user's fans and my 随喜 records.
     */
    @Test
    public void userHomePageRefreshesAndOpensHeaderLists() throws Exception {
        AccountBean asker = backend.account("uhome-asker", "净心", 1);
        AccountBean me = signIn(backend.account("uhome-me", "禅友", 1));
        // The signed-in account follows the asker, so the asker's header reads "粉丝 1".
        backend.call("user/followInsert", me.getToken(), "targetId", id(asker), "type", "2");
        ask(asker, "如何安心？");
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, homeIntent(me, asker))
                .setup().get();
        Backend.await(() -> find(home, "如何安心？") != null);
        assertNotNull(find(home, "问题"));
        assertNotNull(find(home, "粉丝 1"));
        // An ordinary user's home page has no ask button; find returns null for missing or
        // invisible views alike.
        assertNull(find(home, "向TA提问"));

        ask(asker, "何为正念？");
        // Called directly, as a pull-to-refresh gesture would; the new question only appears if
        // the list reloads.
        home.onRefresh();
        Backend.await(() -> find(home, "何为正念？") != null);

        // The asker follows nobody, so the header reads "关注 0"; tapping it opens the follows
        // screen.
        click(find(home, "关注 0"));
        assertStarted(AttentionActivity.class);
        click(find(home, "粉丝 1"));
        // The fans screen gets the viewed person's id under FansActivity.ID, not the viewer's.
        assertEquals(asker.getProfile().getAccountId(), assertStarted(FansActivity.class).getLongExtra(FansActivity.ID, 0));
        click(find(home, "随喜 0"));
        assertEquals(FreeLoveActivity.PersonType.USER, assertStarted(FreeLoveActivity.class).getSerializableExtra("type"));
    }

    /** My follows by users, masters and questions; rows open the home page or the question. */
    @Test
    public void myFollowsByTab() throws Exception {
        AccountBean user = backend.account("follows-user", "净心", 1);
        AccountBean master = backend.account("follows-master", "慧明", 2);
        AccountBean me = signIn(backend.account("follows-me", "禅友", 1));
        long questionId = ask(user, "如何安心？");
        backend.call("user/followInsert", me.getToken(), "targetId", id(user), "type", "2");
        backend.call("user/followInsert", me.getToken(), "targetId", id(master), "type", "2");
        // Type "1" follows a question by its id, which fills the third tab.
        backend.call("user/followInsert", me.getToken(), "targetId", String.valueOf(questionId), "type", "1");

        FragmentActivity follows = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        View users = page(follows, R.id.viewpager_attention, 0);
        Backend.await(() -> find(users, "净心") != null);
        // The users tab lists only the user follow; the master follow appears on the masters tab.
        assertNull(find(users, "慧明"));
        click(find(users, "净心"));
        assertEquals(user.getProfile().getAccountId(), ((UserViewModel) assertStarted(UserHomeActivity.class)
                .getSerializableExtra(UserHomeActivity.UserViewModel)).accountId.get());

        // Tapping the tab title switches the pager; page() then waits until position 1's fragment
        // exists.
        click(find(follows, "法师"));
        View masters = page(follows, R.id.viewpager_attention, 1);
        Backend.await(() -> find(masters, "慧明") != null);
        assertNull(find(masters, "净心"));

        click(find(follows, "问题"));
        View questions = page(follows, R.id.viewpager_attention, 2);
        Backend.await(() -> find(questions, "如何安心？") != null);
        click(find(questions, "如何安心？"));
        assertStarted(QuestionActivity.class);
    }

    /**
     * 随喜 records. A user who paid a question reward and sent a gift sees 送出随喜 (coins)
     * and 提问随喜 (RMB) with a total and follows the master from a row; the master sees 收到随喜
     * (petals) and 回答随喜.
     */
    @Test
    public void freeLoveRecordsByUserType() throws Exception {
        backend.call("user/sendSmsCode", null, "phone", "22200000001");
        // This master signs in through the SMS flow with the code the backend prints, instead of
        // through backend.account.
        AccountBean master = new Gson().fromJson(backend.call("user/loginAccount", null, "phone", "22200000001",
                "code", Backend.printedCode("22200000001")), AccountBean.class);
        AccountBean me = signIn(backend.account("love-me", "禅友", 1));
        // The backend has no payment path, so the balances are set directly; the paid question and
        // the gift below spend them.
        fund(me, "rmb", 50.0);
        fund(me, "coin", 10L);
        JsonObject question = new JsonObject();
        question.add("param", new Gson().toJsonTree(new String[] {"如何安心？", ""}));
        // A paid question with a reward of 20, which the 提问随喜 tab shows as "￥20.0".
        question.addProperty("isFree", 0);
        question.addProperty("reward", 20);
        String questionId = backend.call("zen/questionInsert", me.getToken(), question).getAsString();
        backend.call("user/answerAdd", master.getToken(), "questionId", questionId, "content", "心无所住。");
        // The stream id from openStream is the target of the gift.
        String liveId = backend.call("live/openStream", master.getToken(), "cover", "", "title", "晚课",
                "topic", "", "tagId", "1", "city", "北京").getAsJsonObject().get("id").getAsString();
        backend.call("live/sendGift", me.getToken(), "liveId", liveId, "giftId", "3", "count", "1");

        FragmentActivity mine = Robolectric.buildActivity(FreeLoveActivity.class, new Intent(app, FreeLoveActivity.class)
                .putExtra("type", FreeLoveActivity.PersonType.USER)).setup().get();
        View sent = page(mine, R.id.viewpager_free_love, 0);
        // The sent tab lists the master from the gift; its total row and the amount "5.0师币"
        // follow.
        Backend.await(() -> find(sent, "慧明法师") != null);
        assertNotNull(find(sent, "合计送出随喜"));
        assertNotNull(find(sent, "5.0师币"));
        click(find(sent, "+关注"));
        Backend.await(() -> find(sent, "已关注") != null);
        // A successful follow also shows a dialog with "关注成功"; it is searched through the dialog's
        // own decor view, since it is not part of the activity's window.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关注成功"));
        assertEquals(1, myFollows(me, "user/followMyDs").size());
        click(find(sent, "已关注"));
        Backend.await(() -> find(sent, "+关注") != null);
        assertEquals(0, myFollows(me, "user/followMyDs").size());
        click(find(mine, "提问随喜"));
        View asked = page(mine, R.id.viewpager_free_love, 1);
        Backend.await(() -> find(asked, "慧明法师") != null);
        assertNotNull(find(asked, "￥20.0"));

        // Only the saved login changes; the IM client is not opened for the master, because these
        // screens read records only.
        Backend.saveLogin(master);
        // Turned, the screen rebuilds around the fragments it restores.
        FragmentActivity masters = Robolectric.buildActivity(FreeLoveActivity.class, new Intent(app, FreeLoveActivity.class)
                .putExtra("type", FreeLoveActivity.PersonType.MASTER)).setup().recreate().get();
        View received = page(masters, R.id.viewpager_free_love, 0);
        Backend.await(() -> find(received, "禅友") != null);
        assertNotNull(find(received, "5.0花瓣"));
        click(find(masters, "回答随喜"));
        // For a master, 回答随喜 is at position 2 of the pager.
        View answered = page(masters, R.id.viewpager_free_love, 2);
        Backend.await(() -> find(answered, "禅友") != null);
        assertNotNull(find(answered, "￥20.0"));
    }

    /**
     * My questions / my answers. A master sees 我的提问 with the questions the master asked
     * and 回答 with those the master answered; a user sees only 我的提问.
     */
    @Test
    public void myQuestionsAndAnswersByTab() throws Exception {
        AccountBean master = backend.account("qa-master", "慧明", 2);
        AccountBean user = backend.account("qa-user", "净心", 1);
        // The master's own question belongs on 我的提问; the user's question, answered by the master,
        // belongs on 回答.
        ask(master, "法师之问？");
        long asked = ask(user, "居士之问？");
        backend.call("user/answerAdd", master.getToken(), "questionId", String.valueOf(asked), "content", "心无所住。");

        signIn(master);
        FragmentActivity mine = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        View questions = page(mine, R.id.vp_question_answer, 0);
        Backend.await(() -> find(questions, "法师之问？") != null);
        assertNull(find(questions, "居士之问？"));
        click(find(mine, "回答"));
        View answers = page(mine, R.id.vp_question_answer, 1);
        Backend.await(() -> find(answers, "居士之问？") != null);
        assertNull(find(answers, "法师之问？"));
        click(find(answers, "居士之问？"));
        assertStarted(QuestionActivity.class);

        signIn(user);
        // Turned, the screen rebuilds around the fragments it restores.
        FragmentActivity users = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().recreate().get();
        View own = page(users, R.id.vp_question_answer, 0);
        Backend.await(() -> find(own, "居士之问？") != null);
        // A user's screen has no 回答 tab at all, checked across the whole window.
        assertNull(find(users, "回答"));
    }

    /**
     * A photo full screen. A friend's chat image, tapped in the 1:1 chat, opens the photo
     * screen, which shows the picture.
     */
    @Test
    public void chatImageOpensPhoto() throws Exception {
        AccountBean friend = backend.account("photo-friend", "净心", 1);
        AccountBean me = signIn(backend.account("photo-me", "禅友", 1));
        File png = new File(app.getCacheDir(), "lotus.png");
        // The image message is built from a file path, so the PNG bytes are written to the cache
        // first.
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        AVIMClient friendIm = AVIMClient.getInstance(id(friend));
        friendIm.open(null);
        // A one-element array lets the anonymous callback set a flag that the awaited lambda
        // reads.
        boolean[] sent = new boolean[1];
        // The friend opens a conversation with only the signed-in account as member and sends an
        // image into it.
        friendIm.createConversation(Arrays.asList(id(me)), "", null, false, true, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation conversation, AVIMException e) {
                try {
                    // AVIMImageMessage reads the file when it is built and can throw IOException;
                    // that is turned into a test failure.
                    conversation.sendMessage(new AVIMImageMessage(png.getPath()), new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e2) {
                            // The flag is set only when sending succeeds; on an error it stays
                            // false and the await below never sees true.
                            sent[0] = e2 == null;
                        }
                    });
                } catch (IOException e1) {
                    throw new AssertionError(e1);
                }
            }
        });
        Backend.await(() -> sent[0]);

        // startPrivateChat starts the chat through the application; its Intent is then taken from
        // the shadow queue to build the screen.
        ChatActivity.startPrivateChat(app, id(friend));
        Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The image view must both exist and be shown before it is tapped; messages arrive
        // asynchronously.
        Backend.await(() -> chat.findViewById(R.id.m_image_chat) != null
                && chat.findViewById(R.id.m_image_chat).isShown());
        click(chat.findViewById(R.id.m_image_chat));
        Intent photo = assertStarted(ViewPhotoActivity.class);
        // The sender's picture as the receiver got it: the uploaded copy's URL.
        Uri url = Uri.parse(photo.getStringExtra("key_url"));
        // The URL is a file URL, so its path can be read back from local disk.
        assertEquals("file", url.getScheme());
        // The picture the receiver opens has exactly the bytes that were sent.
        assertTrue(Arrays.equals(Files.readAllBytes(png.toPath()), Files.readAllBytes(new File(url.getPath()).toPath())));
        Activity shown = Robolectric.buildActivity(ViewPhotoActivity.class, photo).setup().get();
        assertNotNull(shown.findViewById(R.id.iv_photo));
    }

    /** A 1×1 PNG. */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** Sets a balance field of the account in the backend replacement (it has no payment to fill it). */
    private static void fund(AccountBean account, String field, Object value) throws Exception {
        // Reads MrServer's private store through reflection, then its accounts map, keyed by
        // account id.
        Field store = MrServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend.server);
        Field accounts = st.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        // The account's field is written while holding the store's lock.
        synchronized (st) {
            Object a = ((Map<?, ?>) accounts.get(st)).get(account.getProfile().getAccountId());
            Field f = a.getClass().getDeclaredField(field);
            f.setAccessible(true);
            // Field.set unwraps the boxed value to the field's type, so the caller passes a Double
            // or a Long to match.
            f.set(a, value);
        }
    }

    /**
     * Posts a free question (only text and an empty second param) and returns the id the backend
     * answers with, as a long.
     */
    private long ask(AccountBean asker, String text) throws Exception {
        JsonObject question = new JsonObject();
        question.add("param", new Gson().toJsonTree(new String[] {text, ""}));
        return backend.call("zen/questionInsert", asker.getToken(), question).getAsLong();
    }

    /** What a row's avatar starts: the home page with the person's profile as the viewer sees it. */
    private Intent homeIntent(AccountBean viewer, AccountBean person) throws Exception {
        // The profile is queried with the viewer's token, so viewer-dependent fields such as the
        // follow state match what the viewer would get.
        ProfileModel profile = new Gson().fromJson(backend.call("user/queryProfile", viewer.getToken(),
                "accountId", id(person)), ProfileModel.class);
        return new Intent(app, UserHomeActivity.class)
                .putExtra(UserHomeActivity.UserViewModel, new UserViewModel(profile));
    }

    /** The view of a pager's page (FragmentPagerAdapter's fragment tag), once it exists. */
    private static View page(FragmentActivity activity, int pager, int position) throws Exception {
        // FragmentPagerAdapter tags each fragment "android:switcher:" plus the pager's view id and
        // the item id, which by default is the position.
        String tag = "android:switcher:" + pager + ":" + position;
        // Pager fragments attach after setup, or after a tab switch, so the lookup is polled until
        // the tag exists.
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private Intent assertStarted(Class<? extends Activity> screen) {
        // Pops the next started Intent; a null means nothing was started since the last pop or
        // clear.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", next);
        // Compares class names because the Intent's component names the screen by class.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Returned so callers can check the extras passed to the screen.
        return next;
    }

    /** Signs in as HomeActivity leaves it: the saved login and the IM client open. */
    private static AccountBean signIn(AccountBean account) throws Exception {
        // Stores the login first; screens read it when they build.
        Backend.saveLogin(account);
        boolean[] open = new boolean[1];
        LCChatKit.getInstance().open(id(account), new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // Set only when the IM client opens without error; the await below waits for
                // exactly that.
                open[0] = e == null;
            }
        });
        Backend.await(() -> open[0]);
        return account;
    }

    private static String id(AccountBean account) {
        // Account ids as strings, the form both backend parameters and IM client ids take.
        return String.valueOf(account.getProfile().getAccountId());
    }

    private static JsonArray myFollows(AccountBean me, String path) throws Exception {
        // Reads the first page of 20 from the given follow list and returns its "list" array;
        // "user/followMyUser" holds followed users and "user/followMyDs" followed masters.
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
                // Takes the last conversation the query returns and asks it for its messages.
                convs.get(convs.size() - 1).queryMessages(new AVIMMessagesQueryCallback() {
                    @Override
                    public void done(List<AVIMMessage> messages, AVIMException e2) {
                        got.addAll(messages);
                        // Set after the messages are copied, so the await below sees a complete
                        // list.
                        done[0] = true;
                    }
                });
            }
        });
        Backend.await(() -> done[0]);
        // The newest message must be a text message; any other kind fails the cast.
        AVIMTextMessage last = (AVIMTextMessage) got.get(got.size() - 1);
        // Follow notices carry the attribute isWatchMsg set to true, which tells them apart from
        // chat text.
        assertEquals(Boolean.TRUE, last.getAttrs().get("isWatchMsg"));
        return last.getText();
    }

    /** The first shown TextView whose text holds this text, or null. */
    private static TextView find(Activity activity, String text) {
        // Searches from the decor view, so toolbars, tabs and pager pages are all included.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        // INVISIBLE and GONE views, and everything under them, are skipped, so text on a hidden
        // page or view does not count.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches by containment, so "粉丝 1" also matches "粉丝 10"; the first match in depth-first
        // order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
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

    /** The ImageView under root showing the drawable resource. */
    private static ImageView withDrawable(View v, int drawable) {
        // Compares the resource the drawable was created from, as recorded by Robolectric's
        // shadow; an ImageView without a drawable never matches.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) {
            return (ImageView) v;
        }
        // The ViewGroup test sits in the loop condition, so a plain view ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView found = withDrawable(((ViewGroup) v).getChildAt(i), drawable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view or the nearest clickable parent, as a tap on it would. */
    private static void click(View v) {
        // A missing view fails here with an assertion rather than a null dereference in the loop.
        assertNotNull(v);
        // Climbs until a clickable ancestor is reached, as a tap on a non-clickable child would
        // reach it.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        // performClick is true only when a click listener handled the tap, so an unwired view
        // fails the test.
        assertTrue(v.performClick());
    }
}
