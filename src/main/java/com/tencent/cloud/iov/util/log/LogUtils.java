/*
 * Forwards app log calls to the utilcode LogUtils, prefixing each message with the calling class's
 * simple name, method and line number found from the current stack. It also configures that
 * library to write logs to an external "logs" directory, starts a logcat process that dumps
 * error-level output to a dated file, and appends single tagged lines to the library's current log
 * file on a background thread.
 */
package com.tencent.cloud.iov.util.log;

import android.text.TextUtils;

import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.UtilServices;

import java.io.File;

public class LogUtils {


    public static void e(String msg) {
        com.blankj.utilcode.util.LogUtils.e(getLogPathname(), msg);
    }

    /**
     * A null exception adds only a trailing comma to the message.
     */
    public static void e(String msg, Exception e) {
        com.blankj.utilcode.util.LogUtils.e(getLogPathname(), msg + "," + (e != null ? e.toString() : ""));
    }


    public static void i(String msg) {
        com.blankj.utilcode.util.LogUtils.i(getLogPathname(), msg);
    }

    public static void i(String msg, Object... args) {
        com.blankj.utilcode.util.LogUtils.i(getLogPathname(), msg, args);
    }

    public static void v(String msg) {
        com.blankj.utilcode.util.LogUtils.v(getLogPathname(), msg);
    }

    public static void v(String msg, Object... args) {
        com.blankj.utilcode.util.LogUtils.v(getLogPathname(), msg, args);
    }

    public static void d(String msg, Object... args) {
        com.blankj.utilcode.util.LogUtils.d(getLogPathname(), msg, args);
    }

    public static void d(String msg) {
        com.blankj.utilcode.util.LogUtils.d(getLogPathname(), msg);
    }

    /**
     * Reads a fixed stack depth, which assumes it is called directly from one of the public
     * wrappers above; calling it through any extra helper would report the wrong frame. The
     * package part of the class name is cut off at the last dot.
     */
    private static String getLogPathname() {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String callerClazzName = caller.getClassName();
        int idx = callerClazzName.lastIndexOf('.');
        if (idx != -1) {
            callerClazzName = callerClazzName.substring(idx + 1);
        }
        return callerClazzName + "." + caller.getMethodName() + "(" +
                caller.getLineNumber() + "): ";
    }


    public static void enableLog2File() {
        com.blankj.utilcode.util.LogUtils.getConfig().setDir(FileUtils.getExternalFileDirPath(UtilServices.getContext(), "logs"));
        // Logs older than the given number of days are kept out of the directory by the library.
        com.blankj.utilcode.util.LogUtils.getConfig().setSaveDays(31);//31天
        com.blankj.utilcode.util.LogUtils.getConfig().setLog2FileSwitch(true);
    }


    /**
     * Runs logcat as a separate process with a filter that keeps only error priority and above,
     * writing to a file named with today's date; the process is not waited on. Any failure,
     * including a null external files directory, is caught and only printed.
     */
    public static void writeLogcatLog() {
        String log = "logcat *:E -f ";
        try {
            String dir = UtilServices.getContext().getExternalFilesDir(null).getAbsolutePath()+"/logs/";
            File fdir = new File(dir);
            if (!fdir.exists()) {
                fdir.mkdirs();
            }
            String filename =  dir+"util_"+DateTimeUtils.getCurDateTime("yyyy_MM_dd")+"_com.brimenia.aifx"+ "_logcat.txt";
            Runtime.getRuntime().exec(log +filename);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Empty or null messages are dropped. Each call starts its own thread that timestamps the line
     * and appends it to the library's current log file, so lines from rapid calls may land out of
     * order.
     */
    public static void saveLog2File(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        new Thread(() -> {
            String msgOut = DateTimeUtils.getCurDateTime("HH:mm:ss.SSS")+" "+tag+" " + msg + "\n";
            FileUtils.writeFile(msgOut, com.blankj.utilcode.util.LogUtils.getCurrentLogFilePath(), true);
        }).start();
    }
}
