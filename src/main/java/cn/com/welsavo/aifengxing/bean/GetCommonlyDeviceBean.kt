/*
 * Mutable record of three nullable fields that can be placed in a Parcel.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetCommonlyDeviceBean(
    var accountId: Int? = 0,
    var deviceCount: Int? = 0,
    var commonly: String? = null
) :Parcelable
