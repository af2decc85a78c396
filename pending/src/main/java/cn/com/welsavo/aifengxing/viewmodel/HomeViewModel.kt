package cn.com.welsavo.aifengxing.viewmodel

import android.text.TextUtils

/** 控制菜单的全部状态 */
private val controlMenuStatuses = arrayOf(
    HomeViewModel.bluetoothMenuStatus, HomeViewModel.doorGroupMenuStatus, HomeViewModel.windowGroupMenuStatus,
    HomeViewModel.engineMenuStatus
)

/** 锁是否关闭 */
fun lockClosed(value: String): Boolean {
    // Any value equal to 0 as a float counts as closed, e.g. "0" or "0.0".
    return try {
        value.toFloat() == 0f
    } catch (e: Exception) {
        // Text that cannot be parsed also counts as closed.
        true
    }
}

/** 后备箱是否打开 */
fun trunkOpened(value: String): Boolean {
    // Only the exact text "1" counts as open.
    return TextUtils.equals(value, "1")
}
