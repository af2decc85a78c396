/*
 * Debug logging gated by the static enabled flag: while it is false every method returns at once;
 * info messages go to Log.i with the first argument as the tag, and exceptions print their stack
 * trace.
 */
package com.tencent.cdp;

import android.util.Log;

/**
 * SDK 调试 log 输出。
 */
public class LogUtil {

    public static boolean enabled;

    public static void logInfo(String msg, String info) {
        if (!enabled) {
            return;
        }
        try {
            Log.i(msg, info, null);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void logInfo(String msg, String info, Throwable e) {
        if (!enabled) {
            return;
        }
        try {
            Log.i(msg, info, e);
        } catch (Exception ex) {
            logException(ex);
        }
    }

    public static void logException(Exception e) {
        if (!enabled) {
            return;
        }
        e.printStackTrace();
    }
}
