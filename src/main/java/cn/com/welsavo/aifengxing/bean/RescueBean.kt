/*
 * Describes one rescue order as a Parcelable, with null or zero defaults for every constructor
 * field. Derived getters pick which person to show. When no rescuer is assigned (rescuerId is 0),
 * the manager's name and phone are used. Otherwise the rescuer's are used. The class is open so
 * that RescueDetailBean can extend it with extra fields.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class RescueBean(
    val id: Int = 0,
    val createTime: Long = 0,
    var status: String? = null,
    val dealerId: Int = 0,
    val dealerName: String? = null,
    val ownerName: String? = null,
    val userPhone: String? = null,
    val vin: String? = null,
    val startTime: Long = 0,
    val orderType: String? = null,
    val managerId: Int = 0,
    val rescuerId: Int = 0,
    val faultDescription: String? = null,
    val dealerAdrr: String? = null,
    val expectTime: Long = 0,
    val endTime: Long = 0,
    val dealerContactPhone: String? = null,
    val cancelDesc: String? = null,
    val invalidDesc: String? = null,
    val rescuerName: String? = null,
    val rescuerPhone: String? = null,
    val managerName: String? = null,
    val managerPhone: String? = null,
    val peopleAddressName: String? = null,
    val peopleAddressDetail: String? = null,
) : Parcelable {

    /**
     * Prefers the detailed address, then the address name, then the "- -" placeholder when both
     * are null. An empty detail string is not null, so it is returned as is.
     */
    val peopleAddress: String
        get() = peopleAddressDetail ?: peopleAddressName ?: "- -"

    /**
     * Zero is also the default id, so an order whose rescuerId was never set counts as having no
     * rescuer.
     */
    fun noRescuePeople(): Boolean {
        return rescuerId == 0
    }

    val rescueName: String
        get() = when {
            noRescuePeople() -> managerName ?: ""
            else -> rescuerName ?: ""
        }

    /**
     * Like the name, a null phone for the chosen person becomes "" instead of falling back to the
     * other person's phone.
     */
    val rescuePhone: String
        get() = when {
            noRescuePeople() -> managerPhone
            else -> rescuerPhone
        } ?: ""


}
