/*
 * Glide target that takes a decoded bitmap, shrinks it and shows it in an ImageView. A bitmap over
 * 4 MB is first compressed by matrix; the result is then quality-compressed with the options value
 * (90 by default) and scaled to the explicit width/height pair or else to the view's own size.
 * Each result is cached under getIndexKey before it is shown. When a load fails, the cached bitmap
 * for the same key replaces the error drawable. isCheckTagReturn drops placeholders, errors and
 * results once the view's tag no longer matches the MD5 of this URL.
 */
package com.belnoria.belnoria.base.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EncryptUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.RoundImageView;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

/**
 * Glide请求中图片的处理类
 */
@Deprecated
public class GlideIovTarget extends SimpleTarget<Bitmap> implements Transition.ViewAdapter {

    private ImageView mImageView;
    private String mUrl;
    //原图超过4M时做特殊压缩处理
    private static final long MAX_IMAGE_SIZE = 4 * 1024 * 1024;
    /**
     * Pieces of the cache key built in getIndexKey.
     */
    private static final String GLIDE_IOV_CACHE_OPTIONS_INDEX = "size=";
    private static final String GLIDE_IOV_CACHE_WH_INDEX = "&wh=";
    /**
     * 0 means "not set" and is read as DEFAULT_OPTIONS (90), both when compressing and in
     * getIndexKey.
     */
    private int options = 0;
    /**
     * Stays null unless the constructor's pair passes isValid; while null, the view's size is used
     * when scaling.
     */
    private int[] imageViewWH;

    public GlideIovTarget(ImageView imageView, String url) {
        mImageView = imageView;
        mUrl = url;
    }

    public GlideIovTarget(ImageView imageView, String url, int options) {
        mImageView = imageView;
        mUrl = url;
        this.options = options;
    }

    public GlideIovTarget(ImageView imageView, String url, int[] wh) {
        mImageView = imageView;
        mUrl = url;
        // An invalid pair is dropped here, so imageViewWH is either null or a pair that passed
        // isValid.
        if (GlideIovUtils.isValid(wh)) {
            imageViewWH = wh;
        }
    }

    public GlideIovTarget(ImageView imageView, String url, int options, int[] wh) {
        mImageView = imageView;
        mUrl = url;
        this.options = options;
        if (GlideIovUtils.isValid(wh)) {
            imageViewWH = wh;
        }
    }

    @Override public void onLoadStarted(Drawable placeholder) {
        // A stale request must not replace the placeholder of a view that now belongs to another
        // URL.
        if (isCheckTagReturn()) {
            return;
        }
        //默认占位图
        if (mImageView != null && placeholder != null) {
            mImageView.setImageDrawable(placeholder);
        }
    }

    @Override public void onLoadFailed(Drawable errorDrawable) {
        if (isCheckTagReturn()) {
            return;
        }
        //默认错误图
        if (mImageView != null && errorDrawable != null) {
            mImageView.setImageDrawable(errorDrawable);
        }
        //从本地缓存中获取图片
        Bitmap bitmapFromCache =
                CacheUtils.getInstance().getBitmapFromCache(getIndexKey());
        // A bitmap cached earlier under the same URL, quality and size key overrides the error
        // drawable just set.
        if (bitmapFromCache != null) {
            mImageView.setImageBitmap(bitmapFromCache);
        }
    }

