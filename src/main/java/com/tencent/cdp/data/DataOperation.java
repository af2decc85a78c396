/*
 * Abstract base for data access that keeps the context and its ContentResolver. Subclasses insert
 * a JSONObject into a table uri and read values from one.
 */
package com.tencent.cdp.data;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public abstract class DataOperation {
    public Context context;
    public ContentResolver contentResolver;

    public DataOperation(Context context) {
        this.context = context;
        contentResolver = this.context.getContentResolver();
    }

    public abstract int insertJson(Uri tableUri, JSONObject jsonObject);

    /**
     * CdpDataContentObserver calls this with limit 1 and reads only index 0.
     */
    public abstract String[] queryValues(Uri tableUri, int limit);
}
