/*
 * Enabled window click block; it delegates to the fragment's showWindowPromptsIfNeed.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView

class WindowClickHandler(val menu: WindowMenuUpdater) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        menu.fragment.showWindowPromptsIfNeed()
    }
}
