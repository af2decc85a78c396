/*
 * Keeps the analytics SDK in step with two settings stored behind content uris. When a change
 * arrives, onChange checks which uri changed, reads its first stored value through DbAdapter's
 * data operation, parses it as an int and passes it to the matching QDAnalyticsSDK setter. Any
 * other uri is ignored.
 */
package com.tencent.cdp.data;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;

public class CdpDataContentObserver extends ContentObserver {
    public CdpDataContentObserver() {
        // The handler uses the main looper, so onChange and the SDK setters run on the UI thread
        // rather than on the thread that sent the notification.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        try {
            QDAnalyticsSDK analyticsSDK;
            DbAdapter adapter;
            if (DbParams.getInstance().sessionIntervalUri.equals(uri)) {
                analyticsSDK = QDAnalyticsSDK.getInstance();
                adapter = DbAdapter.getInstance();
                // Stays 0 when the query returns null or an empty array, or when reading or
                // parsing throws. For example, a stored "abc" fails parseInt and is logged, and
                // setSessionIntervalTime(0) still runs because the setter has its own try block.
                int sessionIntervalTime = 0;
                try {
                    // first stored value, if any
                    String[] values = adapter.dataOperation.queryValues(adapter.params.sessionIntervalUri, 1);
                    if (values != null && values.length > 0) {
                        sessionIntervalTime = Integer.parseInt(values[0]);
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                try {
                    analyticsSDK.setSessionIntervalTime(sessionIntervalTime);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            } else if (DbParams.getInstance().autoTrackEventTypeUri.equals(uri)) {
                analyticsSDK = QDAnalyticsSDK.getInstance();
                adapter = DbAdapter.getInstance();
                // Same steps as the session branch: read with limit 1, parse the first value,
                // default to 0, then call setAutoTrackEventType.
                int eventType = 0;
                try {
                    String[] values = adapter.dataOperation.queryValues(adapter.params.autoTrackEventTypeUri, 1);
                    if (values != null && values.length > 0) {
                        eventType = Integer.parseInt(values[0]);
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                try {
                    analyticsSDK.setAutoTrackEventType(eventType);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
