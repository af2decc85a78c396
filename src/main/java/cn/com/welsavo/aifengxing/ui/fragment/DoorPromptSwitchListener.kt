/*
 * Stores the door switch inverted in UserManager.doorNotPrompt: a checked switch writes false and
 * an unchecked switch writes true.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.CompoundButton
import cn.com.welsavo.aifengxing.app.UserManager

object DoorPromptSwitchListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        UserManager.doorNotPrompt = !isChecked
    }
}
