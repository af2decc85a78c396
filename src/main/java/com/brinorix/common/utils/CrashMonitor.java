/*
 * Installs a process-wide uncaught-exception handler that writes a crash report to a per-day log
 * file, then hands the crash to the default handler that was set before. The handler reads that
 * earlier default when it is constructed, inside start, before setting itself, so the handlers
 * chain. Constructing it also deletes old crash logs. throwableToString formats a throwable and
 * its direct cause into the report text.
 */
package com.brinorix.common.utils;

import android.content.Context;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lombok.NonNull;

public class CrashMonitor {

    public static void start(Context appContext) {
        Thread.setDefaultUncaughtExceptionHandler(new DKUncaughtExceptionHandler(appContext));
    }

    public static class DKUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Context context;
        /**
         * Read when the handler is built, before start installs it, so this holds the earlier
         * default rather than the handler itself. Calling start twice chains two instances.
         */
        private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        /**
         * Runs the log cleanup synchronously. 2592000000 ms is 30 × 86,400,000, which is 30 days.
         */
        public DKUncaughtExceptionHandler(Context context) {
            this.context = context;
            // 删除30天之前的crash log
            FileUtils.deleteFileBefore(getCrashLogDirectory(), 2592000000L);
        }

        @Override
        public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
            // 记录当前时间
            Date date = new Date();

            // A new SimpleDateFormat on each call avoids sharing the formatter, which is not
            // thread-safe, between threads that crash.
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            StringBuilder builder = new StringBuilder("[").append(timeFormat.format(date)).append("]\n");
            builder.append("brand:").append(SystemUtil.getDeviceBrand()).append("\n")
                    .append("model:").append(SystemUtil.getSystemModel()).append("\n")
                    .append("version:").append(SystemUtil.getSystemVersion()).append("\n");

            // 打印堆栈信息
            String exceptionStr = throwableToString(e, "Stack trace") + throwableToString(e.getCause(), "Cause");
            // Only the top-level trace and one level of cause are included; any deeper causes are
            // left out.
            builder.append(exceptionStr);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The name depends only on the day, so every crash on the same calendar day targets
            // the same file.
            String fileName = "crash-" + dateFormat.format(date) + ".log";
            // 保存到日志文件
            String filePath = FileUtils.createFilePath(getCrashLogDirectory(), fileName);
            // If the write fails, the IOException is rethrown as a RuntimeException, but the
            // finally block first forwards the original crash to the previous handler.
            try {
                FileUtils.write(filePath, builder.toString());
            } catch (IOException exception) {
                throw new RuntimeException(exception);
            } finally {
                // Null when no default handler existed before start.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        }

        /**
         * 获取崩溃日志保存目录
         */
        private String getCrashLogDirectory() {
            return LogUtils.getBaseLogDirectory(context) + "crash";
        }
    }

    /**
     * Returns "" for null, so a missing cause adds nothing. Otherwise it builds a banner, the
     * throwable's toString, and one indented line per stack frame.
     */
    public static String throwableToString(Throwable e, String tag) {
        if (e == null) {
            return "";
        }

        StackTraceElement[] elements = e.getStackTrace();
        StringBuilder builder = new StringBuilder("--------- " + tag + " ---------\n\n");
        builder.append(e).append("\n");
        for (StackTraceElement element : elements) {
            builder.append("    ").append(element.toString()).append("\n");
        }
        builder.append("-------------------------------\n\n");
        return builder.toString();
    }
}
