/*
 * Persists string values in the default SharedPreferences, encrypted with AesUtil, while mirroring
 * the plaintext in TXCacheManager. Writes update memory first and then disk. The first read of a
 * key fills memory from disk, and later reads are served from memory. The typed helpers for
 * boolean, int, long, lists and maps convert to and from strings through setValue and getValue.
 * The preferences object is obtained once, lazily, and the class lock also serializes edits.
 */
package com.tencent.cloud.iov.util.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.cloud.iov.util.AesUtil;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TXSharedPreferencesUtils {
    /**
     * constructors
     */
    private TXSharedPreferencesUtils() {
    }

    /**
     * The cache is updated before the disk write, so readers see the new value at once and
     * listeners fire before persistence. apply writes asynchronously, while setValueImmediately
     * uses commit and blocks until the write finishes.
     */
    public static void setValue(String key, String value) {
        TXCacheManager.getInstance().put(key, value);
        synchronized (TXSharedPreferencesUtils.class) {
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putString(key, AesUtil.encrypt(value));
            editor.apply();
        }
    }

    public static void setValueImmediately(String key, String value) {
        TXCacheManager.getInstance().put(key, value);

        synchronized (TXSharedPreferencesUtils.class) {
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putString(key, AesUtil.encrypt(value));
            editor.commit();
        }
    }

    public static boolean hasKey(String key) {

        // Checks memory only, so a key saved on disk but not yet read in this process reports
        // false.
        return TXCacheManager.getInstance().containsKey(key);
    }

    public static String getValue(String key) {

        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // On a cache miss the stored ciphertext, defaulting to "", is decrypted and cached, so
        // later calls do not touch preferences.
        if (!TXCacheManager.getInstance().containsKey(key)) {
            TXCacheManager.getInstance().put(key, AesUtil.decrypt(getSharedPreferences().getString(key, "")));
        }
        return TXCacheManager.getInstance().get(key);

    }

    /**
     * Only the preferences are wiped. Values already cached stay readable through getValue,
     * because getValue checks memory first.
     */
    public static void clearAll() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.commit();
    }

    public static <T> void setList(String key, List<T> value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        String result = gson.toJson(value);
        if (value.size() > 0) {
            // The stored format is "<first element's class name>#<json>", for example
            // "com.x.Foo#[{...}]", so getList can rebuild the element type.
            result = value.get(0).getClass().getName() + "#" + result;
        } else {
            result = "#" + result;
        }
        setValue(key, result);
    }


    public static <T> List<T> getList(String key) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Gson gson = new Gson();
        // A limit of 2 splits only at the first '#', so any '#' inside the JSON is kept.
        String[] results = value.split("#", 2);
        // T is erased at runtime, so Gson first builds generic elements, such as maps for objects.
        Type listType = new TypeToken<List<T>>() {
        }.getType();
        List<T> list = gson.fromJson(results[1], listType);
        if (list != null && list.size() > 0 && results.length == 2) {
            try {
                Class clz = Class.forName(results[0]);
                for (int i = 0; i < list.size(); i++) {
                    // Each element is serialized again and parsed as the recorded class, which
                    // turns generic elements into real instances.
                    T t = (T) gson.fromJson(gson.toJson(list.get(i)), clz);
                    list.set(i, t);
                }
            } catch (ClassNotFoundException e) {
                // If the class is not found, the list is returned with its generic elements
                // unchanged.
                e.printStackTrace();
            }
        }
        return list;
    }


    /**
     * Uses the same "k=v&" encoding as TXCacheManager.setMap, but the value is encrypted and
     * persisted.
     */
    public static void setMap(String key, Map<String, String> value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : value.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        setValue(key, sb.toString());
    }

    public static Map<String, String> getMap(String key) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String regexStr = "&";
        String[] values = value.split(regexStr);
        String regex = "=";
        if (values.length > 0) {
            Map<String, String> map = new HashMap<>();
            for (String v : values) {
                String[] vv = v.split(regex);
                if (2 == vv.length) {
                    map.put(vv[0], vv[1]);
                }
            }
            return map;
        }
        return null;
    }


    public static void setIntMap(String key, Map<String, Integer> value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> entry : value.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        setValue(key, sb.toString());
    }

    public static Map<String, Integer> getIntMap(String key) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String regexStr = "&";
        String[] values = value.split(regexStr);
        String regex = "=";
        if (values.length > 0) {
            Map<String, Integer> map = new HashMap<>();
            for (String v : values) {
                String[] vv = v.split(regex);
                if (2 == vv.length) {
                    // A value that is not numeric makes Integer.valueOf throw
                    // NumberFormatException to the caller.
                    map.put(vv[0], Integer.valueOf(vv[1]));
                }
            }
            return map;
        }
        return null;
    }

    public static void setBoolean(String key, boolean value) {
        setValue(key, String.valueOf(value));
    }

    public static boolean getBoolean(String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            // Only "true", in any case, parses as true, and any other text is false.
            return Boolean.parseBoolean(value);
        }
        return false;
    }

    public static boolean getBoolean(String key, boolean defaultVal) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            return Boolean.parseBoolean(value);
        }
        return defaultVal;

    }


    public static void setIntValue(String key, int value) {
        setValue(key, String.valueOf(value));
    }


    public static int getIntValue(String key) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            // A missing value and a stored 0 both return 0, as does a value that cannot be parsed.
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            LogUtils.e("parse int failed", e);
            return 0;
        }
    }


    public static void setLongValue(String key, long value) {
        setValue(key, String.valueOf(value));
    }
    
    
    public static long getLongValue(String key) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            LogUtils.e("parse int failed", e);
            return 0;
        }
    }


    public static void remove(String key) {

        // The preferences are edited only when they hold the key, but the cache entry is always
        // removed.
        if (getSharedPreferences().contains(key)) {
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.remove(key);
            editor.apply();
        }
        TXCacheManager.getInstance().remove(key);

    }

    /**
     * volatile makes the instance set inside the lock visible to threads that read it without
     * locking.
     */
    private static volatile SharedPreferences sSharedPreferences;

    public static SharedPreferences getSharedPreferences() {

        if (sSharedPreferences == null) {
            synchronized (TXSharedPreferencesUtils.class) {
                if (sSharedPreferences == null) {
                    // The first call needs UtilServices.getContext() to be available.
                    sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(UtilServices.getContext());
                }
            }
        }
        return sSharedPreferences;
    }

}
