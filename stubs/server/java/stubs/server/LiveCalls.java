/*
 * Backend replacement (stubs/server): the live/* calls (LiveApi): opening and closing a live,
 * live lists, watching, watcher lists, live data, bullets (cost coins), gifts (debit the sender's
 * coins, credit the master's petals), kick / gag / un-gag, delete and share. There is no media
 * server here: the publish and play addresses name this server's host and are not served.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubs.server.MrServer.ApiError;
import stubs.server.MrServer.Req;
import stubs.server.Store.Account;
import stubs.server.Store.Follow;
import stubs.server.Store.Live;
import stubs.server.Store.SuiXi;

import static stubs.server.MrServer.BAD_REQUEST;

/**
 * Registers the live handlers. Each live is a Store.Live record whose status is 0 while on air and
 * 1 once closed, and whose deleted flag makes every lookup through live() fail. Handlers reach
 * records through three guards: live() for any undeleted live, onAir() when it must still be on
 * air, and mine() when the caller must own it. Watching, kicking and gagging change the record's
 * watchers, kicked and gagged collections, while bullets and gifts move coins and petals through
 * UserCalls.debit and credit. lives() and search() build ordered lists that InfoCalls also uses
 * for recommendations and search.
 */
final class LiveCalls {

    private LiveCalls() {
    }

