package com.belnoria.belnoria.base.kernel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.util.Locale;

/**
 * 缓存工具：字符串缓存写入磁盘（files 目录，清理缓存时保留），图片缓存在内存
 */
public class CacheUtils {

    private static final String DISK_CACHE_DIR = "com_string_cache";

    private final CacheDiskUtils mDiskCache;
    private final LruCache<String, Bitmap> mBitmapCache;

    private CacheUtils() {
        mDiskCache = CacheDiskUtils.getInstance(new File(Utils.getApp().getFilesDir(), DISK_CACHE_DIR));
        // 图片内存缓存取最大内存的 1/8，按字节计算
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mBitmapCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static CacheUtils getInstance() {
        return SingleInstance.sCacheUtils;
    }

    public void put(String key, String value) {
        mDiskCache.put(key, value);
    }

    /**
     * @param saveTime 有效时长，毫秒
     */
    public void put(String key, String value, long saveTime) {
        mDiskCache.put(key, value, (int) (saveTime / 1000));
    }

    /**
     * 无缓存或已过期时返回 null
     */
    public String getStringCache(String key) {
        return mDiskCache.getString(key);
    }

    /**
     * 字符串缓存按 JSON 解析为对象，无缓存或解析失败时返回 null
     */
    public <T> T getObjectCache(String key, Class<T> clazz) {
        String value = getStringCache(key);
        if (value == null) {
            return null;
        }
        try {
            return new Gson().fromJson(value, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public void removeFromCache(String key) {
        mDiskCache.remove(key);
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        mBitmapCache.put(key, bitmap);
    }

    public Bitmap getBitmapFromCache(String key) {
        if (key == null) {
            return null;
        }
        return mBitmapCache.get(key);
    }

    /**
     * 应用缓存目录（内部与外部）大小，如 "12.5MB"
     */
    public String getSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        if (size <= 0) {
            return "0MB";
        }
        return String.format(Locale.getDefault(), "%.1fMB", size / 1024f / 1024f);
    }

    /**
     * 清理应用缓存目录及图片内存缓存
     */
    public void clearCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
        mBitmapCache.evictAll();
    }

    static class SingleInstance {
        static CacheUtils sCacheUtils = new CacheUtils();
    }
}
