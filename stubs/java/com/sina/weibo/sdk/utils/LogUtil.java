// Stand-in for the closed Sina Weibo SDK: only the members this app calls; no network.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
