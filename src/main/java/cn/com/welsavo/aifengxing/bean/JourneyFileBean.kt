package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.utils.GlideUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JourneyFileBean(
    var id: Int = 0,
    var fileCreateTime: Long = 0L,
    var fileUrl: String? = null,
    var thumbnailUrl: String? = null,
    var mainThumbnailUrl: String? = null,
    var coverUrl: String? = null,
    var fileType: String? = null,
    var longitude: String? = null, // 经度
    var latitude: String? = null, // 纬度
    @Transient
    var address: String? = null // 地址
) : Parcelable {

    fun getSignedUrl() = GlideUtil.buildUrl(fileUrl)

    // Falls back to fileUrl when no thumbnail is available
    fun getSignedThumbnailUrl() = GlideUtil.buildUrl(if (thumbnailUrl.isNullOrEmpty()) fileUrl else thumbnailUrl)

    /**
     * An empty string also falls back to fileUrl, which may itself be null.
     */
    fun getSignedMainThumbnailUrl() = GlideUtil.buildUrl(if (mainThumbnailUrl.isNullOrEmpty()) fileUrl else mainThumbnailUrl)

    fun getSignedCoverUrl() = GlideUtil.buildUrl(if (coverUrl.isNullOrEmpty()) fileUrl else coverUrl)

    /**
     * Case-sensitive match; a null or any other fileType is treated as an image.
     */
    fun isVideo(): Boolean {
        return fileType == "video"
    }

    fun getPlaceholderSmall() = if (isVideo()) R.drawable.default_video_96 else R.drawable.default_images_96

    fun getPlaceholderBig() = if (isVideo()) R.drawable.default_video_250 else R.drawable.default_images_250

    /**
     * Equality uses only id, so beans with the same id match in contains or indexOf even when
     * their URLs differ.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? JourneyFileBean)?.id
    }

}
