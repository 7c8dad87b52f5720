package com.selsatec.masterplus.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMClientEventHandler;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.im.event.LCIMIMTypeMessageEvent;
import com.selsatec.masterplus.im.handler.LCIMConnectionChangeEvent;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.im.utils.LCChatConversationCache;
import com.selsatec.masterplus.im.utils.LCIMNotificationUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

/**
 * The app's access to LeanCloud IM. The IM client id is the signed-in account's id as text; the
 * client is opened for that account on first use (nothing is opened before login). Incoming chat
 * messages update the local conversation list, show a notification and are posted as
 * LCIMIMTypeMessageEvent; a client signed out elsewhere sends the logout broadcast MrActivity
 * listens for.
 */
public class LCChatKit {

    /**
     * Received by MrActivity, which tells the user and goes back to the login screen.
     */
    public static final String ACTION_LOGOUT = "com.selsatec.masterplus.logout";

    /**
     * The manifest's signature permission that senders and MrActivity's receiver of ACTION_LOGOUT
     * hold, so another app can neither send it nor hear it.
     */
    public static final String PERMISSION_LOGOUT = "com.selsatec.masterplus.permission.LOGOUT";

    /**
     * ChatActivity's extra for a private chat with the given peer.
     */
    private static final String KEY_PRIVATE = "key_private";

    private static LCChatKit instance;

    private Context context;
    private AVIMClient client;
    private boolean handlersRegistered;

    private LCChatKit() {
    }

    public static synchronized LCChatKit getInstance() {
        if (instance == null) {
            instance = new LCChatKit();
        }
        return instance;
    }

    /**
     * Called at start: registers the chat message handler and the connection handler. The SDK's
     * registry lives as long as the process, so they are registered once.
     */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        if (!handlersRegistered) {
            AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new ChatMessageHandler());
            AVIMClient.setClientEventHandler(new ClientEventHandler());
            handlersRegistered = true;
        }
    }

    /**
     * The signed-in account's id as text, or null when nobody is signed in.
     */
    public String getCurrentUserId() {
        PreferenceManager preferenceManager = MrApplication.getPreferenceManager();
        ProfileModel profile = preferenceManager.getProfile();
        if (!preferenceManager.isLogin() || profile == null) {
            return null;
        }
        return String.valueOf(profile.getAccountId());
    }

    /**
     * The IM client of the signed-in account, opened if it is not yet; null when nobody is signed
     * in. A client closed through close(...) is dropped by the SDK, and getInstance then gives a
     * new one, which is opened here.
     */
    public synchronized AVIMClient getClient() {
        String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        if (client == null || AVIMClient.getInstance(userId) != client) {
            open(userId, null);
        }
        return client;
    }

    /**
     * Opens the client of userId, which becomes the current one; callback may be null.
     */
    public synchronized void open(final String userId, final AVIMClientCallback callback) {
        client = AVIMClient.getInstance(userId);
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (e != null) {
                    Logger.e(e.getMessage());
                }
                if (callback != null) {
                    callback.done(avimClient, e);
                }
            }
        });
    }

    /**
     * Shows an incoming private message: stores it as the conversation's last message (unread
     * unless the conversation is on screen), notifies, and posts LCIMIMTypeMessageEvent. Live-room
     * messages have handlers of their own and are left to them.
     */
    private class ChatMessageHandler extends AVIMTypedMessageHandler<AVIMTypedMessage> {

        @Override
        public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
            super.onMessage(message, conversation, client);
            if (!(message instanceof AVIMTextMessage) && !(message instanceof AVIMImageMessage)) {
                return;
            }
            // Another account's client in this process gets its own copy.
            if (client == null || !client.getClientId().equals(getCurrentUserId())) {
                return;
            }
            String conversationId = conversation.getConversationId();
            boolean onScreen = !LCIMNotificationUtils.isShowNotification(conversationId);
            LCChatConversationCache.getInstance().cacheConversation(conversation, message, !onScreen);
            if (!onScreen && MrApplication.getPreferenceManager().isPush() && context != null) {
                showNotification(conversationId, message);
            }
            LCIMIMTypeMessageEvent event = new LCIMIMTypeMessageEvent();
            event.conversation = conversation;
            event.message = message;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * The title is the sender's name when it is in the local user cache.
     */
    private void showNotification(String conversationId, AVIMTypedMessage message) {
        String title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        Realm realm = Realm.getDefaultInstance();
        IMUser user = realm.where(IMUser.class).equalTo("userId", message.getFrom()).findFirst();
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            title = user.getNickname();
        }
        realm.close();
        String content = message instanceof AVIMTextMessage ? ((AVIMTextMessage) message).getText() : "[图片]";
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_PRIVATE, message.getFrom());
        LCIMNotificationUtils.showNotification(context, conversationId, title, content, intent);
    }

    private class ClientEventHandler extends AVIMClientEventHandler {

        @Override
        public void onConnectionPaused(AVIMClient client) {
            EventBus.getDefault().post(new LCIMConnectionChangeEvent(false));
        }

        @Override
        public void onConnectionResume(AVIMClient client) {
            EventBus.getDefault().post(new LCIMConnectionChangeEvent(true));
        }

        /**
         * The account signed in on another device.
         */
        @Override
        public void onClientOffline(AVIMClient client, int code) {
            if (context != null) {
                Intent intent = new Intent(ACTION_LOGOUT);
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent, PERMISSION_LOGOUT);
            }
        }
    }
}
