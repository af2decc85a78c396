package com.dravovio.imageloader.base

/** Told when an ImageLoader load ends. */
interface LoadListener {
    fun onSuccess()
    fun onFailed()
}
