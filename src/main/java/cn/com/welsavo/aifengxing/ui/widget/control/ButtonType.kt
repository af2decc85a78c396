/*
 * Declaration order is significant: BleButton maps an attribute value to these ordinals.
 */
package cn.com.welsavo.aifengxing.ui.widget.control

enum class ButtonType {
    NORMAL,
    CHECKED,
    DISABLE
}
