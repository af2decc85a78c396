package com.dravovio.imageloader.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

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

    // A missing view (e.g. a page not created yet) gets nothing.
    fun into(view: ImageView?) {
        if (view == null) return
        scaleType?.let { view.scaleType = it }
        var options = RequestOptions()
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
        if (circle) options = options.circleCrop()
        else if (round > 0) options = options.transform(CenterCrop(), RoundedCorners(round))
        if (width > 0 && height > 0) options = options.override(width, height)
        Glide.with(context).load(model).apply(options).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                listener?.onFailed()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                listener?.onSuccess()
                return false
            }
        }).into(view)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): ImageLoader = ImageLoader(context)
    }
}
