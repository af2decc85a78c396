/*
 * Static helpers wrap Glide to load images, video frames and GIFs into ImageViews. Most
 * bindImageView overloads turn resource ids into drawables and fill in defaults. They end in the
 * eight-argument variant, which starts a bitmap request with a placeholder and error drawable. An
 * empty address never reaches Glide and shows the error drawable or the placeholder instead. The
 * NoReset helpers and the five-argument video-frame helper first look up a bitmap in the
 * CacheUtils cache, using a GlideIovTarget index key, and start a Glide load into that target only
 * on a miss. Other helpers pause, resume or clear requests, read a video frame on an IO thread,
 * block for a bitmap, start a file download or recycle a view's bitmap.
 */
package com.belnoria.belnoria.base.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.ThreadUtils;
import com.tencent.cloud.iov.util.image.GlideApp;
import com.tencent.cloud.iov.util.image.GlideRequest;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

/**
 * 封装Glide工具类
 */
public class IovImageUtils {

    /** 默认图片质量 */
    private static final int defaultQuality = 90;

    /**
     * 重启图片加载显示
     * @param context 上下文
     */
    public static void resumeRequests(Context context) {
        // Lets requests run again on the Glide request manager tied to this context after
        // pauseRequests was called with the same context.
        GlideApp.with(context).resumeRequests();
    }

    /**
     * 暂停图片加载显示
     * @param context 上下文
     */
    public static void pauseRequests(Context context) {
        // Cancels loads in progress for this context's request manager, and new ones wait until
        // resumeRequests is called; images already shown stay in place.
        GlideApp.with(context).pauseRequests();
    }

    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 地址
     */
    public static void bindImageView(Context context, ImageView target, String place) {
        // There is no placeholder or error drawable, so an empty address ends in
        // setImageDrawable(null) and leaves the view blank.
        bindImageView(context, target, place, null, null, defaultQuality);
    }

    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 地址
     * @param placeDrawableId 默认占位图片
     */
    public static void bindImageView(Context context, ImageView target, String place, int placeDrawableId) {
        // Context.getDrawable throws Resources.NotFoundException for an id that does not resolve,
        // such as 0. A caller without a placeholder should use a Drawable overload and pass null.
        bindImageView(context, target, place, context.getDrawable(placeDrawableId), null, defaultQuality);
    }

    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 地址
     * @param placeDrawableId 默认占位图片
     * @param errorDrawableId 错误占位图片
     */
    public static void bindImageView(Context context, ImageView target, String place, int placeDrawableId, int errorDrawableId) {
        // Both ids are resolved before the call, even when the address is non-empty and the error
        // image is never needed.
        bindImageView(context, target, place, context.getDrawable(placeDrawableId), context.getDrawable(errorDrawableId), defaultQuality);
    }

    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 地址
     * @param placeDrawableId 默认占位图片
     * @param reqWidth 请求的宽
     * @param reqHeight 请求的高
     */
    public static void bindImageView(Context context, ImageView target, String place, int placeDrawableId, int reqWidth, int reqHeight) {
        // Goes straight to the eight-argument method and skips the view measurement that the
        // six-argument Drawable overload does.
        bindImageView(context, target, place, context.getDrawable(placeDrawableId), null, reqWidth, reqHeight, defaultQuality);
    }

    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 地址
     * @param placeDrawableId 默认占位图片
     * @param errorDrawableId 错误占位图片
     * @param reqWidth 请求的宽
     * @param reqHeight 请求的高
     */
    public static void bindImageView(Context context, ImageView target, String place,
                                     int placeDrawableId, int errorDrawableId, int reqWidth, int reqHeight) {
        bindImageView(context, target, place, context.getDrawable(placeDrawableId), context.getDrawable(errorDrawableId),
                reqWidth, reqHeight, defaultQuality);
    }
    /**
     * Works like the three-argument overload, but the given drawable is both the loading
     * placeholder and the image shown for an empty address.
     */
    public static void bindImageView(Context context, ImageView target, String place, Drawable placeDrawable) {
        bindImageView(context, target, place, placeDrawable, null, defaultQuality);
    }
    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 加载的地址
     * @param placeDrawable 加载需要显示的占位符
     * @param errorDrawable 加载错误需要展示的占位符
     * @param quality 图片质量
     */
    public static void bindImageView(Context context, ImageView target, String place,
                                     Drawable placeDrawable, Drawable errorDrawable, int quality) {
        // A null view ends the call, so no request is made and no drawable is set.
        if(target == null) {return;}
        // For an empty address the error drawable wins over the placeholder; if both are null the
        // view is cleared.
        if (TextUtils.isEmpty(place)) {
            if (errorDrawable != null) {
                target.setImageDrawable(errorDrawable);
            } else {
                target.setImageDrawable(placeDrawable);
            }
        } else {
            // GlideIovUtils measures the view. When isValid rejects that size, -1 and -1 are
            // passed on, as with an unmeasured view.
            final int[] size = GlideIovUtils.getDefaultImageWH(target);
            if (GlideIovUtils.isValid(size)) {
                bindImageView(context, target, place, placeDrawable, errorDrawable,
                        size[0], size[1], quality);

            } else {
                bindImageView(context,target,place,placeDrawable,errorDrawable,-1,-1,quality);
            }
        }
    }

    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 加载的地址
     * @param placeDrawable 加载需要显示的占位符
     * @param errorDrawable 加载错误需要展示的占位符
     * @param reqWidth 请求的宽
     * @param reqHeight 请求的高
     */
    public static void bindImageView(Context context, ImageView target, String place,
                                      Drawable placeDrawable, Drawable errorDrawable, int reqWidth, int reqHeight) {
        // Same null and empty-address handling as the quality overload, but the view is not
        // measured here.
        if(target == null) {return;}
        if (TextUtils.isEmpty(place)) {
            if (errorDrawable != null) {
                target.setImageDrawable(errorDrawable);
            } else {
                target.setImageDrawable(placeDrawable);
            }
        } else {
            // Forwards quality 0 rather than defaultQuality.
            bindImageView(context, target, place, placeDrawable, errorDrawable, reqWidth, reqHeight, 0);
        }
    }

