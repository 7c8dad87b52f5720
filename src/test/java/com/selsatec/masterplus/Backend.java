package com.selsatec.masterplus;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.model.user.ProfileModel;

import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Shadows;

import stubs.server.MrServer;

/**
 * For the app's tests and the start: the backend replacement in this process on a free port, with
 * MrService's setting pointed at it; plain calls to it, and an account signed in and saved the way
 * the login screen saves it.
 */
public final class Backend {

    private static StringBuffer console;

    public final MrServer server;
    private final String base;
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    private Backend(MrServer server) {
        this.server = server;
        base = "http://127.0.0.1:" + server.port() + "/api/";
        System.setProperty(MrService.BASE_URL_PROPERTY, base);
    }

    public static Backend start() throws IOException {
        if (console == null) {
            console = new StringBuffer();
            System.setOut(new PrintStream(System.out, true) {
                @Override
                public void println(String line) {
                    console.append(line).append('\n');
                    super.println(line);
                }
            });
        }
        return new Backend(MrServer.start(0));
    }

    /** The last SMS code the server printed on its console for phone (it has no SMS gateway). */
    public static String printedCode(String phone) {
        Matcher m = Pattern.compile("短信验证码 " + phone + ": (\\d+)").matcher(console);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    public void stop() {
        server.stop();
        System.clearProperty(MrService.BASE_URL_PROPERTY);
        MrService.getInstance().clearToken();
    }

    /** POSTs the form (name, value, ...) and gives the answer's data; anything but code 200 throws. */
    public JsonElement call(String path, String token, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        return call(path, token, body.build());
    }

    /** A call whose body is JSON (zen/questionInsert). */
    public JsonElement call(String path, String token, JsonObject json) throws IOException {
        return call(path, token, RequestBody.create(MediaType.parse("application/json"), json.toString()));
    }

    private JsonElement call(String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(base + path).post(body);
        if (token != null) {
            request.header(MrService.TOKEN_HEADER, token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (answer.get("code").getAsInt() != 200) {
                throw new IllegalStateException(path + ": " + answer);
            }
            return answer.get("data");
        }
    }

    /**
     * A WeChat account (made on first use). With a nickname its profile is filled in, as
     * PerfectInfoActivity does (type 1 user, 2 master applicant); without one it stays at status -1.
     */
    public AccountBean account(String openId, String nickname, int type) throws IOException {
        AccountBean account = gson.fromJson(call("user/otherLogin", null,
                "openId", openId, "type", "2", "avatar", "", "nickname", "微信用户"), AccountBean.class);
        if (nickname != null) {
            ProfileModel profile = gson.fromJson(call("user/profileFirstInput", account.getToken(),
                    "nickname", nickname, "gender", "1", "type", String.valueOf(type), "city", "北京"),
                    ProfileModel.class);
            JsonObject json = gson.toJsonTree(account).getAsJsonObject();
            json.add("profile", gson.toJsonTree(profile));
            account = gson.fromJson(json, AccountBean.class);
        }
        return account;
    }

    /**
     * Runs the main looper, letting its clock move on, until done holds: the server answers on
     * other threads.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Saves the account as LoginActivity's LoginSubscriber does. */
    public static void saveLogin(AccountBean account) {
        PreferenceManager prefs = MrApplication.getPreferenceManager();
        prefs.saveToken(account.getToken());
        MrService.getInstance().saveToken(account.getToken());
        prefs.saveUId(account.getUid());
        prefs.saveProfile(account.getProfile());
        prefs.setIsLogin(true);
        prefs.savePhone(account.getPhone());
    }
}
