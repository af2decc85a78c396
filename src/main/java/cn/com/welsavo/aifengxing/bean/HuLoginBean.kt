/*
 * Parcelable pair of a required vin and a creation time that defaults to zero.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HuLoginBean(
    var createdTime: Long = 0,
    val vin: String,
) : Parcelable
