package com.belnoria.belnoria.car.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi 工具：当前连接的热点名。
 */
public class WifiUtils {

    private static final String UNKNOWN_SSID = "<unknown ssid>";

    /**
     * 当前连接的 Wi-Fi 名称，去掉系统加的引号；未连接 Wi-Fi 或读不到（无定位权限时系统给
     * "&lt;unknown ssid&gt;"）时返回 null。
     */
    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return null;
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return UNKNOWN_SSID.equals(ssid) ? null : ssid;
    }
}
