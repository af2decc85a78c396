/*
 * Writes one or more files into a new zip archive, each as a top-level entry. Failures are logged
 * through LogUtils.exception and never thrown, so callers learn of them only from the log. A file
 * that fails is skipped, and the rest are still added.
 */
package com.brinorix.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    private static final String TAG = "ZipUtils";

    private static final int BUFFER = 8192;

    public static void zip(String src, String zipfile) {
        zip(new String[]{src}, zipfile);
    }

    /**
     * Zip files.
     *
     * @param src     Source files to be zipped.
     * @param zipfile Zip file name.
     */
    public static void zip(String[] src, String zipfile) {
        ZipOutputStream zos = null;
        try {
            File zFile = new File(zipfile);
            // Missing parent directories are created; an existing file at zipfile is overwritten
            // by FileOutputStream.
            if (!zFile.exists() || !zFile.isFile()) {
                File parent = zFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    parent.mkdirs();
                }
            }

            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zFile)));
            byte[] data = new byte[BUFFER];
            for (String src_item : src) {
                LogUtils.i(TAG, "zip() - Adding: " + src_item);

                BufferedInputStream bis = null;
                try {
                    bis = new BufferedInputStream(new FileInputStream(src_item), BUFFER);

                    // The entry name is the text after the last '/', so two sources with the same
                    // file name collide, and ZipOutputStream rejects the second as a duplicate
                    // entry, which the inner catch logs.
                    String entry = src_item.substring(src_item.lastIndexOf("/") + 1);
                    ZipEntry ze = new ZipEntry(entry);
                    zos.putNextEntry(ze);
                    int count;
                    while ((count = bis.read(data, 0, BUFFER)) != -1) {
                        zos.write(data, 0, count);
                    }
                } catch (Exception e) {
                    LogUtils.exception(TAG, "zip()", e, src_item);
                } finally {
                    // Each input stream is closed before the next file is opened.
                    close(bis);
                }
            }
        } catch (Exception e) {
            LogUtils.exception(TAG, "zip()", e, zipfile);
        } finally {
            // Closing finishes the archive; if the stream was never created, close does nothing.
            close(zos);
        }
    }

    private static void close(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                LogUtils.exception(TAG, "close()", e);
            }
        }
    }
}
