/*
 * Carries an optional mutable vin string that stays null unless set.
 */
package cn.com.welsavo.aifengxing.bean

data class SendSmsAwakenBean(
    var vin: String? = null
)
