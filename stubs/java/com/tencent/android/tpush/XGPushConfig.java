// Stand-in for the closed Tencent XG push SDK (not served): the debug switch only.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void enableDebug(Context context, boolean debug) {
    }
}
