package com.selsatec.masterplus.im.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;

/**
 * System notifications for incoming chat messages. A chat screen tags its conversation while it is
 * shown (addTag / removeTag), and no notification is shown for a tagged conversation.
 */
public class LCIMNotificationUtils {

    private static final String CHANNEL_ID = "chat";
    private static final String CHANNEL_NAME = "聊天消息";

    private static final Set<String> tags = new HashSet<>();

    private LCIMNotificationUtils() {
    }

    public static synchronized void addTag(String tag) {
        tags.add(tag);
    }

    public static synchronized void removeTag(String tag) {
        tags.remove(tag);
    }

    /**
     * False while a chat screen shows the conversation.
     */
    public static synchronized boolean isShowNotification(String tag) {
        return !tags.contains(tag);
    }

    /**
     * One notification per conversation: a newer message of the same conversation replaces the
     * older one. A tap starts intent.
     */
    public static void showNotification(Context context, String conversationId, String title,
                                        String content, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        int id = conversationId.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        manager.notify(id, builder.build());
    }
}
