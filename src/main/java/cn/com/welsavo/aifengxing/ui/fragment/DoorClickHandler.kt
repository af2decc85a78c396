/*
 * Enabled door click block; it delegates to the fragment's showDoorPromptsIfNeed.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView

class DoorClickHandler(val menu: DoorMenuUpdater ) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        menu.fragment.showDoorPromptsIfNeed()
    }
}
