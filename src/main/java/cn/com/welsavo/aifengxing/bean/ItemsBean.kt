/*
 * Holds one mutable item with name, code, value and display text; only unit is nullable.
 */
package cn.com.welsavo.aifengxing.bean

data class ItemsBean(
    var name: String = "",
    var code: String = "",
    var value: String = "",
    var unit: String? = null,
    var displayValue: String = ""
) {
    /**
     * Unit is printed without quotes, so a missing unit reads as null.
     */
    override fun toString(): String {
        return "ItemsBean(name='$name', code='$code', value='$value', unit=$unit, displayValue='$displayValue')"
    }
}
