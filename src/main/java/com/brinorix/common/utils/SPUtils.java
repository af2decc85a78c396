/*
 * Thin wrapper over one private SharedPreferences file named by NAME, which is opened lazily on
 * first use. Values are stored and read by Java type, chosen from the value or default passed in.
 * Writes either commit synchronously or apply in the background, depending on setApply.
 */
package com.brinorix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static final String NAME = "BRINORIX_KEY";
    private final Context mContext;
    private SharedPreferences sp;
    /**
     * false means commit, so put and remove return the write result; true makes them return null
     * instead.
     */
    private boolean isApply = false;

    public SPUtils(Context context) {
        mContext = context;
    }

    public Boolean put(String key, Object value) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor e = null;
        if (value instanceof Boolean) {
            e = sp.edit().putBoolean(key, (boolean) value);
        }
        if (value instanceof String) {
            e = sp.edit().putString(key, (String) value);
        }
        if (value instanceof Integer) {
            e = sp.edit().putInt(key, (int) value);
        }
        if (value instanceof Long) {
            e = sp.edit().putLong(key, (long) value);
        }
        if (value instanceof Float) {
            e = sp.edit().putFloat(key, (float) value);
        }

        // e stays null for types not listed, such as Double or a null value, and put then returns
        // false without writing.
        if (e != null) {
            if (isApply) {
                e.apply();
                return null;
            } else {
                return e.commit();
            }
        }
        return false;
    }

    public Object get(String key, Object defaultValue) {
        // If defaultValue is none of the listed types, a fresh Object is returned rather than
        // defaultValue.
        Object result = new Object();

        if (sp == null) {
            sp = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        if (defaultValue instanceof Boolean) {
            // SharedPreferences throws ClassCastException when the stored value has a different
            // type from the default, e.g. an int read with a String default.
            result = sp.getBoolean(key, (boolean) defaultValue);
        }
        if (defaultValue instanceof String) {
            result = sp.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            result = sp.getInt(key, (int) defaultValue);
        }
        if (defaultValue instanceof Long) {
            result = sp.getLong(key, (long) defaultValue);
        }
        if (defaultValue instanceof Float) {
            result = sp.getFloat(key, (float) defaultValue);
        }

        return result;
    }

    public boolean contain(String key) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.contains(key);
    }

    public Boolean remove(String key) {
        if (sp == null) {
            sp = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor e = sp.edit().remove(key);
        if (isApply) {
            e.apply();
            return null;
        } else {
            return e.commit();
        }
    }

    public static void clearAll(Context context) {
        // Static, and it deletes the whole file, so it affects every SPUtils instance.
        context.deleteSharedPreferences(NAME);
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }
}
