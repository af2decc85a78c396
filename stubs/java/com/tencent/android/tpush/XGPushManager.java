// Stand-in for the closed Tencent XG push SDK (not served; needs its native push service): registers nothing, no notification was clicked.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context) {
    }

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }
}
