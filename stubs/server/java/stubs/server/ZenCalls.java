/*
 * Backend replacement (stubs/server): the zen/* calls (ZenApi): questions (a reward is debited
 * from the asker's RMB balance and refused when short), feeds, answers, comments, likes and share
 * links.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.MrServer.ApiError;
import stubs.server.Store.Account;
import stubs.server.Store.Answer;
import stubs.server.Store.Comment;
import stubs.server.Store.Like;
import stubs.server.Store.Question;

import static stubs.server.MrServer.BAD_REQUEST;

final class ZenCalls {

    private ZenCalls() {
    }

    static void register(MrServer s) {
        final Store st = s.store;

        s.add("zen/questionInsert", r -> {
            JsonObject b = r.body == null ? new JsonObject() : r.body;
            Question q = new Question();
            StringBuilder text = new StringBuilder();
            if (b.has("param") && b.get("param").isJsonArray()) {
                int i = 0;
                for (JsonElement e : b.getAsJsonArray("param")) {
                    String slot = e.isJsonNull() ? "" : e.getAsString();
                    q.param.add(slot);
                    if (i++ % 2 == 0 && !slot.trim().isEmpty()) {
                        text.append(text.length() > 0 ? "\n" : "").append(slot.trim());
                    }
                }
            }
            if (text.length() == 0 && q.param.size() < 2) {
                throw new ApiError(BAD_REQUEST, "问题内容不能为空");
            }
            q.tagId = has(b, "tagId") ? b.get("tagId").getAsInt() : 0;
            if (q.tagId != 0 && st.tag(q.tagId) == null) {
                throw new ApiError(BAD_REQUEST, "标签不存在");
            }
            q.assignId = has(b, "assignId") ? b.get("assignId").getAsLong() : 0;
            if (q.assignId != 0 && !st.isMaster(st.account(q.assignId))) {
                throw new ApiError(BAD_REQUEST, "指定的法师不存在");
            }
            q.isAnonymous = has(b, "isAnonymous") ? b.get("isAnonymous").getAsInt() : 0;
            q.isFree = has(b, "isFree") ? b.get("isFree").getAsInt() : 1;
            q.reward = q.isFree == 0 && has(b, "reward") ? b.get("reward").getAsDouble() : 0;
            if (q.reward < 0) {
                throw new ApiError(BAD_REQUEST, "随喜金额有误");
            }
            if (q.reward > 0) {
                UserCalls.debit(st, r.me, 1, q.reward, "提问随喜");
            }
            q.id = st.newId();
            q.askerId = r.me.accountId;
            q.content = text.toString();
            q.summary = Store.summary(q.content);
            q.createTime = System.currentTimeMillis();
            q.updateTime = q.createTime;
            st.questions.put(q.id, q);
            st.addPoints(r.me, "question");
            if (q.assignId != 0) {
                String who = q.isAnonymous == 1 || r.me.nickname == null ? "有人" : r.me.nickname;
                st.notify(q.assignId, 200, who + "向你提问：" + q.summary, r.me.accountId, q.id, null, null, null, null);
            }
            return q.id;
        });
        s.add("zen/getZenNew", r -> {
            List<JsonElement> items = new ArrayList<>();
            for (Question q : st.questions.values()) {
                items.add(st.question(q, r.me, 1));
            }
            Collections.reverse(items);
            return Store.page(items, r.page(), r.size());
        });
        s.add("zen/getZenHot", r -> Store.page(hot(st, r.me), r.page(), r.size()));
        s.add("zen/questionDetail", r -> st.question(question(st, r.num("questionId")), r.me, -1));
        s.add("zen/answerAll", r -> {
            long qid = question(st, r.num("questionId")).id;
            List<JsonElement> items = new ArrayList<>();
            for (Answer a : st.answers.values()) {
                if (a.questionId == qid) {
                    items.add(st.answer(a, r.me, false));
                }
            }
            return Store.page(items, r.page(), r.size());
        });
        s.add("zen/getAnswerDetail", r -> st.answer(answer(st, r.num("answerId")), r.me, true));
        s.add("zen/getCommentList", r -> {
            long targetId = r.num("targetId");
            int type = r.integer("type");
            List<JsonElement> items = new ArrayList<>();
            for (Comment c : st.comments.values()) {
                if (c.targetId == targetId && c.type == type) {
                    items.add(st.comment(c, r.me));
                }
            }
            Collections.reverse(items);
            return Store.page(items, r.page(), r.size());
        });
        s.add("zen/commentDelete", r -> {
            Comment c = st.comments.get(r.num("commentId"));
            if (c == null || c.accountId != r.me.accountId) {
                throw new ApiError(BAD_REQUEST, "只能删除自己的评论");
            }
            st.comments.remove(c.id);
            return c.id;
        });
        s.add("zen/setLike", r -> like(st, r.me, r.num("targetId"), r.integer("type")));
        s.add("zen/unLike", r -> unlike(st, r.me, r.num("targetId"), r.integer("type")));
        s.add("zen/shareQuestion", r -> r.base + "html/question/" + question(st, r.num("questionId")).id);
        s.add("zen/shareAnswer", r -> {
            question(st, r.num("questionId"));
            return r.base + "html/question/" + answer(st, r.num("answerId")).id + ".html";
        });
    }

    private static boolean has(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull();
    }

    static Question question(Store st, long id) {
        Question q = st.questions.get(id);
        if (q == null) {
            throw new ApiError(BAD_REQUEST, "问题不存在");
        }
        return q;
    }

    static Answer answer(Store st, long id) {
        Answer a = st.answers.get(id);
        if (a == null) {
            throw new ApiError(BAD_REQUEST, "回答不存在");
        }
        return a;
    }

    /** Questions by answers (x3), comments and followers, the newest first among equals. */
    static List<JsonElement> hot(Store st, Account viewer) {
        List<JsonObject> all = new ArrayList<>();
        for (Question q : st.questions.values()) {
            all.add(st.question(q, viewer, 1));
        }
        Collections.reverse(all);
        all.sort((a, b) -> Integer.compare(heat(b), heat(a)));
        return new ArrayList<JsonElement>(all);
    }

    private static int heat(JsonObject q) {
        return q.get("answerNumber").getAsInt() * 3 + q.get("commentNumber").getAsInt()
                + q.get("followNumber").getAsInt();
    }

    /** Likes target (type 1: an answer); liking twice answers the same like. */
    static JsonObject like(Store st, Account me, long targetId, int type) {
        if (type == 1) {
            answer(st, targetId);
        }
        Like found = null;
        for (Like l : st.likes.values()) {
            if (l.accountId == me.accountId && l.targetId == targetId && l.type == type) {
                found = l;
            }
        }
        if (found == null) {
            found = new Like();
            found.id = st.newId();
            found.accountId = me.accountId;
            found.targetId = targetId;
            found.type = type;
            st.likes.put(found.id, found);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", found.id);
        o.addProperty("targetId", found.targetId);
        o.addProperty("type", found.type);
        return o;
    }

    /** Removes my like of target; answers how many were removed. */
    static int unlike(Store st, Account me, long targetId, int type) {
        int n = 0;
        for (Like l : new ArrayList<>(st.likes.values())) {
            if (l.accountId == me.accountId && l.targetId == targetId && l.type == type) {
                st.likes.remove(l.id);
                n++;
            }
        }
        return n;
    }
}