    @Override public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (resource == null) {
            return;
        }
        LogUtils.d("onResourceReady----原图大小：" + BitmapUtils.getBitmapSizeStr(resource) + ",key=" + getIndexKey());
        // getBitmapSize is compared with 4 * 1024 * 1024 = 4194304.
        if (BitmapUtils.getBitmapSize(resource) > MAX_IMAGE_SIZE) {
            //4M以上图片特殊压缩处理
            resource =
                    BitmapUtils.qualityCompressForMatrix(resource, MAX_IMAGE_SIZE);
            LogUtils.d("onResourceReady----处理4M以上图片大小：" + BitmapUtils.getBitmapSizeStr(resource) + ",key=" + getIndexKey());
        }
        if (mImageView != null) {
            // This writes the field, so the cache key and the compression both use 90 from here
            // on.
            if (options == 0){
                options = GlideIovUtils.DEFAULT_OPTIONS;
            }
            //压缩图片质量、缩放图片尺寸
            Bitmap bitmap =
                    BitmapUtils.compressImage(resource, options);
            LogUtils.d("onResourceReady----压缩图片质量大小：" + BitmapUtils.getBitmapSizeStr(bitmap) + ",key=" + getIndexKey());
            //缩放图片大小等于控件大小
            int[] wh = imageViewWH;
            if (!GlideIovUtils.isValid(wh)) {
                wh = GlideIovUtils.getDefaultImageWH(mImageView);
            }
            // The fallback size is worked out first, but a failed compression shows the cover
            // placeholder and skips caching.
            if (bitmap == null) {
                mImageView.setImageResource(R.mipmap.ic_cover_place);
                return;
            }
            if (GlideIovUtils.isValid(wh)) {
                //正方形直接裁剪
                if (wh[0] == wh[1]) {
                    bitmap = BitmapUtils.clipSquareBitmap(bitmap, wh[0]);
                    LogUtils.d("onResourceReady----缩放之后大小1：" + BitmapUtils.getBitmapSizeStr(bitmap) + ",key=" + getIndexKey());
                } else {
                    int targetWidth = wh[0];
                    int targetHeight = wh[1];
                    targetWidth = Math.min(targetWidth, bitmap.getWidth());
                    targetHeight = Math.min(targetHeight, bitmap.getHeight());
                    LogUtils.d("onResourceReady----原算法：" + targetWidth + "," + targetHeight + "," + bitmap.getWidth() + "," + bitmap.getHeight() + ",key=" + getIndexKey());
                    //根据原图大小计算新的大小，保证ImageView一边填充
                    int[] newWH =
                            GlideIovUtils.calculationNewSize(wh[0], wh[1], bitmap.getWidth(),
                                    bitmap.getHeight());
                    // wh has already passed the outer isValid check, so the size from
                    // calculationNewSize is the one used for scaling.
                    if (GlideIovUtils.isValid(wh)) {
                        targetWidth = newWH[0];
                        targetHeight = newWH[1];
                    }
                    LogUtils.d("onResourceReady----新算法：" + targetWidth + "," + targetHeight + ",key=" + getIndexKey());
                    //直接缩放
                    Bitmap zoomBitmapForSquare =
                            BitmapUtils.zoomBitmap(bitmap,
                                    targetWidth,
                                    targetHeight);
                    bitmap = zoomBitmapForSquare;
                    LogUtils.d("onResourceReady----缩放之后大小2：" + BitmapUtils.getBitmapSizeStr(bitmap) + ",key=" + getIndexKey());
                }
            }

            //缓存到本地
            CacheUtils.getInstance().addBitmapToCache(getIndexKey(), bitmap);
            // The tag check comes after caching, so a result for a URL the view no longer shows is
            // still cached under its own key.
            if (isCheckTagReturn()) {
                return;
            }
            //处理圆角图片问题
            if (mImageView instanceof CircleImageView || mImageView instanceof
                RoundImageView) {
                // Round and circular views get the bitmap directly, without the transition.
                mImageView.setImageBitmap(bitmap);
                return;
            }

            //动画渐变效果
            if (transition != null && transition.transition(bitmap, this)) {
                // The bitmap is set whether or not the transition applied it through this adapter,
                // so the view always ends up showing it.
                mImageView.setImageBitmap(bitmap);
            } else {
                mImageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 检测是否需要返回
     */
    private boolean isCheckTagReturn() {
        // Returns true only when the view carries a non-empty tag that differs from the MD5 of
        // this URL. With no tag or an empty tag, every callback goes ahead, so callers that want
        // stale results dropped must tag the view with that MD5 string.
        Object tag = mImageView.getTag();
        if (tag == null) {
            return false;
        }

        String urlTag = mImageView.getTag().toString();
        LogUtils.d("onResourceReady---tagInfo：" + urlTag + "," + EncryptUtils.encryptMD5ToString(mUrl));
        return !TextUtils.isEmpty(urlTag) && !TextUtils.equals(urlTag, EncryptUtils.encryptMD5ToString(mUrl));
    }

    /**
     * 图片请求地址中的参数后缀，本地缓存使用
     */
    public String getCacheSuffix() {

        // For URL "h/p.jpg?w=1" the key is "h/p.jpg?w=1size=90&wh=" and this returns
        // "?w=1size=90&wh="; a URL with no '?' gives "".
        String indexKey = getIndexKey();
        if (indexKey.indexOf("?") > 0) {
            return "?" + indexKey.substring(indexKey.lastIndexOf("?") + 1);
        }
        return "";
    }

    public String getIndexKey() {
        // The URL and "size=" are joined with no separator: URL "u" with no size gives
        // "usize=90&wh=", and with {100,200} it gives "usize=90&wh=100_200".
        return mUrl + GLIDE_IOV_CACHE_OPTIONS_INDEX + (options == 0 ?
                GlideIovUtils.DEFAULT_OPTIONS :
                options) + GLIDE_IOV_CACHE_WH_INDEX +
                (GlideIovUtils.isValid(imageViewWH) ?
                        imageViewWH[0] + "_" + imageViewWH[1] : "");
    }

    /**
     * The three methods below are the ViewAdapter that lets a transition read and set the view's
     * drawable.
     */
    @Override public Drawable getCurrentDrawable() {
        return mImageView.getDrawable();
    }

    @Override public void setDrawable(Drawable drawable) {
        mImageView.setImageDrawable(drawable);
    }

    @Override public View getView() {
        return mImageView;
    }
}
