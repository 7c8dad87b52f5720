/*
 * Backend replacement (stubs/server): the master/*, tag/*, search/*, recommend/* and message/*
 * calls (MasterApi, TagApi, SearchApi, RecommendApi, MessageApi): home pages, fans, tags, topics,
 * banners, search and recommendations over the stored data, notifications and system messages.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.MrServer.Req;
import stubs.server.Store.Account;
import stubs.server.Store.Answer;
import stubs.server.Store.Follow;
import stubs.server.Store.Live;
import stubs.server.Store.Notice;
import stubs.server.Store.Question;

/**
 * Registers the handlers for profile home pages, fans, tags, topics, banners, search,
 * recommendations and notices, each as a lambda keyed by its path. Every handler reads the shared
 * Store captured as st and the caller's Req, whose me is always the signed-in account because none
 * of these paths is an open call. MrServer runs each handler while holding the store's lock, so
 * handlers read store maps and change records and account fields directly. Lists are built by
 * scanning the store's maps, reversed or sorted, and paged with the request's page and size.
 * Search, recommendation and hot-tag results come from the static helpers below, some shared with
 * LiveCalls.
 */
final class InfoCalls {

    private InfoCalls() {
    }

    /**
     * Fills the server's path table through s.add, so it must run before the server serves;
     * registering a path again replaces the earlier handler, since add is a plain map put.
     */
    static void register(MrServer s) {
        final Store st = s.store;

        // ---- home pages ----
        s.add("master/getUserHome", r -> st.profile(st.account(r.num("accountId")), r.me));
        s.add("master/getUserHomeZen", r -> {
            long other = st.account(r.num("otherId")).accountId;
            List<JsonElement> items = new ArrayList<>();
            for (Question q : st.questions.values()) {
                // An anonymous question (isAnonymous not 0) is listed only when the viewer is its
                // asker, so other viewers never see it on this page.
                if (q.askerId == other && (q.isAnonymous == 0 || other == r.me.accountId)) {
                    items.add(st.question(q, r.me, 1));
                }
            }
            // Reverses the order in which the store's map yields the questions, then pages with
            // r.page() (1 when absent) and r.size() (10 when absent or 0 or less).
            Collections.reverse(items);
            return Store.page(items, r.page(), r.size());
        });
        s.add("master/getMasterHomeZen", r -> {
            long other = st.account(r.num("otherId")).accountId;
            List<JsonElement> items = new ArrayList<>();
            for (Question q : st.questions.values()) {
                for (Answer a : st.answers.values()) {
                    if (a.questionId == q.id && a.respondentId == other) {
                        items.add(st.question(q, r.me, 1));
                        // Every answer is scanned for each question, and the break stops at the
                        // first answer by that respondent, so a question they answered twice still
                        // appears once.
                        break;
                    }
                }
            }
            Collections.reverse(items);
            return Store.page(items, r.page(), r.size());
        });
        s.add("master/getUserHomeLive", r -> {
            long other = st.account(r.num("otherId")).accountId;
            List<JsonElement> items = new ArrayList<>();
            for (Live l : st.lives.values()) {
                // Lives flagged deleted by live/profileDelete are left out, while lives still on
                // air are included.
                if (l.accountId == other && !l.deleted) {
                    items.add(st.live(l, r.me, r.base));
                }
            }
            Collections.reverse(items);
            return Store.page(items, r.page(), r.size());
        });
        s.add("master/getUserFans", r -> {
            long other = st.account(r.num("otherId")).accountId;
            List<JsonElement> items = new ArrayList<>();
            for (Follow f : st.follows.values()) {
                // Only follows of type 2 count as fans here; this is the same follow type
                // live/openStream notifies.
                if (f.type == 2 && f.targetId == other) {
                    JsonObject o = new JsonObject();
                    o.add("profile", st.profileOrNull(f.accountId, r.me));
                    items.add(o);
                }
            }
            Collections.reverse(items);
            return Store.page(items, r.page(), r.size());
        });
        // Master search by nickname, temple or city; unlike recommend/recommendPerson, value is
        // required here.
        s.add("master/searchFaShi", r -> Store.page(masters(st, r.me, r.str("value")), r.page(), r.size()));

        // ---- tags, topics, banners ----
        s.add("tag/getTagAll", r -> Store.wrap(st.seed.getAsJsonArray("tags")));
        s.add("tag/getStreamTags", r -> {
            JsonArray list = new JsonArray();
            // streamTags holds tag ids, and each id is expanded to the full tag through st.tag.
            for (JsonElement id : st.seed.getAsJsonArray("streamTags")) {
                list.add(st.tag(id.getAsInt()));
            }
            return Store.wrap(list);
        });
        // getHotTags passes limit 0, which hotTags treats as no limit; getTopTags requires a
        // limit, and a value of 0 or less there also returns every tag.
        s.add("tag/getHotTags", r -> Store.wrap(hotTags(st, 0)));
        s.add("tag/getTopTags", r -> Store.wrap(hotTags(st, r.integer("limit"))));
        s.add("tag/getMyTags", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("tags")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (!r.me.hiddenTags.contains(id) && uses(st, id, r.me.accountId) > 0) {
                    list.add(e);
                }
            }
            return Store.wrap(list);
        });
        s.add("tag/deleteMyTag", r -> {
            // Hiding is per account and only filters tag/getMyTags; the tag and its uses stay. The
            // null result becomes JSON null in the envelope's data.
            r.me.hiddenTags.add(r.integer("tagId"));
            return null;
        });
        s.add("tag/getTopics", r -> Store.wrap(st.seed.getAsJsonArray("topics")));
        s.add("tag/questionBannerList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("cover", b.get("cover").getAsString());
                String url = b.get("url").getAsString();
                o.addProperty("url", url.contains("://") ? url : r.base + url);
                o.addProperty("type", b.get("type").getAsInt());
                list.add(o);
            }
            return Store.wrap(list);
        });

        // ---- search and recommendations ----
        s.add("search/searchAll", r -> {
            // r.str makes value required; the three lists are returned whole inside one object,
            // not paged.
            String value = r.str("value");
            JsonObject o = new JsonObject();
            o.add("profileList", array(people(st, r.me, value)));
            o.add("liveList", array(LiveCalls.search(st, r, value)));
            o.add("questionList", array(questions(st, r.me, value)));
            return o;
        });
        s.add("search/searchPerson", r -> Store.page(people(st, r.me, r.str("value")), r.page(), r.size()));
        s.add("search/searchLive", r -> Store.page(LiveCalls.search(st, r, r.str("value")), r.page(), r.size()));
        s.add("search/searchZen", r -> Store.page(questions(st, r.me, r.str("value")), r.page(), r.size()));
        // A null value turns off the text filter in masters, so every master other than the caller
        // is recommended.
        s.add("recommend/recommendPerson", r -> Store.page(masters(st, r.me, null), r.page(), r.size()));
        s.add("recommend/recommendLive", r -> Store.page(LiveCalls.lives(st, r, false, false), r.page(), r.size()));
        s.add("recommend/recommendZen", r -> Store.page(ZenCalls.hot(st, r.me), r.page(), r.size()));

        // ---- notifications ----
        s.add("message/getNotificationList", r -> {
            // type is required and must match exactly, and only the caller's own notices are
            // listed.
            int type = r.integer("type");
            List<Notice> mine = new ArrayList<>();
            for (Notice n : st.notices.values()) {
                if (n.accountId == r.me.accountId && n.type == type) {
                    mine.add(n);
                }
            }
            Collections.reverse(mine);
            List<JsonElement> items = new ArrayList<>();
            for (Notice n : mine) {
                items.add(notice(st, n, r));
            }
            // The page is rendered before the loop below, so the answer still shows each notice's
            // earlier isRead value.
            JsonObject page = Store.page(items, r.page(), r.size());
            // Marks read exactly the notices on the requested page: page 2 with size 10 marks
            // indexes 10 to 19 of the reversed list, stopping early at its end.
            for (int i = (r.page() - 1) * r.size(); i < mine.size() && i < r.page() * r.size(); i++) {
                mine.get(i).isRead = 1;
            }
            return page;
        });
        s.add("message/getMessageSummary", r -> {
            JsonObject o = new JsonObject();
            // Each pair of type codes feeds one group of fields. Type 100 is the code
            // live/openStream sends. Passing the same code twice, as for Ask, counts a single
            // type.
            summary(st, r.me, o, "Living", "livingNumber", 100, 150);
            summary(st, r.me, o, "Reply", "replyNumber", 201, 203);
            summary(st, r.me, o, "Ask", "askNumber", 200, 200);
            return o;
        });
        s.add("message/querySystemMessage", r -> {
            // Copies the system messages, so reversing does not reorder the stored list.
            List<JsonElement> items = new ArrayList<JsonElement>(st.systemMessages);
            Collections.reverse(items);
            // Unlike r.page(), page is required here and is not raised to 1; a size of 0 or less
            // falls back to 10.
            return Store.page(items, r.integer("page"), r.integer("size") > 0 ? r.integer("size") : 10);
        });
    }

    /**
     * Substring test on one field of a JSON object; a missing field or JSON null gives false
     * instead of throwing.
     */
    static boolean contains(JsonObject o, String field, String value) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsString().contains(value);
    }

    /**
     * Copies the list into a JsonArray for the unpaged searchAll result.
     */
    private static JsonArray array(List<JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** Approved masters other than viewer, the most followed first; value filters by name, temple, city. */
    static List<JsonElement> masters(Store st, Account viewer, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (Account a : st.accounts.values()) {
            // The viewer is skipped by reference comparison with the Account passed in.
            if (st.isMaster(a) && a != viewer) {
                JsonObject p = st.profile(a, viewer);
                if (value == null || contains(p, "nickname", value) || contains(p, "temple", value)
                        || contains(p, "city", value)) {
                    list.add(p);
                }
            }
        }
        // Sorts by the built profile's fansNumber, highest first; List.sort is stable, so masters
        // with equal counts keep the store's iteration order.
        list.sort((a, b) -> Integer.compare(b.get("fansNumber").getAsInt(), a.get("fansNumber").getAsInt()));
        return new ArrayList<JsonElement>(list);
    }

    /** Accounts with a finished profile whose name holds value. */
    private static List<JsonElement> people(Store st, Account viewer, String value) {
        List<JsonElement> list = new ArrayList<>();
        for (Account a : st.accounts.values()) {
            // Accounts with status -1 or no nickname are left out. An empty value matches every
            // named account, since any string contains the empty string.
            if (a.status != -1 && a.nickname != null && a.nickname.contains(value)) {
                list.add(st.profile(a, viewer));
            }
        }
        return list;
    }

    /** Questions whose text holds value, the newest first. */
    private static List<JsonElement> questions(Store st, Account viewer, String value) {
        List<JsonElement> list = new ArrayList<>();
        for (Question q : st.questions.values()) {
            // Matches a plain, case-sensitive substring of the question text.
            if (q.content.contains(value)) {
                list.add(st.question(q, viewer, 1));
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** How often tag id is used by questions and lives (of accountId only, if not 0). */
    private static int uses(Store st, int id, long accountId) {
        int n = 0;
        for (Question q : st.questions.values()) {
            // An accountId of 0 counts every owner, as hotTags uses it. Example: tag 5 on two
            // questions and one live of account 7, plus one question of another account, gives 4
            // with 0 and 3 with 7.
            n += q.tagId == id && (accountId == 0 || q.askerId == accountId) ? 1 : 0;
        }
        for (Live l : st.lives.values()) {
            n += l.tagId == id && (accountId == 0 || l.accountId == accountId) ? 1 : 0;
        }
        return n;
    }

    /** Tags by use, the most used first; limit 0 or less: all. */
    private static JsonArray hotTags(Store st, int limit) {
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("tags")) {
            tags.add(e.getAsJsonObject());
        }
        // The comparator recounts both tags' uses on every comparison, scanning all questions and
        // lives each time. Tags with equal counts keep seed order because the sort is stable.
        tags.sort((a, b) -> Integer.compare(uses(st, b.get("id").getAsInt(), 0), uses(st, a.get("id").getAsInt(), 0)));
        JsonArray list = new JsonArray();
        for (JsonObject t : tags) {
            // With limit 3, the first three sorted tags are kept and the loop runs on without
            // adding more.
            if (limit <= 0 || list.size() < limit) {
                list.add(t);
            }
        }
        return list;
    }

    /** MessageModel. */
    private static JsonObject notice(Store st, Notice n, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("accountId", n.accountId);
        o.addProperty("type", n.type);
        o.addProperty("message", n.message);
        o.addProperty("isRead", n.isRead);
        o.addProperty("originId", n.originId);
        o.addProperty("createTime", n.createTime);
        // Notices keep no separate update time, so updateTime repeats createTime.
        o.addProperty("updateTime", n.createTime);
        o.add("origin", st.profileOrNull(n.originId, r.me));
        // Each linked id may be null or point at a record no longer in the store. Both cases give
        // JSON null for that field rather than an error.
        Question q = n.questionId == null ? null : st.questions.get(n.questionId);
        o.add("question", q == null ? JsonNull.INSTANCE : st.question(q, r.me, 0));
        Live l = n.liveId == null ? null : st.lives.get(n.liveId);
        o.add("live", l == null ? JsonNull.INSTANCE : st.live(l, r.me, r.base));
        Answer a = n.answerId == null ? null : st.answers.get(n.answerId);
        o.add("answer", a == null ? JsonNull.INSTANCE : st.answer(a, r.me, true));
        Store.Comment c = n.commentId == null ? null : st.comments.get(n.commentId);
        o.add("comment", c == null ? JsonNull.INSTANCE : st.comment(c, r.me));
        Store.Comment t = n.targetCommentId == null ? null : st.comments.get(n.targetCommentId);
        o.add("targetComment", t == null ? JsonNull.INSTANCE : st.comment(t, r.me));
        return o;
    }

    /** Unread count and the latest notice of types a and b into MessageSummaryModel's fields. */
    private static void summary(Store st, Account me, JsonObject o, String name, String count, int a, int b) {
        int unread = 0;
        Notice last = null;
        for (Notice n : st.notices.values()) {
            // Counts over all of the caller's notices of either type, not one page; last ends as
            // the last match in the store's iteration order.
            if (n.accountId == me.accountId && (n.type == a || n.type == b)) {
                unread += n.isRead == 0 ? 1 : 0;
                last = n;
            }
        }
        o.addProperty(count, unread);
        // With no match the fields become an empty text and zeros, so all four keys are always
        // present. For example, name Reply yields replyNumber, lastReply, lastReplyTime and
        // lastReplyId.
        o.addProperty("last" + name, last == null ? "" : last.message);
        o.addProperty("last" + name + "Time", last == null ? 0 : last.createTime);
        o.addProperty("last" + name + "Id", last == null ? 0 : last.id);
    }
}
