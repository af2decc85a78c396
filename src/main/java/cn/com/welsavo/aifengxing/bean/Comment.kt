/*
 * Parcelable comment counters plus praise flag, passable between Android components.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generated Parcel code covers every field; only isPraise can change.
 */
@Parcelize
data class Comment(
    val commentNum: Int,
    /** 主键 */
    val id: String,
    /** 是否被点赞 */
    var isPraise: Boolean,
    val praiseNum: Int,
    val readNum: Int,
    val review: Boolean
) : Parcelable
