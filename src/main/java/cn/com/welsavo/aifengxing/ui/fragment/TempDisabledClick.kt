/*
 * Handles taps on the disabled temperature button by showing a fixed toast on the menu's fragment.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.extensions.toast

class TempDisabledClick(private val menu: RefreshTempMenu) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        menu.fragment.toast("功能不可用，车主未授权此功能")
    }

}
