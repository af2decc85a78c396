package com.dravovio.imageloader.base

import android.graphics.Bitmap

/**
 * Told when an ImageLoader load ends. With [asBitmap] the picture is decoded to a Bitmap and handed
 * to [onSuccess] (a load into no view, e.g. a picture to share); otherwise onSuccess gets null.
 */
abstract class LoadListener(val asBitmap: Boolean = false) {
    abstract fun onSuccess(bitmap: Bitmap?)
    abstract fun onFail()
}
