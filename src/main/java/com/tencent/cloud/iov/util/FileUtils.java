package com.tencent.cloud.iov.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 外部存储根目录
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 应用缓存目录下的子目录，不存在时创建；外部缓存不可用时使用内部缓存
     */
    public static File getCacheDir(Context context, String subDir) {
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, subDir);
        dir.mkdirs();
        return dir;
    }

    /**
     * 应用 files 目录下的文件或目录（不创建）
     */
    public static File getFileDir(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * 应用外部 files 目录下子目录的路径，外部存储不可用时使用内部 files 目录
     */
    public static String getExternalFileDirPath(Context context, String subDir) {
        File root = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        return new File(root, subDir).getAbsolutePath();
    }

    /**
     * 目录不存在时创建
     */
    public static void checkFileExists(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * 路径中最后一个 / 之后的文件名
     */
    public static String getFileNameByPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 文件后缀（不含点），没有后缀时返回空串
     */
    public static String parseSuffix(String path) {
        String name = getFileNameByPath(path);
        int index = name.lastIndexOf('.');
        return index == -1 ? "" : name.substring(index + 1);
    }

    /**
     * 读取文本文件全部内容，失败返回 null
     */
    public static String readFileContent(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return new String(inputStream2Bytes(in), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 字符串覆盖写入文件
     */
    public static boolean storeStringData2File(String data, String path) {
        return writeFile(data, path, false);
    }

    public static boolean writeFile(String content, String path, boolean append) {
        try (FileWriter writer = new FileWriter(path, append)) {
            writer.write(content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static byte[] inputStream2Bytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    /**
     * bitmap 以 JPEG（质量 100）保存到文件，父目录不存在时创建
     */
    public static boolean saveBitmap2(File file, Bitmap bitmap) {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 视频复制到系统相册（DCIM/包名，与图片 ImageUtils.save2Album 同一目录，手机相册只列该目录）
     */
    public static boolean saveVideo2Album(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/" + (TextUtils.isEmpty(parseSuffix(file.getName())) ? "mp4" : parseSuffix(file.getName())));
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + context.getPackageName());
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException | NullPointerException e) {
            return false;
        }
    }

    /**
     * uri 转文件路径：file 直接取 path，content 查询 DATA 列
     */
    public static String getRealPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = UtilServices.getContext().getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
