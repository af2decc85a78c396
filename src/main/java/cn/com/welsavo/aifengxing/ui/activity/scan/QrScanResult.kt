/*
 * Carries one scan outcome and the vehicle details read from it as a Parcelable, so it can travel
 * in a Bundle; every field has a default, so a bare QrScanResult() is a valid empty result.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import android.os.Parcelable
import cn.com.welsavo.aifengxing.bean.DeviceList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QrScanResult(
    var status: QrScanStatus = QrScanStatus.DEFAULT,
    var carType: String = "",
    var vehicleStatus: VehicleStatus = VehicleStatus.NORMAL,
    var vin: String = "",
    var failedReason: String? = "",
    var brand: String? = "",
    var series: String? = "",
    var model: String? = "",
    var color: String? = "",
    var engineNumber: String? = "",
    var deviceList: List<DeviceList>? = emptyList(),
    var authId: String? = ""
) : Parcelable {
    /**
     * Exact string match: the default empty carType, or "普通车辆" with a trailing space, counts as
     * special.
     */
    fun isSpecialCar(): Boolean {
        // 不是普通车辆即为特殊车辆
        return carType != "普通车辆"
    }
}
