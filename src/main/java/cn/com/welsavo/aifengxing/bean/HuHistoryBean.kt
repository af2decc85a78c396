/*
 * Plain record tying an account and vin to a status, action, source and creation time.
 */
package cn.com.welsavo.aifengxing.bean

data class HuHistoryBean(
    var id: Int = 0,
    var accountId: Int = 0,
    var username: String? = null,
    var createTime: Long = 0L,
    var status: String? = null,
    var action: String? = null,
    var source: String? = null,
    var vin: String? = null,
)
