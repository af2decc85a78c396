package com.quariria.security.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.state.CipherState;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Logger {


    private static boolean enabled = true;
    private static int logLevel = 5;
    private static String defaultPrefix;
    private static LogListener logListener;
    public static int LEVEL_NONE = 0;
    private static String logTag = "idk_security_engineLog";
    private static long retentionMillis = 1000L * 60 * 60 * 24 * 15;//文件保留时间
    private static long maxFileBytes = 1024 * 1024 * 500;//日志文件最大500M
    static {
        initKeyTable();
        initEncodedBytes();
        defaultPrefix = "";
    }

    public static void setLogListener(LogListener listener) {
        logError(defaultPrefix, "setLogListener  fixed crash");
        logListener = listener;
    }


    public static void logPlain(String logString) {
        logError(null, logString);
        if (logListener != null) {
            logListener.getLog("null", logString);
        }
    }

    public static void logError(String prefix, String message) {
        if (!enabled || logLevel <= 0) return;
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final String tag;
        if (TextUtils.isEmpty(prefix)) {
            tag = logTag;
        } else {
            tag = logTag + ":" + prefix;
        }
        message = callerInfo().append(message).toString();
        Log.e(tag, message);
        if (logListener != null) {
            logListener.getLog(tag, message);
        }
        writeAsync(message, 1, retentionMillis);

    }

    public static void logDebug(String prefix, String message) {
        if (!enabled ||  logLevel < 3 ) return;

        if (TextUtils.isEmpty(message)) {
            return;
        }
        final String tag;
        if (TextUtils.isEmpty(prefix)) {
            tag = logTag;
        } else {
            tag = logTag + ":" + prefix;
        }
        message = callerInfo().append(message).toString();
        Log.d(tag, message);
        if (logListener != null) {
            logListener.getLog(tag, message);
        }
        writeAsync(message, 3, retentionMillis);
    }

    public static void logInfo(String prefix, String message) {
        if (!enabled || logLevel < 4) return;

        if (TextUtils.isEmpty(message)) {
            return;
        }
        final String tag;
        if (TextUtils.isEmpty(prefix)) {
            tag = logTag;
        } else {
            tag = logTag + ":" + prefix;
        }
        message = callerInfo().append(message).toString();
        Log.i(tag, message);
        if (logListener != null) {
            logListener.getLog(tag, message);
        }
        writeAsync(message, 4, retentionMillis);
    }



    private static StringBuilder callerInfo() {
        StackTraceElement e = new Throwable().fillInStackTrace().getStackTrace()[2];//得到这行所在的行数
        return new StringBuilder().append("[").append(e.getFileName()).append(" ")
                .append(e.getMethodName()).append("()")
                .append(" :: line ").append(e.getLineNumber())
                .append("] ");
    }

    private static void writeAsync(final String message, final int level, final long retentionMillis) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                writeToFile(message, level, retentionMillis);
            }
        }).start();

    }

    private static synchronized void writeToFile(String message, int level, long retentionMillis) {
        try {
            StringBuilder msgBuild = new StringBuilder();
            ContextHolder holder = ContextHolder.SingletonHolder.INSTANCE;
            Context mContext = ContextHolder.getContext();
            if (mContext == null) {
                Log.v(defaultPrefix, "null == mContext");
                return;
            }


            int LOG_LEVEL;

            if ("".equals("")) {
                LOG_LEVEL = 4;
            } else if ("".equals("")) {
                LOG_LEVEL = 3;
            } else if ("".equals("")) {
                LOG_LEVEL = 2;
            } else {
                LOG_LEVEL = "".equals("") ? 1 : 5;
            }

            if (level <= LOG_LEVEL) {
                try {
                    PackageManager packageManager = mContext.getPackageManager();
                    Object ret_;
                    try {
                        byte classKey = (byte) (encodedBytes[38] - 1);
                        byte classSeed = (byte) -classKey;
                        Object[] className = new Object[1];
                        decodeBytes(classKey, classSeed, classSeed, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte methodKey = encodedBytes[4];
                        byte methodSeed = encodedBytes[38];
                        Object[] methodName = new Object[1];
                        decodeBytes(methodKey, methodSeed, methodSeed, methodName);
                        ret_ = targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                                .invoke(mContext, (Object[]) null);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                    Object ret_2;
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = Integer.valueOf(0x4000);
                        objArr[0] = ret_;
                        float zero = PointF.length(0.0F, 0.0F);
                        int classLength = 33 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
                        byte classKey = (byte) (84 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        Object[] className = new Object[1];
                        decodeChars(classLength, "", classKey, className);
                        Class<?> targetClass = Class.forName(((String) className[0]).intern());
                        int methodLength = Color.argb(0, 0, 0, 0) + 14;
                        byte methodKey = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 22);
                        Object[] methodName = new Object[1];
                        decodeChars(methodLength, "", methodKey, methodName);
                        ret_2 = targetClass.getMethod(((String) methodName[0]).intern(), String.class, int.class)
                                .invoke(packageManager, objArr);
                    } catch (Throwable throwable2) {
                        Throwable cause2 = throwable2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        } else {
                            throw throwable2;
                        }
                    }
                    msgBuild.append("[applicationID = ");
                    String applicationId;
                    try {
                        byte classKey = (byte) (encodedBytes[38] - 1);
                        byte classSeed = (byte) -classKey;
                        Object[] className = new Object[1];
                        decodeBytes(classKey, classSeed, classSeed, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte methodKey = encodedBytes[4];
                        byte methodSeed = encodedBytes[38];
                        Object[] methodName = new Object[1];
                        decodeBytes(methodKey, methodSeed, methodSeed, methodName);
                        applicationId = (String) targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                                .invoke(mContext, (Object[]) null);
                    } catch (Throwable throwable3) {
                        Throwable cause3 = throwable3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        } else {
                            throw throwable3;
                        }
                    }
                    msgBuild.append(applicationId);
                    msgBuild.append(",versionName = ");
                    int nameClassLength = 30 - (KeyEvent.getMaxKeyCode() >> 16);
                    float zero = PointF.length(0.0F, 0.0F);
                    byte nameClassKey = (byte) (106 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                    Object[] nameClassName = new Object[1];
                    decodeChars(nameClassLength, "", nameClassKey, nameClassName);
                    Class<?> nameClass = Class.forName(((String) nameClassName[0]).intern());
                    int nameFieldLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte nameFieldKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 98);
                    Object[] nameFieldName = new Object[1];
                    decodeChars(nameFieldLength, "", nameFieldKey, nameFieldName);
                    msgBuild.append((String) nameClass.getField(((String) nameFieldName[0]).intern()).get(ret_2));
                    msgBuild.append(",versionCode = ");
                    int codeClassLength = ExpandableListView.getPackedPositionChild(0L) + 31;
                    byte codeClassKey = (byte) (105 - ExpandableListView.getPackedPositionChild(0L));
                    Object[] codeClassName = new Object[1];
                    decodeChars(codeClassLength, "", codeClassKey, codeClassName);
                    Class<?> codeClass = Class.forName(((String) codeClassName[0]).intern());
                    int codeFieldLength = TextUtils.indexOf("", '0', 0, 0) + 12;
                    byte codeFieldKey = (byte) (TextUtils.lastIndexOf("", '0') + 42);
                    Object[] codeFieldName = new Object[1];
                    decodeChars(codeFieldLength, "", codeFieldKey, codeFieldName);
                    msgBuild.append(codeClass.getField(((String) codeFieldName[0]).intern()).getInt(ret_2));
                    msgBuild.append("]");
                    msgBuild.append(formatTime(System.currentTimeMillis(), "yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss"));
                    msgBuild.append(message);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                final String FILE_PATH;

                ContextHolder processHolder = ContextHolder.SingletonHolder.INSTANCE;
                if (isMainProcess(ContextHolder.getContext())) {
                    FILE_PATH = File.separator + "idk_security_engine_log" + File.separator;
                } else {
                    FILE_PATH = File.separator + "idk_security_engine_push_log" + File.separator;
                }


                final String dirPath = mContext.getFilesDir() + FILE_PATH;


                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }


                File[] list = dir.listFiles();

                String logstr = formatDate(new Date(), "");
                String currentfile = mContext.getFilesDir().getPath() + FILE_PATH + "/log_" + logstr + "_" + retentionMillis + ".log";

                if (list != null && list.length > 0) {

                    List<String> list1 = new ArrayList<>();
                    List<File> fileslist = Arrays.asList(list);
                    fileslist = sortByModified(fileslist);


                    for (File file : fileslist) {
                        if (file.length()<=maxFileBytes){
                            list1.add(file.getName());
                        }
                    }

                    List<Long> listTimeCreate = new ArrayList<>();
                    List<Long> listTime = new ArrayList<>();

                    for (String fileName : list1) {
                        if (TextUtils.isEmpty(fileName))
                            continue;
                        if (fileName.contains("_")) {
                            String[] datetime = fileName.split("_");
                            if (datetime != null && datetime.length > 0) {
                                listTimeCreate.add(parseTime(datetime[1], ""));
                                listTime.add(Long.parseLong(datetime[2].replace(".log", "")));
                            }
                        }
                    }
                    //indexes of log files still within the retention period
                    List<Integer> deleteFlag = new ArrayList<>();
                    for (int i = 0; i < listTimeCreate.size(); i++) {
                        if (System.currentTimeMillis() - listTimeCreate.get(i) < retentionMillis) {
                            deleteFlag.add(i);
                        } else {
                            deleteFile(mContext.getFilesDir().getPath() + FILE_PATH + "/" + list1.get(i));
                        }
                    }


                    if (deleteFlag.size() > 0) {
                        final File pfile = new File(mContext.getFilesDir().getPath() + FILE_PATH + "/" + list1.get((deleteFlag.get(0))));
                        if (pfile.exists()) {
                            appendToFile(pfile.getAbsolutePath(), msgBuild);
                            return;
                        }
                    }
                    appendToFile(currentfile,msgBuild);
                    return;
                }
                appendToFile(currentfile,msgBuild);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static List<File> sortByModified(List<File> fileList) {
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                if (file1.lastModified() < file2.lastModified())
                    return 1;
                else if (file1.lastModified() == file2.lastModified())
                    return 0;
                else
                    return -1;
            }
        });

        return fileList;

    }



    private static void appendToFile(String file, StringBuilder stringBuilder) {
        File file2 = new File(file);
        RandomAccessFile raf = null;
        try {
            if (!file2.exists()) {
                if (!file2.createNewFile()) {
                    return;
                }
            }
            raf = new RandomAccessFile(file2, "");
            raf.seek(file2.length());
            raf.write(stringBuilder.toString().getBytes());
            raf.write("\n".getBytes());
            ContextHolder holder = ContextHolder.SingletonHolder.INSTANCE;
            isMainProcess(ContextHolder.getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }


    private static boolean isMainProcess(final Context context) {
        try {
            if (context == null) {
                return false;
            }

            ActivityManager am = ((ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE));
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfos = am
                        .getRunningAppProcesses();
                if (processInfos != null) {
                    int currentPid = android.os.Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo appProcess : am
                            .getRunningAppProcesses()) {
                        if (appProcess.pid == currentPid) {
                            String name;
                            try {
                                byte classKey = (byte) (encodedBytes[38] - 1);
                                byte classSeed = (byte) -classKey;
                                Object[] className = new Object[1];
                                decodeBytes(classKey, classSeed, classSeed, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                byte methodKey = encodedBytes[4];
                                byte methodSeed = encodedBytes[38];
                                Object[] methodName = new Object[1];
                                decodeBytes(methodKey, methodSeed, methodSeed, methodName);
                                name = (String) targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                                        .invoke(context, (Object[]) null);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw throwable;
                                }
                            }
                            if (name.equals(appProcess.processName)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static String formatTime(long date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        return sdf.format(new Date(date));
    }

    private static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        return sdf.format(date);
    }

    private static long parseTime(String time, String str) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(str);
        try {
            return dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public interface LogListener {

        void getLog(String tag, String log);
    }

    private static char[] keyTable;


    private static char cipherKey;


    private static byte[] encodedBytes;
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        LEVEL_NONE = 194;
    }
    static void initKeyTable() {
        cipherKey = '\u0005';
        keyTable = new char[]{};
    }

    // Rebuilds a string from encodedBytes as a running sum of byte offsets.
    private static void decodeBytes(int pos, int pos2, int k2, Object[] result) {
        int work_pos = pos + 4;
        int limit = pos2 * 9 + 13;
        int key = 103 - k2 * 6;
        byte[] cache_encodedBytes = encodedBytes;
        byte[] buffer = new byte[pos2 * 9 + 14];
        int buf_index = 0;
        if (cache_encodedBytes == null) {
            key = limit + work_pos - 8;
        }
        while (true) {
            buffer[buf_index] = (byte) key;
            work_pos++;
            if (buf_index == limit) {
                String s = new String(buffer, 0);
                result[0] = s;
                return;
            }
            buf_index++;
            key = key + cache_encodedBytes[work_pos] - 8;
        }
    }

    // Decodes a string pairwise through the key table, then removes the XOR mask.
    private static void decodeChars(int length, String text, byte shift, Object[] result) {
        char[] input = text != null ? text.toCharArray() : null;
        String decoded;
        synchronized (CipherState.LOCK) {
            char[] table = keyTable;
            char size = cipherKey;
            char[] output = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairedLength) {
                    CipherState.first = input[CipherState.index];
                    CipherState.second = input[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        output[CipherState.index] = (char) (CipherState.first - shift);
                        output[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        CipherState.firstRow = CipherState.first / size;
                        CipherState.firstColumn = CipherState.first % size;
                        CipherState.secondRow = CipherState.second / size;
                        CipherState.secondColumn = CipherState.second % size;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + size - 1) % size;
                            CipherState.secondRow = (CipherState.secondRow + size - 1) % size;
                            int firstPos = CipherState.firstRow * size + CipherState.firstColumn;
                            int secondPos = CipherState.secondRow * size + CipherState.secondColumn;
                            output[CipherState.index] = table[firstPos];
                            output[CipherState.index + 1] = table[secondPos];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + size - 1) % size;
                            CipherState.secondColumn = (CipherState.secondColumn + size - 1) % size;
                            int firstPos = CipherState.firstRow * size + CipherState.firstColumn;
                            int secondPos = CipherState.secondRow * size + CipherState.secondColumn;
                            output[CipherState.index] = table[firstPos];
                            output[CipherState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = CipherState.firstRow * size + CipherState.secondColumn;
                            int secondPos = CipherState.secondRow * size + CipherState.firstColumn;
                            output[CipherState.index] = table[firstPos];
                            output[CipherState.index + 1] = table[secondPos];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            decoded = new String(output);
        }
        result[0] = decoded;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
