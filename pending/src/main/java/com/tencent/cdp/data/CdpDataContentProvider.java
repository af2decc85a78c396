/*
 * Serves one SQLite table and five single values through a content provider. onCreate registers
 * six paths under the package name plus ".CdpDataContentProvider" with codes 1 to 6. Code 1
 * ("events") is read, written and deleted in the database from CdpDataDBHelper, and the other
 * codes go to CdpProviderHelper. The databaseAvailable flag is shared by every operation: once a
 * SQLiteException clears it, query, insert, bulkInsert and delete return at once without touching
 * storage.
 */
package com.tencent.cdp.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.tencent.cdp.LogUtil;

@SuppressWarnings("WeakerAccess")
public class CdpDataContentProvider extends ContentProvider {

    /**
     * Static, so the path table is shared by every provider instance and is filled again on each
     * onCreate call. Uris that match no path come back as NO_MATCH (-1).
     */
    public static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public CdpDataDBHelper dbHelper;
    public CdpProviderHelper providerHelper;
    /**
     * Cleared on a SQLiteException from opening or using the database, and never set back to true
     * in this class. After that, queries return null, deletes and bulk inserts return 0, and
     * inserts return the uri unchanged.
     */
    public boolean databaseAvailable = true;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            // Used only when getPackageName throws UnsupportedOperationException. Otherwise, for
            // package p the authority is p + ".CdpDataContentProvider".
            String packageName = "com.tencent.cdp.android.sdk.test";
            try {
                packageName = context.getApplicationContext().getPackageName();
            } catch (UnsupportedOperationException e) {
                // do nothing
            }
            String authority = packageName + ".CdpDataContentProvider";
            dbHelper = new CdpDataDBHelper(context);
            providerHelper = new CdpProviderHelper(context);

            try {
                uriMatcher.addURI(authority, "events", 1);
                uriMatcher.addURI(authority, "app_start_time", 2);
                uriMatcher.addURI(authority, "app_end_data", 3);
                uriMatcher.addURI(authority, "activity_started_count", 4);
                uriMatcher.addURI(authority, "session_interval_time", 5);
                uriMatcher.addURI(authority, "auto_track_event_type", 6);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        // Returns true even without a context; in that case both helpers stay null and the matcher
        // gains no paths.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        if (!databaseAvailable) {
            return null;
        }

        Cursor ret = null;
        try {
            int code = uriMatcher.match(uri);
            // 1: events table, other codes are served from memory
            if (code == 1) {
                try {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ret = db.query("events", projection, selection,
                            selectionArgs, null, null, sortOrder);
                } catch (SQLiteException e) {
                    databaseAvailable = false;
                    LogUtil.logException(e);
                }
            } else {
                // Every code other than 1, including NO_MATCH, is handed to buildCursor.
                ret = providerHelper.buildCursor(code);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return ret;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        if (!databaseAvailable) {
            return 0;
        }

        SQLiteDatabase db = null;
        try {
            try {
                db = dbHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                databaseAvailable = false;
                LogUtil.logException(e);
                return 0;
            }

            // Each insert call below gets the same database object from getWritableDatabase, so
            // the whole batch commits together at setTransactionSuccessful. insert catches its own
            // errors, so one bad row does not abort the batch.
            db.beginTransaction();
            int len = values.length;
            for (int i = 0; i < len; i++) {
                insert(uri, values[i]);
            }
            db.setTransactionSuccessful();
            // Counts every array element, including rows that insert skipped for being empty or
            // lacking "data" or "created_at".
            return len;
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!databaseAvailable || values == null || values.size() == 0) {
            return uri;
        }

        try {
            int code = uriMatcher.match(uri);
            if (code == 1) {
                SQLiteDatabase db;
                try {
                    db = dbHelper.getWritableDatabase();
                } catch (SQLiteException e) {
                    databaseAvailable = false;
                    LogUtil.logException(e);
                    return uri;
                }
                // A row missing either column is not written, and the uri comes back without an
                // id.
                if (values.containsKey("data")
                        && values.containsKey("created_at")) {
                    long rowId = db.insert("events", "_id", values);
                    // SQLiteDatabase.insert returns -1 on failure, so ".../events" becomes
                    // ".../events/-1"; a new row 42 gives ".../events/42".
                    uri = ContentUris.withAppendedId(uri, rowId);
                }
            } else {
                providerHelper.insertValue(code, uri, values);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // Nothing is changed for any uri, and 0 is always returned.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!databaseAvailable) {
            return 0;
        }

        int count = 0;
        try {
            int code = uriMatcher.match(uri);
            // Only the events table can be deleted from; every other code leaves count at 0.
            if (code == 1) {
                try {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    count = db.delete("events", selection, selectionArgs);
                } catch (SQLiteException e) {
                    databaseAvailable = false;
                    LogUtil.logException(e);
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return count;
    }
}
