// Stand-in for the closed Tencent XG push SDK (not served; needs its native push service): registers nothing, no notification was clicked; a local notification is posted as an app notification.
package com.tencent.android.tpush;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context) {
    }

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    /** Shows the message as a notification of the app (the SDK's local notification). */
    public static long addLocalNotification(Context context, XGLocalMessage message) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("xg", "XG", NotificationManager.IMPORTANCE_DEFAULT));
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        nm.notify(id, new Notification.Builder(context, "xg").setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.getTitle()).setContentText(message.getContent()).build());
        return id;
    }
}
