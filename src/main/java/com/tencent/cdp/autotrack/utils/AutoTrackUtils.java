/*
 * Asks the QDAnalyticsSDK singleton whether an auto-track event type is enabled.
 */
package com.tencent.cdp.autotrack.utils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.AutoTrackEventType;

@SuppressWarnings("WeakerAccess")
public class AutoTrackUtils {
    public static String placeholder = "";

    public static boolean autoTrackEventTypeEnable(AutoTrackEventType type) {
        QDAnalyticsSDK analyticsSDK = QDAnalyticsSDK.getInstance();
        try {
            return analyticsSDK.isAutoTrackEventTypeEnable(type);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        // Reached only when the SDK check throws, so an error counts as disabled.
        return false;
    }

}
