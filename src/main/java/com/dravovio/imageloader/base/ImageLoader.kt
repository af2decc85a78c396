package com.dravovio.imageloader.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/** Loads a picture (URL, file, resource) into an ImageView through Glide: ImageLoader.with(c).load(x)…into(v). */
class ImageLoader private constructor(private val context: Context) {
    private var model: Any? = null
    private var placeholder = 0
    private var scaleType: ImageView.ScaleType? = null
    private var circle = false
    private var round = 0
    private var width = 0
    private var height = 0
    private var listener: LoadListener? = null
    private var error = 0
    private var asBitmap = false
    private var diskCache = -1

    fun load(model: Any?) = apply { this.model = model }

    fun placeholder(@DrawableRes res: Int) = apply { placeholder = res }

    fun scaleType(type: ImageView.ScaleType) = apply { scaleType = type }

    fun circle(circle: Boolean) = apply { this.circle = circle }

    /** Corners rounded by [radius] px, the picture cropped to the view. */
    fun round(radius: Int) = apply { round = radius }

    fun override(width: Int, height: Int) = apply {
        this.width = width
        this.height = height
    }

    fun listener(listener: LoadListener?) = apply { this.listener = listener }

    /** Shown when the load fails (the placeholder otherwise). */
    fun error(@DrawableRes res: Int) = apply { error = res }

    /** Decodes the picture as a Bitmap (a video file gives its frame). */
    fun asBitmap(asBitmap: Boolean) = apply { this.asBitmap = asBitmap }

    /** 0: no disk cache, 1: the decoded picture only (local files), 2: source and decoded picture. */
    fun diskCache(mode: Int) = apply { diskCache = mode }

    /**
     * With no view, the picture is loaded as a Bitmap for the listener alone (a listener built with
     * asBitmap gets it in onSuccess). A missing view with no listener (e.g. a page not created yet) gets nothing.
     */
    fun into(view: ImageView?) {
        if (view == null && listener == null) return
        view?.let { v -> scaleType?.let { v.scaleType = it } }
        var options = RequestOptions()
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
        if (error != 0) options = options.error(error)
        if (circle) options = options.circleCrop()
        else if (round > 0) options = options.transform(CenterCrop(), RoundedCorners(round))
        if (width > 0 && height > 0) options = options.override(width, height)
        when (diskCache) {
            0 -> options = options.diskCacheStrategy(DiskCacheStrategy.NONE)
            1 -> options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            2 -> options = options.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        if (view == null || asBitmap || listener?.asBitmap == true) {
            val request = Glide.with(context).asBitmap().load(model).apply(options)
            if (view != null) {
                request.listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        listener?.onFail()
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        listener?.onSuccess(resource)
                        return false
                    }
                }).into(view)
            } else {
                request.into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        listener?.onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        listener?.onFail()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
            return
        }
        Glide.with(context).load(model).apply(options).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                listener?.onFail()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                listener?.onSuccess(null)
                return false
            }
        }).into(view)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): ImageLoader = ImageLoader(context)
    }
}
