// Stand-in for the closed Tencent MTA statistics SDK (not served): page tracking is only logged.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatService {
    public static void trackBeginPage(Context context, String page) {
        Log.d("StatService", "begin " + page);
    }

    public static void trackEndPage(Context context, String page) {
        Log.d("StatService", "end " + page);
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        Log.d("StatService", "event " + eventId);
    }
}
