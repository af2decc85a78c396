/*
 * Disabled engine click block: it only toasts that the owner has not authorised this function.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.extensions.toast

class EngineDisabledClickHandler(val menu: EngineMenuUpdater) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        menu.fragment.toast("功能不可用，车主未授权此功能")
    }
}
