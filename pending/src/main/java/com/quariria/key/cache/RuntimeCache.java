/*
 * Holds in-memory runtime state (a nested map, an enabled switch, a tag and a flag) in a shared
 * instance whose init, reload and onSave do nothing, so none of it is persisted by this class.
 */
package com.quariria.key.cache;

import android.content.Context;

import com.quariria.key.app.AppContextHolder;

import java.util.HashMap;

public final class RuntimeCache extends BaseCache {

    private HashMap<String, HashMap<String, Object>> values;
    private static RuntimeCache instance = new RuntimeCache();

    private boolean enabled = false;

    private String tag;

    private boolean flag;

    public static RuntimeCache getInstance() {

        if (instance == null) {
            instance = new RuntimeCache();
        }
        return instance;
    }

    private RuntimeCache() {

    }

    @Override
    public final BaseCache init(Context context) {

        return this;
    }

    @Override
    protected final BaseCache reload(Context context) {

        return this;
    }

    @Override
    public final void onSave(Context context) {

    }

    public static Context getAppContext() {

        // Delegates to AppContextHolder rather than using any context passed to init.
        return AppContextHolder.getContext();
    }

    public final boolean isEnabled() {

        return enabled;
    }

    public final void setEnabled(boolean enable) {

        enabled = enable;
    }

    public final String getTag() {

        return tag;
    }

    public final void setTag(String tag) {

        this.tag = tag;
    }

    public final HashMap<String, HashMap<String, Object>> getMap() {

        // When no map has been set, a new empty map is returned on each call and not stored, so
        // entries put into it are not kept; call setMap to keep one.
        return values == null ? new HashMap<String, HashMap<String, Object>>() : values;
    }

    public final void setMap(HashMap<String, HashMap<String, Object>> map) {

        values = map;
    }

    public final void setFlag(boolean flag) {

        this.flag = flag;
    }

    public final boolean isFlag() {

        return flag;
    }
}
