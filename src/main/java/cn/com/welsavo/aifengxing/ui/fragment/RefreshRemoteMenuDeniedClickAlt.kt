/*
 * Alternate denied-click handler with identical behavior: it toasts that the owner has not
 * authorized this function.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View

import cn.com.welsavo.aifengxing.extensions.toast

internal class RefreshRemoteMenuDeniedClickAlt(private val listener: RefreshRemoteMenuListener): (View) -> Unit {
    override fun invoke(it: View) {
        listener.fragment.toast(
            "功能不可用，车主未授权此功能"
        )
    }
}
