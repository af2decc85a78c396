/*
 * Singleton that init() installs as the process-wide default uncaught-exception handler. On an
 * uncaught throwable it only requests garbage collection, logging if that call itself throws, and
 * it neither logs nor rethrows the original throwable.
 */
package com.brimenia.aifx.handler;

import com.tencent.cloud.iov.util.log.LogUtils;

public class GlobalUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static GlobalUncaughtExceptionHandler ourInstance = new GlobalUncaughtExceptionHandler();

    private GlobalUncaughtExceptionHandler() {
    }

    public void init() {
        // Replaces any previously installed default handler without keeping or chaining to it.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            System.gc();
        } catch (Exception e) {
            LogUtils.e("GlobalUncaughtExceptionHandler.uncaughtException", e);
        }
    }

    private void restartApp() {
    }

    public static GlobalUncaughtExceptionHandler getInstance() {
        return ourInstance;
    }
}
