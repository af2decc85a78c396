package cn.com.welsavo.aifengxing.ui.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Press feedback for a view: it turns translucent (touchedAlpha) while touched and opaque again when
 * the touch ends. The touch is not consumed, so the view's own click still runs.
 */
class AlphaTouchListener(private val touchedAlpha: Float = 0.6f) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = touchedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        return false
    }
}
