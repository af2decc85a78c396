/*
 * Parcelable holder for one optional device type string.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class DeviceList(
    var type: String? = null
) : Parcelable
