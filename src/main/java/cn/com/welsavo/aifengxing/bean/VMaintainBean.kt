/*
 * Holds a vehicle's identity, authorization and mileage data as a Parcelable record, with a helper
 * that picks a display label.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VMaintainBean(
    var id: Int = 0,
    var createTime: Long = 0,
    var authType: String? = null,
    var vehicleId: Int = 0,
    var vin: String? = null,
    var status: String? = null,
    //车牌号
    var licensePlate: String? = null,
    var authStatus: String? = null,
    //车机里程
    var mileage: Int = 5000,
    //车机距离下次保养里程
    var difMileage: Int = 0,
    //车型名/车系名
    var modelName: String? = null,
    var haveMainteninfo: Int = 0

) : Parcelable {
    /**
     * Returns licensePlate when it is non-empty, otherwise modelName when non-empty, otherwise
     * vin, which throws a NullPointerException if vin is null.
     */
    fun getShowName(): String? {
        if (!licensePlate.isNullOrEmpty()) {
            return licensePlate
        } else if (!modelName.isNullOrEmpty()) {
            return modelName
        } else {
            return vin!!
        }
    }
}
