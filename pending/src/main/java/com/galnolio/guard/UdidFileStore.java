/*
 * Recovers a previously stored device identifier from files on shared external storage, plus
 * static helpers answered by JniLib1713263836. Both readers walk a fixed list of paths in order
 * and return the content of the first file that opens and reads without error, so earlier paths
 * take priority. readUdidFromFiles decrypts .e00 files through CryptoHelper, which it first
 * initializes with the static context field. readUdidFromStorage passes every hit through
 * ConfigDecoder.decode. Neither reader throws: per-file failures are swallowed, and null means no
 * path yielded a value.
 */
package com.galnolio.guard;

import android.content.Context;
import android.os.Environment;

import com.fort.andJni.JniLib1713263836;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class UdidFileStore {
    public static String cachedValue = "";
    /**
     * Shared by every caller of this class. It starts null, and whatever it holds when
     * readUdidFromFiles reaches a .e00 file is what CryptoHelper.init receives.
     */
    public static Context context = null;
    public static UdidFileStore instance = null;
    public static UUID uuid = null;

    public static String decodeUdid(String value) {
        return (String) JniLib1713263836.cL(value, 169);
    }

    public static String encodeUdid(String value) {
        return (String) JniLib1713263836.cL(value, 170);
    }

    /**
     * Synchronized on the class, so concurrent first calls run one at a time; the result is cast
     * to UdidFileStore.
     */
    public static synchronized UdidFileStore getInstance(Context appContext) {
        return (UdidFileStore) JniLib1713263836.cL(appContext, 168);
    }

    public static String readUdidFromFiles() {
        // Order matters: the d00 file under the external storage root is tried first and returned
        // as stored, then four .e00 locations whose content is decrypted.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/everisk/d00");
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/everisk/.e00");
        paths.add("/sdcard/app/.e00");
        paths.add("/sdcard/Android/data/.e00");
        paths.add("/sdcard/data/.e00");
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        FileInputStream inputStream = null;
        try {
            for (String path : paths) {
                try {
                    inputStream = new FileInputStream(new File(path));
                    // Reads in 1024-byte chunks until read returns -1, so a 2500-byte file takes
                    // reads of 1024, 1024 and 452 bytes.
                    byte[] chunk = new byte[1024];
                    while (true) {
                        int read = inputStream.read(chunk, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        buffer.write(chunk, 0, read);
                    }
                    inputStream.close();
                    String dataTrace = " loadUdidFileV3 data = " + buffer.toString();
                    String decodedUdid;
                    // ".e00" files hold encrypted content
                    if (buffer.toString() != null && path.endsWith("/.e00")) {
                        // The endsWith test includes the slash, so the d00 path never reaches
                        // decrypt. The helper is initialized right before each decrypt.
                        CryptoHelper.init(context);
                        decodedUdid = CryptoHelper.instance.decrypt(buffer.toString());
                    } else {
                        decodedUdid = buffer.toString();
                    }
                    // Returns on the first file read, so later paths are not consulted even if
                    // this one held an empty value.
                    return decodedUdid;
                } catch (FileNotFoundException e) {
                    // A missing or unreadable file, or a decrypt that throws, only moves the loop
                    // on to the next path.
                    String failureTrace = "loadUdidFileV3 LoadFile FileNotFoundException " + path;
                } catch (IOException e) {
                    String failureTrace = "loadUdidFileV3 LoadFile IOException " + path;
                } catch (Exception e) {
                    String failureTrace = "loadUdidFileV3 LoadFile Exception " + path;
                }
            }
        } finally {
            // Closes the last stream opened, which matters when a read throws before the in-loop
            // close runs.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                buffer.close();
            } catch (Exception ignored) {
            }
        }
        // Reached only when no path could be opened and read to the end.
        return null;
    }

    /**
     * The suffix is appended directly to each directory, so it must begin with a separator: with
     * "/.e00" the third candidate becomes /sdcard/Android/data/.e00.
     */
    public static String readUdidFromStorage(String suffix) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/everisk" + suffix);
        paths.add("/sdcard/app" + suffix);
        paths.add("/sdcard/Android/data" + suffix);
        paths.add("/sdcard/data" + suffix);
        // The bare /sdcard location is tried last.
        paths.add("/sdcard" + suffix);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        FileInputStream inputStream = null;
        try {
            for (String path : paths) {
                try {
                    inputStream = new FileInputStream(new File(path));
                } catch (Exception ex) {
                    // A file that cannot be opened skips to the next path before any bytes are
                    // read.
                    continue;
                }
                try {
                    byte[] chunk = new byte[1024];
                    while (true) {
                        int read = inputStream.read(chunk, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        buffer.write(chunk, 0, read);
                    }
                    inputStream.close();
                    String dataTrace = "LoadUdidFile data = " + buffer.toString();
                    String decode;
                    // Decodes the bytes as UTF-8, whereas readUdidFromFiles uses toString() with
                    // the platform default charset.
                    if (buffer.toString("utf-8") != null) {
                        decode = ConfigDecoder.decode(buffer.toString("utf-8"));
                    } else {
                        decode = "";
                    }
                    // If ConfigDecoder.decode throws, the catch below swallows it and the loop
                    // tries the next path.
                    return decode;
                } catch (Exception ex) {
                }
            }
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                buffer.close();
            } catch (Exception ex) {
            }
        }
        return null;
    }

}
