/*
 * A switch whose taps do not change its own state; toggle passes the requested state to onToggle,
 * which must apply it.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import androidx.appcompat.widget.SwitchCompat
import android.util.AttributeSet

class InterceptSwitch(context: Context?, attrs: AttributeSet?) : SwitchCompat(context, attrs) {

    /**
     * The default does nothing, so taps have no effect until a handler is assigned.
     */
    var onToggle: (InterceptSwitch, Boolean) -> Unit = { _, _ -> }

    override fun toggle() {
        onToggle(this, !isChecked)
    }
}
