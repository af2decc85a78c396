package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.toast

/**
 * Shows the same unauthorized-function toast as RefreshRemoteMenuDeniedClick.
 */
internal class RefreshRemoteMenuDeniedClickAlt(private val listener: RefreshRemoteMenuListener): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        listener.fragment.toast(
            message = "功能不可用，车主未授权此功能"
        )
    }
}
