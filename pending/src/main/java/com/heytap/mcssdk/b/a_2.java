/*
 * Creates the push SDK's default notification channel through a task passed to f.a. The task first
 * asks e_2.f().a() and returns at once when it is true. Otherwise it reads the localized channel
 * name, falling back to a fixed name when that is empty, and creates the channel through the
 * private helper. It then passes the helper's boolean result to e_2.f().a(boolean), so that flag
 * and this task work as a pair.
 */
package com.heytap.mcssdk.b;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.mcssdk.utils.e_2;
import com.heytap.mcssdk.utils.f;
import com.pushsdk.R;

/**
 * Creates the default notification channel of the push SDK.
 */
public class a_2 {
    /**
     * Default channel id.
     */
    private static final String a = "Heytap PUSH";
    /**
     * Default channel name.
     */
    private static final String b = "System Default Channel";
    /**
     * Importance of the default channel.
     */
    private static final int c = NotificationManager.IMPORTANCE_DEFAULT;


    /**
     * Returns false without creating anything when the context or the NotificationManager is null,
     * and true once createNotificationChannel has been called; NotificationChannel and this call
     * exist only from Android API 26.
     */
    private boolean a(Context context, String channelId, String channelName, int importance) {
        if (context == null)
            return false;
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null)
            return false;
        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        return true;
    }

    /**
     * Create default channel.
     * @param context the context
     */
    public void a(final Context context) {
        f.a(new Runnable() {
            @Override
            public void run() {
                if (e_2.f().a()) {
                    return;
                }
                String str = context.getString(R.string.system_default_channel);
                // An empty resource string would give a channel with no visible name, so the
                // English default name is used instead.
                if (TextUtils.isEmpty(str)) {
                    str = "System Default Channel";
                }
                // The literal id and importance 3 equal the constants a and c, because
                // NotificationManager.IMPORTANCE_DEFAULT is 3.
                boolean result = a_2.this.a(context, "Heytap PUSH", str, 3);
                e_2.f().a(result);
            }
        });
    }
}
