package com.belnoria.belnoria.im.utils;

import android.os.Build;

/**
 * 系统版本信息
 */
public class TUIBuild {

    public static int getVersionInt() {
        return Build.VERSION.SDK_INT;
    }
}
