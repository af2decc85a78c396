/*
 * Parcelable holder for one optional type string, defaulting to null.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceList(
    var type: String? = null
): Parcelable
