/*
 * Asks for the PIN and passes the outcome to a WarnCloseResult bound to the same fragment.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.dialog.usePin

internal class WarnCloseRequest(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.usePin(WarnCloseResult(fragment))
    }
}
