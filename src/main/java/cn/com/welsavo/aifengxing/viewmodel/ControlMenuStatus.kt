/*
 * Holds a menu entry's name and whether it exists and can be operated, all mutable with defaults.
 */
package cn.com.welsavo.aifengxing.viewmodel

class ControlMenuStatus(
    var name: String = "",
    var existing: Boolean = false, // 是否存在
    var enable: Boolean = false    // 是否可操作
) {
    override fun toString(): String {
        return "ControlMenuStatus(name='$name', existing=$existing, enable=$enable)"
    }
}
