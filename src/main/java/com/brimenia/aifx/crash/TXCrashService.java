/*
 * Installs one shared crash handler that logs a device summary and stack trace through LogUtils,
 * then passes the crash on to the handler that was installed before it. init registers the handler
 * and defers Bugly setup to a later message on the caller's looper. It also wraps the main looper
 * so that exceptions thrown by its messages reach the same path. Each crash refills one shared map
 * of device fields, which the report writer then reads in insertion order.
 */
package com.brimenia.aifx.crash;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.brimenia.aifx.constant.AppConstant;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public class TXCrashService implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "TXCrashService";
    private static final TXCrashService INSTANCE = new TXCrashService();

    /**
     * 系统默认的UncaughtException处理类
     */
    private static Thread.UncaughtExceptionHandler sDefaultHandler;

    /**
     * 设备基本信息 key-value
     */
    private final Map<String, String> mDeviceInfo = new LinkedHashMap<>();

    /**
     * 防止外部创建实例
     */
    private TXCrashService() {
    }

    public static void init(Context context) {
        // The previous default handler is kept so that uncaughtException can forward to it after
        // logging.
        sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(INSTANCE);

        Handler handler = new Handler(Looper.myLooper());
        handler.post(() -> {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Only the main process uploads reports. The ID is the debug one when the backdoor
            // switch is enabled, and the release one otherwise.
            strategy.setUploadProcess(ThreadUtils.isMainProcess(context));
            CrashReport.initCrashReport(context, DebugBackdoor.supportSwitchAuthority() ?
                    AppConstant.BUGLY_APP_ID_DEBUG : AppConstant.BUGLY_APP_ID_RELEASE, true, strategy);
        });

        // 主线程消息循环中抛出的异常交给本类处理
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Looper.loop() runs the main queue inside this message, so any later message that
                // throws lands in the catch. The while loop re-enters the queue if the handler
                // returns.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable t) {
                        INSTANCE.uncaughtException(Thread.currentThread(), t);
                    }
                }
            }
        });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A null throwable is neither logged nor forwarded.
        if (null != throwable) {
            handleException(thread, throwable);
            sDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void handleException(Thread thread, Throwable throwable) {
        if (null == throwable) {
            return;
        }

        // 收集设备信息
        collectDeviceInfo(thread);

        // 保存错误信息
        saveCrashInfo2Xlog(throwable);
    }

    /**
     * 收集设备参数信息
     */
    private void collectDeviceInfo(Thread thread) {
        // Keys are overwritten on each crash, so the map holds at most these seven entries, in the
        // order they were first inserted.
        mDeviceInfo.put("thread", null != thread ? thread.getName() : "null");

        //app信息
        mDeviceInfo.put("versionName", "3.3.0");
        mDeviceInfo.put("versionCode", "40106");
        //设备信息
        String gatewayOSVersion = "" + Build.VERSION.SDK_INT;
        mDeviceInfo.put("androidOSVersion", gatewayOSVersion);
        mDeviceInfo.put("brand", "" + Build.BRAND);
        mDeviceInfo.put("device", "" + Build.DEVICE);
        mDeviceInfo.put("model", "" + Build.MODEL);
    }

    /**
     * 保存错误信息到Xlog
     */
    private void saveCrashInfo2Xlog(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        builder.append("#++++++++++Crash Record By " + TAG + "++++++++++#").append("\n");
        for (Map.Entry<String, String> entry : mDeviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            builder.append(key).append("=").append(value).append("\n");
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // After the top-level trace, it walks getCause() and prints each cause's trace in turn
        // until the chain ends.
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        builder.append(stringWriter);

        LogUtils.e(TAG + ": " + builder.toString());
    }
}