    static void register(MrServer s) {
        final Store st = s.store;

        s.add("live/openStream", r -> {
            // Only accounts of type 2 may open a live.
            if (r.me.type != 2) {
                throw new ApiError(BAD_REQUEST, "只有法师可以直播");
            }
            // Any live of the caller still on air is closed first, so opening a new live ends the
            // earlier one instead of leaving both on air.
            for (Live old : st.lives.values()) {
                if (old.accountId == r.me.accountId && old.status == 0) {
                    close(old);
                }
            }
            Live l = new Live();
            l.id = st.newId();
            l.accountId = r.me.accountId;
            // Derived from the new store id, e.g. id 42 gives mr-42; it is also sent as the
            // stream's title below.
            l.streamId = "mr-" + l.id;
            l.cover = r.opt("cover");
            l.title = r.opt("title");
            l.topic = r.opt("topic");
            l.city = r.opt("city");
            String tagId = r.opt("tagId");
            // A tagId that is absent, blank or the text null gives 0. Any other non-numeric text
            // throws NumberFormatException, which MrServer answers with a BAD_REQUEST envelope.
            l.tagId = tagId == null || tagId.trim().isEmpty() || tagId.equals("null") ? 0 : Integer.parseInt(tagId.trim());
            l.createTime = System.currentTimeMillis();
            l.updateTime = l.createTime;
            st.lives.put(l.id, l);
            st.addPoints(r.me, "live");
            String who = r.me.nickname == null ? "法师" : r.me.nickname;
            // Each account following the caller with follow type 2 gets a type 100 notice linked
            // to the new live. A fixed name stands in when the nickname is null.
            for (Follow f : new ArrayList<>(st.follows.values())) {
                if (f.type == 2 && f.targetId == r.me.accountId) {
                    st.notify(f.accountId, 100, who + "开始直播了：" + (l.title == null ? "" : l.title),
                            r.me.accountId, null, null, l.id, null, null);
                }
            }
            String host = r.base.replaceFirst("^https?://", "").replaceFirst("[:/].*$", "");
            // Formatted in the JVM's default time zone, with no zone suffix.
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(l.createTime));
            JsonObject stream = new JsonObject();
            stream.addProperty("createdAt", now);
            stream.addProperty("updatedAt", now);
            stream.addProperty("title", l.streamId);
            // A new random 64-bit value in hex on each opening; it is not stored anywhere.
            stream.addProperty("publishKey", Long.toHexString(st.random.nextLong()));
            stream.addProperty("publishSecurity", "static");
            stream.addProperty("disabled", false);
            stream.add("profiles", JsonNull.INSTANCE);
            // All five publish and play host fields get the same bare host.
            for (String name : new String[]{"publishRtmpHost", "liveRtmpHost", "liveHdlHost", "liveHlsHost", "playbackHlshost"}) {
                stream.addProperty(name, host);
            }
            stream.addProperty("streamId", l.streamId);
            stream.addProperty("hubName", st.seed.get("hubName").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.add("stream", stream);
            return o;
        });
        s.add("live/closeStream", r -> {
            // Only the owner can close. Closing a live that is already closed sets status 1 again
            // and refreshes updateTime.
            close(mine(st, r, r.num("liveId")));
            return "直播已结束";
        });
        s.add("live/liveFsRec", r -> Store.page(lives(st, r, false, false), r.page(), r.size()));
        s.add("live/liveFsFollow", r -> Store.page(lives(st, r, true, false), r.page(), r.size()));
        s.add("live/liveFollowRecommend", r -> Store.page(lives(st, r, false, true), r.page(), r.size()));
        // Works for ended lives too; only missing or deleted ones fail.
        s.add("live/getLiveDetail", r -> st.live(live(st, r.num("liveId")), r.me, r.base));
        s.add("live/liveWatch", r -> {
            Live l = live(st, r.num("liveId"));
            // A caller blacklisted by the live's owner, or kicked from this live, is refused
            // before anything is counted.
            if (st.account(l.accountId).blacklist.contains(r.me.accountId)) {
                throw new ApiError(BAD_REQUEST, "对方已将你拉黑");
            }
            if (l.kicked.contains(r.me.accountId)) {
                throw new ApiError(BAD_REQUEST, "你已被踢出直播间");
            }
            // Only a caller other than the owner, and only while the live is on air, joins
            // watchers. watchNumber still rises on every call, including the owner's and calls on
            // ended lives, and lives() sorts by that count.
            if (l.status == 0 && l.accountId != r.me.accountId) {
                l.watchers.add(r.me.accountId);
            }
            l.watchNumber++;
            return st.live(l, r.me, r.base);
        });
        s.add("live/stopWatch", r -> {
            // Removing a caller who is not watching changes nothing; a deleted live still fails in
            // live().
            live(st, r.num("liveId")).watchers.remove(r.me.accountId);
            return "已退出直播间";
        });
        s.add("live/getLiveWatcher", r -> {
            List<JsonElement> items = new ArrayList<>();
            Live l = live(st, r.num("liveId"));
            for (long id : l.watchers) {
                items.add(watcher(st, l, id, r.me));
            }
            return Store.page(items, r.page(), r.size());
        });
        s.add("live/liveData", r -> {
            Live l = live(st, r.num("liveId"));
            JsonArray watchers = new JsonArray();
            for (long id : l.watchers) {
                watchers.add(watcher(st, l, id, r.me));
            }
            JsonObject o = new JsonObject();
            o.add("watchProfile", watchers);
            o.addProperty("cover", l.cover);
            o.addProperty("coin", l.coins);
            // watchNumber in this answer is the current number of watchers, not the record's
            // cumulative watchNumber. coin is the sum of gift coins the live has received.
            o.addProperty("watchNumber", l.watchers.size());
            return o;
        });
        s.add("live/liveOpBullet", r -> {
            // Bullets need a live on air. A gagged caller or blank content is refused before any
            // charge, and the text itself is not kept.
            Live l = onAir(st, r.num("liveId"));
            if (l.gagged.contains(r.me.accountId)) {
                throw new ApiError(BAD_REQUEST, "你已被禁言");
            }
            if (r.str("content").trim().isEmpty()) {
                throw new ApiError(BAD_REQUEST, "弹幕内容不能为空");
            }
            UserCalls.debit(st, r.me, 2, st.seed.get("bulletPrice").getAsLong(), "发送弹幕");
            return "发送成功";
        });
        s.add("live/sendGift", r -> {
            Live l = onAir(st, r.num("liveId"));
            JsonObject gift = null;
            // Gift ids are matched against the seed's gifts list; the loop does not stop at a
            // match, so if two entries share an id the last one wins.
            for (JsonElement e : st.seed.getAsJsonArray("gifts")) {
                if (e.getAsJsonObject().get("id").getAsLong() == r.num("giftId")) {
                    gift = e.getAsJsonObject();
                }
            }
            int count = r.integer("count");
            if (gift == null || count < 1) {
                throw new ApiError(BAD_REQUEST, "礼物不存在");
            }
            if (l.accountId == r.me.accountId) {
                throw new ApiError(BAD_REQUEST, "不能给自己送礼物");
            }
            // Example: a gift priced 10 sent 3 times costs 30 coins; with petalsPerCoin 5 the
            // master gets 150 petals.
            long coins = gift.get("price").getAsLong() * count;
            long petals = coins * st.seed.get("petalsPerCoin").getAsLong();
            String name = gift.get("name").getAsString() + "×" + count;
            // The sender is debited before anything else changes, so if debit throws, the credit,
            // the live's coin total and the record are not reached.
            UserCalls.debit(st, r.me, 2, coins, "赠送礼物 " + name);
            UserCalls.credit(st, st.account(l.accountId), 3, petals, "收到礼物 " + name);
            l.coins += coins;
            SuiXi x = new SuiXi();
            x.kind = 2;
            x.payerId = r.me.accountId;
            x.receiverId = l.accountId;
            x.paid = coins;
            x.received = petals;
            x.createTime = System.currentTimeMillis();
            st.suixi.add(x);
            JsonObject o = new JsonObject();
            // Answers the sender's coin balance after the debit.
            o.addProperty("coin", r.me.coin);
            return o;
        });
        s.add("live/liveBlock", r -> {
            Live l = mine(st, r, r.num("liveId"));
            long target = st.account(r.num("targetId")).accountId;
            // Type 1 kicks: the target leaves watchers, and liveWatch refuses them from then on.
            // Type 2 gags, which liveOpBullet checks, and type 3 lifts the gag. The owner may
            // target any account the store resolves, even one not watching.
            switch (r.integer("type")) {
                case 1:
                    l.watchers.remove(target);
                    l.kicked.add(target);
                    return "已踢出直播间";
                case 2:
                    l.gagged.add(target);
                    return "已禁言";
                case 3:
                    l.gagged.remove(target);
                    return "已解除禁言";
                default:
                    throw new ApiError(BAD_REQUEST, "参数type有误");
            }
        });
        s.add("live/getLiveBalance", r -> UserCalls.balance(r.me));
        s.add("live/profileDelete", r -> {
            Live l = mine(st, r, r.num("liveId"));
            // A live must be closed before it can be deleted. Deleting only sets the flag, after
            // which live() treats the record as missing.
            if (l.status == 0) {
                throw new ApiError(BAD_REQUEST, "直播进行中，不能删除");
            }
            l.deleted = true;
            return "已删除";
        });
        // The share address points at html/live/<id>, which MrServer hands to Pages instead of to
        // a registered call.
        s.add("live/shareLive", r -> r.base + "html/live/" + live(st, r.num("liveId")).id);
    }

