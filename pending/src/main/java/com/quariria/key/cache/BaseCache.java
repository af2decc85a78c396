/*
 * Lifecycle each cache implements: init, a forced reload, and onSave to persist.
 */
package com.quariria.key.cache;

import android.content.Context;

public abstract class BaseCache {

    public abstract BaseCache init(Context context);

    protected abstract BaseCache reload(Context context);

    public abstract  void onSave(Context context);

}
