/*
 * Seeds the test backend with a signed-up user and master, a question, the master's answer and a
 * live stream, then saves the user's login so every screen starts signed in. It builds the intent
 * each activity's callers would pass: some are written out here, and the rest come from the
 * screens' own static starters, read back from a plain caller activity. It then walks every
 * activity the package manager lists and drives each through setup and teardown with its recorded
 * intent, or a bare one. Each throwable is collected rather than stopping at the first. The test
 * fails if any screen threw, or if the manifest's activity count is no longer 53.
 */
package com.selsatec.masterplus.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selsatec.domain.model.master.AnswerQuestionModel;
import com.selsatec.domain.model.tag.Tag;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.Backend;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.model.AnswerViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.business.ViewWebContentActivity;
import com.selsatec.masterplus.view.business.live.LiveDetailActivity;
import com.selsatec.masterplus.view.business.live.LiveMasterFinishActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.live.LiveUserFinishActivity;
import com.selsatec.masterplus.view.business.master.FansActivity;
import com.selsatec.masterplus.view.business.master.UserHomeActivity;
import com.selsatec.masterplus.view.business.message.MessageCommentActivity;
import com.selsatec.masterplus.view.business.message.MessageFollowActivity;
import com.selsatec.masterplus.view.business.message.MessageQuestionActivity;
import com.selsatec.masterplus.view.business.search.SearchSort;
import com.selsatec.masterplus.view.business.search.SortSearchActivity;
import com.selsatec.masterplus.view.business.tag.TagListActivity;
import com.selsatec.masterplus.view.business.user.BindPhoneActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsActivity;
import com.selsatec.masterplus.view.business.user.CheckoutsType;
import com.selsatec.masterplus.view.business.user.FreeLoveActivity;
import com.selsatec.masterplus.view.business.user.ViewPhotoActivity;
import com.selsatec.masterplus.view.business.zen.AnswerDetailActivity;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionAllAnswerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity of the manifest, started with the extras its callers pass, signed in against the
 * backend replacement, gets through onCreate, onStart and onResume.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestScreensTest {

    /**
     * Shared by the whole class: started once before the first test and stopped after the last.
     */
    private static Backend backend;
    private final Gson gson = new Gson();
    /**
     * Maps an activity's class name to the intent it is started with. put fills it, and a name
     * missing here gets a bare intent in the final loop.
     */
    private final Map<String, Intent> intents = new HashMap<>();
    /**
     * A plain activity passed to the static starters, so the intents they start can be read back
     * from its shadow.
     */
    private Activity caller;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void everyScreenStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A user with a question, answered by a master who is live.
        AccountBean user = backend.account("screens-user", "禅友", 1);
        // The master's token makes the answer and opens the stream below; the user's token asks
        // the question and makes the reads.
        AccountBean master = backend.account("screens-master", "慧明", 2);
        String token = user.getToken();
        long masterId = master.getProfile().getAccountId();
        JsonObject ask = new JsonObject();
        // The question goes in as a "param" array of two strings; the reply is the new question's
        // id as a string.
        ask.add("param", gson.toJsonTree(new String[] {"如何安心？", ""}));
        String questionId = backend.call("zen/questionInsert", token, ask).getAsString();
        backend.call("user/answerAdd", master.getToken(), "questionId", questionId, "content", "心无所住。");
        // Page 1 with size 1 of the question's answers, so the single entry in "list" is the
        // answer the master just added.
        String answerId = backend.call("zen/answerAll", token, "questionId", questionId, "page", "1", "size", "1")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        // The id in this reply is what the live screens below are given.
        long liveId = backend.call("live/openStream", master.getToken(), "cover", "", "title", "晚课",
                "topic", "", "tagId", "1", "city", "北京").getAsJsonObject().get("id").getAsLong();
        Backend.saveLogin(user);
        // Server replies are turned into the app's own model classes, so the Parcelable or
        // Serializable extras hold the same objects the app builds from those replies.
        ProfileModel masterProfile = gson.fromJson(
                backend.call("user/queryProfile", token, "accountId", String.valueOf(masterId)), ProfileModel.class);
        ZenQAModel question = gson.fromJson(
                backend.call("zen/questionDetail", token, "questionId", questionId), ZenQAModel.class);
        AnswerQuestionModel answer = gson.fromJson(
                backend.call("zen/getAnswerDetail", token, "answerId", answerId), AnswerQuestionModel.class);
        JsonArray tags = backend.call("tag/getTagAll", token).getAsJsonObject().getAsJsonArray("dataList");
        // The TypeToken keeps the element type, so Gson builds Tag objects rather than maps. An
        // ArrayList is asked for because it is passed below as a Serializable extra.
        ArrayList<Tag> tagList = gson.fromJson(tags, new TypeToken<ArrayList<Tag>>() { }.getType());
        // The string reply is reused as the address for both the web viewer and the photo viewer.
        String page = backend.call("zen/shareQuestion", token, "questionId", questionId).getAsString();

        // The extras as the callers put them; the screens' own starters where they have one.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        put(new Intent(app, FansActivity.class).putExtra(FansActivity.ID, masterId));
        put(new Intent(app, UserHomeActivity.class)
                .putExtra(UserHomeActivity.UserViewModel, new UserViewModel(masterProfile)));
        put(new Intent(app, FreeQuestionActivity.class).putExtra("masterInfo_id", masterId)
                .putExtra("masterInfo_name", masterProfile.getNickname()));
        // The id goes in as an int extra, so the string reply is parsed. A non-numeric id throws
        // NumberFormatException here, before any screen is built.
        put(new Intent(app, QuestionActivity.class).putExtra("questionId", Integer.parseInt(questionId)));
        put(new Intent(app, QuestionAllAnswerActivity.class).putExtra("questionId", Integer.parseInt(questionId)));
        put(new Intent(app, AnswerDetailActivity.class)
                .putExtra(AnswerDetailActivity.AnswerViewModel, new AnswerViewModel(answer))
                .putExtra(AnswerDetailActivity.QuestionViewModel, new QuestionViewModel(question)));
        put(new Intent(app, SortSearchActivity.class).putExtra(SortSearchActivity.SEARCH_TYPE, SearchSort.Zen)
                .putExtra(SortSearchActivity.SEARCH_KEYWORDS, "安心"));
        // The cast selects putExtra(String, Serializable) for the list.
        put(new Intent(app, TagListActivity.class).putExtra("tagListData", (Serializable) tagList));
        put(new Intent(app, BindPhoneActivity.class).putExtra("bindType", BindPhoneActivity.BindPhoneType.BIND_PHONE));
        put(new Intent(app, CheckoutsActivity.class).putExtra(CheckoutsActivity.TYPE, CheckoutsType.RECHANGE));
        put(new Intent(app, FreeLoveActivity.class).putExtra("type", FreeLoveActivity.PersonType.MASTER));
        // These starters start their intents from caller instead of being put here. The loop below
        // collects them from caller's shadow.
        ChatActivity.startPrivateChat(caller, String.valueOf(masterId));
        ViewWebContentActivity.viewWeb(caller, page);
        ViewPhotoActivity.viewImage(page, caller);
        LiveDetailActivity.watchStream(caller, liveId);
        LiveRelayActivity.playReplay(caller, masterId, String.valueOf(liveId), "");
        LiveMasterFinishActivity.finishStream(caller, "00:30:00", "12", "8");
        LiveUserFinishActivity.finishWatch(caller, masterId, 12);
        MessageCommentActivity.startMessageComment(caller);
        MessageFollowActivity.startMessageFollow(caller);
        MessageQuestionActivity.startMessageQuestion(caller);
        // Drains caller's started intents in order. A later intent for a class already in the map
        // replaces the earlier one.
        for (Intent intent; (intent = shadowOf(caller).getNextStartedActivity()) != null; ) {
            put(intent);
        }

        List<String> crashed = new ArrayList<>();
        // GET_ACTIVITIES fills activities with each activity the manifest declares for this
        // package.
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo screen : screens) {
            // A screen with no recorded intent gets one with only its class name, so it must cope
            // with no extras at all.
            Intent intent = intents.containsKey(screen.name) ? intents.get(screen.name)
                    : new Intent().setClassName(app, screen.name);
            try {
                // Closed again: a screen left open stays on the shared EventBus and answers later tests' events.
                Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class), intent).setup()
                        .pause().stop().destroy();
            } catch (Throwable e) {
                e.printStackTrace();
                crashed.add(screen.name + ": " + e);
            }
            // Drained after every screen, so activities opened by one screen are not read back
            // after the next.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // What a screen opens on its own is not started here.
            }
        }
        // Fails when activities are added to or removed from the manifest, so the expected count
        // has to be kept in step.
        assertEquals(53, screens.length);
        // Compared with an empty string so that a failure message lists every crashed screen with
        // its throwable, one per line.
        assertEquals("", String.join("\n", crashed));
    }

    private void put(Intent intent) {
        // Keyed by the component's class name, the same form as ActivityInfo.name in the lookup
        // above. Each intent put here has its component set, either by class or by the starter.
        intents.put(intent.getComponent().getClassName(), intent);
    }
}
