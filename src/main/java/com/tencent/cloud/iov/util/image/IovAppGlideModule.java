package com.tencent.cloud.iov.util.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The {@link com.bumptech.glide.module.AppGlideModule} implementation used by
 * this application. It sets the memory cache, disk cache and source executor.
 *
 * The class must be annotated with {@link GlideModule} in order for Glide to
 * discover and incorporate the module into its generated API.
 */
@GlideModule
public final class IovAppGlideModule extends AppGlideModule {

	// 最大内存缓存，默认10m
	private static final int MEMORY_CACHE_SIZE_BYTES = 10 * 1024 * 1024;

	// 最大硬盘缓存，默认50m
	private static final int DISK_CACHE_SIZE_BYTES = 50 * 1024 * 1024;

	private static final int THREAD_COUNT = 20;

	/**
	 * Memory cache is 10 × 1024 × 1024 = 10,485,760 bytes, and the disk cache is 50 × 1024 × 1024
	 * = 52,428,800 bytes in the app's internal cache directory. The source executor uses Glide's
	 * default sizing.
	 */
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {

		// 设置自定义大小的内存缓存：
		builder.setMemoryCache(new LruResourceCache(MEMORY_CACHE_SIZE_BYTES));
		// 设置自定义大小的磁盘缓存：
		// 使用内部存储缓存图片
		 builder.setDiskCache(new InternalCacheDiskCacheFactory(context,
		         DISK_CACHE_SIZE_BYTES));
		//设置线程池
		builder.setSourceExecutor(GlideExecutor.newSourceExecutor());
	}

	/**
	 * No components are added beyond the defaults.
	 */
	@Override
	public void registerComponents(@NonNull Context context,@NonNull Glide glide,@NonNull Registry registry) {
		super.registerComponents(context, glide, registry);
	}
	
}
