package cn.com.welsavo.aifengxing.ui.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Press feedback: the touched view turns [touchedAlpha] transparent while the finger is down and
 * goes back to opaque when it is lifted. The touch is not consumed, so clicks still arrive.
 */
class AlphaTouchListener(private val touchedAlpha: Float = 0.6f) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (v.isEnabled) v.alpha = touchedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        return false
    }
}
