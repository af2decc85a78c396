/*
 * Parcelable wrapper of a ReportHData payload and a status string; it can be parcelled because
 * ReportHData is Parcelable too.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportHDataBean(
    val `data` : ReportHData? = null,
    val status: String? = null,
): Parcelable
