/*
 * Process-wide store of raw byte arrays keyed by string, created lazily as a double-checked
 * singleton. Stored values are copies, and reads never return null.
 */
package com.quariria.key.business.helper;

import android.text.TextUtils;

import java.util.HashMap;

public class ByteCache {
    private static volatile ByteCache instance;
    private HashMap<String, byte[]> entries = new HashMap();

    private ByteCache() {
    }

    /**
     * Null or empty keys are ignored, and a null value is stored as an empty array; copying keeps
     * later changes to the caller's array out of the cache.
     */
    public final void put(String key, byte[] value) {
        if (!TextUtils.isEmpty(key)) {
            if (value == null) {
                value = new byte[0];
            }

            byte[] valueCopy = new byte[value.length];
            System.arraycopy(value, 0, valueCopy, 0, value.length);
            this.entries.put(key, valueCopy);
        }

    }

    /**
     * Returns an empty array for an empty key or a missing entry; otherwise it returns the stored
     * array itself, not a copy.
     */
    public final byte[] get(String key) {
        byte[] entry = new byte[0];
        if (TextUtils.isEmpty(key)) {
            return entry;
        } else {
            if (this.entries.containsKey(key)) {
                entry = this.entries.get(key);
            }

            if (entry == null) {
                entry = new byte[0];
            }

            return entry;
        }
    }

    public static ByteCache getInstance() {
        if (instance == null) {
            synchronized (ByteCache.class) {
                if (instance == null) {
                    instance = new ByteCache();
                }
            }
        }

        return instance;
    }
}
