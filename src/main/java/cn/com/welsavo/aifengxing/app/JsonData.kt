/*
 * Carries optional location, contact and page fields as nullable strings.
 */
package cn.com.welsavo.aifengxing.app

data class JsonData(
    var lat : String? = null,
    var lng : String? = null,
    var name : String? = null,
    var address : String? = null,
    var phone : String? = null,
    var userName : String? = null,
    var path : String? = null,
    var url : String? = null,
    var index: String? = null,
    var content : String? =null
){
    /**
     * Sets the eight other fields to empty strings rather than their null defaults.
     */
    constructor(url: String?,index: String?): this("","","","","","","",url,index,"")
}
