/*
 * A static logging wrapper around android.util.Log. It drops every message unless logging was
 * switched on through setDebug, and it also drops null or empty messages. DEBUG gates the five
 * level methods, and SECRET_DEBUG gates secretLog. setDebug writes both flags together, so they
 * are always equal.
 */
package com.hikvision.dashcamsdkpre.util;

import android.text.TextUtils;
import android.util.Log;

public class DashcamLog {
    private static boolean DEBUG = false;
    private static boolean SECRET_DEBUG = false;

    /**
     * Throwing here blocks instances even when the constructor is reached through reflection; all
     * members are static.
     */
    private DashcamLog() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void debugLog(String tag, String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d(tag, msg);
            }
        }
    }

    public static void errorLog(String tag, String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(tag, msg);
            }
        }
    }

    public static void infoLog(String tag, String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) {
                Log.i(tag, msg);
            }
        }
    }

    public static void verboseLog(String tag, String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) {
                Log.v(tag, msg);
            }
        }
    }

    public static void warnLog(String tag, String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) {
                Log.w(tag, msg);
            }
        }
    }

    /**
     * Uses its own flag but writes at info level, the same as infoLog; with the flags kept equal,
     * it logs exactly when the other methods do.
     */
    public static void secretLog(String tag, String msg) {
        if (SECRET_DEBUG) {
            if (!TextUtils.isEmpty(msg)) {
                Log.i(tag, msg);
            }
        }
    }

    /**
     * 开启调试日志
     *
     * @param isDebug true 开启日志调试 否则 关闭日志调试
     */
    public static void setDebug(boolean isDebug) {
        DEBUG = isDebug;
        SECRET_DEBUG = isDebug;
    }
}
