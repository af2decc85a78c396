/*
 * Describes one gallery entry, either a local file or a remote image or video, that can be passed
 * through Parcel; identity rests on url and time only.
 */
package com.pelrivex.libdvr.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.brimenia.aifx.R

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class DvrGalleryBean(var url: String, var time: Long, var isLocalFile: Boolean, var isVideo: Boolean = false, var duration: Long = 0, var thumbnail: String = url) : Parcelable {
    /**
     * Left out of the parcel, so an unparceled bean starts unselected.
     */
    @Transient
    @IgnoredOnParcel
    var isSelect = false

    /**
     * Ignores every field but url and time, which is what the deduplication in
     * getGalleryListWithDateGroup depends on.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DvrGalleryBean

        if (url != other.url) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    /**
     * Returns the small placeholder drawable for video or image according to isVideo.
     */
    fun getPlaceholderSmall() =
            if (isVideo) R.drawable.default_video_96
            else R.drawable.default_images_96

    fun getPlaceholderBig() =
            if (isVideo) R.drawable.default_video_250
            else R.drawable.default_images_250
}
