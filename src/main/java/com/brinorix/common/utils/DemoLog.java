/*
 * Broadcasts tagged byte data to listeners registered per Context, but only while the static
 * sLogOpen flag is true. Callbacks are grouped in a set for each context. removeCallback drops a
 * context's whole group, and log calls each listener on the caller's thread.
 */
package com.brinorix.common.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class DemoLog {

    public interface Callback {
        void onReceive(String tag, byte[] data);
    }

    /**
     * The map keeps strong references to each context until removeCallback is called for it.
     */
    private static final Map<Context, HashSet<Callback>> callbackMap = new HashMap<>();

    public static boolean sLogOpen = false;

    public static void addCallback(Context context, Callback callback) {
        if (callback != null) {
            // Because the callbacks are held in a set, adding the same callback twice for one
            // context has no effect.
            HashSet<Callback> set = callbackMap.getOrDefault(context, new HashSet<>(2));
            set.add(callback);
            callbackMap.put(context, set);
        }
    }

    public static void removeCallback(Context context) {
        callbackMap.remove(context);
    }

    public static void log(String tag, byte[] data) {
        if (sLogOpen) {
            callbackMap.forEach((context, set) -> set.forEach(callback -> callback.onReceive(tag, data)));
        }
    }
}
