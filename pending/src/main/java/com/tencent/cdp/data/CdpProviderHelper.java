/*
 * Holds the non-table values that CdpDataContentProvider serves under codes 2 to 6. buildCursor
 * turns the value for a code into a one-column, one-row cursor named after it, and insertValue
 * reads the key of the same name from ContentValues into the matching field. Codes 2, 4, 5 and 6
 * live in plain fields of this object. Code 3 goes to the PersistentAppEndData that the
 * constructor loads through PersistentLoader. Only writes to codes 5 and 6 notify observers of the
 * uri.
 */
package com.tencent.cdp.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.data.persistent.PersistentAppEndData;
import com.tencent.cdp.data.persistent.PersistentLoader;

@SuppressWarnings("WeakerAccess")
public class CdpProviderHelper {
    public ContentResolver contentResolver;
    public Context context;
    public long appStartTime = 0;
    public PersistentAppEndData appEndData;
    public int activityStartedCount = 0;
    /**
     * Defaults to 30 * 1000 = 30000, which code 5 returns until a value is inserted.
     */
    public int sessionIntervalTime = 30 * 1000;
    public int autoTrackEventType = 0;

    public CdpProviderHelper(Context context) {
        try {
            this.context = context;
            contentResolver = this.context.getContentResolver();
            PersistentLoader.initialize(this.context);
            appEndData = (PersistentAppEndData) PersistentLoader.load("app_end_data");
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    public Cursor buildCursor(int code) {
        Cursor ret = null;
        try {
            Object value = null;
            String column = null;
            // codes as registered by CdpDataContentProvider
            switch (code) {
                case 2:
                    value = appStartTime;
                    column = "app_start_time";
                    break;
                case 3:
                    value = appEndData.getValue();
                    column = "app_end_data";
                    break;
                case 4:
                    value = activityStartedCount;
                    column = "activity_started_count";
                    break;
                case 5:
                    value = sessionIntervalTime;
                    column = "session_interval_time";
                    break;
                case 6:
                    value = autoTrackEventType;
                    column = "auto_track_event_type";
                    break;
            }

            // The column name and value come from the matched case. For example, code 4 with
            // activityStartedCount 2 yields one column "activity_started_count" holding 2.
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{column});
            matrixCursor.addRow(new Object[]{value});
            ret = matrixCursor;
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return ret;
    }

    public void insertValue(int code, Uri uri, ContentValues values) {
        switch (code) {
            case 2:
                try {
                    // getAsLong returns null for a missing key, and unboxing that null throws. The
                    // exception is logged and appStartTime keeps its old value.
                    appStartTime = values.getAsLong("app_start_time");
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                break;
            case 3:
                try {
                    appEndData.setValue(values.getAsString("app_end_data"));
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                break;
            case 4:
                try {
                    activityStartedCount =
                            values.getAsInteger("activity_started_count");
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                break;
            case 5:
                try {
                    sessionIntervalTime =
                            values.getAsInteger("session_interval_time");
                } catch (Exception e) {
                    LogUtil.logException(e);
                    // Returning here skips notifyChange, so observers hear about code 5 only after
                    // a readable integer was stored.
                    return;
                }
                try {
                    // Lets observers registered for this uri read the new value back;
                    // CdpDataContentObserver does this for its two uris. Codes 2 to 4 send no
                    // notification.
                    contentResolver.notifyChange(uri, null);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                break;
            case 6:
                try {
                    autoTrackEventType =
                            values.getAsInteger("auto_track_event_type");
                } catch (Exception e) {
                    LogUtil.logException(e);
                    return;
                }
                try {
                    contentResolver.notifyChange(uri, null);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                break;
        }
    }

    @SuppressWarnings("unused")
    public interface URI_CODE {
    }
}
