/*
 * Describes one setting entry with nullable name, code and value strings, plus an enable flag
 * defaulting to false.
 */
package cn.com.welsavo.aifengxing.bean

data class SettingListBean(
    var name: String? = null,
    var code: String? = null,
    var value: String? = null,
    var enable: Boolean = false
)
