package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.Screens;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.im.po.IMConversation;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;
import com.selsatec.masterplus.view.business.message.MessageCommentActivity;
import com.selsatec.masterplus.view.business.message.MessageFollowActivity;
import com.selsatec.masterplus.view.business.message.MessageQuestionActivity;
import com.selsatec.masterplus.view.business.message.SystemMessageActivity;
import com.selsatec.masterplus.view.business.search.SearchSort;
import com.selsatec.masterplus.view.business.search.SortSearchActivity;
import com.selsatec.masterplus.view.business.user.ContactActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.MrServer;

/**
 * Messages and chat: the Messages tab, the notification lists, 1:1 chat between two IM
 * clients of this process, and a chat started from contacts, through the real screens against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** A screen tall enough to show the tab's fixed rows and two conversation rows together. */
    private static final String TALL = "h1000dp";

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The local conversation list and user cache start empty (the store lives as long as the process). */
    @Before
    public void emptyRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    /** A seeded master signed in by SMS code. */
    private static AccountBean master(String phone) throws Exception {
        backend.call("user/sendSmsCode", null, "phone", phone);
        return new Gson().fromJson(backend.call("user/loginAccount", null, "phone", phone,
                "code", Backend.printedCode(phone)), AccountBean.class);
    }

    private static String id(AccountBean account) {
        return String.valueOf(account.getProfile().getAccountId());
    }

    /** A question by asker, answered by master; gives its id. */
    private static long answered(AccountBean asker, AccountBean master, String answer) throws Exception {
        JsonObject q = new JsonObject();
        JsonArray param = new JsonArray();
        param.add("如何修行？");
        param.add("");
        q.add("param", param);
        long qid = backend.call("zen/questionInsert", asker.getToken(), q).getAsLong();
        backend.call("user/answerAdd", master.getToken(), "questionId", String.valueOf(qid), "content", answer);
        return qid;
    }

    /** Home, signed in as account, on the 消息 tab. */
    private static ActivityController<HomeActivity> messagesTab(AccountBean account) throws Exception {
        Backend.saveLogin(account);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ViewGroup tabs = home.get().findViewById(R.id.rg_home_tab);
        tabs.getChildAt(2).performClick();
        Backend.await(() -> rows(home.get()) != null);
        return home;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler_message);
    }

    /** All visible texts under view (none inside a hidden group). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The unread dot's visibility on a message row. */
    private static int dot(View row) {
        return ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(1).getVisibility();
    }

    /** Starts the activity an intent asks for, as the system would. */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** The list of the pager's tab at position (its fragment's RecyclerView). */
    private static RecyclerView tab(AppCompatActivity activity, int position) throws Exception {
        ViewPager pager = Screens.find(activity.getWindow().getDecorView(), ViewPager.class);
        String tag = "android:switcher:" + pager.getId() + ":" + position;
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return Screens.find(activity.getSupportFragmentManager().findFragmentByTag(tag).getView(), RecyclerView.class);
    }

    /** Waits for the list's row that shows text and gives it. */
    private static View row(RecyclerView list, String text) throws Exception {
        View[] found = new View[1];
        Backend.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).toString().contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The activity started last from activity, by class name. */
    private static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** from's IM client sends the texts, in order, to the client toId in their one-to-one conversation. */
    private static void send(AccountBean from, String toId, String... texts) throws Exception {
        AVIMClient client = AVIMClient.getInstance(id(from));
        client.open(null);
        AVIMConversation[] conv = new AVIMConversation[1];
        client.createConversation(Arrays.asList(toId), "", null, false, true,
                new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation c, AVIMException e) {
                        conv[0] = c;
                    }
                });
        Backend.await(() -> conv[0] != null);
        int[] sent = new int[1];
        for (String text : texts) {
            AVIMTextMessage message = new AVIMTextMessage();
            message.setText(text);
            conv[0].sendMessage(message, new AVIMConversationCallback() {
                @Override
                public void done(AVIMException e) {
                    sent[0] += e == null ? 1 : 0;
                }
            });
        }
        Backend.await(() -> sent[0] == texts.length);
    }

    /**
     * The fixed rows take the server's summary (a dot on 评论 for a new answer), an
     * incoming IM message adds a conversation row, opening 评论 marks it read, and "+" leads to
     * the contacts. The checked tab's text stands apart.
     */
    @Test
    @Config(qualifiers = TALL)
    public void messagesTab() throws Exception {
        AccountBean master = master("22200000001");
        AccountBean user = backend.account("msg-tab", "随喜居士", 1);
        answered(user, master, "放下");

        ActivityController<HomeActivity> home = messagesTab(user);
        RecyclerView list = rows(home.get());
        Backend.await(() -> list.getChildCount() >= 3 && texts(list.getChildAt(2)).toString().contains("放下"));
        assertEquals("[系统消息, 刚刚, 暂无消息]", texts(list.getChildAt(0)).toString());
        assertEquals("[我的关注, 刚刚, 暂无消息]", texts(list.getChildAt(1)).toString());
        // The shown tab stands apart from the others.
        ViewGroup tabs = home.get().findViewById(R.id.rg_home_tab);
        int accent = home.get().getResources().getColor(R.color.colorAccent);
        assertEquals(accent, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
        assertNotEquals(accent, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        View commentRow = list.getChildAt(2);
        assertEquals(View.VISIBLE, dot(commentRow));
        assertEquals(View.GONE, dot(list.getChildAt(1)));
        assertEquals("ic_custom_service", home.get().getResources().getResourceEntryName(2130837788));

        // The other side writes: the conversation row comes up with its name, text and a dot.
        send(master, id(user), "阿弥陀佛");
        Backend.await(() -> list.getChildCount() == 4 && texts(list.getChildAt(3)).contains("慧明法师"));
        assertTrue(texts(list.getChildAt(3)).contains("阿弥陀佛"));
        assertEquals(View.VISIBLE, dot(list.getChildAt(3)));
        // With no chat on screen it is also notified; the notification opens the chat.
        NotificationManager notices = (NotificationManager) home.get().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("阿弥陀佛", shadowOf(notice).getContentText());
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(id(master), tap.getStringExtra("key_private"));

        // Opening the comment row records its last id as read; back on the tab the dot is gone.
        commentRow.performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MessageCommentActivity.class.getName(), next.getComponent().getClassName());
        home.pause().resume();
        Backend.await(() -> dot(list.getChildAt(2)) == View.GONE);

        // "+": 发起会话 opens the contacts.
        ViewGroup toolbar = home.get().findViewById(R.id.toolbar_message);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView) {
                toolbar.getChildAt(i).performClick();
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup items = (ViewGroup) popup.getContentView();
        items.getChildAt(0).performClick();
        next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SortSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SearchSort.Person, next.getSerializableExtra(SortSearchActivity.SEARCH_TYPE));
        assertEquals("[发起会话]", texts(items.getChildAt(1)).toString());
        items.getChildAt(1).performClick();
        next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The 系统消息 row opens the system messages, which list the server's. */
    @Test
    public void systemMessages() throws Exception {
        ActivityController<HomeActivity> home = messagesTab(backend.account("msg-sys", "随喜居士", 1));
        RecyclerView list = rows(home.get());
        row(list, "系统消息").performClick();
        Activity system = open(started(home.get()));
        assertEquals(SystemMessageActivity.class, system.getClass());
        row(system.findViewById(R.id.list_messages), "欢迎使用问禅");
    }

    /**
     * A followed master's live and an answer to a followed question show under 我的关注;
     * the live row opens the stream, the question row the question.
     */
    @Test
    public void followNotifications() throws Exception {
        AccountBean master = master("22200000002");
        AccountBean asker = backend.account("msg-follow-asker", "提问者", 1);
        AccountBean user = backend.account("msg-follow", "随喜居士", 1);
        backend.call("user/followInsert", user.getToken(), "targetId", id(master), "type", "2");
        // The first live has ended (the second closes it) and left a replay.
        long ended = backend.call("live/openStream", master.getToken(), "title", "早课").getAsJsonObject()
                .get("id").getAsLong();
        long live = backend.call("live/openStream", master.getToken(), "title", "晚课").getAsJsonObject()
                .get("id").getAsLong();
        JsonObject q = new JsonObject();
        JsonArray param = new JsonArray();
        param.add("怎样念佛？");
        param.add("");
        q.add("param", param);
        long qid = backend.call("zen/questionInsert", asker.getToken(), q).getAsLong();
        backend.call("user/followInsert", user.getToken(), "targetId", String.valueOf(qid), "type", "1");
        backend.call("user/answerAdd", master.getToken(), "questionId", String.valueOf(qid), "content", "一心不乱");

        ActivityController<HomeActivity> home = messagesTab(user);
        row(rows(home.get()), "我的关注").performClick();
        // Turned, the screen rebuilds around the fragments it restores.
        AppCompatActivity follow = Robolectric.buildActivity(MessageFollowActivity.class, started(home.get())).setup().recreate().get();
        assertEquals(MessageFollowActivity.class, follow.getClass());

        row(tab(follow, 0), "开始直播了：晚课").performClick();
        Intent watch = started(follow);
        assertEquals(LiveDetailActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(live, watch.getLongExtra("key_liveId", 0));
        row(tab(follow, 0), "开始直播了：早课").performClick();
        Intent replay = started(follow);
        assertEquals(LiveRelayActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(String.valueOf(ended), replay.getStringExtra("key_liveId"));
        assertTrue(replay.getStringExtra("key_playback").endsWith(".m3u8"));

        // The question row: a tap opens the question, the answerer's avatar their home page.
        View questionRow = row(tab(follow, 1), "怎样念佛");
        questionRow.performClick();
        Intent question = started(follow);
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(qid, question.getIntExtra("questionId", 0));
        questionRow.findViewById(R.id.iv_answer_avatar).performClick();
        assertEquals(UserHomeActivity.class.getName(), started(follow).getComponent().getClassName());
    }

    /**
     * A comment and an answer on my question show under 评论 and open the question; a
     * notice whose question is gone says "问题已删除".
     */
    @Test
    public void commentNotifications() throws Exception {
        AccountBean master = master("22200000003");
        AccountBean user = backend.account("msg-comment", "随喜居士", 1);
        long qid = answered(user, master, "随缘");
        backend.call("user/commentInsert", master.getToken(), "targetId", String.valueOf(qid), "type", "1",
                "content", "善哉");
        long gone = answered(user, master, "无常");

        ActivityController<HomeActivity> home = messagesTab(user);
        row(rows(home.get()), "评论").performClick();
        AppCompatActivity comments = (AppCompatActivity) open(started(home.get()));
        assertEquals(MessageCommentActivity.class, comments.getClass());
        row(tab(comments, 0), "善哉").performClick();
        assertEquals(qid, started(comments).getIntExtra("questionId", 0));
        row(tab(comments, 1), "随缘").performClick();
        assertEquals(qid, started(comments).getIntExtra("questionId", 0));

        deleteQuestion(gone);
        // Turned, the screen rebuilds around the tabs it restores.
        comments = (AppCompatActivity) Robolectric.buildActivity(MessageCommentActivity.class,
                new Intent(comments, MessageCommentActivity.class)).setup().recreate().get();
        row(tab(comments, 1), "无常").performClick();
        assertNull(shadowOf(comments).getNextStartedActivity());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("问题已删除"));
    }

    /** A master's 新的问题 row lists the latest questions and the ones addressed to them. */
    @Test
    @Config(qualifiers = TALL)
    public void newQuestions() throws Exception {
        AccountBean master = master("22200000001");
        AccountBean user = backend.account("msg-ask", "随喜居士", 1);
        JsonObject q = new JsonObject();
        JsonArray param = new JsonArray();
        param.add("请问法师如何止语？");
        param.add("");
        q.add("param", param);
        q.addProperty("assignId", master.getProfile().getAccountId());
        long qid = backend.call("zen/questionInsert", user.getToken(), q).getAsLong();

        ActivityController<HomeActivity> home = messagesTab(master);
        View newRow = row(rows(home.get()), "向你提问：请问法师如何止语");
        assertTrue(texts(newRow).contains("新的问题"));
        assertEquals(View.VISIBLE, dot(newRow));
        newRow.performClick();
        AppCompatActivity questions = (AppCompatActivity) open(started(home.get()));
        assertEquals(MessageQuestionActivity.class, questions.getClass());
        row(tab(questions, 0), "如何止语").performClick();
        assertEquals(qid, started(questions).getIntExtra("questionId", 0));
        row(tab(questions, 1), "如何止语").performClick();
        assertEquals(qid, started(questions).getIntExtra("questionId", 0));
        // Turned, the screen rebuilds around the tabs it restores.
        questions = (AppCompatActivity) Robolectric.buildActivity(MessageQuestionActivity.class,
                new Intent(questions, MessageQuestionActivity.class)).setup().recreate().get();
        row(tab(questions, 1), "如何止语").performClick();
        assertEquals(qid, started(questions).getIntExtra("questionId", 0));
    }

    /**
     * A conversation row opens the chat with its history; text with an emoji and a picked
     * image reach the other client; the other side's message arrives live and, the chat being on
     * screen, leaves the conversation read; a third account's line goes to its own row only.
     */
    @Test
    @Config(qualifiers = TALL)
    public void privateChat() throws Exception {
        AccountBean master = master("22200000002");
        AccountBean user = backend.account("msg-chat", "随喜居士", 1);
        ActivityController<HomeActivity> home = messagesTab(user);
        String[] later = new String[20];
        for (int i = 0; i < later.length; i++) {
            later[i] = "第" + (i + 1) + "句";
        }
        send(master, id(user), "阿弥陀佛");
        send(master, id(user), later);
        View convRow = row(rows(home.get()), "第20句");
        convRow.performClick();
        Intent intent = started(home.get());
        assertEquals(id(master), intent.getStringExtra("key_private"));
        assertEquals(0, conversation(id(master)).getUnreadCount());

        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        // The latest 20, oldest first; a pull brings the one before them.
        RecyclerView history = chat.get().findViewById(R.id.list_mConversation);
        row(history, "第20句");
        assertEquals(20, history.getAdapter().getItemCount());
        SwipeRefreshLayout pull = chat.get().findViewById(R.id.spl_mConversation);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        Backend.await(() -> history.getAdapter().getItemCount() == 21);
        history.scrollToPosition(0);
        row(history, "阿弥陀佛");

        // Text with an emoji from the panel.
        EditText input = chat.get().findViewById(R.id.et_mChat);
        input.setText("你好");
        input.setSelection(2);
        chat.get().findViewById(R.id.btn_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView emojis = Screens.find(chat.get().findViewById(R.id.vp_emojis), GridView.class);
        emojis.getAdapter().getView(0, null, emojis).performClick();
        emojis.getAdapter().getView(emojis.getAdapter().getCount() - 1, null, emojis).performClick();
        assertEquals("你好", input.getText().toString());
        emojis.getAdapter().getView(0, null, emojis).performClick();
        String text = input.getText().toString();
        assertTrue(text, text.startsWith("你好") && text.length() > 2);
        chat.get().findViewById(R.id.btn_send).performClick();
        assertEquals("", input.getText().toString());

        // An image from the picker.
        Screens.pickImage(chat.get(), chat.get().findViewById(R.id.send_image));
        // The picker covered the chat: it was paused, and is back in front.
        chat.pause().resume();

        List<AVIMMessage> got = history(master, id(user), 3);
        assertEquals("第20句", ((AVIMTextMessage) got.get(0)).getText());
        assertEquals(text, ((AVIMTextMessage) got.get(1)).getText());
        assertTrue(((AVIMImageMessage) got.get(2)).getFileUrl().startsWith("file:"));
        assertEquals("图片", conversation(id(master)).getLastMsg());

        // The other side answers while the chat is open.
        send(master, id(user), "吉祥");
        row(history, "吉祥");
        assertEquals(24, history.getAdapter().getItemCount());
        assertEquals(0, conversation(id(master)).getUnreadCount());
        assertEquals("吉祥", conversation(id(master)).getLastMsg());

        // A third account writes meanwhile: its line stays out of this chat and shows in its own
        // row, which marks no ordinary user 大师.
        AccountBean third = backend.account("msg-chat-third", "青灯居士", 1);
        send(third, id(user), "善哉");
        View thirdRow = row(rows(home.get()), "青灯居士");
        assertTrue(texts(thirdRow).contains("善哉"));
        assertFalse(texts(thirdRow).contains("大师"));
        assertEquals(24, history.getAdapter().getItemCount());
    }

    /**
     * Without a signed-in IM client the chat says so and closes; without a peer it closes
     * (in onCreate, after which the system goes straight to onDestroy).
     */
    @Test
    public void chatRefusesWithoutClientOrPeer() throws Exception {
        Backend.saveLogin(backend.account("msg-chat-off", "随喜居士", 1));
        Intent noPeer = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("peer", "1");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, noPeer).create();
        assertTrue(chat.get().isFinishing());
        chat.destroy();

        MrApplication.getPreferenceManager().setIsLogin(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("key_private", "1");
        chat = Robolectric.buildActivity(ChatActivity.class, intent).create();
        assertTrue(chat.get().isFinishing());
        assertEquals("聊天服务未登录，请重新登录", ShadowToast.getTextOfLatestToast());
        chat.destroy();
    }

    /**
     * The contacts list my followed users (page after page) and masters; a tap starts the
     * chat with that person, and what is sent there reaches them.
     */
    @Test
    public void chatFromContacts() throws Exception {
        AccountBean master = master("22200000003");
        AccountBean user = backend.account("msg-contacts", "随喜居士", 1);
        for (int i = 1; i <= 11; i++) {
            AccountBean friend = backend.account("msg-friend-" + i, String.format("同修%02d", i), 1);
            backend.call("user/followInsert", user.getToken(), "targetId", id(friend), "type", "2");
        }
        backend.call("user/followInsert", user.getToken(), "targetId", id(master), "type", "2");
        Backend.saveLogin(user);
        // Turned, the screen rebuilds around the fragments it restores.
        AppCompatActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().recreate().get();

        // Newest first, ten a page: scrolling to the end adds the eleventh under the first ten.
        RecyclerView users = tab(contacts, 0);
        row(users, "同修11");
        users.scrollBy(0, 100000);
        row(users, "同修01");
        users.scrollToPosition(0);
        row(users, "同修11");

        row(tab(contacts, 1), "觉远法师").performClick();
        Intent intent = started(contacts);
        assertEquals(id(master), intent.getStringExtra("key_private"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Backend.await(() -> !((SwipeRefreshLayout) chat.findViewById(R.id.spl_mConversation)).isRefreshing());
        ((EditText) chat.findViewById(R.id.et_mChat)).setText("请法师开示");
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("请法师开示", ((AVIMTextMessage) history(master, id(user), 1).get(0)).getText());
    }

    /** The stored conversation with friendId. */
    private static IMConversation conversation(String friendId) {
        Realm realm = Realm.getDefaultInstance();
        IMConversation conv = realm.where(IMConversation.class).equalTo("friendId", friendId).findFirst();
        realm.close();
        return conv;
    }

    /** The last count messages of the one-to-one conversation as from's client has them. */
    private static List<AVIMMessage> history(AccountBean from, String toId, int count) throws Exception {
        AVIMClient client = AVIMClient.getInstance(id(from));
        client.open(null);
        List<List<AVIMMessage>> got = new ArrayList<>();
        client.createConversation(Arrays.asList(toId), "", null, false, true,
                new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation c, AVIMException e) {
                        c.queryMessages(new AVIMMessagesQueryCallback() {
                            @Override
                            public void done(List<AVIMMessage> list, AVIMException e) {
                                got.add(list);
                            }
                        });
                    }
                });
        Backend.await(() -> !got.isEmpty());
        List<AVIMMessage> list = got.get(0);
        return list.subList(Math.max(0, list.size() - count), list.size());
    }

    /** Takes a question off the server, as its operators can. */
    @SuppressWarnings("unchecked")
    private static void deleteQuestion(long id) throws Exception {
        Field store = MrServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend.server);
        Field questions = st.getClass().getDeclaredField("questions");
        questions.setAccessible(true);
        synchronized (st) {
            ((Map<Long, ?>) questions.get(st)).remove(id);
        }
    }
}
