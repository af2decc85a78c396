/*
 * Plain data holder for one scored evaluation, linked by orderId and maintenId.
 */
package cn.com.welsavo.aifengxing.bean

data class MaintainEvaluateBean(
        var id: Int = 0,
        var createTime: Long = 0,
        var orderId: String? = null,
        var score: Int = 0,
        var content: String? = null,
        var maintenId: Int = 0
)
