/*
 * Parcelable holder of four nullable strings, among them a month and a VIN, so it can travel in an
 * Intent or Bundle.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportHData(

    val currentMonth: String? = null,
    val  keyWord: String? = null,
    val odometerOrder: String? = null,
    val vin: String? = null
): Parcelable
