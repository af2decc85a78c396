/*
 * Asks for the PIN and passes the outcome to a WarnCloseResultAlt bound to the same fragment.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.dialog.usePin

internal class WarnCloseRequestAlt(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.usePin(WarnCloseResultAlt(fragment))
    }
}
