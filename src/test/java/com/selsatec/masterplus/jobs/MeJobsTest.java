/*
 * Drives the Me tab screens under Robolectric against one backend started for the whole class, and
 * checks each action both on screen and in the server's in-memory store. Each test logs an account
 * in with Backend.saveLogin, builds an activity, clicks views found by their shown text, then
 * polls with Backend.await, because server answers arrive asynchronously. Activities the app
 * starts are read back as intents with next() and built by hand. Helpers read and write the
 * server's store through reflection, so balances can be set directly and results checked directly.
 * Tests share the backend, so they create accounts under distinct names.
 */
package com.selsatec.masterplus.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.Screens;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.MyLiveActivity;
import com.selsatec.masterplus.view.business.user.AccountActivity;
import com.selsatec.masterplus.view.business.user.AccountIOActivity;
import com.selsatec.masterplus.view.business.user.BalanceIOActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsActivity;
import com.selsatec.masterplus.view.business.user.CreateCoinActivity;
import com.selsatec.masterplus.view.business.user.EditProfileActivity;
import com.selsatec.masterplus.view.business.user.FeedBackActivity;
import com.selsatec.masterplus.view.business.user.HelpActivity;
import com.selsatec.masterplus.view.business.user.LevelActivity;
import com.selsatec.masterplus.view.business.user.LevelRuleActivity;
import com.selsatec.masterplus.view.business.user.QuestionAnswerActivity;
import com.selsatec.masterplus.view.business.user.SettingActivity;
import com.selsatec.masterplus.view.business.user.VerifyActivity;
import com.selsatec.masterplus.view.business.user.WalletActivity;
import com.selsatec.uikit.ConfirmDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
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
import org.robolectric.util.ReflectionHelpers;

import stubs.server.MrServer;

