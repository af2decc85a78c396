package com.tencent.cdp;

import android.app.Application;

import com.tencent.cdp.autotrack.AutoTrackEventType;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 企点运营统计SDK入口：事件经TrackTaskManager排队，由TrackTaskManagerThread发往配置的服务器地址
 */
public class QDAnalyticsSDK {
    private static final QDAnalyticsSDK INSTANCE = new QDAnalyticsSDK();
    private Application mApplication;
    private String mAppId;
    private AbstractConfigOptions mOptions = new CdpConfigOptions();
    private String mDeviceId;
    private JSONObject mAccount;
    private Thread mTrackThread;

    public static QDAnalyticsSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application, String appId, AbstractConfigOptions options) {
        mApplication = application;
        mAppId = appId;
        mOptions = options;
        if (mTrackThread == null) {
            mTrackThread = new Thread(new TrackTaskManagerThread(), "cdp-track");
            mTrackThread.setDaemon(true);
            mTrackThread.start();
        }
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setAccount(JSONObject account) {
        mAccount = account;
    }

    public int getSessionIntervalTime() {
        return mOptions.mSessionIntervalTime;
    }

    public void setSessionIntervalTime(int sessionIntervalTime) {
        mOptions.mSessionIntervalTime = sessionIntervalTime;
    }

    public void setAutoTrackEventType(int eventType) {
        mOptions.mAutoTrackEventType = eventType;
    }

    public boolean isAutoTrackEventTypeEnable(AutoTrackEventType type) {
        return (mOptions.mAutoTrackEventType & type.getEventValue()) != 0;
    }

    public void track(String eventName) {
        track(eventName, new JSONObject());
    }

    /**
     * 上报事件；未初始化或未配置服务器地址时不上报
     */
    public void track(String eventName, JSONObject properties) {
        final String serverUrl = mOptions.mServerUrl;
        if (mApplication == null || serverUrl == null) return;
        final JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("app_id", mAppId);
            event.put("device_id", mDeviceId);
            event.put("account", mAccount);
            event.put("time", System.currentTimeMillis());
            event.put("properties", properties);
        } catch (Exception e) {
            LogUtil.logException(e);
            return;
        }
        TrackTaskManager.getInstance().addTask(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(event.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        });
    }
}
