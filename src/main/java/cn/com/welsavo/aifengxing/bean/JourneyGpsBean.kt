/*
 * Holds one nullable address that can be written to an Android Parcel.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor's address property.
 */
@Parcelize
data class JourneyGpsBean(
    var address: String? = null
): Parcelable