    /**
     * 优先从缓存获取图片显示，地址为空时隐藏View
     * @param context context
     * @param target target
     * @param place place
     */
    public static void bindImageViewNoReset(Context context, ImageView target, String place) {
        if(target == null) {return;}
        if (TextUtils.isEmpty(place)) {
            target.setVisibility(View.GONE);
        } else {
            // The target is built from the address and the default quality. Its index key is the
            // CacheUtils lookup key, so a hit sets the bitmap and returns before Glide is used.
            GlideIovTarget dt = new GlideIovTarget(target,place,defaultQuality);
            final String key = dt.getIndexKey();
            Bitmap bitmap = CacheUtils.getInstance().getBitmapFromCache(key);
            if(bitmap!=null){
                target.setImageBitmap(bitmap);
                LogUtils.d("获取缓存-----大小："+BitmapUtils.getBitmapSizeStr(bitmap)+",key="+key);
                return;
            }
            // No load is started for an Activity that is finishing, but a cache hit above still
            // shows its bitmap.
            if(context instanceof Activity && ((Activity) context).isFinishing()) return;
            // On a cache miss the decoded bitmap goes to the GlideIovTarget rather than straight
            // into the view, with Glide's memory cache left on.
            GlideApp.with(context).asBitmap().load(place)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .skipMemoryCache(false).into(dt);
        }
    }

    public static void bindImageViewNoReset(Context context,ImageView target, String place, int resId) {
        if(target == null) {return;}
        if (TextUtils.isEmpty(place)) {
            // An empty address shows resId here, while the three-argument variant hides the view
            // with GONE instead.
            target.setImageResource(resId);
        } else {
            GlideIovTarget dt = new GlideIovTarget(target,place,defaultQuality);
            final String key = dt.getIndexKey();
            Bitmap bitmap = CacheUtils.getInstance().getBitmapFromCache(key);
            if(bitmap!=null){
                target.setImageBitmap(bitmap);
                LogUtils.d("获取缓存-----大小："+BitmapUtils.getBitmapSizeStr(bitmap)+",key="+key);
                return;
            }
            if(context instanceof Activity && ((Activity) context).isFinishing()) return;
            // resId serves as both placeholder and error image. DiskCacheStrategy.ALL keeps the
            // source data and the decoded result on disk.
            GlideApp.with(context).asBitmap().load(place)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(resId)
                    .placeholder(resId)
                    .into(dt);
        }
    }
    /**
     * 绑定图片加载，显示图片
     * @param context 上下文
     * @param target 目标
     * @param place 加载的地址
     * @param placeDrawable 加载需要显示的占位符
     * @param errorDrawable 加载错误需要展示的占位符
     * @param reqWidth 请求的宽
     * @param reqHeight 请求的高
     * @param quality 图片质量
     */
    public static void bindImageView(Context context, ImageView target, String place,
                                     Drawable placeDrawable, Drawable errorDrawable, int reqWidth, int reqHeight, int quality) {
        if(target == null) {return;}
        if (TextUtils.isEmpty(place)) {
            if (errorDrawable != null) {
                target.setImageDrawable(errorDrawable);
            } else {
                target.setImageDrawable(placeDrawable);
            }
            // The "none" tag marks a view bound with an empty address; the load path below does
            // not change the tag.
            target.setTag("none");
            return;
        }
        // The request is bound to the view, so Glide replaces any earlier request into the same
        // ImageView with this one.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(place)
                .transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(placeDrawable)
                .error(errorDrawable);

        builder.into(target);
    }

