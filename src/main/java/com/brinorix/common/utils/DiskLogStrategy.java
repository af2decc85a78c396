/*
 * Formats log lines and sends them, as Messages whose what is the log type, to a Handler that
 * writes them to disk. Every log call overwrites the shared date and dateFormat fields to stamp
 * its line, and SDK lines also get a level letter and a tag. On its looper, WriteHandler appends
 * MCU lines directly to dated files under mcu_log. Other lines go to sdk_enc_log: as plain text,
 * or, when the cache was set up, batched in MMPCache and written by a second thread as one
 * AES-encrypted Base64 line per batch. Files roll over by day and at 5 MB, and files older than
 * seven days are removed when a WriteHandler is built.
 */
package com.brinorix.common.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 日志记录策略
 */
public class DiskLogStrategy {

    // mcu 文件夹
    public static final String MCU_LOG_FOLDER = "mcu_log";
    // sdk 文件夹
    public static final String SDK_LOG_FOLDER = "sdk_enc_log";
    // 单个log文件大小 5M
    public static final long MAX_FILE_SIZE = 5 * 1024 * 1024L;
    /**
     * Log types travel as Message.what, and WriteHandler treats every value other than MCU_LOG as
     * SDK.
     */
    public static final int MCU_LOG = 1;
    public static final int SDK_LOG = 0;
    /**
     * These mirror android.util.Log priorities, so callers can pass either, and logLevel turns
     * them into one-letter prefixes.
     */
    public static final int VERBOSE = Log.VERBOSE,
            DEBUG = Log.DEBUG,
            INFO = Log.INFO,
            WARN = Log.WARN,
            ERROR = Log.ERROR,
            ASSERT = Log.ASSERT;
    // 日志前缀Tag
    private static final String TAG = "DiskLogStrategy";
    // 日志保存天数
    private static final int SAVE_DAYS = 7;
    private static final String SEPARATOR = " ";
    private static final String NEW_LINE = System.lineSeparator();
    private final Handler handler;
    /**
     * Reused by every log call rather than allocating a new Date; setTime overwrites it each time.
     */
    public Date date;
    public SimpleDateFormat dateFormat;

