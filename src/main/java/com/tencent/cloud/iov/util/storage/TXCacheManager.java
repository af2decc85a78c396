/*
 * Keeps string values in process memory in a ConcurrentHashMap and lets callers register one
 * change listener per key. A single instance is created when the class loads and is reached
 * through getInstance. Each put stores the value first and then, on the caller's thread, notifies
 * every listener whose registered key contains the written key. setMap and getMap pack a string
 * map into one "k=v&k=v&" value under a single key.
 */
package com.tencent.cloud.iov.util.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TXCacheManager {

    private static final String TAG = "TXCacheManager";

    public interface OnCacheChangeListener {
        void onCacheChanged(String key, String value);
    }

    private final Map<String, String> mCacheMap = new ConcurrentHashMap<>();
    private final Map<String, OnCacheChangeListener> mCacheChangeListeners = new ConcurrentHashMap<>();

    private static final TXCacheManager sInstance;

    static {
        sInstance = new TXCacheManager();
    }

    private TXCacheManager() {
    }

    public boolean containsKey(String key) {
        return mCacheMap.containsKey(key);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so a null here throws NullPointerException
     * before any listener runs.
     */
    public void put(String key, String value) {
        mCacheMap.put(key, value);
        callbackListener(key, value);
    }

    public String get(String key) {
        return mCacheMap.get(key);
    }


    /**
     * A null or empty map writes nothing, so any earlier value stays. For example, {a=1, b=2} is
     * stored as "a=1&b=2&", in the map's iteration order.
     */
    public void setMap(String key, Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        put(key, sb.toString());
    }

    public Map<String, String> getMap(String key) {
        String value = get(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String regexStr = "&";
        // String.split drops trailing empty strings, so the final "&" adds no empty element.
        String[] values = value.split(regexStr);
        String regex = "=";
        if (values != null && values.length > 0) {
            Map<String, String> map = new HashMap<>();
            for (String v : values) {
                String[] vv = v.split(regex);
                // A pair with an empty value such as "b=" splits to one part and is skipped, so
                // "a=1&b=&" reads back as {a=1}.
                if (vv == null || 2 != vv.length) {
                    continue;
                }
                map.put(vv[0], vv[1]);
            }
            return map;
        }
        return null;
    }

    public void remove(String key) {
        // Null or empty keys are ignored here, because the concurrent map would throw on a null
        // key.
        if (!TextUtils.isEmpty(key)) {
            mCacheMap.remove(key);
        }
    }

    public String removeAndReturn(String key) {
        if (!TextUtils.isEmpty(key)) {
            return mCacheMap.remove(key);
        }
        // Returns "" for an empty key but null for a key that is simply absent.
        return "";
    }

    public boolean registerCacheChangeListener(String key, OnCacheChangeListener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            LogUtils.e(TAG, "register change listener failed, reason[%s]", "key is invalid");
            return false;
        }
        // Only one listener is kept per key, so registering again replaces the previous one.
        mCacheChangeListeners.put(key, listener);
        return true;
    }


    public void unRegisterCacheChangeListener(String key) {
        if (!TextUtils.isEmpty(key)) {
            mCacheChangeListeners.remove(key);
        }
    }

    public void clear() {
        if (mCacheMap != null) {
            mCacheMap.clear();
        }
        if (mCacheChangeListeners != null) {
            mCacheChangeListeners.clear();
        }
    }

    private void callbackListener(String key, String value) {
        for (Map.Entry<String, OnCacheChangeListener> entry : mCacheChangeListeners.entrySet()) {
            // The match is a substring test on the registered key. A listener registered under
            // "user_info" fires for puts of "user" or "info".
            if (entry.getKey().contains(key)) {
                entry.getValue().onCacheChanged(key, value);
            }
        }
    }

    public static TXCacheManager getInstance() {
        return sInstance;
    }


}
