/*
 * Stores objects as JSON strings in the shared TXCacheManager and parses them back on read. Values
 * live only in memory, and each save triggers the manager's change listeners. The Type overloads
 * serve generic types such as lists, which a plain Class cannot describe.
 */
package com.tencent.cloud.iov.util.storage;

import android.text.TextUtils;

import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.lang.reflect.Type;

public class TXModelCacheUtils {

    public static <T> void save(String key, T obj) {

        // A null object is ignored, so the previous entry for the key is left unchanged.
        if (obj == null) {
            return;
        }
        String value = GsonHelper.jsonString(obj);
        TXCacheManager.getInstance().put(key, value);

    }

    public static <T> T get(String key, Class<T> clz) {

        String value = TXCacheManager.getInstance().get(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        // A parse failure is logged and returns null, the same result as a missing key.
        try {
            return GsonHelper.jsonToBean(value, clz);
        } catch (Throwable e) {
            LogUtils.e(e.toString());
        }

        return null;
    }

    public static <T> void save(String key, T obj, Type clz) {

        if (obj == null) {
            return;
        }
        String value = GsonHelper.toJson(obj, clz);
        TXCacheManager.getInstance().put(key, value);

    }

    public static <T> T get(String key, Type clz) {

        String value = TXCacheManager.getInstance().get(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            return GsonHelper.jsonToBean(value, clz);
        } catch (Throwable e) {
            LogUtils.e(e.toString());
        }

        return null;
    }

    public static void remove(String key) {
        TXCacheManager.getInstance().remove(key);
    }
}
