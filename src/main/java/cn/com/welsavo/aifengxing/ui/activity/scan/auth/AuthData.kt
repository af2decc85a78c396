/*
 * Carries a vin plus optional form fields and a device list as one Parcelable value for passing
 * between Android components.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth

import android.os.Parcelable
import cn.com.welsavo.aifengxing.bean.DeviceList
import kotlinx.android.parcel.Parcelize

/**
 * Only vin is required; deviceList uses the imported bean DeviceList type.
 */
@Parcelize
data class AuthData(
    val vin: String,
    val editMode: Boolean = false,
    var name: String? = null,
    var contactPhone: String? = null,
    var number: String? = null,
    var companyType: String? = null,
    var industryType: String? = null,
    var address: String? = null,
    var peopleName: String? = null,
    var peopleType: String? = null,
    var peopleNumber: String? = null,
    var type: String? = null,
    var idType: String? = null,
    var deviceList: List<DeviceList?>? = listOf()
): Parcelable
