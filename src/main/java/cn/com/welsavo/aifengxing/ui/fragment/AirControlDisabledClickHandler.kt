/*
 * Disabled air control click block: it only shows a toast saying the owner has not authorised this
 * function.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.extensions.toast

class AirControlDisabledClickHandler(val menu : AirControlMenuRefresher) : (TextView) -> Unit{
    override fun invoke(it: TextView) {
        menu.fragment.toast("功能不可用，车主未授权此功能")
    }
}