/**
 * The Me tab and what it opens: profile and entries, edit profile, wallet and withdraw, recharge
 * through the billing stand-ins, coins and petals, buying coins, level, help and feedback, against
 * the backend replacement; money moves only where the server holds enough, and no payment ever
 * succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    private static Backend backend;
    /**
     * Robolectric's application; its shadow records each activity start, which next() reads back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test, so backend.server exists for store() and give().
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void meTabShowsProfileBalanceAndOpensEveryEntry() throws Exception {
        // The code must be sent before logging in: printedCode reads back the code the server
        // produced for this same phone.
        backend.call("user/sendSmsCode", null, "phone", "22200000001");
        AccountBean master = gson.fromJson(backend.call("user/loginAccount", null, "phone", "22200000001",
                "code", Backend.printedCode("22200000001")), AccountBean.class);
        // Written into the store before saveLogin and before the screen loads, so the first
        // balance request already returns 12.5 and 30.
        give(master, "rmb", 12.5);
        give(master, "coin", 30L);
        Backend.saveLogin(master);
        // setup() takes the activity through create, start and resume, so its first requests are
        // sent here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.rg_home_tab)).getChildAt(3).performClick();
        // Child 3 of the tab group is the Me tab; waiting for the balance text shows the profile
        // answer has arrived before anything is read.
        Backend.await(() -> texts(home).contains("12.5"));
        List<String> shown = texts(home);
        assertTrue(shown.contains("慧明法师"));
        assertTrue(shown.contains("30"));

        // Each row pairs an entry's label with the activity its click must start; the label sits
        // inside the clickable row, so its parent is clicked.
        Object[][] entries = {
                {"我的钱包", WalletActivity.class}, {"我的账户", AccountActivity.class},
                {"身份认证", VerifyActivity.class}, {"我的问答", QuestionAnswerActivity.class},
                {"我的直播", MyLiveActivity.class}, {"我的等级", LevelActivity.class},
                {"意见反馈", HelpActivity.class}, {"设置", SettingActivity.class}};
        // next() removes intents in order, so each click has to start exactly one activity or
        // every later comparison reads the wrong intent.
        for (Object[] entry : entries) {
            ((View) find(home, (String) entry[0]).getParent()).performClick();
            // The label is the failure message, so a failing entry names itself.
            assertEquals(entry[0].toString(), ((Class<?>) entry[1]).getName(), next().getComponent().getClassName());
        }
        // The edit button is the first child of the toolbar inside the profile fragment, so the
        // fragment is found by type among the home's fragments.
        for (android.support.v4.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.selsatec.masterplus.view.business.user.UserProfileFragment) {
                ((ViewGroup) tab.getView().findViewById(R.id.toolbar_zen)).getChildAt(0).performClick();
            }
        }
        assertEquals(EditProfileActivity.class.getName(), next().getComponent().getClassName());

        // An ordinary user has no lives of their own.
        Backend.saveLogin(backend.account("me-user", "禅友", 1));
        // A fresh HomeActivity is built because the logged-in account changed.
        HomeActivity userHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) userHome.findViewById(R.id.rg_home_tab)).getChildAt(3).performClick();
        // Waiting for the nickname first matters: the absence checked next would also hold on a
        // screen that had not loaded yet.
        Backend.await(() -> texts(userHome).contains("禅友"));
        assertFalse(texts(userHome).contains("我的直播"));
    }

    /** The phone's locale is Chinese: the birthday is read back in the form it formats it in. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void editProfileSavesOnServerAndLocally() throws Exception {
        // The local profile read in each wait below is the one saveLogin stored and each answer
        // updates.
        AccountBean user = backend.account("edit-user", "禅友", 1);
        Backend.saveLogin(user);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();

        // Screens.pickImage supplies an image to the avatar row; success is seen as a non-empty
        // avatar in the saved profile.
        Screens.pickImage(screen, (View) find(screen, "头像").getParent());
        Backend.await(() -> !MrApplication.getPreferenceManager().getProfile().getAvatar().isEmpty());

        ((View) find(screen, "昵称").getParent()).performClick();
        // The nickname row opens an AlertDialog; the first EditText in its window takes the new
        // name.
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Screens.find(name.getWindow().getDecorView(), EditText.class)).setText("明心");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "明心".equals(MrApplication.getPreferenceManager().getProfile().getNickname()));

        ((View) find(screen, "性别").getParent()).performClick();
        // Running the main looper lets the gender dialog appear before it is searched for its
        // option.
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女").performClick();
        Backend.await(() -> MrApplication.getPreferenceManager().getProfile().getGender() == 2);

        ((View) find(screen, "生日").getParent()).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) Screens.find(date.getWindow().getDecorView(), DatePicker.class)).updateDate(1990, 4, 17);
        find(date.getWindow().getDecorView(), "确定").performClick();
        Backend.await(() -> "1990-05-17".equals(MrApplication.getPreferenceManager().getProfile().getBirthday()));

        ((View) find(screen, "所在地").getParent()).performClick();
        // The city picker is submitted with whatever it selects first; the wait only requires the
        // saved city to differ from the compared one, so no city is fixed here.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        Backend.await(() -> !"北京".equals(MrApplication.getPreferenceManager().getProfile().getCity()));

        // Saved on the server and locally alike, and shown. Each edit above waited until its answer
        // was saved, as a user sees it before the next: the answers reload the screen from the saved
        // profile, so an earlier answer handled after a later one would bring back older values.
        ProfileModel server = profile(user);
        ProfileModel saved = MrApplication.getPreferenceManager().getProfile();
        // City and avatar are compared between the two copies instead of against fixed values,
        // since the test never chooses them.
        assertEquals(server.getCity(), saved.getCity());
        assertEquals(server.getAvatar(), saved.getAvatar());
        assertEquals("明心", server.getNickname());
        assertEquals("1990-05-17", server.getBirthday());
        // The lunar birthday is worked out on the phone.
        List<String> shown = java.util.Arrays.asList("明心", "女", "1990-05-17", "1990年四月廿三");
        Backend.await(() -> texts(screen).containsAll(shown));
        assertTrue(texts(screen).containsAll(shown));
    }

    @Test
    public void walletShowsBalanceRecordsAndWithdrawMeetsNoWeChat() throws Exception {
        AccountBean user = backend.account("wallet-user", "禅友", 1);
        // 100 is set directly, then the server sells coin package 1 from that balance; the ¥94.00
        // and the 6.00 record below follow from 100 - 6.
        give(user, "rmb", 100.0);
        backend.call("user/payCoin", user.getToken(), "payCoinId", "1");
        Backend.saveLogin(user);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Backend.await(() -> texts(wallet).contains("¥94.00"));

        find(wallet, "明细").performClick();
        // Robolectric does not launch started activities, so the recorded intent is used to build
        // the records screen.
        BalanceIOActivity records = Robolectric.buildActivity(BalanceIOActivity.class, next()).setup().get();
        Backend.await(() -> texts(records).contains("购买师币"));
        assertTrue(texts(records).contains("- 6.00 ￥"));

        // No WeChat on the phone: the sign-in request is refused, nothing is bound and no
        // withdraw instructions show.
        ((View) find(wallet, "提现").getParent()).performClick();
        // Running the main looper lets the withdraw click finish its handling before the store is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // store with an account reads that account's own field; null means no WeChat identity was
        // bound.
        assertNull(store(user, "wxUnionId"));
        // A ConfirmDialog would carry the withdraw instructions; the latest dialog must be
        // something else.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void rechargeMakesAnUnpaidOrderAndLeavesTheBalance() throws Exception {
        AccountBean user = backend.account("pay-user", "禅友", 1);
        Backend.saveLogin(user);
        // No balance is given, so the balance checked at the end starts at zero.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ((View) find(wallet, "充值").getParent()).performClick();
        CheckoutsActivity pay = Robolectric.buildActivity(CheckoutsActivity.class, next()).setup().get();

        // 19.99 typed here is stored on the order in cents, 1999.
        EditText amount = pay.findViewById(R.id.et_m_checkouts);
        amount.setText("19.99");
        // WeChat Pay is checked at first; then Alipay.
        for (int platform : new int[] {2, 1}) {
            if (platform == 1) {
                pay.findViewById(R.id.checkouts_aiplay).performClick();
            }
            // Cleared each pass so the wait catches this attempt's toast, not the previous one.
            ShadowToast.reset();
            find(pay, "确认充值").performClick();
            Backend.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            // The newest entry in the server's order list belongs to the attempt just made.
            JsonObject order = (JsonObject) last(store(null, "orders"));
            assertEquals(1999, order.get("money").getAsLong());
            assertEquals(platform, order.get("platform").getAsInt());
            assertEquals("unpaid", order.get("status").getAsString());
        }
        // Both orders stay unpaid, so the balance never moves off zero.
        assertEquals(0.0, balance(user).get("rmb").getAsDouble(), 0);
    }

    @Test
    public void petalsExchangeAtTheServerRatesAndNotAboveWhatIsHeld() throws Exception {
        // The store holds 500 petals for this account before its screen loads.
        AccountBean master = backend.account("petal-master", "明心", 2);
        give(master, "petal", 500L);
        Backend.saveLogin(master);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The dialogs need the two rates, which nothing on the screen shows.
        Backend.await(() -> texts(account).contains("500 花瓣") && ReflectionHelpers.getField(account, "coin") != null
                && ReflectionHelpers.getField(account, "withdraw") != null);

        // More petals than held: refused on the phone, nothing reaches the server.
        exchange(account, "兑换师币", "600");
        // The refusal is read from the dialog message; 600 exceeds the 500 held, so no request is
        // sent.
        assertEquals("兑换花瓣不能大于花瓣余额", shownMessage());
        exchange(account, "提现", "600");
        assertEquals("提现花瓣不能大于当前花瓣余额", shownMessage());
        // Still 500 on the server, showing neither refused exchange reached it.
        assertEquals(500, balance(master).get("petal").getAsLong());

        // 100 petals to coins at 1:1, then 200 petals to RMB at 10:1.
        exchange(account, "兑换师币", "100");
        // Waiting for the first success keeps the two exchange requests from overlapping.
        Backend.await(() -> "操作成功".equals(shownMessage()));
        exchange(account, "提现", "200");
        // Polled on the server until both exchanges have been applied.
        Backend.await(() -> balance(master).get("rmb").getAsDouble() == 20.0);
        JsonObject held = balance(master);
        assertEquals(100, held.get("coin").getAsLong());
        assertEquals(200, held.get("petal").getAsLong());
        // The screen refreshes from the server, so its texts can lag behind the store.
        Backend.await(() -> texts(account).contains("200 花瓣") && texts(account).contains("100 师币"));

        find(account, "明细").performClick();
        AccountIOActivity records = Robolectric.buildActivity(AccountIOActivity.class, next()).setup().get();
        Backend.await(() -> texts(records).contains("兑换"));
    }

    @Test
    public void coinsAreBoughtWithTheBalanceOnlyWhenItCovers() throws Exception {
        AccountBean user = backend.account("coin-user", "禅友", 1);
        // With 40 given, the first purchase fits and leaves 10, which cannot cover the second.
        give(user, "rmb", 40.0);
        Backend.saveLogin(user);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((View) find(account, "充值师币").getParent()).performClick();
        CreateCoinActivity buy = Robolectric.buildActivity(CreateCoinActivity.class, next()).setup().get();
        RecyclerView options = buy.findViewById(R.id.paycoin_recycle);
        // Four package rows come from the server; clicking before they exist would find no child.
        Backend.await(() -> options.getChildCount() == 4);

        // 300 coins for ¥30: paid from the balance.
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each package click opens a confirmation dialog; its OK button sends the purchase.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_success_ok).performClick();
        Backend.await(() -> "购买成功".equals(shownMessage()));
        Backend.await(() -> texts(buy).contains("300 师币"));
        // 40 - 30 = 10 left after the first package.
        assertEquals(10.0, balance(user).get("rmb").getAsDouble(), 0);

        // 980 coins for ¥98 with ¥10 left: the server refuses and nothing moves.
        options.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_success_ok).performClick();
        // The server refuses 98 against 10 held.
        Backend.await(() -> "余额不足".equals(shownMessage()));
        JsonObject held = balance(user);
        // Neither balance changed, so the refusal had no partial effect.
        assertEquals(10.0, held.get("rmb").getAsDouble(), 0);
        assertEquals(300, held.get("coin").getAsLong());
    }

    @Test
    public void levelShowsPointsToTheNextLevelAndItsRules() throws Exception {
        AccountBean user = backend.account("level-user", "禅友", 1);
        // The question text and an empty second element go as the param array of one
        // questionInsert call.
        JsonObject ask = new JsonObject();
        ask.add("param", gson.toJsonTree(new String[] {"如何安心？", ""}));
        backend.call("zen/questionInsert", user.getToken(), ask);
        Backend.saveLogin(user);
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        // The screen shows 200 points with 300 still needed, which puts the next level at 500.
        Backend.await(() -> texts(level).contains("距离下一级还差300"));
        assertTrue(texts(level).contains("200"));
        find(level, "等级说明").performClick();
        // Built from the intent that the rules button started.
        LevelRuleActivity rules = Robolectric.buildActivity(LevelRuleActivity.class, next()).setup().get();
        assertTrue(texts(rules).contains("免费提问"));
    }

    @Test
    public void helpListsTheServerEntriesAndFeedbackIsStored() throws Exception {
        Backend.saveLogin(backend.account("help-user", "禅友", 1));
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The entries come from the server, so clicking waits until one is shown.
        Backend.await(() -> texts(help).contains("如何登录？"));
        ((View) find(help, "如何登录？").getParent()).performClick();
        // Running the main looper lets the clicked entry expand and show its answer text.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(help).stream().anyMatch(t -> t.startsWith("输入手机号")));

        find(help, "反馈").performClick();
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class, next()).setup();
        FeedBackActivity feedback = controller.get();
        // An empty content is rejected on the phone with a message dialog.
        find(feedback, "提交").performClick();
        assertEquals("请输入反馈内容", shownMessage());
        ((EditText) feedback.findViewById(R.id.edit_feedback_content)).setText("直播有时卡顿");
        ((EditText) feedback.findViewById(R.id.edit_feedback_phone)).setText("123");
        find(feedback, "提交").performClick();
        // A three-digit contact fails the phone check before anything is sent.
        assertEquals("请输入正确的手机号码", shownMessage());
        ((EditText) feedback.findViewById(R.id.edit_feedback_phone)).setText("13800000000");
        find(feedback, "提交").performClick();
        Backend.await(() -> "反馈成功".equals(shownMessage()));
        // The newest feedback in the server's store is the one just submitted.
        JsonObject stored = (JsonObject) last(store(null, "feedback"));
        assertEquals("直播有时卡顿", stored.get("content").getAsString());
        assertEquals("13800000000", stored.get("contact").getAsString());
        // The screen closes itself after a successful submit.
        Backend.await(feedback::isFinishing);
    }

    // ---- helpers ----

    /** Opens the account's exchange dialog through its button, types the petals and confirms. */
    private static void exchange(Activity account, String button, String petals) {
        find(account, button).performClick();
        // Looper runs after each step: the click has to show the dialog, the typed text has to
        // reach its listeners, and the confirm has to finish its handling.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) Screens.find(dialog.getWindow().getDecorView(), EditText.class)).setText(petals);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.dialog_success_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the LoadDialog showing last, or null. */
    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog gives null, so a message left from an earlier dialog is not read as
        // current.
        View text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.dialog_message);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private Intent next() {
        // Removes and returns the oldest recorded start; null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private JsonObject balance(AccountBean account) {
        try {
            // Checked exceptions become AssertionError, so this can run inside Backend.await
            // lambdas and still fail the test.
            return backend.call("user/getBalance", account.getToken()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private ProfileModel profile(AccountBean account) {
        try {
            // The server looks the profile up by the account id taken from the logged-in profile.
            return gson.fromJson(backend.call("user/queryProfile", account.getToken(),
                    "accountId", String.valueOf(account.getProfile().getAccountId())), ProfileModel.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Sets a field of the account in the server's store: nothing in the app can pay in money. */
    private static void give(AccountBean account, String field, Object value) throws Exception {
        // The accounts map is keyed by account id; the field is set by name, so the name must
        // exist on the store's account class and the value must fit its type, as 12.5 for rmb or
        // 30L for coin.
        Object a = ((Map<?, ?>) store(null, "accounts")).get(account.getProfile().getAccountId());
        Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(a, value);
    }

    /** A field of the server's store, or with an account, of that account there. */
    private static Object store(AccountBean account, String field) throws Exception {
        // The store is a private field of MrServer, read from the running server instance.
        Field store = MrServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend.server);
        if (account != null) {
            // With an account, the recursive call fetches the accounts map and the lookup
            // continues in that account's record.
            st = ((Map<?, ?>) store(null, "accounts")).get(account.getProfile().getAccountId());
        }
        Field f = st.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(st);
    }

    private static Object last(Object list) {
        List<?> items = (List<?>) list;
        // Fails with an exception on an empty list.
        return items.get(items.size() - 1);
    }

    private static View find(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    /** The visible TextView under view showing text. */
    private static View find(View view, String text) {
        // Invisible subtrees are skipped entirely, so hidden labels never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth first and returns the first exact match; a later view with the same
        // text is never reached.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown on the screen. */
    private static List<String> texts(Activity screen) {
        // Texts are collected depth first from the window's decor view, so open dialogs in other
        // windows are not included.
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // As in find, an invisible view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
