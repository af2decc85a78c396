/*
 * Logging wrapper that forwards non-null messages to LogUtils under the fixed tag "FastBle" while
 * the public isPrint flag is true; d and i log at info level, w and e at error level.
 */
package com.brinorix.fastble.utils;

import com.brinorix.common.utils.LogUtils;

public final class BleLog {

    public static boolean isPrint = true;
    private static String defaultTag = "FastBle";

    public static void d(String text) {
        if (isPrint && text != null) {
            LogUtils.i(defaultTag, text);
        }
    }

    public static void i(String text) {
        if (isPrint && text != null) {
            LogUtils.i(defaultTag, text);
        }
    }

    public static void w(String text) {
        if (isPrint && text != null) {
            LogUtils.e(defaultTag, text);
        }
    }

    public static void e(String text) {
        if (isPrint && text != null) {
            LogUtils.e(defaultTag, text);
        }
    }

}