    //region 加载视频帧

    /**
     * 加载视频指定时间的帧
     * @param context 上下文
     * @param videoPath 视频路径
     * @param iv 实现
     * @param defaultSrc 占位图
     * @param timeLine 视频时间线
     */
    public static void loadVideoScreenshot(final Context context, String videoPath, ImageView iv, int defaultSrc, long timeLine, int reqWidth, int reqHeight) {
        // The resource id is resolved with getDrawable, which throws Resources.NotFoundException
        // for an id that does not exist.
        loadVideoScreenshot(context,videoPath, iv, context.getDrawable(defaultSrc), timeLine, reqWidth, reqHeight);
    }

    /**
     * 加载视频指定时间的帧
     * @param context 上下文
     * @param videoPath 视频路径
     * @param iv 实现
     * @param defaultSrc 占位图
     * @param timeLine 视频时间线
     */
    public static void loadVideoScreenshot(final Context context, String videoPath, ImageView iv, Drawable defaultSrc, long timeLine, int reqWidth, int reqHeight) {
        if (iv == null || TextUtils.isEmpty(videoPath)) {
            return;
        }
        // frameOf takes microseconds, so a timeLine of 3000000 asks for the frame at 3 s.
        // OPTION_CLOSEST picks the frame nearest that time rather than the nearest sync frame.
        RequestOptions requestOptions = RequestOptions
                .frameOf(timeLine);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.centerCrop();
        // This transformation returns the bitmap unchanged; it only adds its own part to the cache
        // key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The package name plus "RotateTransform" is hashed into the disk cache key.
                    // Frames from this request are therefore stored apart from plain loads of the
                    // same path.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The frame is decoded as a Bitmap straight into iv, with Glide's memory cache on and
        // defaultSrc shown while it loads.
        GlideApp.with(context)
                .asBitmap()
                .load(videoPath)
                .skipMemoryCache(false)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .placeholder(defaultSrc)
                .into(iv);
    }

    //endregion

    //region GIF

    /**
     *
     * 绑定加载Gif
     * @param context 上下文
     * @param place URL
     * @param iv 实现
     */
    public static void bindGif(Context context, String place, ImageView iv) {
        // There is no null or empty check, so address and view go to Glide as given. RESOURCE
        // keeps only the decoded result on disk, not the original data.
        Glide.with(context).asGif().load(place).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
    }

