/*
 * Static helpers for the identifier code. Recursive delete, byte-to-hex conversion, file copy and
 * JSON merge run in plain Java. The package key, settings reads and writes, the cached identifier,
 * the enabled check and native setup are answered by JniLib1713263836. UdidManager calls
 * getPackageKey and saveSetting while choosing and storing an identifier.
 */
package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UdidUtils {
    public static boolean isEnabled() {
        return JniLib1713263836.cZ(158);
    }

    /**
     * Deletes children before their directory because File.delete fails on a non-empty directory.
     * A path that does not exist is neither a file nor a directory, so nothing happens. Failures
     * are not reported to the caller.
     */
    public static void deleteRecursively(String path) {
        File file = new File(path);
        if (file.isFile() && !file.delete()) {
            String failure = file.getAbsolutePath() + " delete failed";
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child.getAbsolutePath());
                }
            }
            if (!file.delete()) {
                String failure = file.getAbsolutePath() + " delete failed";
            }
        }
    }

    public static String getPackageKey(Context context) {
        return (String) JniLib1713263836.cL(context, 156);
    }

    public static void saveSetting(Context context, String value) {
        JniLib1713263836.cV(context, value, 157);
    }

    public static String readSetting(Context context, String key) {
        return (String) JniLib1713263836.cL(context, key, 154);
    }

    public static String readCachedId() {
        return (String) JniLib1713263836.cL(153);
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. For the byte 0xAB (-85 as a
     * Java byte), the shift and mask give 10, so 'A', and the low mask gives 11, so 'B'. An empty
     * array gives an empty string; a null array throws inside the try, and null is returned.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            char[] hexChars = new char[(bytes.length * 2)];
            int length = bytes.length;
            int pos = 0;
            for (int index = 0; index < length; index++) {
                byte b = bytes[index];
                int next = pos + 1;
                // The & 15 is required because b is sign-extended to int before the unsigned
                // shift, which leaves high bits set for negative bytes.
                hexChars[pos] = hexDigits[(b >>> 4) & 15];
                pos = next + 1;
                hexChars[next] = hexDigits[b & 15];
            }
            return new String(hexChars);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Overwrites any existing destination file. Returns true once all bytes are copied and false
     * on any exception, in which case the destination may be left partly written.
     */
    public static boolean copyFile(String source, String destination) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(destination);

            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream; testing <= 0 also stops on 0, which
                // FileInputStream returns only for a zero-length buffer.
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            return true;
        } catch (Exception ignored) {
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Copies every key of source into target, replacing any value target already holds for the
     * same key, and returns the changed target itself. It is synchronized on UdidUtils.class. A
     * JSONException stops the loop and keeps the keys copied so far.
     */
    public synchronized static JSONObject mergeJson(JSONObject target, JSONObject source) {
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                target.put(key, source.get(key));
            }
        } catch (JSONException ignored) {
        }
        return target;
    }

    public static void initNative(Context context) {
        JniLib1713263836.cV(context, 155);
    }
}
