/*
 * Robolectric tests drive the search screens against one backend shared by the class, seeding
 * accounts, questions, a live stream and cached chat messages before each scenario. Each test logs
 * a seeded user in, builds each screen from the intent the previous screen started (popped and
 * checked by started), runs searches through the IME action and then polls with Backend.await
 * until loading dialogs settle or lists reach the expected size. Assertions read adapter row
 * counts and the visible texts of sections, collected depth first.
 */
package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.im.utils.LCChatMessageCache;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;
import com.selsatec.masterplus.view.business.search.SearchActivity;
import com.selsatec.masterplus.view.business.search.SearchSort;
import com.selsatec.masterplus.view.business.search.SortSearchActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Search: the global search with its previews and the search of one kind with recommendations,
 * paging and rows that open their screens, against the backend replacement and the local message
 * store.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Started once before all tests and stopped after them, so every test sees the data seeded by
     * earlier ones; each test uses its own account names.
     */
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

    @Test
    public void globalSearchPreviewsEveryKindFromTheLiveTab() throws Exception {
        AccountBean user = backend.account("search-user", "禅友", 1);
        AccountBean master = backend.account("search-master", "安心法师", 2);
        ask(user, "如何安心？");
        // Arguments after the token alternate name and value; this stream by the master is what
        // the live preview shows under the master's name.
        backend.call("live/openStream", master.getToken(), "cover", "", "title", "晚课",
                "topic", "", "tagId", "1", "city", "北京");
        Backend.saveLogin(user);
        // Four messages, all matching 安心, are one more than the message preview shows, which is
        // what makes the more button appear below.
        for (int i = 0; i < 4; i++) {
            AVIMTextMessage message = new AVIMTextMessage();
            message.setText("安心第" + i + "句");
            message.setFrom(String.valueOf(master.getProfile().getAccountId()));
            LCChatMessageCache.getInstance().cacheTextMessage(message);
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.rg_home_tab)).getChildAt(1).performClick();
        // The live tab's toolbar appears only after the tab switch, so the test polls for it
        // before clicking its first child, which starts the search screen.
        Backend.await(() -> home.findViewById(R.id.toolbar_live) != null);
        ((ViewGroup) home.findViewById(R.id.toolbar_live)).getChildAt(0).performClick();
        // Building from the intent the live tab started keeps whatever extras it put on it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(SearchActivity.class))
                .setup().get();
        search(search, "安心");
        View messages = search.findViewById(R.id.search_prev_message);
        // Waiting for exactly three message rows also lets the other previews load before they are
        // read.
        Backend.await(() -> rows(messages) == 3);

        // Index 1 skips the first text shown in the person section, so the master's name must be
        // the second text.
        assertEquals("安心法师", texts(search.findViewById(R.id.search_prev_person)).get(1));
        assertTrue(texts(search.findViewById(R.id.search_prev_live)).contains("安心法师"));
        assertTrue(texts(search.findViewById(R.id.search_prev_zen)).contains("如何安心？"));
        assertTrue(texts(messages).contains("安心第0句"));
        // Only the master's name contains 安心, so the person preview has one row although two
        // accounts exist.
        assertEquals(1, rows(search.findViewById(R.id.search_prev_person)));
        // Four messages: the preview holds three and offers the rest.
        View more = ((ViewGroup) ((ViewGroup) messages).getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent sort = started(SortSearchActivity.class);
        assertEquals(SearchSort.Message, sort.getSerializableExtra(SortSearchActivity.SEARCH_TYPE));
        assertEquals("安心", sort.getStringExtra(SortSearchActivity.SEARCH_KEYWORDS));

        // A second search shows its one matching message once.
        search(search, "安心第1");
        // Waiting for any row and then asserting exactly one makes a repeated or stale row fail
        // the test instead of being waited out.
        Backend.await(() -> rows(messages) > 0);
        assertEquals(1, rows(messages));
    }

    @Test
    public void categorySearchRecommendsThenPagesResults() throws Exception {
        AccountBean user = backend.account("sort-user", "禅友", 1);
        // 21 questions are one more than the 20 rows shown first, so exactly one row arrives with
        // the second page.
        for (int i = 0; i < 21; i++) {
            ask(user, "如何放下执着" + i);
        }
        Backend.saveLogin(user);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The kind buttons under the box: 用户, 禅问, 直播, 消息.
        click(search, "禅问");
        SortSearchActivity sort = Robolectric.buildActivity(SortSearchActivity.class,
                started(SortSearchActivity.class)).setup().get();
        awaitDialogs();
        RecyclerView recommended = sort.findViewById(R.id.search_recommend_list);
        RecyclerView results = sort.findViewById(R.id.search_result_list);
        assertEquals(View.VISIBLE, recommended.getVisibility());
        assertEquals(20, rows(recommended));

        search(sort, "执着");
        // The recommendation list's grandparent is the container that is hidden while results are
        // shown.
        assertEquals(View.GONE, ((View) recommended.getParent().getParent()).getVisibility());
        assertEquals(20, rows(results));
        // Scrolling far past the end reaches the bottom of the list and loads the next page,
        // bringing the count from 20 to 21.
        results.scrollBy(0, 100000);
        Backend.await(() -> rows(results) == 21);
        assertTrue(texts(results).contains("如何放下执着0"));
        ((ViewGroup) results).getChildAt(0).performClick();
        assertEquals(QuestionActivity.class.getName(), started(QuestionActivity.class).getComponent().getClassName());

        // Nothing found: the results give way to the recommendations again.
        search(sort, "无此内容");
        // The search helper returned once the dialog stopped ending in "...", so it now shows the
        // final message.
        assertEquals("无搜索结果", dialogText());
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, ((View) recommended.getParent().getParent()).getVisibility());
    }

    @Test
    public void categoryRowsOpenHomePageLiveAndChat() throws Exception {
        AccountBean user = backend.account("rows-user", "禅友", 1);
        AccountBean master = backend.account("rows-master", "明心法师", 2);
        backend.call("live/openStream", master.getToken(), "cover", "", "title", "明心晚课",
                "topic", "", "tagId", "1", "city", "北京");
        Backend.saveLogin(user);
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText("明心见性");
        message.setFrom(String.valueOf(master.getProfile().getAccountId()));
        LCChatMessageCache.getInstance().cacheTextMessage(message);

        // Each case pairs a search kind with the screen that tapping its single result row should
        // open.
        Object[][] cases = {
                {SearchSort.Person, UserHomeActivity.class},
                {SearchSort.Live, LiveDetailActivity.class},
                {SearchSort.Message, ChatActivity.class}};
        for (Object[] c : cases) {
            // The category screen is started directly with kind and keywords, as the search
            // buttons would start it.
            Intent intent = new Intent(app, SortSearchActivity.class)
                    .putExtra(SortSearchActivity.SEARCH_TYPE, (SearchSort) c[0])
                    .putExtra(SortSearchActivity.SEARCH_KEYWORDS, "明心");
            SortSearchActivity sort = Robolectric.buildActivity(SortSearchActivity.class, intent).setup().get();
            awaitDialogs();
            RecyclerView results = sort.findViewById(R.id.search_result_list);
            // Only the master matches 明心, as its account, its stream or its cached message, so
            // each kind yields one row.
            Backend.await(() -> rows(results) == 1);
            results.getChildAt(0).performClick();
            // getNextStartedActivity is used directly because the expected screen changes with
            // each case.
            assertEquals(((Class<?>) c[1]).getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private void ask(AccountBean user, String text) throws Exception {
        JsonObject ask = new JsonObject();
        // The question is sent as a two-element param array: the text and an empty string.
        ask.add("param", new Gson().toJsonTree(new String[] {text, ""}));
        backend.call("zen/questionInsert", user.getToken(), ask);
    }

    /** Types the word into the screen's box, sends the IME search action and waits for the answer. */
    private static void search(Activity screen, String word) throws Exception {
        EditText edit = screen.findViewById(R.id.search_edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitDialogs();
    }

    /**
     * Polling ends when no dialog has appeared, the latest one is closed, or it shows a message
     * not ending in "..."; the null check comes first so the other two never touch a missing
     * dialog.
     */
    private static void awaitDialogs() throws Exception {
        Backend.await(() -> ShadowDialog.getLatestDialog() == null
                || !ShadowDialog.getLatestDialog().isShowing()
                || dialogText() != null && !dialogText().endsWith("..."));
    }

    private static String dialogText() {
        View text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        // Null when the dialog has no message view, which keeps awaitDialogs polling.
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private Intent started(Class<?> screen) {
        // Each call consumes one started intent, so calls must follow the order in which screens
        // were started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void click(Activity screen, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Uses the first view whose text matches; an empty result throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    /** Rows of a list, or of the list inside a preview section. */
    private static int rows(View view) {
        // A preview section is not itself a list, so its inner list is looked up by id.
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view
                : (RecyclerView) view.findViewById(R.id.search_prev_list);
        // For RecyclerViewFinal lists one item is subtracted from the adapter count, so a page of
        // 20 questions reads as 20.
        return list.getAdapter().getItemCount() - (list instanceof cn.finalteam.loadingviewfinal.RecyclerViewFinal ? 1 : 0);
    }

    /** The texts shown in a view, in order. */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Checking visibility before recursing drops a whole hidden subtree, such as a hidden
        // section or more button.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, giving the texts in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
