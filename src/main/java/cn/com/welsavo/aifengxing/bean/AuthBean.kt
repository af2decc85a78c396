package cn.com.welsavo.aifengxing.bean

/**
 * 授权数据类
 */
data class AuthBean(
    var id: Int? = 0,
    var createTime: Long? =0,
    var updateTime: Long? = 0,
    var authType: String?=null,
    var vehicleId: Int?=0,
    var ownerId: Int?=0,
    var accountId: Int?=0,
    var userName: String?=null,
    var ownerMobilePhone: String?=null,
    var authStatus: String?=null,
    var description:String?=null
)
