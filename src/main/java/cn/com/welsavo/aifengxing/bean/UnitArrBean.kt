/*
 * A Parcelable pair of a unit name and its list of string values, both nullable.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class UnitArrBean (
    var unitName: String? = null,
    var unitData:List<String>? = null,
): Parcelable
