/*
 * Holds one article record with its text, cover, images, column, comment, timestamps and a link.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so a partial record can be built; only link can be reassigned after
 * creation.
 */
@Parcelize
data class PageData(
    val __v: Int = 0,
    val _id: String? = null,
    val author: String?=null,
    val column: Column? = null,
    val comment: Comment? = null,
    val content: String? = null,
    val cover: String?=null,
    val created: String?=null,
    val imgList: List<String>? = null,
    val overview: String?=null,
    val overviewCheck: String? = null,
    val status: Boolean?=null,
    val subTitle: String?=null,
    val title: String?=null,
    val updated: String?=null,

    val commentCheck: String? = null,

    var link: String?=null,
):Parcelable {
}
