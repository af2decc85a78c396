package com.tencent.cloud.iov.util.qrcode;

import android.util.Log;

/**
 * 扫码调试开关与日志
 */
public class BGAQRCodeUtil {

    private static final String TAG = "BGAQRCode";

    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    static void d(String msg) {
        if (sDebug) {
            Log.d(TAG, msg);
        }
    }
}
