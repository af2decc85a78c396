/*
 * Crash-reporting app IDs, and TXCrashService uses the debug one when
 * DebugBackdoor.supportSwitchAuthority() returns true.
 */
package com.brimenia.aifx.constant;

/**
 * @desc APP 常量
 */
public class AppConstant {
    public static final String BUGLY_APP_ID_DEBUG = "YOUR_BUGLY_APP_ID_DEBUG";
    public static final String BUGLY_APP_ID_RELEASE = "YOUR_BUGLY_APP_ID_RELEASE";
}
