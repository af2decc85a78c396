/*
 * A click handler that always shows a toast saying the car owner has not authorized this feature.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.toast

class RemoteMenuUnavailableClick(private val fragment: HomeFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        fragment.toast("功能不可用，车主未授权此功能")
    }
}
