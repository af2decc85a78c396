/*
 * Posts status-bar notifications through NotificationCompat. When no channel is given, it uses a
 * lazily created default channel named after the app. The short showNotice overloads pass defaults
 * (id 0, no channel, no sound, smallIcon -1) to the full overload. The full overload builds the
 * notification, registers the channel with NotificationManager if that id is not yet registered,
 * and posts it. An id of 0 is replaced by a random id below 100000, so repeated calls usually add
 * new notifications rather than replacing one.
 */
package com.belnoria.belnoria.im.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.tencent.cloud.iov.util.AppInfoUtils;
import com.tencent.cloud.iov.util.UtilServices;

import java.util.Random;

/**
 * To work on notification utils
 * 通知管理
 */
public final class NotificationUtils {

    private static final String TAG = "NotificationUtils";

    // 默认ID
    public static final String DEFAULT_CHANNEL_ID = AppInfoUtils.getPackageName();
    /**
     * Both defaults are computed once, when the class loads: the id from the package name and the
     * name from the app name. They feed getDefaultChannel and the fallback in getChannelId.
     */
    public static final String DEFAULT_CHANNEL_NAME = AppInfoUtils.getAppName();
    // 默认通道
    private static volatile NotificationChannel sDefaultChannel;

    private NotificationUtils() {
    }

    /**
     * Passes id 0, so the full overload picks a random notification id, and uses the default
     * channel.
     */
    public static void showNotice(CharSequence title, CharSequence content, int largeIcon) {
        showNotice(title, content, 0, largeIcon, -1);
    }

    /**
     * No channel, sound or tap action is given, so the default channel is used and tapping only
     * dismisses the notification.
     */
    public static void showNotice(CharSequence title, CharSequence content, int id, int largeIcon,
                                  int smallIcon) {
        showNotice(title, content, id, null, null, null, largeIcon, smallIcon);
    }

    /**
     * Adds a tap action while keeping id 0 (random id) and smallIcon -1.
     */
    public static void showNotice(CharSequence title, CharSequence content,
                                  PendingIntent pendingIntent, int largeIcon) {
        showNotice(title, content, 0, null, null, pendingIntent, largeIcon, -1);
    }

    public static void showNotice(CharSequence title, CharSequence content, int id,
                                  PendingIntent pendingIntent, int largeIcon, int smallIcon) {
        showNotice(title, content, id, null, null, pendingIntent, largeIcon, smallIcon);
    }
    /**
     * Show notification in status bar
     *
     * @param title         Title
     * @param content       Content
     * @param id            ID
     * @param channel       NotificationChannel
     * @param pendingIntent PendingIntent
     * @param largeIcon     Large icon
     * @param smallIcon     Small icon
     *                      显示状态栏上的通知
     */
    public static void showNotice(CharSequence title, CharSequence content, int id,
                                  NotificationChannel channel, Uri sound, PendingIntent pendingIntent,
                                  int largeIcon, int smallIcon) {
        // 获取通道的ID  如果传入的通道为空，直接取默认的
        String chanelId = getChannelId(channel);
        // 建造构建者
        NotificationCompat.Builder builder = new NotificationCompat.Builder(UtilServices.getContext(), chanelId)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(UtilServices.getContext().getResources(), largeIcon))
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // 小通知
        if (smallIcon != -1) {
            builder.setSmallIcon(smallIcon);
        }
        // 通知铃声
        if (sound != null) {
            // On Android 8 and later the channel's sound is what plays, which is why
            // buildNotification also sets this sound on the channel.
            builder.setSound(sound);
        }
        // 意图
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        // 获取通知管理器
        NotificationManager notificationManager = (NotificationManager) UtilServices.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager, nothing is posted and the failure is only logged.
        if (notificationManager != null) {
            // 根据通道 创建一个通知对象
            Notification notification = buildNotification(notificationManager, builder, channel, sound);
            // 表示在点击之后，自动删除通知
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // For example, id 0 posts under a random value such as 48213, while id 7 replaces any
            // earlier notification posted with 7.
            notificationManager.notify(id == 0 ? new Random().nextInt(100000) : id, notification);
        } else {
            Log.e(TAG, "showNotice failed: notificationManager is null");
        }
    }

    /**
     * Build the notification
     *
     * @param builder Builder
     * @return the notification
     * 根据通道 创建一个通知对象
     */
    private static Notification buildNotification(NotificationManager notificationManager,
                                                  NotificationCompat.Builder builder,
                                                  NotificationChannel channel, Uri sound) {
        // A null channel falls back to the shared default; if no channel is obtained, the builder
        // is built without setting a channel id.
        if (channel == null) {
            channel = getDefaultChannel();
        }
        if (channel == null) {
            return builder.build();
        }
        String channelId = getChannelId(channel);
        // This changes the passed or shared channel object, which only affects the system channel
        // if it is registered below; an already registered channel is not recreated.
        if (sound != null) {
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        //  鉴别频道   频道不同 效果不同，提示音不同，震动提示
        if (notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(channel);
        }
        // set channel id
        builder.setChannelId(channelId);
        return builder.build();
    }

    /**
     * Get the default NotificationChannel
     *
     * @return the default NotificationChannel
     * 获取一个默认的  通道
     */
    private static NotificationChannel getDefaultChannel() {
        // Double-checked locking on the volatile field creates the default channel only once, even
        // with concurrent callers.
        if (sDefaultChannel == null) {
            synchronized (NotificationUtils.class) {
                if (sDefaultChannel == null) {
                    sDefaultChannel = new NotificationChannel(
                            DEFAULT_CHANNEL_ID,
                            DEFAULT_CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_DEFAULT);
                }
            }
        }
        return sDefaultChannel;
    }

    /**
     * Get the channel id
     *
     * @param channel NotificationChannel
     * @return the channel id
     * 获取 通道的id
     */
    private static String getChannelId(NotificationChannel channel) {
        if (channel == null) {
            channel = getDefaultChannel();
        }
        // Gives the passed channel's id, or else the default channel's id, which equals
        // DEFAULT_CHANNEL_ID.
        return channel != null ? channel.getId() : DEFAULT_CHANNEL_ID;
    }

    /**
     * Create the high notification channel
     *
     * @param channelId   Channel id
     * @param channelName Channel name
     * @return notification channel
     * 创建一个高通道
     */
    public static NotificationChannel createHighNotificationChannel(String channelId, String channelName) {
        // The channel is only constructed here, not registered; showNotice registers it on first
        // use if its id is not yet known to NotificationManager.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    }
}
