package cn.com.welsavo.aifengxing.bean

/**
 * 记录用户、VIN、手机相关数据
 * */
data class RecordDeviceBean(
    var username: String? = null,
    var vin: String? = null,
    var remoteWaitTime: Long = 0,//远控等待时间
    var e12WaitTime: Long = 0,//e12等待时间
    var phoneModel: String? = null,
    var phoneBrand: String? = null,
    var phoneVersion: String? = null,
    var appVersion: String? = null,
)
