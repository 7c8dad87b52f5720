/*
 * Drives the app's question-and-answer screens under Robolectric against one backend that the
 * whole class shares. Each test seeds questions, answers, comments and balances through
 * backend.call, signs an account in with Backend.saveLogin, then builds the screens and checks
 * both what they show and what the server stores. A screen that another screen starts is recovered
 * from the recorded Intent with started or startedForResult and then built explicitly, and results
 * go back to the caller by hand through returnResult. The view helpers at the end find, tap and
 * read views by their visible text, idling the main looper first so pending bindings have run.
 */
package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.Screens;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.ViewWebContentActivity;
import com.selsatec.masterplus.view.business.live.ShareBottomDialog;
import com.selsatec.masterplus.view.business.master.AppointMasterActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;
import com.selsatec.masterplus.view.business.tag.TagListActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsType;
import com.selsatec.masterplus.view.business.zen.AnswerDetailActivity;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionAllAnswerActivity;
import com.selsatec.masterplus.view.business.zen.SuiXiDialog;
import com.selsatec.masterplus.view.business.zen.ZenPresentFragment;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.uikit.BottomEditDialog;
import com.selsatec.uikit.LoadDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MrServer;

/**
 * Questions and answers through the real screens against the backend replacement: the Q&A tab
 * and its banners, asking (tag, master, images, reward), reading a question, answering and
 * commenting, the answer detail, all answers and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {

    /** A screen tall enough to show a question with its answers and comments without scrolling. */
    private static final String TALL = "w400dp-h2000dp";

    /**
     * Shared by every test, so its data piles up across them. Tests therefore make fresh accounts
     * and compare question counts taken before and after, rather than expecting absolute totals.
     */
    private static Backend backend;
    /**
     * Incremented by user() to make each login name "qa-user-N" unique across all tests on the
     * shared backend; it is static because user() is static.
     */
    private static int accounts;
    /**
     * Builds request bodies and parses AccountBean and ProfileModel from server replies.
     */
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before any test and stopped once after the last, so a failing test leaves
        // its data behind for the tests that follow.
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Latest and hot pages, scrolling for more, pull-to-refresh, answerer follow, row tap. */
    @Test
    public void qaTabListsLatestAndHotPagesAndRefreshes() throws Exception {
        // The asker whose questions fill both feeds, plus a seeded master who answers two of them.
        AccountBean user = user("禅友");
        AccountBean master = master("22200000001");
        // Asked first, this answered question is the oldest, so on the latest page it sits below
        // the later ones.
        answer(master, ask(user, "如何安心？"), "心无所住。");
        // Nine more questions push the total past one page of 10, so that scrolling has a second
        // page to load.
        for (int i = 1; i <= 9; i++) {
            ask(user, "问题" + i);
        }
        // This question gets an answer and 30 comments below, which should make it lead the hot
        // page.
        String hottest = ask(user, "如何放下？");
        answer(master, hottest, "放下即是。");
        AccountBean other = user("路人");
        for (int i = 1; i <= 30; i++) {
            // Type "1" is the comment type used throughout for comments on a question; comments on
            // an answer use "2".
            backend.call("user/commentInsert", other.getToken(), "targetId", hottest, "type", "1", "content", "随喜" + i);
        }
        // Asked last, this unanswered question becomes row 0 of the latest page.
        ask(user, "无人回答的问题");
        // Counted after all seeding, because the shared backend may also hold questions from
        // earlier tests; the load-more check uses min(20, total).
        int total = questionCount();
        // Saved before HomeActivity is built, so its feeds load as this user.
        Backend.saveLogin(user);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 0 is the latest page and index 1 the hot page, following the declaration order of
        // PresentType.
        ZenPresentFragment recent = page(home, 0);
        ZenPresentFragment hot = page(home, 1);
        // Each page first shows a single page of 10 question rows.
        Backend.await(() -> rows(recent) == 10 && rows(hot) == 10);
        assertTrue(texts(row(recent, 0)).contains("无人回答的问题"));
        // The hottest question was asked just before the unanswered one, so it is row 1, and its
        // answer text shows in the row.
        assertTrue(texts(row(recent, 1)).contains("放下即是。"));
        // The most answered and commented question leads the hot page.
        assertTrue(texts(row(hot, 0)).contains("如何放下？"));

        // A scroll far past the end reaches the load-more footer, which appends the second page:
        // 20 rows, or fewer if the server holds fewer questions.
        list(recent).scrollBy(0, 100000);
        Backend.await(() -> rows(recent) == Math.min(20, total));

        ask(user, "刚提的问题");
        // A refresh reloads from the first page, so the list drops back to 10 rows with the newly
        // asked question on top.
        recent.onRefresh();
        Backend.await(() -> rows(recent) == 10 && texts(row(recent, 0)).contains("刚提的问题"));

        // Following the answerer on the hot page marks that master followed on the latest page too.
        click(row(hot, 0), "+关注");
        // After the refresh, row 0 is the new question, row 1 the unanswered one and row 2 the
        // hottest, whose answerer is the master just followed from the hot page.
        Backend.await(() -> texts(row(recent, 2)).contains("已关注"));
        // The server counts exactly one followed master for this user.
        assertEquals(1, backend.call("user/followMyDs", user.getToken(), "page", "1", "size", "10",
                "accountId", String.valueOf(user.getProfile().getAccountId())).getAsJsonObject().get("total").getAsInt());

        // Tapping the question title opens its screen.
        click(row(recent, 2), "如何放下？");
        Intent open = started(QuestionActivity.class);
        // The id travels as an Integer extra, the same form openQuestion uses to build the screen.
        assertTrue(open.getExtras().get("questionId") instanceof Integer);
    }

    /** A banner of the Q&A tab opens its page, served by the backend. */
    @Test
    public void bannerOpensItsPage() throws Exception {
        Backend.saveLogin(user("禅友"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ZenPresentFragment recent = page(home, 0);
        // The banner view only appears once its data has loaded, so the wait covers both its
        // presence and its two items.
        Backend.await(() -> recent.getView().findViewById(R.id.banner) != null
                && ((BGABanner) recent.getView().findViewById(R.id.banner)).getItemCount() == 2);
        BGABanner banner = (BGABanner) recent.getView().findViewById(R.id.banner);
        // The second banner is selected before its view is clicked, so the tap lands on that item.
        banner.setCurrentItem(1);
        banner.getItemView(1).performClick();

        Intent open = started(ViewWebContentActivity.class);
        // The recorded Intent is built into a real screen so the URL its WebView loaded can be
        // read.
        ViewWebContentActivity web = Robolectric.buildActivity(ViewWebContentActivity.class, open).setup().get();
        String url = shadowOf(Screens.find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The URL is the configured base URL plus the banner path and a platform query.
        assertEquals(base() + "html/banner/2?platform=android", url);
        // Fetching the URL over HTTP proves that the backend actually serves the page the app
        // points to.
        assertTrue(get(url).contains("随喜说明"));
    }

    /**
     * Jobs 13 and 15: from the tab's ask button, a question with text and an image, a tag, a
     * master from the hot list, anonymity and a reward; the reward is paid from the balance and
     * the question leads the latest page.
     */
    @Test
    public void askWithImageTagMasterAndReward() throws Exception {
        AccountBean user = user("求法者");
        // A balance of 50 covers the reward of 8 set below; the final check expects 50 - 8 = 42.
        giveRmb(user, 50);
        Backend.saveLogin(user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ZenPresentFragment recent = page(home, 0);
        // The tab's ask button starts FreeQuestionActivity, and the Intent it recorded is built
        // here.
        home.findViewById(R.id.btn_zen_question_free).performClick();
        FreeQuestionActivity free = Robolectric.buildActivity(FreeQuestionActivity.class,
                started(FreeQuestionActivity.class)).setup().get();
        // The ask screen's loads show no sign of finishing, so settle waits for the worker threads
        // to go quiet.
        settle();

        click(free.getWindow().getDecorView(), "选择标签");
        // The tag picker is started for a result; tapping a tag finishes it, and returnResult
        // carries the choice back.
        Intent tags = startedForResult(free, TagListActivity.class);
        TagListActivity tagList = Robolectric.buildActivity(TagListActivity.class, tags).setup().get();
        click(tagList.getWindow().getDecorView(), "禅修");
        returnResult(free, tags, tagList);
        assertTrue(texts(free.getWindow().getDecorView()).contains("禅修"));

        click(free.getWindow().getDecorView(), "指定大师");
        Intent appoint = startedForResult(free, AppointMasterActivity.class);
        AppointMasterActivity masters = Robolectric.buildActivity(AppointMasterActivity.class, appoint).setup().get();
        // The hot masters list loads asynchronously, so the wait comes before the tap.
        Backend.await(() -> texts(masters.getWindow().getDecorView()).contains("净心法师"));
        click(masters.getWindow().getDecorView(), "净心法师");
        returnResult(free, appoint, masters);
        assertTrue(texts(free.getWindow().getDecorView()).contains("净心法师"));

        // The rich editor's first child is the group of content blocks; block 0 is the initial
        // text field.
        ViewGroup blocks = (ViewGroup) ((ViewGroup) free.findViewById(R.id.richET_free_question)).getChildAt(0);
        EditText first = (EditText) blocks.getChildAt(0);
        // Focus and a caret at the end of the text make the picked image insert after this block.
        first.requestFocus();
        first.setText("如何放下执念？");
        first.setSelection(first.length());
        free.findViewById(R.id.iv_free_question_add_img).performClick();
        // The image picker is never built; its result, holding one generated JPEG, is delivered
        // straight to the ask screen.
        Intent pick = startedForResult(free, com.lzy.imagepicker.ui.ImageGridActivity.class);
        shadowOf(free).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked(jpeg("lotus.jpg"))));
        // The image adds two blocks, the image itself and a new text field after it, so three
        // blocks now exist.
        assertEquals(3, blocks.getChildCount());
        // Tapping the content area goes on writing in its last block.
        first.requestFocus();
        free.findViewById(R.id.layout_free_question_content).performClick();
        // Although the first block had focus, tapping the content area moves it to block 2, the
        // last one.
        assertEquals(blocks.getChildAt(2), focused(free));
        ((EditText) blocks.getChildAt(2)).setText("（附图）");
        ((CheckBox) find(free.getWindow().getDecorView(), "匿名提问")).performClick();
        // Switching to a rewarded question shows the amount field filled in next.
        click(free.getWindow().getDecorView(), "随喜提问");
        ((EditText) free.findViewById(R.id.edit_free_question)).setText("8");

        // Submitting a rewarded question first asks to confirm paying from the balance.
        free.findViewById(R.id.layout_free_question_bottom).performClick();
        AlertDialog confirm = showing(AlertDialog.class);
        // The confirmation shows the balance of 50 formatted as 50.0.
        assertEquals("钱包余额50.0\n是否确认支付提问?", message(confirm));
        yes(confirm);
        // The success message shows in the LoadDialog, and the screen then finishes.
        Backend.await(() -> "发布成功".equals(message(free.successDialog)));
        Backend.await(free::isFinishing);
        // The feed row lists the text blocks in order, so joining them with newlines exposes the
        // first text followed by the text after the image.
        Backend.await(() -> String.join("\n", texts(row(recent, 0))).contains("如何放下执念？\n（附图）"));

        // With a page size of 1, the latest list holds only the newest question, the one just
        // asked.
        JsonObject asked = backend.call("zen/getZenNew", user.getToken(), "page", "1", "size", "1")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, asked.get("tagId").getAsInt());
        assertEquals(8.0, asked.get("reward").getAsDouble(), 0);
        // isFree is 0 because a reward was set, the same rule the ask helper uses.
        assertEquals(0, asked.get("isFree").getAsInt());
        assertEquals(1, asked.get("isAnonymous").getAsInt());
        // assignId is the account id of the master chosen in the picker.
        assertEquals(seededMasterId("净心法师"), asked.get("assignId").getAsLong());
        // param keeps the blocks in editor order: the text, the image as a file: reference, then
        // the trailing text.
        JsonArray param = asked.getAsJsonArray("param");
        assertEquals("如何放下执念？", param.get(0).getAsString());
        assertTrue(param.get(1).getAsString().startsWith("file:"));
        assertEquals("（附图）", param.get(2).getAsString());
        // The reward was taken from the balance: 50 - 8 = 42.
        assertEquals(42.0, backend.call("user/getBalance", user.getToken()).getAsJsonObject().get("rmb").getAsDouble(), 0);
    }

    /** From a master's home page, the question is addressed to that master from the start. */
    @Test
    public void askFromMasterHomePresetsMaster() throws Exception {
        AccountBean user = user("禅友");
        Backend.saveLogin(user);
        // The master's profile is fetched and wrapped in a UserViewModel, which is the extra the
        // master home page is opened with.
        long masterId = seededMasterId("觉远法师");
        ProfileModel profile = gson.fromJson(backend.call("user/queryProfile", user.getToken(),
                "accountId", String.valueOf(masterId)), ProfileModel.class);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class)
                .putExtra(UserHomeActivity.UserViewModel, new UserViewModel(profile));
        UserHomeActivity masterHome = Robolectric.buildActivity(UserHomeActivity.class, home).setup().get();
        // The ask-this-master button on the home page starts the ask screen.
        click(masterHome.getWindow().getDecorView(), "向TA提问");
        FreeQuestionActivity free = Robolectric.buildActivity(FreeQuestionActivity.class,
                started(FreeQuestionActivity.class)).setup().get();
        settle();
        // The master is preset as soon as the ask screen opens.
        assertTrue(texts(free.getWindow().getDecorView()).contains("觉远法师"));
        // Tapping the content area focuses its last block, here the only one.
        free.findViewById(R.id.layout_free_question_content).performClick();
        EditText focused = (EditText) focused(free);
        focused.setText("师父，如何持戒？");
        // A tag is required, or the submit checks would stop the question.
        chooseTag(free, "修行");
        // Without a reward no confirmation dialog appears, so submit posts straight away.
        free.findViewById(R.id.layout_free_question_bottom).performClick();
        Backend.await(() -> "发布成功".equals(message(free.successDialog)));
        JsonObject asked = backend.call("zen/getZenNew", user.getToken(), "page", "1", "size", "1")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(masterId, asked.get("assignId").getAsLong());
        // isFree is 1 because no reward was set.
        assertEquals(1, asked.get("isFree").getAsInt());
    }

    /** The ask checks, in order, each shown before anything is sent. */
    @Test
    public void askChecksRunInOrder() throws Exception {
        AccountBean user = user("禅友");
        Backend.saveLogin(user);
        // Counted first, so the end can prove that none of the failed attempts reached the server.
        int asked = questionCount();
        FreeQuestionActivity free = Robolectric.buildActivity(FreeQuestionActivity.class).setup().get();
        settle();
        View submit = free.findViewById(R.id.layout_free_question_bottom);

        // With nothing entered, the first check is for a description.
        submit.performClick();
        assertEquals("请输入问题描述", message(free.errorDialog));

        EditText first = (EditText) ((ViewGroup) ((ViewGroup) free.findViewById(R.id.richET_free_question))
                .getChildAt(0)).getChildAt(0);
        first.requestFocus();
        // An image with no text passes the description check.
        free.findViewById(R.id.iv_free_question_add_img).performClick();
        Intent pick = startedForResult(free, com.lzy.imagepicker.ui.ImageGridActivity.class);
        shadowOf(free).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked(jpeg("only.jpg"))));
        submit.performClick();
        // The tag check comes before the text check.
        assertEquals("请选择问题标签", message(free.errorDialog));

        chooseTag(free, "佛法");
        submit.performClick();
        // Once there is an image and a tag, text is still required.
        assertEquals("请输入文字内容描述", message(free.errorDialog));

        first.setText("图中何意？");
        // Reward mode is switched on with the amount field left empty.
        click(free.getWindow().getDecorView(), "随喜提问");
        // With a reward the checks run once the payment is confirmed.
        submit.performClick();
        // With a reward, the confirmation dialog comes first and the amount check runs only after
        // it is accepted.
        yes(showing(AlertDialog.class));
        assertEquals("请输入随喜金额", message(free.errorDialog));
        ((EditText) free.findViewById(R.id.edit_free_question)).setText("0");
        submit.performClick();
        yes(showing(AlertDialog.class));
        assertEquals("请输入随喜金额", message(free.errorDialog));
        // settle lets any stray request finish before the question count is compared.
        settle();
        assertEquals(asked, questionCount());
    }

    /** A reward above the balance sends nothing and offers recharge, which opens in its recharge mode. */
    @Test
    public void rewardAboveBalanceOffersRecharge() throws Exception {
        AccountBean user = user("禅友");
        // A balance of 5 sits just below the reward of 6 set below.
        giveRmb(user, 5);
        Backend.saveLogin(user);
        int asked = questionCount();
        FreeQuestionActivity free = Robolectric.buildActivity(FreeQuestionActivity.class).setup().get();
        settle();
        free.findViewById(R.id.layout_free_question_content).performClick();
        ((EditText) focused(free)).setText("如何布施？");
        chooseTag(free, "修行");
        click(free.getWindow().getDecorView(), "随喜提问");
        ((EditText) free.findViewById(R.id.edit_free_question)).setText("6");

        // A reward of 6 against a balance of 5 offers recharge instead of confirming payment.
        free.findViewById(R.id.layout_free_question_bottom).performClick();
        AlertDialog offer = showing(AlertDialog.class);
        assertEquals("钱包余额不足，是否前往充值?", message(offer));
        yes(offer);
        Intent recharge = started(CheckoutsActivity.class);
        // The recharge screen is told its mode through the TYPE extra.
        assertEquals(CheckoutsType.RECHANGE, recharge.getSerializableExtra(CheckoutsActivity.TYPE));
        // Building the recharge screen checks that it opens in that mode.
        Robolectric.buildActivity(CheckoutsActivity.class, recharge).setup();

        // A reward the balance covers asks to confirm with the balance shown.
        ((EditText) free.findViewById(R.id.edit_free_question)).setText("5");
        free.findViewById(R.id.layout_free_question_bottom).performClick();
        assertEquals("钱包余额5.0\n是否确认支付提问?", message(showing(AlertDialog.class)));
        // The confirmation is never accepted, so the question count must not change.
        settle();
        assertEquals(asked, questionCount());
    }

    /** The hot list, a search on it, the followed tab, and "no master". */
    @Test
    public void appointMasterSearchesHotAndFollowed() throws Exception {
        AccountBean user = user("禅友");
        // Type "2" is the follow type this class uses for masters; this account follows one master
        // before the picker opens.
        backend.call("user/followInsert", user.getToken(), "targetId",
                String.valueOf(seededMasterId("觉远法师")), "type", "2");
        Backend.saveLogin(user);
        FreeQuestionActivity free = Robolectric.buildActivity(FreeQuestionActivity.class).setup().get();

        click(free.getWindow().getDecorView(), "指定大师");
        Intent appoint = startedForResult(free, AppointMasterActivity.class);
        AppointMasterActivity masters = Robolectric.buildActivity(AppointMasterActivity.class, appoint).setup().get();
        // Fragment 0 of the picker is the hot masters list.
        View hot = fragmentView(masters, 0);
        Backend.await(() -> texts(hot).containsAll(List.of("慧明法师", "净心法师", "觉远法师")));
        EditText search = (EditText) hot.findViewById(R.id.edit_appoint_master);
        // The search runs on the keyboard's search action, not on every keystroke.
        search.setText("寒山");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search for this term keeps one master and drops another, so the list really is
        // filtered.
        Backend.await(() -> texts(hot).contains("净心法师") && !texts(hot).contains("慧明法师"));

        ((ViewPager) masters.findViewById(R.id.viewpager_appoint_master)).setCurrentItem(1);
        View followed = fragmentView(masters, 1);
        Backend.await(() -> texts(followed).contains("觉远法师"));
        // Only followed masters appear there.
        assertFalse(texts(followed).contains("净心法师"));
        click(followed, "觉远法师");
        // Tapping a master finishes the picker with that choice.
        returnResult(free, appoint, masters);
        assertTrue(texts(free.getWindow().getDecorView()).contains("觉远法师"));

        click(free.getWindow().getDecorView(), "指定大师");
        appoint = startedForResult(free, AppointMasterActivity.class);
        // Turned, the screen rebuilds around the fragments it restores.
        AppointMasterActivity again = Robolectric.buildActivity(AppointMasterActivity.class, appoint).setup().recreate().get();
        // The no-master button finishes the picker with the assignment cleared.
        again.findViewById(R.id.btn_appoint_no_point).performClick();
        returnResult(free, appoint, again);
        // The ask screen drops the master chosen before.
        assertFalse(texts(free.getWindow().getDecorView()).contains("觉远法师"));
    }

    /**
     * The question, its answers and comments page by page; following the question and
     * the answerer; the 随喜 dialog of a rewarded question.
     */
    @Test
    public void readQuestionFollowItAndItsAnswerer() throws Exception {
        AccountBean asker = user("问者");
        // A balance of 20 pays for the question with a reward of 5.
        giveRmb(asker, 20);
        AccountBean master = master("22200000002");
        String q = ask(asker, "如何安心？", 5);
        answer(master, q, "心无所住。");
        AccountBean other = user("路人");
        // Twelve comments make the first page show 10 and the load-more page show the last 2.
        for (int i = 1; i <= 12; i++) {
            backend.call("user/commentInsert", other.getToken(), "targetId", q, "type", "1", "content", "评论" + i);
        }
        AccountBean reader = user("读者");
        Backend.saveLogin(reader);

        QuestionActivity screen = openQuestion(q);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_question_comment);
        // The list holds a header with the question and its answer, followed by the first page of
        // 10 comments.
        Backend.await(() -> texts(list).contains("心无所住。") && comments(list) == 10);
        // The header's WebView loads the question page, addressed by the question id with no
        // suffix.
        assertEquals(base() + "html/question/" + q,
                shadowOf(Screens.find(list, WebView.class)).getLastLoadedUrl());
        // The first scroll loads the next page, bringing the comments to 12.
        list.scrollBy(0, 100000);
        Backend.await(() -> comments(list) == 12);
        // texts only reads rows that are laid out, so a second scroll brings the last comment into
        // view.
        list.scrollBy(0, 100000);
        assertTrue(texts(list).contains("评论1"));

        TextView follow = (TextView) screen.findViewById(R.id.tv_question_follow);
        // The follow button toggles; the server's followed-question count follows it from 1 back
        // to 0.
        follow.performClick();
        Backend.await(() -> "已关注".equals(follow.getText().toString()));
        assertEquals(1, followedQuestions(reader));
        follow.performClick();
        Backend.await(() -> "+关注".equals(follow.getText().toString()));
        assertEquals(0, followedQuestions(reader));

        // Back at the top, the header with the answer is laid out again.
        list.scrollToPosition(0);
        Backend.await(() -> texts(list).contains("心无所住。"));
        // The first follow label in the list belongs to the answerer in the header.
        click(list, "+关注");
        // Child 0 is the header while the list is at the top.
        Backend.await(() -> texts(list.getChildAt(0)).contains("已关注"));
        assertEquals(1, backend.call("user/followMyDs", reader.getToken(), "page", "1", "size", "10",
                "accountId", String.valueOf(reader.getProfile().getAccountId())).getAsJsonObject().get("total").getAsInt());

        // The first tappable image in the header opens the reward thanks dialog of a rewarded
        // question.
        clickFirst(list.getChildAt(0), ImageView.class);
        SuiXiDialog suixi = showing(SuiXiDialog.class);
        // The text names the answering master (the seeded master for this phone shows as 净心法师) and
        // the asker by nickname.
        assertEquals("感谢净心法师法师开示解惑\n问者给您随喜功德，阿弥陀佛",
                ((TextView) suixi.findViewById(R.id.tv_dialog_suixi_content)).getText().toString());
    }

    /**
     * A user comments (empty text refused), replies to a comment and deletes their own;
     * a master answers: 回答成功, or the 随喜 dialog when the answer is paid the question's reward.
     */
    @Test
    @Config(qualifiers = TALL)
    public void userCommentsRepliesDeletesAndMasterAnswers() throws Exception {
        AccountBean asker = user("问者");
        String q = ask(asker, "如何安心？");
        AccountBean other = user("路人");
        backend.call("user/commentInsert", other.getToken(), "targetId", q, "type", "1", "content", "路人的评论");
        Backend.saveLogin(asker);

        QuestionActivity screen = openQuestion(q);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_question_comment);
        Backend.await(() -> texts(list).contains("路人的评论"));
        // For a user who is not a master, the button offers a comment.
        TextView reply = (TextView) screen.findViewById(R.id.tv_question_answer);
        assertEquals("评论", reply.getText().toString());
        reply.performClick();
        BottomEditDialog edit = showing(BottomEditDialog.class);
        assertEquals("请输入评论内容", edit.getBottomEditDialog_edit().getHint().toString());
        // Text of only spaces is refused just like empty text.
        send(edit, "  ");
        assertEquals("内容不能为空", message(screen.errorDialog));
        send(edit, "我的评论");
        Backend.await(() -> "评论成功".equals(message(screen.successDialog)));
        // The new comment is listed above the older one.
        assertTrue(texts(list).indexOf("我的评论") < texts(list).indexOf("路人的评论"));

        // Tapping another user's comment opens a reply, with that user named in the hint.
        click(list, "路人的评论");
        edit = showing(BottomEditDialog.class);
        assertEquals("回复@路人", edit.getBottomEditDialog_edit().getHint().toString());
        send(edit, "谢谢指点");
        // The reply shows with the replied-to name after "@" and a full-width colon.
        Backend.await(() -> texts(list).contains("@路人：谢谢指点"));
        // The server stores whom the reply refers to, in refProfile.
        JsonObject replied = comment(q, 1, "谢谢指点");
        assertEquals("路人", replied.getAsJsonObject("refProfile").get("nickname").getAsString());

        // A long press on the user's own comment offers deletion, behind a confirmation.
        longClick(list, "我的评论");
        AlertDialog confirm = showing(AlertDialog.class);
        assertEquals("确定删除评论?", message(confirm));
        yes(confirm);
        Backend.await(() -> !texts(list).contains("我的评论"));
        // The deletion reached the server too.
        assertFalse(commentTexts(q, 1).contains("我的评论"));

        AccountBean master = master("22200000003");
        // The master signs in, and the screen opened next loads as the master.
        Backend.saveLogin(master);
        QuestionActivity answering = openQuestion(q);
        TextView answerButton = (TextView) answering.findViewById(R.id.tv_question_answer);
        // For a master, the same button offers an answer.
        assertEquals("回答", answerButton.getText().toString());
        answerButton.performClick();
        BottomEditDialog answer = showing(BottomEditDialog.class);
        assertEquals("请输入回答内容", answer.getBottomEditDialog_edit().getHint().toString());
        send(answer, "心无所住。");
        Backend.await(() -> "回答成功".equals(message(answering.successDialog)));
        RecyclerView answered = (RecyclerView) answering.findViewById(R.id.list_question_comment);
        Backend.await(() -> texts(answered).contains("心无所住。"));
        // The server now holds exactly one answer to this question.
        assertEquals(1, backend.call("zen/answerAll", master.getToken(), "questionId", q, "page", "1", "size", "10")
                .getAsJsonObject().get("total").getAsInt());

        // Paid the reward of a rewarded question, the answer opens the 随喜 dialog.
        giveRmb(asker, 5);
        QuestionActivity rewarded = openQuestion(ask(asker, "如何放下？", 5));
        rewarded.findViewById(R.id.tv_question_answer).performClick();
        send(showing(BottomEditDialog.class), "放下即是。");
        Backend.await(() -> showing(SuiXiDialog.class) != null);
    }

    /** Deleting a comment is offered to its author only, and the server refuses anyone else. */
    @Test
    @Config(qualifiers = TALL)
    public void commentDeleteOnlyForItsAuthor() throws Exception {
        AccountBean asker = user("问者");
        AccountBean master = master("22200000001");
        String q = ask(asker, "如何安心？");
        String a = answer(master, q, "心无所住。");
        AccountBean other = user("路人");
        backend.call("user/commentInsert", other.getToken(), "targetId", q, "type", "1", "content", "问题下的评论");
        backend.call("user/commentInsert", other.getToken(), "targetId", a, "type", "2", "content", "回答下的评论");
        Backend.saveLogin(asker);

        QuestionActivity screen = openQuestion(q);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_question_comment);
        Backend.await(() -> texts(list).containsAll(List.of("问题下的评论", "心无所住。")));
        // Long presses on comments by someone else must open no delete confirmation, so the number
        // of alert dialogs must not grow.
        int before = alerts();
        longClick(list, "问题下的评论");
        // The answer detail screen gets the same long-press check for a comment under the answer.
        AnswerDetailActivity detail = openAnswer(list, "心无所住。");
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.comment_list);
        Backend.await(() -> texts(comments).contains("回答下的评论"));
        longClick(comments, "回答下的评论");
        assertEquals(before, alerts());

        // The comment's server id lets the delete request go straight to the server, skipping the
        // screen.
        long commentId = comment(q, 1, "问题下的评论").get("id").getAsLong();
        try {
            backend.call("zen/commentDelete", asker.getToken(), "commentId", String.valueOf(commentId));
            fail("deleted another's comment");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("只能删除自己的评论"));
        }
    }

    /** The answer detail: its page, comments, reply, like and unlike, delete own comment. */
    @Test
    @Config(qualifiers = TALL)
    public void answerDetailCommentsLikesAndDeletes() throws Exception {
        AccountBean asker = user("问者");
        AccountBean master = master("22200000001");
        String q = ask(asker, "如何安心？");
        String a = answer(master, q, "心无所住。");
        AccountBean other = user("路人");
        backend.call("user/commentInsert", other.getToken(), "targetId", a, "type", "2", "content", "路人的评论");
        Backend.saveLogin(asker);

        QuestionActivity question = openQuestion(q);
        RecyclerView answers = (RecyclerView) question.findViewById(R.id.list_question_comment);
        Backend.await(() -> texts(answers).contains("心无所住。"));
        AnswerDetailActivity detail = openAnswer(answers, "心无所住。");
        // The answer page is addressed by the answer id with a .html suffix, unlike the question
        // page.
        assertEquals(base() + "html/question/" + a + ".html",
                shadowOf((WebView) detail.findViewById(R.id.answer_webview)).getLastLoadedUrl());
        // The page served for the answer contains its text.
        assertTrue(get(base() + "html/question/" + a + ".html").contains("心无所住。"));
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.comment_list);
        Backend.await(() -> texts(comments).contains("路人的评论"));
        // The detail's own load replaces the answer the like button reads: wait for it first.
        Backend.await(() -> !detail.loadingDialog.isShowing());

        // The like button is the first child of the bottom bar.
        View like = ((ViewGroup) detail.findViewById(R.id.userHome_layout_bottom)).getChildAt(0);
        like.performClick();
        Backend.await(() -> "点赞成功".equals(message(detail.successDialog)));
        // The server records the like and then its removal, as isLiked 1 and then 0.
        assertEquals(1, answerDetail(asker, a).get("isLiked").getAsInt());
        like.performClick();
        Backend.await(() -> "取消成功".equals(message(detail.successDialog)));
        assertEquals(0, answerDetail(asker, a).get("isLiked").getAsInt());

        click(detail.getWindow().getDecorView(), "评论");
        BottomEditDialog edit = showing(BottomEditDialog.class);
        // An empty comment is refused before anything is sent.
        send(edit, "");
        assertEquals("内容不能为空", message(detail.errorDialog));
        send(edit, "受教了");
        Backend.await(() -> texts(comments).contains("受教了"));

        click(comments, "路人的评论");
        BottomEditDialog reply = showing(BottomEditDialog.class);
        // On this screen the reply hint ends with a colon.
        assertEquals("回复@路人:", reply.getBottomEditDialog_edit().getHint().toString());
        send(reply, "同感");
        Backend.await(() -> texts(comments).contains("@路人：同感"));
        // Comments on an answer are read with type 2.
        assertEquals("路人", comment(a, 2, "同感").getAsJsonObject("refProfile").get("nickname").getAsString());

        longClick(comments, "受教了");
        yes(showing(AlertDialog.class));
        // The success message and the removal from the list are awaited separately.
        Backend.await(() -> "删除成功".equals(message(detail.successDialog)));
        Backend.await(() -> !texts(comments).contains("受教了"));
        assertFalse(commentTexts(a, 2).contains("受教了"));
    }

    /** All answers from the question's "more" link; following one answerer marks all their rows. */
    @Test
    @Config(qualifiers = TALL)
    public void allAnswersFollowAndUnfollowAnswerer() throws Exception {
        AccountBean asker = user("问者");
        String q = ask(asker, "如何安心？");
        AccountBean first = master("22200000001");
        // The first master answers twice, first and fourth, so following that master must mark two
        // rows.
        String a = answer(first, q, "第一答");
        // One comment on the first answer is what its count label shows below.
        backend.call("user/commentInsert", asker.getToken(), "targetId", a, "type", "2", "content", "受教了");
        answer(master("22200000002"), q, "第二答");
        answer(master("22200000003"), q, "第三答");
        answer(first, q, "第四答");
        AccountBean reader = user("读者");
        Backend.saveLogin(reader);

        QuestionActivity question = openQuestion(q);
        RecyclerView list = (RecyclerView) question.findViewById(R.id.list_question_comment);
        // The link to all answers appears in the question's list.
        Backend.await(() -> texts(list).contains("查看全部回答"));
        click(list, "查看全部回答");
        Intent open = started(QuestionAllAnswerActivity.class);
        assertTrue(open.getExtras().get("questionId") instanceof Integer);
        QuestionAllAnswerActivity all = Robolectric.buildActivity(QuestionAllAnswerActivity.class, open).setup().get();
        RecyclerView answers = (RecyclerView) all.findViewById(R.id.list_question_all_answer);
        Backend.await(() -> texts(answers).containsAll(List.of("第一答", "第二答", "第三答", "第四答")));
        // One comment and no like: each count sits under its own label.
        List<String> firstTexts = texts(rowWith(answers, "第一答"));
        // The assertion message carries the row's texts, so a failure shows what was actually
        // there.
        assertTrue(firstTexts.toString(), firstTexts.containsAll(List.of("评论 1", "关注 0")));

        View firstRow = rowWith(answers, "第一答");
        // Following from the first answer's row marks every row by the same master.
        click(firstRow, "+关注");
        Backend.await(() -> "关注成功".equals(message(all.successDialog)));
        Backend.await(() -> texts(rowWith(answers, "第四答")).contains("已关注"));
        // Rows by other masters keep the follow label.
        assertTrue(texts(rowWith(answers, "第二答")).contains("+关注"));
        assertEquals(1, followedMasters(reader));

        // Unfollowing from the fourth row clears the first row too.
        click(rowWith(answers, "第四答"), "已关注");
        Backend.await(() -> "取消关注".equals(message(all.successDialog)));
        Backend.await(() -> texts(rowWith(answers, "第一答")).contains("+关注"));
        assertEquals(0, followedMasters(reader));
    }

    /**
     * Sharing a question and an answer: the link comes from the server, the dialog offers
     * the four targets, and QQ answers as on a phone without it.
     */
    @Test
    @Config(qualifiers = TALL)
    public void shareQuestionAndAnswer() throws Exception {
        AccountBean asker = user("问者");
        String q = ask(asker, "如何安心？");
        // An earlier answer from another master ensures the shared answer is not the only one in
        // the list.
        answer(master("22200000003"), q, "先答。");
        String a = answer(master("22200000001"), q, "心无所住。");
        Backend.saveLogin(asker);

        QuestionActivity question = openQuestion(q);
        RecyclerView list = (RecyclerView) question.findViewById(R.id.list_question_comment);
        Backend.await(() -> texts(list).contains("心无所住。"));
        // The first tappable image in the toolbar opens the share dialog.
        clickFirst(question.findViewById(R.id.toolbar_question), ImageView.class);
        Backend.await(() -> showing(ShareBottomDialog.class) != null);
        ShareBottomDialog share = showing(ShareBottomDialog.class);
        assertTrue(texts(share.getWindow().getDecorView()).containsAll(List.of("朋友圈", "微信", "QQ", "微博")));
        // The link set on the screen matches what the share endpoint returns; it is read through
        // reflection.
        assertEquals(backend.call("zen/shareQuestion", asker.getToken(), "questionId", q).getAsString(),
                ((ShareInfo) field(question, "shareInfo")).linkUrl);
        // This target closes the dialog and reports that the app is missing, through the success
        // dialog.
        click(share.getWindow().getDecorView(), "QQ");
        assertFalse(share.isShowing());
        Backend.await(() -> "未安装手机QQ".equals(message(question.successDialog)));

        AnswerDetailActivity detail = openAnswer(list, "心无所住。");
        // The answer detail's loads show nothing to wait for, so settle runs first.
        settle();
        clickFirst(detail.findViewById(R.id.main_toolbar), ImageView.class);
        // The question's share dialog is still in the shown list, so the wait looks for a
        // different one.
        Backend.await(() -> showing(ShareBottomDialog.class) != null && showing(ShareBottomDialog.class) != share);
        assertEquals(backend.call("zen/shareAnswer", asker.getToken(), "questionId", q, "answerId", a).getAsString(),
                ((ShareInfo) field(detail, "shareInfo")).linkUrl);
        // The shared content joins the master's nickname with the answer text.
        assertTrue(((ShareInfo) field(detail, "shareInfo")).content.contains("慧明法师大师：心无所住。"));
        ShareBottomDialog answerShare = showing(ShareBottomDialog.class);
        click(answerShare.getWindow().getDecorView(), "取消");
        assertFalse(answerShare.isShowing());
    }

    // ---- the backend ----

    private static AccountBean user(String nickname) throws Exception {
        // The counter gives every account a login name of its own on the shared backend.
        return backend.account("qa-user-" + (++accounts), nickname, 1);
    }

    /** A seeded master signed in with the SMS code the server printed. */
    private AccountBean master(String phone) throws Exception {
        // Sends the code first, then logs in with the code the server printed for that phone; a
        // null token means the call is made signed out.
        backend.call("user/sendSmsCode", null, "phone", phone, "type", "1");
        return gson.fromJson(backend.call("user/loginAccount", null, "phone", phone,
                "code", Backend.printedCode(phone)), AccountBean.class);
    }

    /**
     * A throwaway account is made just to run the search, and the first hit's account id is
     * returned; with no hit, an AssertionError is thrown.
     */
    private static long seededMasterId(String nickname) throws Exception {
        AccountBean any = user("查询者");
        for (JsonElement e : backend.call("master/searchFaShi", any.getToken(), "value", nickname,
                "page", "1", "size", "10").getAsJsonObject().getAsJsonArray("list")) {
            return e.getAsJsonObject().get("accountId").getAsLong();
        }
        throw new AssertionError("no master " + nickname);
    }

    private String ask(AccountBean asker, String text) throws Exception {
        // A reward of 0 posts a free question.
        return ask(asker, text, 0);
    }

    /**
     * Posts one text block under tag 1, with isFree derived from the reward: a reward of 5 gives 0
     * and a reward of 0 gives 1. It returns the question id as a string.
     */
    private String ask(AccountBean asker, String text, double reward) throws Exception {
        JsonObject body = new JsonObject();
        body.add("param", gson.toJsonTree(new String[] {text}));
        body.addProperty("tagId", 1);
        body.addProperty("isFree", reward > 0 ? 0 : 1);
        body.addProperty("reward", reward);
        return backend.call("zen/questionInsert", asker.getToken(), body).getAsString();
    }

    /** Answers as master; gives the new answer's id (the question's answers are listed oldest first). */
    private static String answer(AccountBean master, String questionId, String text) throws Exception {
        backend.call("user/answerAdd", master.getToken(), "questionId", questionId, "content", text);
        JsonArray all = backend.call("zen/answerAll", master.getToken(), "questionId", questionId, "page", "1",
                "size", "100").getAsJsonObject().getAsJsonArray("list");
        // Up to 100 answers are fetched, and the last one taken is the newest.
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    private static int questionCount() throws Exception {
        // Reads only the total of the latest feed, with page size 1, as a fresh account.
        return backend.call("zen/getZenNew", user("查询者").getToken(), "page", "1", "size", "1")
                .getAsJsonObject().get("total").getAsInt();
    }

    private static JsonObject answerDetail(AccountBean viewer, String answerId) throws Exception {
        return backend.call("zen/getAnswerDetail", viewer.getToken(), "answerId", answerId).getAsJsonObject();
    }

    /**
     * Comment texts in the order the server lists them.
     */
    private static List<String> commentTexts(String targetId, int type) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : comments(targetId, type)) {
            out.add(e.getAsJsonObject().get("content").getAsString());
        }
        return out;
    }

    /**
     * The first comment whose content matches exactly, or an AssertionError.
     */
    private static JsonObject comment(String targetId, int type, String text) throws Exception {
        for (JsonElement e : comments(targetId, type)) {
            if (text.equals(e.getAsJsonObject().get("content").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no comment " + text);
    }

    /**
     * Page 1 with room for 100 comments; type 1 targets a question and type 2 an answer.
     */
    private static JsonArray comments(String targetId, int type) throws Exception {
        AccountBean any = user("查询者");
        return backend.call("zen/getCommentList", any.getToken(), "targetId", targetId, "type",
                String.valueOf(type), "page", "1", "size", "100").getAsJsonObject().getAsJsonArray("list");
    }

    /**
     * The total of questions this account follows.
     */
    private static int followedQuestions(AccountBean user) throws Exception {
        return backend.call("user/followMyQuestion", user.getToken(), "page", "1", "size", "10",
                "accountId", String.valueOf(user.getProfile().getAccountId())).getAsJsonObject().get("total").getAsInt();
    }

    /**
     * The total of masters this account follows.
     */
    private static int followedMasters(AccountBean user) throws Exception {
        return backend.call("user/followMyDs", user.getToken(), "page", "1", "size", "10",
                "accountId", String.valueOf(user.getProfile().getAccountId())).getAsJsonObject().get("total").getAsInt();
    }

    /** Sets the account's RMB balance in the server's store: recharging has no payment service here. */
    @SuppressWarnings("unchecked")
    private static void giveRmb(AccountBean account, double rmb) throws Exception {
        // Follows the server's private fields by reflection, from its store to the accounts map
        // keyed by account id, then sets rmb on that entry.
        Field store = MrServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend.server);
        Field accountsField = st.getClass().getDeclaredField("accounts");
        accountsField.setAccessible(true);
        Object a = ((Map<Long, ?>) accountsField.get(st)).get(account.getProfile().getAccountId());
        Field balance = a.getClass().getDeclaredField("rmb");
        balance.setAccessible(true);
        balance.setDouble(a, rmb);
    }

    /**
     * The base URL comes from the system property that MrService names.
     */
    private static String base() {
        return System.getProperty(MrService.BASE_URL_PROPERTY);
    }

    private static String get(String url) throws Exception {
        // A plain GET that must answer 200; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    // ---- the screens ----

    private static QuestionActivity openQuestion(String questionId) {
        // The id goes in as an Integer, the form the app's screens send it in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("questionId", Integer.parseInt(questionId));
        return Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
    }

    /** Taps the answer in the question's header and opens the answer detail it starts. */
    private static AnswerDetailActivity openAnswer(View list, String answer) {
        // Tapping the answer starts the detail screen, which is then built from the recorded
        // Intent.
        click(list, answer);
        return Robolectric.buildActivity(AnswerDetailActivity.class, started(AnswerDetailActivity.class)).setup().get();
    }

    private static void chooseTag(FreeQuestionActivity free, String tag) {
        click(free.getWindow().getDecorView(), "选择标签");
        Intent tags = startedForResult(free, TagListActivity.class);
        TagListActivity tagList = Robolectric.buildActivity(TagListActivity.class, tags).setup().get();
        click(tagList.getWindow().getDecorView(), tag);
        returnResult(free, tags, tagList);
    }

    /**
     * One picked image described by name, absolute path and size, as the picker returns it.
     */
    private static ArrayList<ImageItem> picked(File file) {
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    private static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Writes a 64 by 48 black JPEG into the app's files directory.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The page at index of the Q&A tab's pager. */
    private static ZenPresentFragment page(FragmentActivity home, int index) throws Exception {
        // The Q&A tab fragment has the tag "home_tab_0"; the page is found by the PresentType at
        // the given index, and the wait lasts until that page exists and has a view.
        Fragment zen = home.getSupportFragmentManager().findFragmentByTag("home_tab_0");
        ZenPresentFragment.PresentType type = ZenPresentFragment.PresentType.values()[index];
        Backend.await(() -> fragment(zen, type) != null && fragment(zen, type).getView() != null);
        return fragment(zen, type);
    }

    private static ZenPresentFragment fragment(Fragment zen, ZenPresentFragment.PresentType type) {
        for (Fragment f : zen.getChildFragmentManager().getFragments()) {
            // Pages are told apart by the PresentType stored under "key_present" in their
            // arguments.
            if (f.getArguments() != null && f.getArguments().getSerializable("key_present") == type) {
                return (ZenPresentFragment) f;
            }
        }
        return null;
    }

    private static View fragmentView(FragmentActivity activity, int index) {
        // The index follows the order of the fragment manager's list.
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static RecyclerView list(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.list_questions);
    }

    /** Question rows of a feed page: its list less the banner header and the load-more footer. */
    private static int rows(Fragment page) {
        // Two adapter items are not questions; for example, 12 items mean 10 rows.
        return list(page).getAdapter().getItemCount() - 2;
    }

    /** The view of question row i of a feed page (scrolled into view). */
    private static View row(Fragment page, int i) {
        RecyclerView list = list(page);
        // Adapter position i + 1 skips the header; idling lays the row out, and null is returned
        // if it is still not bound.
        list.scrollToPosition(i + 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + 1);
        return holder == null ? null : holder.itemView;
    }

    /** Comments listed on the question screen: its list less the header and the load-more footer. */
    private static int comments(RecyclerView list) {
        // The same count as rows, less the header and the footer.
        return list.getAdapter().getItemCount() - 2;
    }

    private static View rowWith(RecyclerView list, String text) {
        // Searches only the laid-out children, so a row off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static Intent started(Class<? extends Activity> type) {
        // Each call consumes the next recorded start, so calls must come in the order the screens
        // were started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent startedForResult(Activity caller, Class<? extends Activity> type) {
        // Also consumes a recorded start, here from the caller's own queue of starts for a result.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the result the finished screen set back to the caller that started it. */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        // The finished screen must be finishing; its result code and Intent are passed on
        // unchanged.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static void send(BottomEditDialog dialog, String text) {
        // The text is set before the send button is clicked, so the dialog reads it on send.
        dialog.getBottomEditDialog_edit().setText(text);
        dialog.findViewById(com.selsatec.uikit.R.id.bottomEditDialog_send).performClick();
    }

    /**
     * Runs the main looper until the use-case threads have been idle for a while: for screens
     * whose loads show nothing to wait for.
     */
    private static void settle() throws InterruptedException {
        // Needs 5 quiet rounds in a row of about 10 ms each, and fails after 15 seconds.
        int quiet = 0;
        long end = System.currentTimeMillis() + 15000;
        while (quiet < 5) {
            assertTrue("still busy", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Busy if the main looper still has work, or if any thread named with "job_" is
            // running.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                busy |= t.getName().startsWith("job_") && t.getState() == Thread.State.RUNNABLE;
            }
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(10);
        }
    }

    private static View focused(Activity activity) {
        // The focused view anywhere in the window, or null.
        return activity.getWindow().getDecorView().findFocus();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's own class, not its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    // ---- views ----

    /** The texts of the shown TextViews under view, in tree order, once pending bindings have run. */
    private static List<String> texts(View view) {
        // Idling for 20 ms first runs tasks posted to the main looper, such as list bindings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so hidden texts are never collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown TextView under root whose text is text. */
    private static TextView find(View root, String text) {
        // Depth-first, so the first match in tree order wins.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text shown under root, where the user would: its nearest clickable view. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // Climbs to the nearest ancestor with a click listener, and fails once it reaches the top
        // without one.
        while (!view.hasOnClickListeners()) {
            assertTrue("nothing takes a tap on " + text, view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void longClick(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // Climbs until a view takes long presses.
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
    }

    /** Taps the first shown view of type under root that takes taps. */
    private static void clickFirst(View root, Class<? extends View> type) {
        View view = firstClickable(root, type);
        assertNotNull("no tappable " + type.getSimpleName(), view);
        view.performClick();
    }

    /**
     * Depth-first, skipping subtrees that are not visible.
     */
    private static View firstClickable(View root, Class<? extends View> type) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog of type that is showing, or null. */
    private static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched from the end, so the most recently shown match is returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Taps the dialog's positive button; its listener runs from the main looper. */
    private static void yes(AlertDialog dialog) {
        assertNotNull("no dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button's listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int alerts() {
        int n = 0;
        // Counts every AlertDialog in the shown list, whether or not it is still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d instanceof AlertDialog ? 1 : 0;
        }
        return n;
    }

    private static String message(AlertDialog dialog) {
        assertNotNull("no dialog", dialog);
        // android.R.id.message is the standard message view of an AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The message of a LoadDialog while it shows, else null. */
    private static String message(LoadDialog dialog) {
        // Returning null while the dialog is hidden keeps awaited equals checks false until the
        // message shows.
        return dialog.isShowing()
                ? ((TextView) dialog.findViewById(com.selsatec.uikit.R.id.dialog_message)).getText().toString() : null;
    }
}
