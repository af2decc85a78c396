/*
 * A FrameLayout whose touch delivery to its children can be switched off through touchable.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchFrameLayout : FrameLayout {
    var touchable = true

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (touchable) {
            super.dispatchTouchEvent(ev)
        } else {
            // Reporting true consumes every event, so children receive nothing and the gesture
            // counts as handled.
            true
        }
    }
}
