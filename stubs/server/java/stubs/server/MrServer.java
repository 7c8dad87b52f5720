/*
 * Backend replacement (stubs/server): a small working server for every call of the app's
 * com.selsatec.data.net.api.*Api interfaces, at the paths README's "API (backend paths)" section
 * lists. The app's own backend can't be had; this one keeps its state in memory (seeded from
 * stubs/server/seed.json) and answers with the envelope {code, msg, data} that RepositoryUtils
 * parses. It listens on 127.0.0.1 only. Start: see README, "Backend replacement".
 *
 * This file: the HTTP side (JDK com.sun.net.httpserver), the request parameters, the token check,
 * the envelope and the error codes. The calls themselves are in UserCalls, ZenCalls, LiveCalls and
 * InfoCalls; the state in Store; the share/content pages in Pages.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class MrServer {

    /** Success. */
    public static final int OK = 200;
    /** A missing or wrong parameter, an unknown id, or a call the caller may not make. */
    public static final int BAD_REQUEST = -1000;
    /** No token, an unknown one, or one ended by logout: the app closes the screen. */
    public static final int NOT_LOGGED_IN = -1001;
    /** Wrong or expired SMS code. */
    public static final int BAD_SMS_CODE = -1010;
    /** The balance does not cover the amount. */
    public static final int SHORT_BALANCE = -1020;

    /** An answer other than success: its code and the text the app shows. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its form (or query) parameters, its JSON body if any, and the signed-in account. */
    public static class Req {
        final Map<String, String> params;
        final JsonObject body;
        final String base;
        String token;
        Store.Account me;

        Req(Map<String, String> params, JsonObject body, String base) {
            this.params = params;
            this.body = body;
            this.base = base;
        }

        String str(String name) {
            String v = params.get(name);
            if (v == null) {
                throw new ApiError(BAD_REQUEST, "缺少参数" + name);
            }
            return v;
        }

        String opt(String name) {
            return params.get(name);
        }

        long num(String name) {
            try {
                return Long.parseLong(str(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "参数" + name + "有误");
            }
        }

        int integer(String name) {
            return (int) num(name);
        }

        int page() {
            String v = params.get("page");
            return v == null ? 1 : Math.max(1, Integer.parseInt(v.trim()));
        }

        int size() {
            String v = params.get("size");
            int s = v == null ? 10 : Integer.parseInt(v.trim());
            return s > 0 ? s : 10;
        }
    }

    /** A call: reads the request and the store, answers the value put into data. */
    public interface Call {
        Object handle(Req req);
    }

    private static final Set<String> OPEN_CALLS = new HashSet<>();

    static {
        OPEN_CALLS.add("user/sendSmsCode");
        OPEN_CALLS.add("user/verifyRegisterAccount");
        OPEN_CALLS.add("user/registerAccount");
        OPEN_CALLS.add("user/loginAccount");
        OPEN_CALLS.add("user/otherLogin");
    }

    final Store store;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Call> calls = new HashMap<>();
    private final HttpServer http;

    private MrServer(Store store, int port) throws IOException {
        this.store = store;
        UserCalls.register(this);
        ZenCalls.register(this);
        LiveCalls.register(this);
        InfoCalls.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    void add(String path, Call call) {
        calls.put(path, call);
    }

    /** Starts a server on 127.0.0.1:port (0: a free port) with the seed file's data. */
    public static MrServer start(int port) throws IOException {
        MrServer server = new MrServer(new Store(Store.readSeed()), port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 15001;
        MrServer server = start(port);
        System.out.println("后端替代服务已启动: http://127.0.0.1:" + server.port() + "/api/");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/api/";
            if (path.startsWith("html/")) {
                String page;
                synchronized (store) {
                    page = Pages.render(store, path.substring("html/".length()));
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        page == null ? "<html><body>页面不存在</body></html>" : page);
                return;
            }
            Call call = calls.get(path);
            if (call == null) {
                send(ex, 404, "text/plain; charset=utf-8", "no such call: " + path);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject json = null;
            if (type != null && type.contains("json")) {
                json = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
            } else {
                parseForm(body, params);
            }
            Req req = new Req(params, json, base);
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    if (!OPEN_CALLS.contains(path)) {
                        req.token = ex.getRequestHeaders().getFirst("token");
                        req.me = store.accountOfToken(req.token);
                        if (req.me == null) {
                            throw new ApiError(NOT_LOGGED_IN, "登录已失效，请重新登录");
                        }
                    }
                    data = call.handle(req);
                }
                envelope.addProperty("code", OK);
                envelope.addProperty("msg", "成功");
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                envelope.add("data", null);
            } catch (NumberFormatException e) {
                envelope.addProperty("code", BAD_REQUEST);
                envelope.addProperty("msg", "参数有误");
                envelope.add("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }
}
