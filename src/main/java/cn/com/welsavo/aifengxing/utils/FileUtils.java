package cn.com.welsavo.aifengxing.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App file locations.
 */
public class FileUtils {

    /** The app's external cache folder when storage is mounted, else its internal cache folder. */
    public static File getDiskCacheDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir();
        }
        return context.getCacheDir();
    }
}
