/*
 * Backend replacement (stubs/server): the small HTML pages under api/html/ that the app shows in
 * web views and hands out as share links: html/question/<questionId> (a question's text and
 * images), html/question/<answerId>.html (an answer), html/live/<id>, html/home/<accountId> and
 * html/banner/<n> (the seed's banners).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Pages {

    private Pages() {
    }

    /** The page at path (after "html/"), or null if there is none. */
    static String render(Store st, String path) {
        String[] parts = path.split("/");
        if (parts.length != 2) {
            return null;
        }
        String id = parts[1];
        try {
            switch (parts[0]) {
                case "question":
                    if (id.endsWith(".html")) {
                        Store.Answer a = st.answers.get(Long.parseLong(id.substring(0, id.length() - 5)));
                        return a == null ? null : page("回答", "<p>" + esc(a.content).replace("\n", "<br>") + "</p>");
                    }
                    Store.Question q = st.questions.get(Long.parseLong(id));
                    if (q == null) {
                        return null;
                    }
                    StringBuilder body = new StringBuilder();
                    for (int i = 0; i < q.param.size(); i++) {
                        String slot = q.param.get(i);
                        if (slot.isEmpty()) {
                            continue;
                        }
                        body.append(i % 2 == 0 ? "<p>" + esc(slot).replace("\n", "<br>") + "</p>"
                                : "<img style=\"max-width:100%\" src=\"" + esc(slot) + "\">");
                    }
                    return page("问题", body.toString());
                case "live":
                    Store.Live l = st.lives.get(Long.parseLong(id));
                    return l == null || l.deleted ? null : page(l.title == null ? "直播" : l.title,
                            "<p>" + esc(name(st, l.accountId)) + (l.status == 0 ? " 正在直播" : " 的直播已结束") + "</p>");
                case "home":
                    Store.Account a = st.accounts.get(Long.parseLong(id));
                    return a == null ? null : page(name(st, a.accountId),
                            "<p>" + esc(a.introduce == null ? "" : a.introduce) + "</p>");
                case "banner":
                    JsonArray banners = st.seed.getAsJsonArray("banners");
                    int n = Integer.parseInt(id);
                    if (n < 1 || n > banners.size()) {
                        return null;
                    }
                    JsonObject b = banners.get(n - 1).getAsJsonObject();
                    return page(b.get("title").getAsString(), "<p>" + esc(b.get("text").getAsString()) + "</p>");
                default:
                    return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String name(Store st, long accountId) {
        Store.Account a = st.accounts.get(accountId);
        return a == null || a.nickname == null ? "" : a.nickname;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body>" + body
                + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