    private static void close(Live l) {
        l.status = 1;
        // Clearing watchers leaves getLiveWatcher and liveData empty for a closed live.
        l.watchers.clear();
        l.updateTime = System.currentTimeMillis();
    }

    static Live live(Store st, long id) {
        Live l = st.lives.get(id);
        // A missing id and a deleted live fail alike with BAD_REQUEST.
        if (l == null || l.deleted) {
            throw new ApiError(BAD_REQUEST, "直播不存在");
        }
        return l;
    }

    /** A watcher's ProfileModel, isSilinced 1 if gagged in the live (as user/queryLiveProfile). */
    private static JsonElement watcher(Store st, Live l, long id, Account me) {
        JsonElement p = st.profileOrNull(id, me);
        // Only a JSON object gets the gag flag; any other result of profileOrNull is returned
        // unchanged.
        if (p.isJsonObject()) {
            p.getAsJsonObject().addProperty("isSilinced", l.gagged.contains(id) ? 1 : 0);
        }
        return p;
    }

    private static Live onAir(Store st, long id) {
        Live l = live(st, id);
        // Runs after live(), so a deleted live fails there first.
        if (l.status != 0) {
            throw new ApiError(BAD_REQUEST, "直播已结束");
        }
        return l;
    }

    private static Live mine(Store st, Req r, long id) {
        Live l = live(st, id);
        if (l.accountId != r.me.accountId) {
            throw new ApiError(BAD_REQUEST, "这不是你的直播");
        }
        return l;
    }

    /**
     * Lives on air first, then by watch count, then the newest. followed: only those of accounts I
     * follow; recommended: only lives on air that are not mine.
     */
    static List<JsonElement> lives(Store st, Req r, boolean followed, boolean recommended) {
        List<Live> list = new ArrayList<>();
        for (Live l : st.lives.values()) {
            // A deleted live is always skipped. followed keeps lives whose owner the caller
            // follows with follow type 2; recommended keeps only lives on air owned by someone
            // else. The two flags can be combined.
            if (l.deleted
                    || followed && st.followOf(r.me, l.accountId, 2) == null
                    || recommended && (l.status != 0 || l.accountId == r.me.accountId)) {
                continue;
            }
            list.add(l);
        }
        // Reversing first and then sorting stably keeps lives with equal status and watchNumber in
        // reversed store order. Example: A (on air, 5), B (ended, 50) and C (on air, 9) sort as C,
        // A, B.
        Collections.reverse(list);
        list.sort((a, b) -> a.status != b.status ? Integer.compare(a.status, b.status)
                : Integer.compare(b.watchNumber, a.watchNumber));
        List<JsonElement> items = new ArrayList<>();
        for (Live l : list) {
            items.add(st.live(l, r.me, r.base));
        }
        return items;
    }

    /** Lives whose title, topic or master's name holds value. */
    static List<JsonElement> search(Store st, Req r, String value) {
        List<JsonElement> items = new ArrayList<>();
        // Filters the same ordered list of undeleted lives that live/liveFsRec returns.
        for (JsonElement e : lives(st, r, false, false)) {
            JsonObject l = e.getAsJsonObject();
            // The owner is looked up from the rendered live's accountId field. Title, topic and
            // the owner's nickname are matched by case-sensitive substring.
            Account owner = st.accounts.get(l.get("accountId").getAsLong());
            if (InfoCalls.contains(l, "title", value) || InfoCalls.contains(l, "topic", value)
                    || owner.nickname != null && owner.nickname.contains(value)) {
                items.add(l);
            }
        }
        return items;
    }
}
