package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

/**
 * 具体实现由本地库 JniLib1713263836 提供
 */
public class NativeBridge {
    /**
     * The cast throws ClassCastException if the native call returns anything but a StringBuilder.
     */
    public static StringBuilder createBuffer(String key) {
        return (StringBuilder) JniLib1713263836.cL(key, 39);
    }

    public static void writeEntry(String key, String value) {
        JniLib1713263836.cV(key, value, 40);
    }

    public static boolean validateEntry(String key, String type, DeviceInfo info, String extra) {
        return JniLib1713263836.cZ(key, type, info, extra, 41);
    }
}
