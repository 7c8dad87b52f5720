package com.selsatec.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selsatec.domain.model.user.ProfileModel;

/**
 * The signed-in user's state, kept in SharedPreferences: token, uid, phone, profile (as JSON),
 * the login flag, the push switch and the ids of the last message of each kind the user has seen.
 */
public class PreferenceManager {

    private static final String PREFS_NAME = "mr_preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_PUSH = "push";
    private static final String KEY_LAST_WATCH_ID = "last_watch_id";
    private static final String KEY_LAST_REPLY_ID = "last_reply_id";
    private static final String KEY_LAST_ASK_ID = "last_ask_id";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public PreferenceManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveToken(String token) {
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    /** Read at start-up to hand a saved login back to MrService. */
    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public void saveUId(String uid) {
        prefs.edit().putString(KEY_UID, uid).apply();
    }

    public void savePhone(String phone) {
        prefs.edit().putString(KEY_PHONE, phone).apply();
    }

    public String getPhone() {
        return prefs.getString(KEY_PHONE, null);
    }

    /** Subclasses such as MyHomeModel are stored too; only the ProfileModel fields come back. */
    public void saveProfile(ProfileModel profile) {
        prefs.edit().putString(KEY_PROFILE, profile == null ? null : gson.toJson(profile)).apply();
    }

    /** Null when no profile has been saved. */
    public ProfileModel getProfile() {
        String json = prefs.getString(KEY_PROFILE, null);
        return json == null ? null : gson.fromJson(json, ProfileModel.class);
    }

    public void setIsLogin(boolean isLogin) {
        prefs.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    /** Read at start-up to choose between the login screen and the main screen. */
    public boolean isLogin() {
        return prefs.getBoolean(KEY_IS_LOGIN, false);
    }

    /** Notifications are on until the user turns them off. */
    public boolean isPush() {
        return prefs.getBoolean(KEY_PUSH, true);
    }

    public void setPush(boolean push) {
        prefs.edit().putBoolean(KEY_PUSH, push).apply();
    }

    public long getLastWatchId() {
        return prefs.getLong(KEY_LAST_WATCH_ID, 0L);
    }

    public long getLastReplyId() {
        return prefs.getLong(KEY_LAST_REPLY_ID, 0L);
    }

    public long getLastAskId() {
        return prefs.getLong(KEY_LAST_ASK_ID, 0L);
    }

    public void setLastWatchId(long id) {
        prefs.edit().putLong(KEY_LAST_WATCH_ID, id).apply();
    }

    public void setLastReplyId(long id) {
        prefs.edit().putLong(KEY_LAST_REPLY_ID, id).apply();
    }

    public void setLastAskId(long id) {
        prefs.edit().putLong(KEY_LAST_ASK_ID, id).apply();
    }
}