    /**
     * Every formatted line goes to writeHandler, and WriteHandler.handleMessage reads what as the
     * log type and obj as the String line.
     */
    DiskLogStrategy(Handler writeHandler) {
        handler = writeHandler;
        this.date = new Date();
        this.dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK);
    }

    /**
     * Overloads without a tag pass the class TAG as tag, so their SDK lines read
     * "DiskLogStrategy_DiskLogStrategy"; the overloads with a TAG parameter pass the caller's
     * value instead.
     */
    public void log_i(int type, String content) {
        log(INFO, type, TAG, content);
    }

    public void log_i(String TAG, int type, String content) {
        log(INFO, type, TAG, content);
    }

    public void log_e(int type, String content) {
        log(ERROR, type, TAG, content);
    }

    public void log_e(String TAG, int type, String content) {
        log(ERROR, type, TAG, content);
    }

    /**
     * SDK_LOG lines get the prefix "<time> <level>DiskLogStrategy_<tag> ", repeated after each
     * line separator in msg, while any other type gets only "<time> ". Example: log(INFO, SDK_LOG,
     * "Net", "a" + NEW_LINE + "b") sends "<time> I/DiskLogStrategy_Net a", NEW_LINE, "<time>
     * I/DiskLogStrategy_Net b", NEW_LINE.
     */
    public void log(int priority, int type, String tag, String msg) {
        StringBuilder builder = new StringBuilder();
        if(type == SDK_LOG) {
            this.date.setTime(System.currentTimeMillis());
            // TAG here is the static field, because this method's parameter is the lowercase tag.
            String prefix = this.dateFormat.format(this.date)
                    + SEPARATOR
                    + this.logLevel(priority)
                    + TAG + "_" + tag
                    + SEPARATOR;
            builder.append(prefix);
            if(msg.contains(NEW_LINE)) {
                // replaceAll reads NEW_LINE as a regular expression, which matches the usual "\n"
                // or "\r\n" literally.
                msg = msg.replaceAll(NEW_LINE, NEW_LINE + prefix);
            }
        }else {
            this.date.setTime(System.currentTimeMillis());
            builder.append(this.dateFormat.format(this.date))
                    .append(SEPARATOR);
        }
        builder.append(msg)
                .append(NEW_LINE);
        handler.sendMessage(handler.obtainMessage(type, builder.toString()));
    }

    /**
     * A priority not listed yields "UNKNOWN" with no slash, so the tag follows it directly, e.g.
     * "UNKNOWNDiskLogStrategy_x".
     */
    private String logLevel(int level) {
        switch (level) {
            case VERBOSE:
                return "V/";
            case DEBUG:
                return "D/";
            case INFO:
                return "I/";
            case WARN:
                return "W/";
            case ERROR:
                return "E/";
            case ASSERT:
                return "A/";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Writes files on the looper it is given, except encrypted SDK batches, which are written on
     * its own dlsCacheThread.
     */
    static class WriteHandler extends Handler {
        /**
         * These codes are for cacheHandler only; they share values with the log types but go to a
         * different handler.
         */
        private static final int MSG_WRITE_CACHE_FULL = 1;
        private static final int MSG_WRITE_TIMEOUT = 2;

        private final String folderSdk, folderMcu;

        private MMPCache cache;
        private boolean cacheEnabled;
        private final SimpleDateFormat fileFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        private Handler cacheHandler;

        /**
         * dir is joined to the folder names without a separator, so it must end with one: "/logs/"
         * gives "/logs/sdk_enc_log". If cache setup throws IOException, cacheEnabled is cleared
         * and handleMessage writes SDK lines as plain text.
         */
        WriteHandler(Looper looper, String dir) {
            super(looper);
            folderSdk = dir + SDK_LOG_FOLDER;
            folderMcu = dir + MCU_LOG_FOLDER;
            deleteOldLogs(folderSdk);
            deleteOldLogs(folderMcu);
            try {
                cacheEnabled = true;
                HandlerThread cacheThread = new HandlerThread("dlsCacheThread");
                cacheThread.start();
                cacheHandler = new Handler(cacheThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // A batch is encrypted as one string and written as one line, then the
                        // timeout is cancelled and re-armed, so it fires only after 200 ms with no
                        // batch written.
                        if (msg.what == MSG_WRITE_CACHE_FULL) {
                            byte[] data = (byte[]) msg.obj;
                            writeFile(SDK_LOG, AES.encrypt(new String(data)));
                            cacheHandler.removeMessages(MSG_WRITE_TIMEOUT);
                            cacheHandler.sendEmptyMessageDelayed(MSG_WRITE_TIMEOUT, 200);
                        } else {
                            cache.forceFull();
                        }
                    }
                };
                cache = new MMPCache(dir + ".cache.tmp", 4 * 1024);
                // The listener only posts the received object to cacheHandler, so encryption and
                // file writes run on dlsCacheThread rather than on the thread that calls the
                // listener.
                cache.setOnCacheStateListener(obj -> {
                    Message msg = Message.obtain();
                    msg.what = MSG_WRITE_CACHE_FULL;
                    msg.obj = obj;
                    cacheHandler.sendMessage(msg);
                });
                // Placed after setOnCacheStateListener, so any callback this triggers already has
                // a listener.
                cache.forceFull();
            } catch (IOException e) {
                cacheEnabled = false;
                Log.e(TAG, "Init cache fail", e);
            }
        }

        /**
         * obj must be a String. MCU lines bypass the cache, and while cacheEnabled is set, every
         * other type is put into the cache as UTF-8 bytes.
         */
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            String content = (String) msg.obj;
            if (what == MCU_LOG) {
                writeFile(what, content);
            } else {
                if (cacheEnabled) {
                    cache.put(content.getBytes(StandardCharsets.UTF_8));
                } else {
                    writeFile(what, content);
                }
            }
        }

        /**
         * The file is opened in append mode on each call and "\n" is added after content. An
         * encrypted batch has no line break of its own because of NO_WRAP, so this separates
         * batches, while plain lines already end in NEW_LINE and leave an empty line when that is
         * "\n".
         */
        private void writeFile(int what, String content) {
            File logFile = what == MCU_LOG ? getLogFile(folderMcu, "mcu") : getLogFile(folderSdk, "sdk");
            FileWriter fw = null;
            try {
                fw = new FileWriter(logFile, true);
                fw.append(content)
                        .append("\n");
                fw.flush();
                fw.close();
            } catch (IOException e) {
                // If append fails, flush and close are tried again and only a failure there is
                // logged; if opening fails, fw is null and nothing more happens.
                if (fw != null) {
                    try {
                        fw.flush();
                        fw.close();
                    } catch (IOException ioException) {
                        Log.e(TAG, "handleMessage ERROR:" + CrashMonitor.throwableToString(ioException, "handleMessage"));
                    }
                }
            }
        }

        /**
         * 删除指定天数以前的文件
         *
         * @param dir 目标文件夹
         */
        private void deleteOldLogs(String dir) {
            File folder = new File(dir);
            if (!folder.exists() || !folder.isDirectory()) return;
            File[] listFile = folder.listFiles();
            if (listFile == null) return;
            Calendar instance = Calendar.getInstance();
            // The cutoff keeps the current time of day, while a parsed name gives midnight. At
            // 10:00, a file dated seven days ago is before the cutoff and is deleted, and one
            // dated six days ago is kept.
            instance.add(Calendar.DAY_OF_YEAR, -SAVE_DAYS);
            Date beforeDate = instance.getTime();
            Date fileDate;
            for (File file : listFile) {
                try {
                    // The first 10 characters are parsed as yyyy-MM-dd, matching the names
                    // createLogFile builds; a shorter or unparseable name throws and is only
                    // logged.
                    fileDate = fileFormat.parse(file.getName().substring(0, 10));
                    if (fileDate != null && fileDate.before(beforeDate)) {
                        boolean delete = file.delete();
                        Log.i(TAG, "RemoveLogFile = " + delete);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Delete file fail:" + file.getAbsolutePath());
                }
            }
        }

        /**
         * Names start with the date, then the tag, then a counter from 1000, so sorting by name
         * puts the newest last while the counter has four digits. A new file is named when the
         * folder is empty, the last name lacks today's date, or the last file has reached
         * MAX_FILE_SIZE; otherwise the last file is reused.
         */
        private File getLogFile(String filePath, String fileTag) {
            File folder = new File(filePath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File[] listFile = folder.listFiles();
            final String today = fileFormat.format(new Date());
            if (listFile == null || listFile.length == 0) {
                return createLogFile(folder, today, fileTag, 1000);
            }
            Arrays.sort(listFile, Comparator.comparing(File::getName));
            File tarFile = listFile[listFile.length - 1];
            String tarFileName = tarFile.getName();
            if (!tarFileName.contains(today)) {
                return createLogFile(folder, today, fileTag, 1000);
            } else if (tarFile.length() < MAX_FILE_SIZE) {
                return tarFile;
            } else {
                // The counter is the four characters before ".log": "..._sdk_num1000.log" yields
                // "1000", so the next file is num1001.
                String num = tarFileName.substring(tarFileName.length() - 8, tarFileName.length() - 4);
                return createLogFile(folder, today, fileTag, Integer.parseInt(num) + 1);
            }
        }

        /**
         * Only builds the File, e.g. "<dateTag>_mcu_num1000.log"; FileWriter creates the file on
         * its first append.
         */
        private File createLogFile(File folder, String dateTag, String fileTag, int num) {
            String fileName = String.format(Locale.US, "%s_%s_num%d.log", dateTag, fileTag, num);
            Log.e(TAG, " 新建文件名：" + fileName);
            return new File(folder, fileName);
        }
    }

    /**
     * Uses AES in CBC mode with PKCS5 padding, with a 16-byte key and IV from fibonacci, so
     * AES-128 with the same key and IV on every run.
     */
    public static class AES {
        private static final String ALG = "AES/CBC/PKCS5Padding";
        private static final String KEY_ALG = "AES";
        /**
         * Initialized lazily on first use and then shared; within this file, encrypt is called
         * only from cacheHandler on dlsCacheThread.
         */
        private static Cipher sCipher;

        /**
         * 加密字符串并将结果使用Base64转回字符串
         *
         * @param data 数据
         * @return String
         */
        public static String encrypt(String data) {
            return Base64.encodeToString(encrypt(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        }

        private static byte[] encrypt(byte[] value) {

            if (sCipher == null) {
                byte[] keyArr = fibonacci(1);
                byte[] ivArr = fibonacci(0);
                SecretKeySpec key = new SecretKeySpec(keyArr, KEY_ALG);
                try {
                    sCipher = Cipher.getInstance(ALG);
                    sCipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivArr));
                } catch (NoSuchAlgorithmException | NoSuchPaddingException |
                         InvalidAlgorithmParameterException | InvalidKeyException e) {
                    Log.e(TAG, "AES.encrypt() - init fail", e);
                }
            }
            try {
                // doFinal returns the cipher to its initialized state for the next call. On
                // failure the input bytes come back unchanged, and encrypt(String) Base64-encodes
                // those instead.
                return sCipher.doFinal(value);
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                Log.e(TAG, "AES.encrypt() - doFinal fail", e);
            }
            return value;
        }

        /**
         * 根据 k 生成长度为 16 的确定性数组：前两位为 1，之后每位为前两位之和加上下标和 k。
         */
        public static byte[] fibonacci(int k) {
            byte[] arr = new byte[16];
            arr[0] = 1;
            arr[1] = 1;
            for (int i = 2; i < arr.length; i++) {
                // Each sum is masked to 8 bits and cast to byte, so later sums read earlier
                // elements as signed values.
                arr[i] = (byte) ((arr[i - 1] + arr[i - 2] + i + k) & 0xFF);
            }
            return arr;
        }
    }
}
