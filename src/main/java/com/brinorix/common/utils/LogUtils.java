/*
 * Static logging facade whose static initializer sets XLog to print every level to Logcat under a
 * fixed tag, plus any printer given to setPrinter. After init(Context), the i/e overloads that
 * take a finished message also hand it to a DiskLogStrategy running on its own HandlerThread.
 * Before that, only XLog printers get output. exception builds a format string from its arguments'
 * runtime types and sends it through e.
 */
package com.brinorix.common.utils;

import android.os.HandlerThread;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class LogUtils {
    private static final String LOG_PATH = null;

    private static Printer sPrinter = null;

    /**
     * Rebuilds the whole XLog printer list through init, so this printer is added next to Logcat
     * output; passing null drops any earlier custom printer.
     */
    public static void setPrinter(Printer printer) {
        sPrinter = printer;
        init();
    }

    static {
        // Runs at class load, so XLog is configured before the first log call even if setPrinter
        // is never used.
        init();
    }

    private static void init() {
        LogConfiguration logConfig = new LogConfiguration.Builder()
                .tag("acmeTag")
                .logLevel(LogLevel.ALL)
                .build();
        // 在Logcat打印
        ArrayList<Printer> printerList = new ArrayList<>();
        printerList.add(new AndroidPrinter(true));
        if (sPrinter != null)
            printerList.add(sPrinter);

        // 保存到文件中
        if (LOG_PATH != null)
            printerList.add(new FilePrinter
                    .Builder(LOG_PATH)
                    .fileNameGenerator(new DateFileNameGenerator())
                    .backupStrategy(new NeverBackupStrategy())
                    .cleanStrategy(new FileLastModifiedCleanStrategy(3 * 24 * 60 * 60 * 1000))
                    .flattener(new PatternFlattener("{d} {l}/{t}: {m}"))
                    .build()
            );

        XLog.init(logConfig, printerList.toArray(new Printer[0]));
    }

    private static DiskLogStrategy logStrategy = null;

    /**
     * Only the first call builds the disk logger; later calls return at once, even with another
     * Context, so the first Context fixes the log directory.
     */
    public static void init(android.content.Context context) {
        if (logStrategy == null) {
            HandlerThread ht = new HandlerThread("AcmeSdk_Logger_Thread");
            ht.start();

            final DiskLogStrategy.WriteHandler handler = new DiskLogStrategy.WriteHandler(ht.getLooper(), getBaseLogDirectory(context));
            logStrategy = new DiskLogStrategy(handler);
        }
    }

    public static String getBaseLogDirectory(android.content.Context context) {
        // Gives the app's external Documents directory plus "log/", ending with a separator;
        // getExternalFilesDir returns null when shared storage is unavailable, and this call then
        // throws NullPointerException.
        return context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separatorChar + "log" + File.separatorChar;
    }

    public static void i(Object object) {
        XLog.i(object);
        // object.toString() is called only once disk logging is on, so a null object throws here
        // after init(Context) but not before.
        if (logStrategy != null)
            logStrategy.log_i(0, object.toString());
    }

    public static void i(String tag, Object... args) {
        XLog.i(tag, args);
    }

    public static void i(String tag, String msg) {
        XLog.tag(tag).i(msg);
        if (logStrategy != null)
            logStrategy.log_i(tag, 0, msg);
    }

    public static void i(String tag, String format, Object... args) {
        // Locale.US keeps number formatting the same on every device, e.g. 1.5 with %.2f stays
        // "1.50" rather than "1,50"; the result goes through i(tag, msg), so it also reaches disk.
        i(tag, String.format(Locale.US, format, args));
    }

    public static void e(Object object) {
        XLog.e(object);
        if (logStrategy != null)
            logStrategy.log_e(0, object.toString());
    }

    public static void e(String tag, String msg) {
        XLog.tag(tag).e(msg);
        if (logStrategy != null)
            logStrategy.log_e(tag, 0, msg);
    }

    public static void e(String tag, Object... args) {
        XLog.e(tag, args);
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, String.format(Locale.US, format, args));
    }

    public static void exception(String tag, String msg, Throwable throwable, Object... args) {
        try {
            Object[] paras = new Object[args.length + 1];
            // msg becomes part of the format string, so a '%' in it is parsed by String.format,
            // and a bad format lands in the catch below.
            StringBuilder stringBuilder = new StringBuilder(msg).append(" exception");
            for (int i = 0; i < args.length; i++) {
                paras[i] = args[i];
                if (args[i] == null) {
                    stringBuilder.append(" [%s]");
                    paras[i] = "null";
                } else if (args[i] instanceof Integer || args[i] instanceof Long || args[i] instanceof Short) {
                    stringBuilder.append(" [%d]");
                } else if (args[i] instanceof Byte) {
                    // Byte prints as unsigned hex, e.g. (byte) -1 gives "0xFF".
                    stringBuilder.append(" [0x%X]");
                } else if (args[i] instanceof Float || args[i] instanceof Double) {
                    stringBuilder.append(" [%f]");
                } else if (args[i] instanceof Boolean) {
                    stringBuilder.append(" [%b]");
                } else if (args[i] instanceof String) {
                    stringBuilder.append(" [%s]");
                } else if (args[i] instanceof byte[]) {
                    stringBuilder.append(" [0x%s]");
                    paras[i] = HexUtils.byteArrayToHexString((byte[]) args[i]);
                } else {
                    stringBuilder.append(" [%s]");
                }
            }

            stringBuilder.append(", error:\n%s");
            paras[args.length] = CrashMonitor.throwableToString(throwable, msg);
            // Example: msg "zip()" with args {"/a/b.txt"} yields "zip() exception [%s],
            // error:\n%s", filled with the path and the throwable's text.
            e(tag, stringBuilder.toString(), paras);
        } catch (Exception e) {
            // Any failure while formatting goes straight to android.util.Log, so this method does
            // not throw to its caller.
            android.util.Log.e("LogUtils", "exception, error:" + e.getMessage());
        }
    }

    public static void R_MCU(String msg) {
        // Passes 1 as the first argument where every other disk write here passes 0; nothing is
        // printed through XLog.
        if (logStrategy != null)
            logStrategy.log_i(1, msg);
    }

    public static void R_SDk(String msg) {
        if (logStrategy != null)
            logStrategy.log_i(0, msg);
    }

}
