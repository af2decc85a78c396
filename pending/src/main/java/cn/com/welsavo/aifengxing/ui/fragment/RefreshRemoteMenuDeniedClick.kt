package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.toast

/**
 * Click handler for a function the owner has not authorized; it only shows a toast.
 */
internal class RefreshRemoteMenuDeniedClick(private val listener: RefreshRemoteMenuListener):(TextView)->Unit {
    override fun invoke(it: TextView) {
        listener.fragment.toast(
            message = "功能不可用，车主未授权此功能"
        )
    }
}
