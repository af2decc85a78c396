/*
 * Click action for a disabled Bluetooth entry: it ignores the clicked view and passes
 * fragment.toast a message that the owner has not authorized this feature.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.extensions.toast

internal class BluetoothUnauthorizedClick(private val menu: BluetoothMenuRefresher) : (TextView) -> Unit {
    private val fragment: HomeFragment
        get() = menu.fragment

    override fun invoke(it: TextView) {
        fragment.toast("功能不可用，车主未授权此功能")
    }
}
