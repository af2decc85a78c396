/*
 * Supplies the picture selector's cache engine: one lazily created instance downloads a URL
 * through Glide and returns the local file path.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * @desc 图片视频动态下载修改内存卡路径
 */

public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String url) {
        // Blocks the calling thread until Glide finishes downloading; returns an empty string when
        // no file comes back and null if the download throws.
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return null == file ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

}
