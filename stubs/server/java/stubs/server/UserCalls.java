/*
 * Backend replacement (stubs/server): the user/* calls (UserApi): accounts and SMS codes, tokens,
 * profiles, follows, comments and answers, 随喜 records, wallet, pay-coin options, orders, help and
 * feedback. There is no SMS gateway here: sendSmsCode prints the code on the server's console.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.MrServer.ApiError;
import stubs.server.MrServer.Req;
import stubs.server.Store.Account;
import stubs.server.Store.Answer;
import stubs.server.Store.Comment;
import stubs.server.Store.Follow;
import stubs.server.Store.Question;
import stubs.server.Store.Record;
import stubs.server.Store.SuiXi;

import static stubs.server.MrServer.BAD_REQUEST;
import static stubs.server.MrServer.SHORT_BALANCE;

final class UserCalls {

    private UserCalls() {
    }

    static void register(MrServer s) {
        final Store st = s.store;

        // ---- accounts ----
        s.add("user/sendSmsCode", r -> {
            String phone = r.str("phone").trim();
            if (phone.isEmpty()) {
                throw new ApiError(BAD_REQUEST, "请输入手机号");
            }
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.smsCodes.put(phone, code);
            st.smsExpiry.put(phone, System.currentTimeMillis() + 5 * 60 * 1000L);
            System.out.println("短信验证码 " + phone + ": " + code);
            return "验证码已发送";
        });
        s.add("user/verifyRegisterAccount", r -> st.accountByPhone(r.str("phone").trim()) != null);
        s.add("user/registerAccount", r -> {
            String phone = r.str("phone").trim();
            if (st.accountByPhone(phone) != null) {
                throw new ApiError(BAD_REQUEST, "该手机号已注册，请直接登录");
            }
            st.useSmsCode(phone, r.str("code").trim());
            Account a = st.newAccount();
            a.phone = phone;
            return accountBean(st, a);
        });
        s.add("user/loginAccount", r -> {
            String phone = r.str("phone").trim();
            Account a = st.accountByPhone(phone);
            if (a == null) {
                throw new ApiError(BAD_REQUEST, "该手机号尚未注册");
            }
            st.useSmsCode(phone, r.str("code").trim());
            return accountBean(st, a);
        });
        s.add("user/otherLogin", r -> {
            String openId = r.str("openId");
            int type = r.integer("type");
            Account found = null;
            for (Account a : st.accounts.values()) {
                if (openId.equals(a.openId) && a.openType == type) {
                    found = a;
                }
            }
            if (found == null) {
                found = st.newAccount();
                found.openId = openId;
                found.openType = type;
                found.avatar = r.opt("avatar");
                found.nickname = r.opt("nickname");
            }
            return accountBean(st, found);
        });
        s.add("user/profileLogout", r -> {
            st.tokens.remove(r.token);
            return null;
        });

        // ---- profiles ----
        s.add("user/profileFirstInput", r -> {
            setProfileFields(r, r.me);
            r.me.type = r.opt("type") != null ? r.integer("type") : r.me.type;
            r.me.status = r.me.type == 2 ? 1 : 0;
            return st.profile(r.me, r.me);
        });
        s.add("user/profileUpdate", r -> {
            setProfileFields(r, r.me);
            return st.profile(r.me, r.me);
        });
        s.add("user/profileApply", r -> {
            if (r.me.status != 0 && r.me.status != 3) {
                throw new ApiError(BAD_REQUEST, "当前状态不能申请法师认证");
            }
            setProfileFields(r, r.me);
            r.me.type = 2;
            r.me.status = 1;
            r.me.examineId = st.newId();
            return r.me.examineId;
        });
        s.add("user/profileSetPhone", r -> {
            String phone = r.str("phone").trim();
            Account other = st.accountByPhone(phone);
            if (other != null && other != r.me) {
                throw new ApiError(BAD_REQUEST, "该手机号已被绑定");
            }
            st.useSmsCode(phone, r.str("code").trim());
            r.me.phone = phone;
            return phone;
        });
        s.add("user/profileBindLeancloud", r -> {
            r.me.installationId = r.str("installationId");
            return null;
        });
        s.add("user/bindWXUid", r -> {
            r.me.wxUnionId = r.str("unionId");
            return "绑定成功";
        });
        s.add("user/profileMyHome", r -> {
            JsonObject home = st.profile(r.me, r.me);
            long questionNumber = 0;
            if (r.me.type == 2) {
                for (Question q : st.questions.values()) {
                    for (Answer a : st.answers.values()) {
                        if (a.questionId == q.id && a.respondentId == r.me.accountId) {
                            questionNumber++;
                            break;
                        }
                    }
                }
            } else {
                for (Question q : st.questions.values()) {
                    questionNumber += q.askerId == r.me.accountId ? 1 : 0;
                }
            }
            long liveNumber = 0;
            for (Store.Live l : st.lives.values()) {
                liveNumber += l.accountId == r.me.accountId && !l.deleted ? 1 : 0;
            }
            home.addProperty("examineId", r.me.examineId);
            home.addProperty("questionNumber", questionNumber);
            home.addProperty("liveNumber", liveNumber);
            return home;
        });
        s.add("user/queryProfile", r -> st.profile(st.account(r.num("accountId")), r.me));
        s.add("user/queryProfiles", r -> {
            JsonArray list = new JsonArray();
            for (String id : r.str("ids").split(";")) {
                if (!id.trim().isEmpty() && st.accounts.containsKey(Long.parseLong(id.trim()))) {
                    list.add(st.profile(st.accounts.get(Long.parseLong(id.trim())), r.me));
                }
            }
            return Store.wrap(list);
        });
        s.add("user/queryLiveProfile", r -> {
            JsonObject p = st.profile(st.account(r.num("accountId")), r.me);
            Store.Live live = st.lives.get(r.num("liveId"));
            p.addProperty("isSilinced", live != null && live.gagged.contains(r.num("accountId")) ? 1 : 0);
            return p;
        });
        s.add("user/profileLevel", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("level", st.level(r.me));
            o.addProperty("nowRecord", r.me.record);
            o.addProperty("nextRecord", st.nextLevelPoints(r.me));
            o.addProperty("difference", st.nextLevelPoints(r.me) - r.me.record);
            return o;
        });
        s.add("user/shareHome", r -> r.base + "html/home/" + st.account(r.num("accountId")).accountId);
        s.add("user/setDefriend", r -> {
            r.me.blacklist.add(st.account(r.num("accountId")).accountId);
            return r.me.blacklist.size();
        });
        s.add("user/cancelDefriend", r -> {
            r.me.blacklist.remove(r.num("accountId"));
            return r.me.blacklist.size();
        });

        // ---- follows ----
        s.add("user/followInsert", r -> followView(st, follow(st, r.me, r.num("targetId"), r.integer("type")), r.me));
        s.add("user/followInsertAll", r -> {
            int n = 0;
            for (String id : r.str("ids").split(";")) {
                if (!id.trim().isEmpty()) {
                    follow(st, r.me, Long.parseLong(id.trim()), 2);
                    n++;
                }
            }
            return String.valueOf(n);
        });
        s.add("user/followCancel", r -> {
            Follow f = st.follows.get(r.num("followId"));
            if (f == null || f.accountId != r.me.accountId) {
                throw new ApiError(BAD_REQUEST, "关注记录不存在");
            }
            st.follows.remove(f.id);
            return "已取消关注";
        });
        s.add("user/followMyUser", r -> followList(st, r, 2, false));
        s.add("user/followMyDs", r -> followList(st, r, 2, true));
        s.add("user/followMyQuestion", r -> followList(st, r, 1, false));
        s.add("user/followMyFans", r -> {
            long whose = st.account(r.num("accountId")).accountId;
            List<JsonElement> items = new ArrayList<>();
            for (Follow f : st.follows.values()) {
                if (f.type == 2 && f.targetId == whose) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", f.id);
                    o.add("profile", st.profileOrNull(f.accountId, r.me));
                    items.add(o);
                }
            }
            Collections.reverse(items);
            return Store.page(items, r.page(), r.size());
        });
        s.add("user/getRecommendMasterList", r -> Store.page(InfoCalls.masters(st, r.me, null), r.page(), r.size()));

        // ---- likes, comments, answers ----
        s.add("user/likeInsert", r -> ZenCalls.like(st, r.me, r.num("targetId"), r.integer("type")));
        s.add("user/likeCancle", r -> String.valueOf(ZenCalls.unlike(st, r.me, r.num("targetId"), r.integer("type"))));
        s.add("user/commentInsert", r -> commentInsert(st, r));
        s.add("user/answerAdd", r -> answerAdd(st, r));
        s.add("user/answerMySuiXi", r -> suiXiPage(st, r, 1));
        s.add("user/liveOpMySuiXi", r -> suiXiPage(st, r, 2));

        // ---- wallet ----
        s.add("user/getBalance", r -> balance(r.me));
        s.add("user/walletRecordRMBInfo", r -> records(st, r, true));
        s.add("user/walletRecordVirtualInfo", r -> records(st, r, false));
        s.add("user/getDictionary", r -> rate(st, r.str("from") + r.str("to")));
        s.add("user/walletExchange", r -> {
            String code = r.str("code");
            JsonObject rate = rate(st, code);
            long amount = (long) Double.parseDouble(r.str("amount").trim());
            long units = (long) (amount / rate.get("leftRatio").getAsDouble());
            if (units <= 0) {
                throw new ApiError(BAD_REQUEST, "兑换数量不足");
            }
            double spent = units * rate.get("leftRatio").getAsDouble();
            double gained = units * rate.get("rightRatio").getAsDouble();
            int from = code.charAt(0) - '0';
            int to = code.charAt(1) - '0';
            debit(st, r.me, from, spent, "兑换");
            credit(st, r.me, to, gained, "兑换");
            return "兑换成功";
        });
        s.add("user/getPayCoinList", r -> st.seed.get("payCoins"));
        s.add("user/payCoin", r -> {
            JsonObject option = null;
            for (JsonElement e : st.seed.getAsJsonArray("payCoins")) {
                if (e.getAsJsonObject().get("id").getAsLong() == r.num("payCoinId")) {
                    option = e.getAsJsonObject();
                }
            }
            if (option == null) {
                throw new ApiError(BAD_REQUEST, "充值选项不存在");
            }
            debit(st, r.me, 1, option.get("money").getAsDouble(), "购买师币");
            credit(st, r.me, 2, option.get("coin").getAsDouble(), "购买师币");
            return "购买成功";
        });
        s.add("user/order", r -> {
            long money = r.num("money");
            int platform = r.integer("platform");
            if (money <= 0 || (platform != 1 && platform != 2)) {
                throw new ApiError(BAD_REQUEST, "订单参数有误");
            }
            String orderNo = "MR" + System.currentTimeMillis() + st.newId();
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.addProperty("accountId", r.me.accountId);
            order.addProperty("money", money);
            order.addProperty("platform", platform);
            order.addProperty("device", r.integer("device"));
            order.addProperty("status", "unpaid");
            order.addProperty("createTime", System.currentTimeMillis());
            st.orders.add(order);
            if (platform == 2) {
                // WeChat Pay takes a pay request (WXPayEntity's fields); there is no merchant key
                // here to sign it with.
                JsonObject req = new JsonObject();
                req.addProperty("appid", "");
                req.addProperty("partnerid", "");
                req.addProperty("prepayid", orderNo);
                req.addProperty("noncestr", Long.toHexString(st.newId()));
                req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                req.addProperty("package", "Sign=WXPay");
                req.addProperty("sign", "");
                return req.toString();
            }
            return "out_trade_no=" + orderNo + "&total_amount=" + String.format("%.2f", money / 100.0)
                    + "&subject=余额充值&platform=" + platform;
        });

        // ---- help and feedback ----
        s.add("user/feedBackAllHelp", r -> Store.wrap(st.seed.getAsJsonArray("help")));
        s.add("user/feedBackInsert", r -> {
            String content = r.str("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(BAD_REQUEST, "反馈内容不能为空");
            }
            JsonObject f = new JsonObject();
            f.addProperty("accountId", r.me.accountId);
            f.addProperty("content", content);
            f.addProperty("contact", r.opt("contact"));
            f.addProperty("createTime", System.currentTimeMillis());
            st.feedback.add(f);
            return "感谢您的反馈";
        });
    }

    static JsonObject accountBean(Store st, Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("token", st.issueToken(a));
        o.addProperty("uid", String.valueOf(a.accountId));
        o.addProperty("phone", a.phone);
        o.add("profile", st.profile(a, a));
        return o;
    }

    private static void setProfileFields(Req r, Account a) {
        if (r.opt("gender") != null) {
            a.gender = r.integer("gender");
        }
        a.nickname = r.params.getOrDefault("nickname", a.nickname);
        a.avatar = r.params.getOrDefault("avatar", a.avatar);
        a.city = r.params.getOrDefault("city", a.city);
        a.birthday = r.params.getOrDefault("birthday", a.birthday);
        a.introduce = r.params.getOrDefault("introduce", a.introduce);
        a.temple = r.params.getOrDefault("temple", a.temple);
        a.idCard = r.params.getOrDefault("idCard", a.idCard);
        a.buddhistCert = r.params.getOrDefault("buddhistCert", a.buddhistCert);
    }

    /** Follows an account (type 2) or a question (type 1); an existing follow is answered again. */
    static Follow follow(Store st, Account me, long targetId, int type) {
        if (type == 2) {
            Account target = st.account(targetId);
            if (target == me) {
                throw new ApiError(BAD_REQUEST, "不能关注自己");
            }
            if (target.blacklist.contains(me.accountId)) {
                throw new ApiError(BAD_REQUEST, "对方已将你拉黑");
            }
        } else if (type != 1 || !st.questions.containsKey(targetId)) {
            throw new ApiError(BAD_REQUEST, "关注对象不存在");
        }
        Follow f = st.followOf(me, targetId, type);
        if (f == null) {
            f = new Follow();
            f.id = st.newId();
            f.accountId = me.accountId;
            f.targetId = targetId;
            f.type = type;
            st.follows.put(f.id, f);
        }
        return f;
    }

    private static JsonObject followView(Store st, Follow f, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("followId", f.id);
        if (f.type == 2) {
            o.add("profile", st.profileOrNull(f.targetId, viewer));
        } else {
            o.add("question", st.question(st.questions.get(f.targetId), viewer, 1));
        }
        return o;
    }

    /** The follows of accountId of the given type, newest first; for accounts, masters or not. */
    private static JsonObject followList(Store st, Req r, int type, boolean masters) {
        long whose = st.account(r.num("accountId")).accountId;
        List<JsonElement> items = new ArrayList<>();
        for (Follow f : st.follows.values()) {
            if (f.accountId == whose && f.type == type
                    && (type == 1 || st.accounts.get(f.targetId).type == 2 == masters)) {
                items.add(followView(st, f, r.me));
            }
        }
        Collections.reverse(items);
        return Store.page(items, r.page(), r.size());
    }

    private static JsonObject commentInsert(Store st, Req r) {
        String content = r.str("content").trim();
        if (content.isEmpty()) {
            throw new ApiError(BAD_REQUEST, "评论内容不能为空");
        }
        int type = r.integer("type");
        long targetId = r.num("targetId");
        Question q;
        long ownerId;
        Long answerId = null;
        if (type == 1 && st.questions.containsKey(targetId)) {
            q = st.questions.get(targetId);
            ownerId = q.askerId;
        } else if (type == 2 && st.answers.containsKey(targetId)) {
            Answer a = st.answers.get(targetId);
            q = st.questions.get(a.questionId);
            ownerId = a.respondentId;
            answerId = a.id;
        } else {
            throw new ApiError(BAD_REQUEST, "评论对象不存在");
        }
        if (st.account(ownerId).blacklist.contains(r.me.accountId)) {
            throw new ApiError(BAD_REQUEST, "对方已将你拉黑");
        }
        Long ref = r.opt("refAccountId") == null ? null : r.num("refAccountId");
        Comment replied = null;
        for (Comment c : st.comments.values()) {
            if (ref != null && c.accountId == ref && c.type == type && c.targetId == targetId) {
                replied = c;
            }
        }
        Comment c = new Comment();
        c.id = st.newId();
        c.targetId = targetId;
        c.type = type;
        c.accountId = r.me.accountId;
        c.refAccountId = ref;
        c.content = content;
        c.createTime = System.currentTimeMillis();
        st.comments.put(c.id, c);
        st.addPoints(r.me, "comment");
        String who = r.me.nickname == null ? "有人" : r.me.nickname;
        if (ownerId != r.me.accountId) {
            st.notify(ownerId, 201, who + (type == 1 ? "评论了你的问题：" : "评论了你的回答：") + content,
                    r.me.accountId, q.id, answerId, null, c.id, null);
        }
        if (ref != null && ref != r.me.accountId && ref != ownerId && st.accounts.containsKey(ref)) {
            st.notify(ref, 201, who + "回复了你的评论：" + content, r.me.accountId, q.id, answerId, null, c.id,
                    replied == null ? null : replied.id);
        }
        st.notifyQuestionFollowers(q, r.me.accountId, who + "评论了你关注的问题：" + content, answerId, c.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("questionId", q.id);
        o.addProperty("respondentId", r.me.accountId);
        o.add("respondent", st.profile(r.me, r.me));
        o.addProperty("content", c.content);
        o.addProperty("createTime", c.createTime);
        return o;
    }

    /**
     * Adds an answer. A question's reward goes to its appointed master when they answer, or to
     * the first master who answers one that appoints nobody. Answers 1 when this answer was paid
     * the reward, else 0.
     */
    private static Object answerAdd(Store st, Req r) {
        Question q = st.questions.get(r.num("questionId"));
        if (q == null) {
            throw new ApiError(BAD_REQUEST, "问题不存在");
        }
        String content = r.str("content").trim();
        if (content.isEmpty()) {
            throw new ApiError(BAD_REQUEST, "回答内容不能为空");
        }
        Answer a = new Answer();
        a.id = st.newId();
        a.questionId = q.id;
        a.respondentId = r.me.accountId;
        a.content = content;
        a.createTime = System.currentTimeMillis();
        st.answers.put(a.id, a);
        q.status = 1;
        q.updateTime = a.createTime;
        st.addPoints(r.me, "answer");
        int paid = 0;
        if (q.reward > 0 && !q.rewardPaid && st.isMaster(r.me) && q.askerId != r.me.accountId
                && (q.assignId == 0 || q.assignId == r.me.accountId)) {
            q.rewardPaid = true;
            paid = 1;
            credit(st, r.me, 1, q.reward, "问答随喜");
            SuiXi s = new SuiXi();
            s.kind = 1;
            s.payerId = q.askerId;
            s.receiverId = r.me.accountId;
            s.paid = q.reward;
            s.received = q.reward;
            s.createTime = a.createTime;
            st.suixi.add(s);
        }
        String who = r.me.nickname == null ? "有人" : r.me.nickname;
        if (q.askerId != r.me.accountId) {
            st.notify(q.askerId, 203, who + "回答了你的问题：" + Store.summary(content), r.me.accountId, q.id, a.id,
                    null, null, null);
        }
        st.notifyQuestionFollowers(q, r.me.accountId, who + "回答了你关注的问题：" + Store.summary(content), a.id, null);
        return paid;
    }

    /** kind 1 (answers): type 1 received, 2 paid; kind 2 (gifts): type 1 sent, 2 received. */
    private static JsonObject suiXiPage(Store st, Req r, int kind) {
        long whose = st.account(r.num("accountId")).accountId;
        int type = r.integer("type");
        boolean paidByMe = kind == 1 ? type == 2 : type == 1;
        List<JsonElement> items = new ArrayList<>();
        double total = 0;
        for (SuiXi s : st.suixi) {
            if (s.kind == kind && (paidByMe ? s.payerId : s.receiverId) == whose) {
                JsonObject o = new JsonObject();
                o.add("profile", st.profileOrNull(paidByMe ? s.receiverId : s.payerId, r.me));
                o.addProperty("income", paidByMe ? s.paid : s.received);
                total += paidByMe ? s.paid : s.received;
                items.add(o);
            }
        }
        Collections.reverse(items);
        JsonObject page = Store.page(items, r.page(), r.size());
        page.addProperty("totalMoney", total);
        return page;
    }

    static JsonObject balance(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.accountId);
        o.addProperty("accountId", a.accountId);
        o.addProperty("rmb", a.rmb);
        o.addProperty("coin", a.coin);
        o.addProperty("petal", a.petal);
        return o;
    }

    private static JsonObject records(Store st, Req r, boolean rmb) {
        List<JsonElement> items = new ArrayList<>();
        for (Record rec : st.records) {
            if (rec.accountId == r.me.accountId && (rec.moneyType == 1) == rmb) {
                JsonObject o = new JsonObject();
                o.addProperty("remark", rec.remark);
                o.addProperty("money", rec.money);
                o.addProperty("moneyType", rec.moneyType);
                o.addProperty("type", rec.type);
                o.addProperty("createTime", rec.createTime);
                items.add(o);
            }
        }
        Collections.reverse(items);
        return Store.page(items, r.page(), r.size());
    }

    private static JsonObject rate(Store st, String code) {
        JsonElement rate = st.seed.getAsJsonObject("rates").get(code);
        if (rate == null) {
            throw new ApiError(BAD_REQUEST, "不支持的兑换");
        }
        return rate.getAsJsonObject();
    }

    private static final String[] CURRENCY = {"", "余额", "师币", "花瓣"};

    /** Takes amount of currency (1 RMB, 2 coins, 3 petals) from a, refused when a has less. */
    static void debit(Store st, Account a, int currency, double amount, String remark) {
        double have = currency == 1 ? a.rmb : currency == 2 ? a.coin : a.petal;
        if (have < amount) {
            throw new ApiError(SHORT_BALANCE, CURRENCY[currency] + "不足");
        }
        if (currency == 1) {
            a.rmb -= amount;
        } else if (currency == 2) {
            a.coin -= (long) amount;
        } else {
            a.petal -= (long) amount;
        }
        st.addRecord(a, remark, amount, currency, 0);
    }

    static void credit(Store st, Account a, int currency, double amount, String remark) {
        if (currency == 1) {
            a.rmb += amount;
        } else if (currency == 2) {
            a.coin += (long) amount;
        } else {
            a.petal += (long) amount;
        }
        st.addRecord(a, remark, amount, currency, 1);
    }
}
