/*
 * Parcelable record of a service appointment, whose derived read-only properties turn the raw
 * type, dealer and evaluation-count fields into display values.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MaintainBean(
        var id: Int = 0,
        var createTime: Long = 0,
        var updateTime: Long = 0,
        var accountId: Int = 0,
        var vin: String? = null,
        var type: String? = null,
        var status: String? = null,
        var appointmentTime: Long = 0,
        var userName: String? = null,
        var userGender: String? = null,
        var userPhone: String? = null,
        var license: String? = null,
        var orderId: String? = null,
        var dealerId: Int = 0,
        var dealerInfo: DealerInfoBean? = null,
        var evaluateCount: Int = 0,
        var remark: String? = null
) : Parcelable {

    /**
     * Only the exact value "MAINTAIN" selects the first label; a null or any other type falls
     * through to the second.
     */
    val typeName: String
        get() =
            if (type == "MAINTAIN") {
                "保养"
            } else {
                "维修"
            }


    /**
     * Both dealer properties show "- -" when dealerInfo or its field is null.
     */
    val dealerName: String
        get() = "${dealerInfo?.name ?: "- -"}"
    val dealerAddress: String
        get() = "${dealerInfo?.address ?: "- -"}"

    /**
     * Any nonzero count, negative included, counts as evaluated.
     */
    fun hasEvaluate(): Boolean {
        return this.evaluateCount != 0
    }
}
