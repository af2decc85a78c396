// Stand-in for the closed Tencent XG push SDK (not served): the debug switch and the (never given) token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void enableDebug(Context context, boolean debug) {
    }

    /** The device's push token; none, as registerPush registers nothing here. */
    public static String getToken(Context context) {
        return null;
    }
}
