/*
 * Holds one vehicle record with its owner, dealer, authorization and device data, parsed by Gson
 * and passed between Android components as a Parcelable. The JSON key status is stored in statusX,
 * which isDefault reads and writes. The remaining members derive display text and status flags
 * from the stored fields without changing them.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties, so every derived value below is recomputed
 * from them after unparceling.
 */
@Parcelize
data class CarBean(
    var id: String? = null,
    var accountId: String? = null,
    var vehicleId: String? = null,
    var vin: String? = null,
    var ownerId: String? = null,
    var ownerName: String? = null,
    var ownerType: String? = null,
    var nickName: String? = null,
    var idNumber: String? = null,
    var dealerName: String? = null,
    var afterSalePhone: String? = null,
    var dealerLongitude: Double = 0.0,//经度
    var dealerLatitude: Double = 0.0,//纬度
    var dealerContactName: String? = null,//经销商联系人姓名
    var dealerAddress: String? = null,//经销商地址
    var dealerId: String? = null,
    var userName: String? = null,
    var accreditExpiryTime: String? = null,
    var insurancePhone: String? = null,
    var packageName: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var authenticationStatus: String? = null,
    var appealStatus: String? = null,
    var authType: String? = null,
    var authStatus: String? = null,//授权状态
    var accreditStatus: String? = null,//车辆授权状态
    var accreditUserName: String? = null,
    var description: String? = null,
    var licensePlate: String? = null,//车牌
    var emergencyContact: String? = null,
    var imgs: String? = null,
    var remark: String? = null,
    var brandName: String? = null,//品牌名称
    var strainName: String? = null,//车系名称
    var seriesName: String? = null,//车型名称
    var modelName: String? = null,//车款名称
    var colorName: String? = null,
    var engineNumber: String? = null,
    @SerializedName("status")
    var statusX: String? = null,
    var tagType: String? = null,
    var tagInfoList: List<TagInfo>? = emptyList(),
    var deviceList: List<DeviceList>? = emptyList(),
    var vehicleModelType: String? = null, // 车辆的配置
    var chargingCenter: String? = null, // 设备宿主
) : Parcelable {
    // Returns seriesName only when both brandName and seriesName are non-empty; if either is
    // missing the result is an empty string.
    val carName: String
        get() {
            val name = seriesName
            return if (brandName.isNullOrEmpty() || name.isNullOrEmpty())
                ""
            else
                "$name"
        }

    // Returns authType as it is, with null or empty mapped to an empty string.
    val isAuth: String
        get() {
            if (authType.isNullOrEmpty())
                return ""

            return authType.toString()

        }


    // Has no storage of its own: setting true writes default into statusX, and setting false sets
    // statusX to null, replacing any other status value.
    var isDefault: Boolean
        get() = "default".equals(statusX, ignoreCase = true)
        set(value) {
            statusX = if (value) "default" else null
        }

    //有车牌显示车牌，没车牌显示车款，车款也没有显示vin
    fun getShowName(): String{
        if (!licensePlate.isNullOrEmpty()) return licensePlate!!
        if (!modelName.isNullOrEmpty()) return modelName!!
        // Reached only when both licensePlate and modelName are null or empty, and then needs vin
        // to be non-null.
        return vin!!
    }

    fun getTypeName(): String {

        val name = "东风风行"
        val categoryCodeName = strainName
        // Joins the fixed prefix and strainName with one space between them.
        return "$name $categoryCodeName"
    }

    // Requires both values, so ACCREDIT with any other authStatus gives false.
    val isAccreditSuccess: Boolean
        get() = "ACCREDIT" == authType && "SUCCEED" == authStatus

    val isSpecialCar: Boolean
        get() = tagType == "特殊车辆"

    val isAccredit: Boolean
        get() = "ACCREDIT" == authType

    // Only the special tagType yields text; any other tagType returns an empty string.
    fun getSpecialName(): String {
        var result = ""
        when (tagType) {
            "特殊车辆" -> {
                if (tagInfoList != null)
                    for (item in tagInfoList!!)
                        item?.name?.let {
                            result += "$it "
                        }
                // Non-null names are joined with a trailing space each, so names A and B give "A B
                // " and then "A B". With no names the result stays empty and falls back to the tag
                // label.
                if (result.endsWith(" ")) {
                    result = result.removeSuffix(" ")
                } else {
                    result = "特殊车辆"
                }
            }
        }
        return result
    }

    // Two beans are equal when their ids match, including when both ids are null.
    override fun equals(other: Any?): Boolean {
        return id == (other as? CarBean)?.id
    }
}
