package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.com.welsavo.aifengxing.R

/**
 * A text field with a clear button at its end, shown while it has focus and holds text; a tap on the
 * button empties it (the map screen's search field).
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        showClear(false)
    }

    private fun showClear(show: Boolean) {
        val d = compoundDrawables
        setCompoundDrawables(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Called from the super constructor too, before clearIcon is set.
        if (clearIcon != null) showClear(hasFocus() && !text.isNullOrEmpty())
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        showClear(focused && !text.isNullOrEmpty())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
            && event.x >= width - totalPaddingRight && event.x <= width - paddingRight) {
            setText("")
        }
        return super.onTouchEvent(event)
    }
}
