/*
 * Tracks page views and how long each page stays visible. On resume it builds $title, $url and a
 * $referrer taken from AutoTrackUtils.placeholder, which holds the previous page's url, then
 * tracks $AppPageView. It also keeps those properties plus an elapsed-realtime start_time in
 * pageProperties, keyed by activity hash code. On pause it takes that entry, fills an empty
 * referrer or url, computes the duration with TimeUtils, tracks $AppPageClose when the duration
 * reaches 50, and removes the entry.
 */
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.util.AopUtil;
import com.tencent.cdp.util.DeviceDataUtils;
import com.tencent.cdp.util.TimeUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class ActivityPageLeaveCallbacks implements CdpActivityLifecycleCallbacks.QDActivityLifecycleCallbacks {
    /**
     * Entries live from resume to pause and are added only while APP_PAGE_CLOSE is enabled.
     */
    public final HashMap<Integer, JSONObject> pageProperties = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // With both page events disabled nothing is tracked and the placeholder is left
            // unchanged.
            if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW)
                    && !AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)) {
                return;
            }
            JSONObject properties = new JSONObject();
            String currentPageName = AopUtil.getActivityTitle(activity);
            if (!TextUtils.isEmpty(currentPageName)) {
                properties.put("$title", currentPageName);
            }
            String placeholder = AutoTrackUtils.placeholder;
            if (!TextUtils.isEmpty(placeholder)) {
                properties.put("$referrer", placeholder);
            }

            String currentClickUrl = AopUtil.getScreenUrl(activity);
            if (!TextUtils.isEmpty(currentClickUrl)) {
                properties.put("$url", currentClickUrl);
            }
            // The placeholder is replaced even when the url is empty, so the next page then gets
            // no $referrer.
            AutoTrackUtils.placeholder = currentClickUrl;
            if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_VIEW)) {
                QDAnalyticsSDK.getInstance().track("$AppPageView", properties);
            }

            if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)) {
                return;
            }
            try {
                // 保存需要的值，计算 APP_PAGE_CLOSE 时使用
                JSONObject object = new JSONObject();
                // start_time goes into a separate object, so the properties passed to $AppPageView
                // don't carry it.
                DeviceDataUtils.mergeJSONObject(properties, object);
                object.put("start_time", SystemClock.elapsedRealtime());
                pageProperties.put(activity.hashCode(), object);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            // With APP_PAGE_CLOSE disabled, any stored entry is left in place.
            if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_PAGE_CLOSE)) {
                return;
            }
            final int hashCode = activity.hashCode();
            if (pageProperties.containsKey(hashCode)) {
                JSONObject properties = pageProperties.get(hashCode);
                // A key mapped to null is dropped and logged without tracking anything.
                if (properties == null) {
                    pageProperties.remove(hashCode);
                    LogUtil.logInfo("ActivityPageLeaveCallbacks", "onActivityPaused, cannot find properties, activity is "
                            + AopUtil.getScreenUrl(activity));
                    return;
                }

                String referrer = properties.optString("$referrer");
                String url = properties.optString("$url");
                if (TextUtils.isEmpty(referrer)) {
                    properties.put("$referrer", "");
                }

                if (TextUtils.isEmpty(url)) {
                    properties.put("$url", AopUtil.getScreenUrl(activity));
                }

                try {
                    long startTime = properties.optLong("start_time");
                    properties.remove("start_time");
                    long dr = TimeUtils.getTimeGapWithinDay(startTime, SystemClock.elapsedRealtime());

                    // Durations under 50 are not tracked, but the entry is still removed below.
                    if (dr >= 50) {
                        properties.put("$dr", dr);
                        QDAnalyticsSDK.getInstance().track("$AppPageClose", properties);
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }

                // Removal also runs when the duration step threw, so a failed page never lingers
                // in the map.
                pageProperties.remove(hashCode);
            }
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
