/*
 * Holds one maintenance appointment request: the vehicle, the dealer, the user's contact details,
 * the time and the mileage.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair.map

data class MaintainApplyBean(
    var accountId : Int,
    var appointmentTime : Long,
    var dealerId : Int,
    var license : String,
    var type : String,
    var userGender : String,
    var userName : String,
    var userPhone : String,
    var vin : String,
    var mileage : Int
)
