/*
 * Parcelable holder of one nullable type string, usable in Bundles and Intents.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceList(
    var type: String? = null
) : Parcelable
