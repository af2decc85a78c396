// Stand-in for the GSYVideoPlayer library (no Maven registry serves it): only the members this app calls; decodes nothing, keeps url and state.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String LOG_TAG = "GSYVideoPlayer";
    private static boolean debugTag;

    public static void enable() {
        debugTag = true;
    }

    public static void disable() {
        debugTag = false;
    }

    public static void printfLog(String log) {
        if (debugTag) {
            Log.i(LOG_TAG, log);
        }
    }
}
