/*
 * Mutable record whose fields all have defaults, so it builds with no arguments; setingList stays
 * null rather than empty.
 */
package cn.com.welsavo.aifengxing.bean

data class GMsgWarnBean(
    var id: String? = null,
    var createTime: Long = 0L,
    var updateTime: Long = 0L,
    var remark: String? = null,
    var accountId: String? = null,
    var userName: String? = null,
    var setingList: MutableList<SettingListBean>? = null
)
