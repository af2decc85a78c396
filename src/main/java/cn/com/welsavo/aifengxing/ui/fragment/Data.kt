/*
 * Holds one request or message record: a required action and id, plus optional location, identity,
 * vehicle, company, picture and flag fields.
 */
package cn.com.welsavo.aifengxing.ui.fragment

/**
 * As a data class, equality, hashing and copy cover all 27 properties, and every property is a
 * mutable var.
 */
data class Data(
    var action: String,
    var url: String? = null,
    var id: Int,
    var address: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accountId: String? = null,
    var contactMobilePhone: String? = null,
    var cosPic1: String? = null,
    var cosPic2: String? = null,
    var idNumber: String? = null,
    var idType: String? = null,
    var userName: String? = null,
    var vin: String? = null,
    var cosEnterPic: String? = null,
    var cosAuthPic: String? = null,
    var companyType: String? = null,
    var industryType: String? = null,
    var ownercertType: String? = null,
    var ownercertId: String? = null,
    var ownercertName: String? = null,
    var phone: String? = null,
    var isBind: Boolean? = null,
    var index: String? = null,
    var firstName: String? = null,
    var isBlueToothCheckNotification: Boolean? = null,
    var isInternet: Boolean? = null
){
    /**
     * Builds a record from only url and index. Action, address, accountId, phone, picture, id and
     * firstName strings become "", id and coordinates 0, isInternet false, and the rest null.
     */
    constructor(url: String?, index: String?) : this("",url,0,"",0.0,0.0,"","","","","","",null,
        null,null,null,null,null,null,null,null,null,null,index,"",null,false)
}
