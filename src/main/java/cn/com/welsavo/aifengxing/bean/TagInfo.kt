/*
 * Tag record whose fields are all nullable strings defaulting to null; @Parcelize generates its
 * Parcelable implementation.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TagInfo(
    var id: String? = null,
    var createTime: String? = null,
    var name: String? = null,
    var code: String?=null,
    var vehCount: String? = null,
    //标签状态
    var status: String? = null
) : Parcelable
