package com.tencent.cloud.iov.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具
 */
@Deprecated
public class ImageUtils {

	/**
	 * 继续请求
	 */
	public static void resumeRequests(Context context) {
		GlideApp.with(context).resumeRequests();
	}

	/**
	 * 暂停请求
	 */
	public static void pauseRequests(Context context) {
		GlideApp.with(context).pauseRequests();
	}

	/**
	 * 根据url绑定imageview
	 * 
	 * @param context
	 *            上下文
	 * @param imageView
	 *            imageview
	 * @param uri
	 *            比如可以是http://www.baidu.com/1.jpg，也可以是drawable://xxx
	 */
	public static void bindImageView(Context context, ImageView imageView,
			String uri) {
		// No placeholder is shown while loading.
		bindImageView(context, imageView, uri, null);
	}

	/**
	 * 根据url绑定imageview
	 *
	 * @param context
	 *            上下文
	 * @param imageView
	 *            imageview
	 * @param uri
	 *            http://www.baidu.com/1.jpg
	 * @param placeHolder
	 *            加载中的图片
	 */
	public static void bindImageView(Context context, ImageView imageView,
									 String uri, int placeHolder) {
		// The same resource serves as placeholder and error image, so a failed load leaves the
		// placeholder in view.
		GlideApp.with(context).asDrawable().load(uri).placeholder(placeHolder).error(placeHolder).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
	}

	/**
	 * 根据url绑定imageview
	 * 
	 * @param context
	 *            上下文
	 * @param imageView
	 *            imageview
	 * @param uri
	 *            http://www.baidu.com/1.jpg
	 * @param placeHolder
	 *            加载中的图片
	 */
	public static void bindImageView(Context context, ImageView imageView,
			String uri, Drawable placeHolder) {
		GlideApp.with(context).asDrawable().load(uri).placeholder(placeHolder).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
	}


	/**
	 * 异步下载并加载图片
	 * 
	 * @param context
	 *            上下文
	 * @param imageView
	 *            imageView
	 * @param url
	 *            url
	 * @param placeHolder
	 *            加载中默认图片
	 * @param listener
	 *            图片下载结果监听器，用于处理特殊情况
	 */
	public static void downloadAndBindImage(Context context,
			final ImageView imageView, String url, Drawable placeHolder, final ImageListener listener) {
		// Loads the file itself, not a decoded image. The bitmap is decoded from the file on the
		// thread that delivers the resource. The listener runs only for a non-null file and must
		// not be null.
		GlideApp.with(context).asFile().load(url).placeholder(placeHolder).into(new ImageViewTarget<File>(imageView) {
			@Override
			protected void setResource(File resource) {
				if (resource != null) {
					imageView.setImageBitmap(BitmapFactory.decodeFile(resource.getAbsolutePath()));
					listener.onResourceReady(resource);
				}
			}
		});
	}

	/**
	 * 同步下载图片
	 * 
	 * @param context
	 *            上下文
	 * @param url
	 *            url
	 */
	public static Bitmap syncDownloadImage(Context context, String url) {
		// Blocks the calling thread until the load ends. Returns null if the wait is interrupted
		// or the load fails.
		try {
			return GlideApp.with(context).asBitmap().load(url).submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据url绑定imageview(确定ImageView的宽高)
	 * 
	 * @param context
	 *            上下文
	 * @param imageView
	 *            imageview
	 * @param uri
	 *            http://www.baidu.com/1.jpg
	 * @param placeHolder
	 *            加载中的图片
	 * @param width 图片宽度
	 * @param height 图片高度
	 */
	public static void bindImageView(Context context, ImageView imageView,
			String uri, Drawable placeHolder, int width, int height) {
		// Fixes the decoded size to width by height instead of the ImageView's measured size.
		GlideApp.with(context).asDrawable().load(uri).placeholder(placeHolder).transition(DrawableTransitionOptions.withCrossFade()).override(width, height).into(imageView);
	}


	/**
	 * 根据url绑定imageview
	 *
	 * @param context
	 *            上下文
	 * @param imageView
	 *            imageview
	 * @param uri
	 *            缓存文件名
	 * @param placeHolder
	 *            加载中的图片
	 */
	public static void bindImageViewUseCacheFile(Context context, ImageView imageView,
												 String uri, Drawable placeHolder) {
		// The name is resolved under the external cache directory. If that directory is null, the
		// File constructor takes the name as a plain path.
		GlideApp.with(context).asDrawable().load(new File(context.getExternalCacheDir(), uri)).placeholder(placeHolder).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
	}

	/**
	 * 根据url绑定imageview
	 *
	 * @param context
	 *            上下文
	 * @param imageView
	 *            imageview
	 * @param file
	 *            缓存文件
	 * @param placeHolder
	 *            加载中的图片
	 */
	public static void bindImageViewUseCacheFile(Context context, ImageView imageView,
												 File file, Drawable placeHolder) {
		GlideApp.with(context).asDrawable().load(file).placeholder(placeHolder).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
	}

	public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView,
			int resId, long frameTimeMicros) {
		// Time is in microseconds. OPTION_CLOSEST asks for the frame nearest that time rather than
		// the nearest sync frame.
		RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
		requestOptions.set(VideoDecoder.FRAME_OPTION,
				MediaMetadataRetriever.OPTION_CLOSEST);
		requestOptions.transform(new BitmapTransformation() {
			// The disk cache key is the package name plus a fixed suffix, so every load using this
			// transformation shares the same key part.
			@Override
			public void updateDiskCacheKey(MessageDigest messageDigest) {
				try {
					String name = context.getPackageName() + "RotateTransform";
					messageDigest.update(name.getBytes(StandardCharsets.UTF_8));
				}catch (Exception e){
					e.printStackTrace();
				}
			}

			// Returns the frame unchanged; only the cache key differs from an untransformed load.
			@Override
			protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
					int outWidth, int outHeight) {
				return toTransform;
			}
		});
		// Options are applied after the placeholder, so a placeholder set in requestOptions would
		// replace resId.
		Glide.with(context).load(uri).placeholder(resId)
				.apply(requestOptions).into(imageView);
	}

	/**
	 * 只下载不绑定Imageview
	 * 
	 * @param context
	 *            上下文
	 * @param url
	 *            图片url
	 * @return File
	 */
	public static FutureTarget<File> downloadImageOnly(Context context,
			String url) {
		// SIZE_ORIGINAL downloads at the source's own dimensions.
		return downloadImageOnly(context, url,
                Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
	}

	/**
	 * 指定宽高只下载不绑定Imageview
	 * 
	 * @param context
	 *            上下文
	 * @param requestWidth
	 *            图片宽度
	 * @param requestHeight
	 *            图片高度
	 * @return File
	 */
	public static FutureTarget<File> downloadImageOnly(Context context,
			String url, int requestWidth, int requestHeight) {
		return GlideApp.with(context).load(url).downloadOnly(requestWidth,
				requestHeight);
	}

	public static void load(Context context, String url, Target<Bitmap> target) {
		Glide.with(context).asBitmap().load(url).into(target);
	}


	/**
	 * 清理ImageView
	 *
	 * @param context 上下文
	 * @param view ImageView
	 */
	public static void clear(Context context, View view) {
		GlideApp.with(context).clear(view);
	}

	/**
	 * Clears only the memory cache, not the disk cache. Glide requires this call on the main
	 * thread.
	 */
	public static void clear(Context context) {
		Glide.get(context).clearMemory();
	}


	public interface ImageListener{
		/**
		 * 图片下载完成调用
		 */
		void onResourceReady(File resource);
	}
}
