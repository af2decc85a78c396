package cn.com.welsavo.aifengxing.bean

/**
 * @param createTime 创建时间
 */
data class ScanQrCodeBean(
        var id: Int? = 0, //二维码ID
        var vin: String? = null, // 车辆vin
        var uuid: String? = null, //唯一标记码
        var aid: Int? = 0, //账号userId
        var expireTime: Long? = 0L, //过期时间
        var status: String? = null, //二维码状态
        var createTime: Long? = 0L,
        var updateTime: Long? = 0L,
        var eventType: String? = null, //二维码作用类型
        var result: String? = null
)
