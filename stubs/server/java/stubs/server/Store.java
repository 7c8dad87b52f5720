/*
 * Backend replacement (stubs/server): the in-memory state of the server and the JSON views the
 * app's models read (field names = the models' JSON keys). Seeded from stubs/server/seed.json
 * (system property mr.server.seed points elsewhere). Nothing is kept when the server stops.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

    static class Account {
        long accountId;
        String phone;
        String openId;
        int openType;
        int type = 1;
        int status = -1;
        int gender;
        String nickname, avatar, introduce, birthday, city, temple, idCard, buddhistCert;
        String installationId, wxUnionId;
        double rmb;
        long coin, petal, record, examineId;
        final Set<Long> blacklist = new HashSet<>();
        final Set<Integer> hiddenTags = new HashSet<>();
    }

    static class Question {
        long id, askerId, assignId, createTime, updateTime;
        List<String> param = new ArrayList<>();
        String content, summary;
        int tagId, isAnonymous, isFree, status;
        double reward;
        boolean rewardPaid;
    }

    static class Answer {
        long id, questionId, respondentId, createTime;
        String content;
    }

    static class Comment {
        long id, targetId, accountId, createTime;
        int type;
        Long refAccountId;
        String content;
    }

    /** type 1: targetId is a question; type 2: an account. */
    static class Follow {
        long id, accountId, targetId;
        int type;
    }

    static class Like {
        long id, accountId, targetId;
        int type;
    }

    static class Live {
        long id, accountId, createTime, updateTime, coins;
        String streamId, cover, title, topic, city;
        int tagId, status, watchNumber;
        boolean deleted;
        final Set<Long> watchers = new LinkedHashSet<>();
        final Set<Long> kicked = new HashSet<>();
        final Set<Long> gagged = new HashSet<>();
    }

    /** A wallet record: moneyType 1 RMB, 2 coin, 3 petal; type 0 out, 1 in. */
    static class Record {
        long accountId, createTime;
        String remark;
        double money;
        int moneyType, type;
    }

    /** A 随喜: kind 1 a question's reward paid to the answering master, kind 2 a gift in a live. */
    static class SuiXi {
        int kind;
        long payerId, receiverId, createTime;
        double paid, received;
    }

    static class Notice {
        long id, accountId, originId, createTime;
        int type, isRead;
        String message;
        Long questionId, answerId, liveId, commentId, targetCommentId;
    }

    final JsonObject seed;
    private long nextId = 1000;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, Long> smsExpiry = new LinkedHashMap<>();
    final Map<Long, Question> questions = new LinkedHashMap<>();
    final Map<Long, Answer> answers = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Follow> follows = new LinkedHashMap<>();
    final Map<Long, Like> likes = new LinkedHashMap<>();
    final Map<Long, Live> lives = new LinkedHashMap<>();
    final Map<Long, Notice> notices = new LinkedHashMap<>();
    final List<Record> records = new ArrayList<>();
    final List<SuiXi> suixi = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> systemMessages = new ArrayList<>();
    final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        this.seed = seed;
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("systemMessages")) {
            JsonObject m = new JsonParser().parse(e.toString()).getAsJsonObject();
            m.addProperty("id", newId());
            m.addProperty("createTime", now);
            systemMessages.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("masters")) {
            JsonObject m = e.getAsJsonObject();
            Account a = newAccount();
            a.phone = m.get("phone").getAsString();
            a.type = 2;
            a.status = 2;
            a.nickname = m.get("nickname").getAsString();
            a.gender = m.get("gender").getAsInt();
            a.city = m.get("city").getAsString();
            a.temple = m.get("temple").getAsString();
            a.introduce = m.get("introduce").getAsString();
            a.avatar = m.get("avatar").getAsString();
        }
    }

    static JsonObject readSeed() throws IOException {
        String path = System.getProperty("mr.server.seed", "stubs/server/seed.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    long newId() {
        return ++nextId;
    }

    Account newAccount() {
        Account a = new Account();
        a.accountId = newId();
        accounts.put(a.accountId, a);
        return a;
    }

    Account accountOfToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    String issueToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.accountId);
        return token;
    }

    Account account(long id) {
        Account a = accounts.get(id);
        if (a == null) {
            throw new MrServer.ApiError(MrServer.BAD_REQUEST, "用户不存在");
        }
        return a;
    }

    Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    /** Checks and uses up the SMS code last sent to phone. */
    void useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        Long expiry = smsExpiry.get(phone);
        if (sent == null || expiry == null || expiry < System.currentTimeMillis()) {
            throw new MrServer.ApiError(MrServer.BAD_SMS_CODE, "验证码已失效，请重新获取");
        }
        if (!sent.equals(code)) {
            throw new MrServer.ApiError(MrServer.BAD_SMS_CODE, "验证码错误");
        }
        smsCodes.remove(phone);
        smsExpiry.remove(phone);
    }

    boolean isMaster(Account a) {
        return a.type == 2 && a.status == 2;
    }

    void addPoints(Account a, String action) {
        a.record += seed.getAsJsonObject("points").get(action).getAsLong();
    }

    /** Level 1 from 0 points; the seed's "levels" lists the points each level starts at. */
    int level(Account a) {
        JsonArray levels = seed.getAsJsonArray("levels");
        int level = 1;
        for (int i = 0; i < levels.size(); i++) {
            if (a.record >= levels.get(i).getAsLong()) {
                level = i + 1;
            }
        }
        return level;
    }

    long nextLevelPoints(Account a) {
        JsonArray levels = seed.getAsJsonArray("levels");
        int level = level(a);
        return level < levels.size() ? levels.get(level).getAsLong() : a.record;
    }

    Follow followOf(Account viewer, long targetId, int type) {
        if (viewer == null) {
            return null;
        }
        for (Follow f : follows.values()) {
            if (f.accountId == viewer.accountId && f.targetId == targetId && f.type == type) {
                return f;
            }
        }
        return null;
    }

    int countFollows(long targetId, int type, boolean byTarget) {
        int n = 0;
        for (Follow f : follows.values()) {
            if (f.type == type && (byTarget ? f.targetId : f.accountId) == targetId) {
                n++;
            }
        }
        return n;
    }

    void addRecord(Account a, String remark, double money, int moneyType, int type) {
        Record r = new Record();
        r.accountId = a.accountId;
        r.remark = remark;
        r.money = money;
        r.moneyType = moneyType;
        r.type = type;
        r.createTime = System.currentTimeMillis();
        records.add(r);
    }

    void notify(long accountId, int type, String message, long originId, Long questionId, Long answerId,
                Long liveId, Long commentId, Long targetCommentId) {
        Notice n = new Notice();
        n.id = newId();
        n.accountId = accountId;
        n.type = type;
        n.message = message;
        n.originId = originId;
        n.questionId = questionId;
        n.answerId = answerId;
        n.liveId = liveId;
        n.commentId = commentId;
        n.targetCommentId = targetCommentId;
        n.createTime = System.currentTimeMillis();
        notices.put(n.id, n);
    }

    /** Notifies everyone who follows question q (type 150), except the one who acted. */
    void notifyQuestionFollowers(Question q, long actorId, String message, Long answerId, Long commentId) {
        for (Follow f : new ArrayList<>(follows.values())) {
            if (f.type == 1 && f.targetId == q.id && f.accountId != actorId) {
                notify(f.accountId, 150, message, actorId, q.id, answerId, null, commentId, null);
            }
        }
    }

    JsonObject tag(int id) {
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- views ------------------------------------------------------------------------------

    /** ProfileModel as viewer sees it (followId: viewer's follow record of a, 0 if none). */
    JsonObject profile(Account a, Account viewer) {
        JsonObject p = new JsonObject();
        p.addProperty("accountId", a.accountId);
        p.addProperty("type", a.type);
        p.addProperty("status", a.status);
        p.addProperty("nickname", a.nickname);
        p.addProperty("avatar", a.avatar);
        p.addProperty("introduce", a.introduce);
        p.addProperty("birthday", a.birthday);
        p.addProperty("city", a.city);
        p.addProperty("uid", String.valueOf(a.accountId));
        p.addProperty("temple", a.temple);
        p.addProperty("idCard", a.idCard);
        p.addProperty("buddhistCert", a.buddhistCert);
        p.addProperty("userLevel", level(a));
        p.addProperty("gender", a.gender);
        p.addProperty("fansNumber", countFollows(a.accountId, 2, true));
        p.addProperty("followNumber", countFollows(a.accountId, 2, false) + countFollows(a.accountId, 1, false));
        p.addProperty("isSilinced", 0);
        Follow f = followOf(viewer, a.accountId, 2);
        p.addProperty("followId", f == null ? 0 : f.id);
        long rejoice = 0;
        for (SuiXi s : suixi) {
            if (s.payerId == a.accountId || s.receiverId == a.accountId) {
                rejoice++;
            }
        }
        p.addProperty("rejoice", rejoice);
        return p;
    }

    JsonElement profileOrNull(long accountId, Account viewer) {
        Account a = accounts.get(accountId);
        return a == null ? JsonNull.INSTANCE : profile(a, viewer);
    }

    /** ZenQAModel; maxAnswers: how many of its answers to include (oldest first), -1 for all. */
    JsonObject question(Question q, Account viewer, int maxAnswers) {
        JsonObject o = new JsonObject();
        o.addProperty("id", q.id);
        o.addProperty("askerId", q.askerId);
        o.addProperty("content", q.content);
        o.addProperty("tagId", q.tagId);
        o.addProperty("summary", q.summary);
        o.addProperty("reward", q.reward);
        o.addProperty("assignId", q.assignId);
        o.addProperty("isAnonymous", q.isAnonymous);
        o.addProperty("isFree", q.isFree);
        o.addProperty("isHot", 0);
        o.addProperty("isRec", 0);
        o.addProperty("status", q.status);
        o.addProperty("createTime", q.createTime);
        o.addProperty("updateTime", q.updateTime);
        o.add("tag", tag(q.tagId));
        o.add("profile", profileOrNull(q.askerId, viewer));
        int commentNumber = 0;
        for (Comment c : comments.values()) {
            if (c.type == 1 && c.targetId == q.id) {
                commentNumber++;
            }
        }
        o.addProperty("commentNumber", commentNumber);
        o.addProperty("followNumber", countFollows(q.id, 1, true));
        JsonArray param = new JsonArray();
        for (String s : q.param) {
            param.add(s);
        }
        o.add("param", param);
        Follow f = followOf(viewer, q.id, 1);
        o.addProperty("questionIsFollow", f == null ? 0 : f.id);
        o.addProperty("payRecord", q.rewardPaid ? 1 : 0);
        JsonArray list = new JsonArray();
        int n = 0;
        for (Answer a : answers.values()) {
            if (a.questionId == q.id) {
                n++;
                if (maxAnswers < 0 || list.size() < maxAnswers) {
                    list.add(answer(a, viewer, false));
                }
            }
        }
        o.addProperty("answerNumber", n);
        o.add("answerList", list);
        return o;
    }

    /** AnswerQuestionModel; withQuestion adds the question (without its answers) and its asker. */
    JsonObject answer(Answer a, Account viewer, boolean withQuestion) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("questionId", a.questionId);
        o.addProperty("respondentId", a.respondentId);
        o.add("respondent", profileOrNull(a.respondentId, viewer));
        o.addProperty("content", a.content);
        o.addProperty("summary", summary(a.content));
        o.addProperty("createTime", a.createTime);
        int likeCount = 0;
        boolean liked = false;
        for (Like l : likes.values()) {
            if (l.type == 1 && l.targetId == a.id) {
                likeCount++;
                liked |= viewer != null && l.accountId == viewer.accountId;
            }
        }
        o.addProperty("isLiked", liked ? 1 : 0);
        o.addProperty("answerLikeNumber", likeCount);
        int commentCount = 0;
        for (Comment c : comments.values()) {
            if (c.type == 2 && c.targetId == a.id) {
                commentCount++;
            }
        }
        o.addProperty("answerCommentNumber", commentCount);
        Question q = questions.get(a.questionId);
        if (withQuestion && q != null) {
            o.add("question", question(q, viewer, 0));
            o.add("asker", profileOrNull(q.askerId, viewer));
        }
        return o;
    }

    /** CommentModel. */
    JsonObject comment(Comment c, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("content", c.content);
        o.addProperty("createTime", c.createTime);
        o.add("respondent", profileOrNull(c.accountId, viewer));
        o.add("refProfile", c.refAccountId == null ? JsonNull.INSTANCE : profileOrNull(c.refAccountId, viewer));
        return o;
    }

    /** LiveModel (and the extra fields WatchLiveModel reads). */
    JsonObject live(Live l, Account viewer, String base) {
        JsonObject o = new JsonObject();
        String host = base.replaceFirst("^https?://", "").replaceFirst("[:/].*$", "");
        o.addProperty("id", l.id);
        o.addProperty("accountId", l.accountId);
        o.addProperty("liveNo", String.valueOf(l.id));
        o.addProperty("streamId", l.status == 0 ? l.streamId : "");
        o.addProperty("chatRoomId", "live-" + l.id);
        // An ended live is replayed from its recording (HLS); a live on air has none yet.
        o.addProperty("playbackUrl", l.status == 0 ? "" : "http://" + host + "/" + seed.get("hubName").getAsString() + "/" + l.streamId + ".m3u8");
        o.addProperty("cover", l.cover);
        o.addProperty("title", l.title);
        o.addProperty("topic", l.topic);
        o.addProperty("tagId", l.tagId);
        o.add("tag", tag(l.tagId));
        o.addProperty("city", l.city);
        o.addProperty("status", l.status);
        o.addProperty("createTime", l.createTime);
        o.addProperty("updateTime", l.updateTime);
        o.addProperty("watchNumber", l.watchNumber);
        o.add("profile", profileOrNull(l.accountId, viewer));
        o.addProperty("liveRtmpHost", "rtmp://" + host + "/" + seed.get("hubName").getAsString() + "/" + l.streamId);
        o.addProperty("liveHlsHost", "http://" + host + "/" + seed.get("hubName").getAsString() + "/" + l.streamId + ".m3u8");
        o.addProperty("stream", l.streamId);
        o.addProperty("isSilinced", viewer != null && l.gagged.contains(viewer.accountId) ? 1 : 0);
        return o;
    }

    static String summary(String text) {
        return text == null || text.length() <= 60 ? text : text.substring(0, 60) + "…";
    }

    /** A page: {number, pages, size, total, list} of the items on 1-based page. */
    static JsonObject page(List<? extends JsonElement> items, int page, int size) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < items.size() && i < page * size; i++) {
            list.add(items.get(i));
        }
        o.addProperty("number", page);
        o.addProperty("pages", (items.size() + size - 1) / size);
        o.addProperty("size", size);
        o.addProperty("total", items.size());
        o.add("list", list);
        return o;
    }

    static JsonObject wrap(JsonArray dataList) {
        JsonObject o = new JsonObject();
        o.add("dataList", dataList);
        return o;
    }
}
