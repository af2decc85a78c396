/*
 * Static access to a cached JSONObject and a sender. getCache and checkCache go through
 * JniLib1713263836, while sendJson posts the JSON to the Dispatcher singleton with code 101.
 */
package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

import org.json.JSONObject;

public class JsonStore {
    public static JSONObject cache;

    public static JSONObject getCache() {
        return (JSONObject) JniLib1713263836.cL(236);
    }

    public static boolean checkCache(JSONObject json) {
        return JniLib1713263836.cZ(json, 237);
    }

    public static boolean sendJson(JSONObject json) {
        // Returns true whatever the dispatcher does with the message.
        Dispatcher.getInstance().sendMessage(json, 101);
        return true;
    }
}
