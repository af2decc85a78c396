/*
 * Parcelable repair record whose getContent joins each unit's name heading and its data lines into
 * one newline-separated text.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/*
 * @ClassName:      RepairContentBean
 */
@Parcelize
data class RepairContentBean(
    var id: String? = null,
    var label: String? = null,
    var mileage: Int = 0,
    var unitArr: MutableList<UnitArrBean>? = null
) : Parcelable {
    fun getContent(): String {
        val content = StringBuilder()
        unitArr?.forEach {
            content.append(it.unitName).append("项目：").append("\n")
            it.unitData?.forEach { item ->
                content.append(item).append("\n")
            }
        }
        // Only the last newline is removed; a null or empty unitArr gives an empty string.
        return content.toString().removeSuffix("\n")
    }
}