    /**
     *
     * 绑定加载Gif，只播放一次
     * @param context 上下文
     * @param rId 资源id
     * @param iv 实现
     */
    public static void bindGif(Context context, int rId, ImageView iv) {
        Glide.with(context).asGif().load(rId).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure itself; no error drawable is set
                // for this request.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                //设置播放次数
                resource.setLoopCount(1);
                // The listener runs before the target gets the drawable, so the loop count of 1 is
                // in place before playback starts. Returning false still lets Glide put the GIF
                // into iv.
                return false;
            }
        }).into(iv);
    }

    //endregion

    public static void loadVideoScreenshot(final Context context, String videoPath, ImageView iv, int defaultSrc, long timeLine) {
        // Same guard as the other frame loader: a null view or empty path starts nothing.
        if (iv == null || TextUtils.isEmpty(videoPath)) {
            return;
        }
        RequestOptions requestOptions = RequestOptions
                .frameOf(timeLine);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // Same unchanged-bitmap transformation and cache-key text as the Drawable overload, but
        // without centerCrop.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A size that passes isValid goes into the target and is also used as the decode override
        // below; otherwise no override is set.
        int[] size = GlideIovUtils.getDefaultImageWH(iv);
        GlideIovTarget dst;
        if(GlideIovUtils.isValid(size)){
            dst = new GlideIovTarget(iv,videoPath,defaultQuality,size);
        } else {
            dst = new GlideIovTarget(iv,videoPath,defaultQuality);
        }

        // A cached bitmap under the target's index key is shown at once and no Glide request is
        // made.
        Bitmap bitmap = CacheUtils.getInstance().getBitmapFromCache(dst.getIndexKey());
        if(bitmap!=null){
            iv.setImageBitmap(bitmap);
            LogUtils.d("获取缓存-----缓存大小："+BitmapUtils.getBitmapSizeStr(bitmap)+",key="+dst.getIndexKey());
            return;
        }

        // Glide's memory cache is skipped, so the CacheUtils lookup above is the only in-memory
        // reuse on this path. The crossfade lasts 500 ms.
        GlideRequest<Bitmap> builder = GlideApp
                .with(context)
                .asBitmap()
                .load(videoPath)
                .skipMemoryCache(true)
                .apply(requestOptions)
                .transition(BitmapTransitionOptions.withCrossFade(500))
                .placeholder(defaultSrc);
        if (GlideIovUtils.isValid(size)) {
            builder.override(size[0], size[1]).into(dst);
        } else {
            builder.into(dst);
        }
    }

    /**
     * 获取视频流的缩略图
     * @param imageView 视频View
     * @param url 地址
     */
    public static void getVideoThumbnail(final ImageView imageView ,final String url){
        // The placeholder is set on the calling thread before the background work, so this must be
        // called on the UI thread with a non-null view.
        imageView.setImageResource(com.belnoria.belnoria.base.R.mipmap.ic_cover_place);
        ThreadUtils.executeOnIoThread(()->{
            MediaMetadataRetriever retriever = null;
            try {
                // The empty header map selects the setDataSource overload that accepts a network
                // URL.
                retriever = new MediaMetadataRetriever();
                //根据url设置数据源
                retriever.setDataSource(url, new HashMap());
                // 2000000 microseconds is 2 s. This overload returns the nearest sync frame, and a
                // null result is still passed to setImageBitmap, which replaces the placeholder
                // with nothing.
                Bitmap frameAtTime = retriever.getFrameAtTime(
                        2000000);//获取2秒处的帧图像，时间以微秒为单位
                //获取成功后更新UI
                ThreadUtils.executeOnUiThread(()-> imageView.setImageBitmap(frameAtTime));
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (retriever != null) {
                        // release runs in finally, so the native retriever is freed on failure
                        // too. It is caught for IOException as well as RuntimeException.
                        retriever.release();
                    }
                } catch (RuntimeException | IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public static Bitmap syncDownloadImage(Context context,String place){
        // submit().get() blocks until decoding finishes, and Glide rejects get() on the main
        // thread. Call from a background thread; interruption or a failed load returns null.
        Bitmap bitmap=null;
        try{
            bitmap = GlideApp.with(context)
                    .asBitmap()
                    .load(place).submit().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 下載網絡圖片
     * @param place 网络图片地址
     * @param width 图片的宽
     * @param height 图片的高
     * @return 下载的图片缓存文件
     */
    public static FutureTarget<File> downloadImageOnly(Context context, String place, int width, int height){
        // Returns without waiting. The caller calls get() off the main thread to receive the
        // cached file, fetched at the given width and height.
        return GlideApp.with(context).load(place).downloadOnly(width,height);
    }

    /**
     * 释放ImageView对应的Bitmap资源
     * @param imageView 图片的ImageView
     */
    public static void releaseImageView(ImageView imageView) {
        if(imageView==null) return;
        Drawable drawable = imageView.getDrawable();
        // Only bitmaps from a BitmapDrawable are recycled. The view keeps the drawable, so it must
        // be given a new image or cleared before it draws again, since drawing a recycled bitmap
        // throws.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static void  clear(Context context, View view){
        if(view != null && context !=null){
            // Cancels any Glide request into this view and lets Glide reclaim its resource; a null
            // view or context does nothing.
            GlideApp.with(context).clear(view);
        }

    }

    /**
     * 清空Glide的内存缓存
     */
    public static void clear(Context context){
        // Glide requires clearMemory to run on the main thread. Only the memory cache is emptied;
        // the disk cache stays.
        Glide.get(context).clearMemory();
    }

}
