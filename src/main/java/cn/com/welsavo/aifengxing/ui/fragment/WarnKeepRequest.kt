/*
 * Opens the PIN prompt with a WarnKeepResult for this fragment. The Boolean argument is ignored,
 * so either value leads to the prompt.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.dialog.usePin

internal class WarnKeepRequest(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        fragment.usePin(WarnKeepResult(fragment))
    }
}
