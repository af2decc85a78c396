/*
 * A TextView that shrinks its font until the current text fits on one line of the view's width,
 * and checks this on every draw. Each constructor copies the drawing paint into testPaint, so
 * measuring never changes the paint used to draw, and records the starting size.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.appcompat.widget.AppCompatTextView
import android.util.AttributeSet

class AutoSizeTextView : AppCompatTextView {
    private val testPaint = Paint()
    private var cTextSize = 0f

    constructor(context: Context?) : super(context) {
        this.testPaint.set(this.paint)
        this.cTextSize = this.textSize
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.testPaint.set(this.paint)
        this.cTextSize = this.textSize
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.testPaint.set(this.paint)
        this.cTextSize = this.textSize
    }

    // Shrinks the text size in steps of 2px until the text fits the available width
    private fun refitText(text: String, width: Int) {
        // Before layout the width is zero, so the fitting step is skipped.
        if (width > 0) {
            val availableWidth = width - this.paddingLeft - this.paddingRight
            val widthLimit = availableWidth
            // Each fit starts from the current size, so the text only gets smaller and never grows
            // back.
            this.cTextSize = this.textSize
            val charWidths = FloatArray(text.length)
            val rect = Rect()
            this.testPaint.getTextBounds(text, 0, text.length, rect)
            var textWidth = rect.width()
            // For example, a width of 200 with 10px padding on each side gives a limit of 180.
            // Text measuring 210px at 30px tries 28, then 26, and so on, stopping once it fits or
            // the size is no longer above 2.
            while (textWidth > widthLimit && this.cTextSize > 2.0f) {
                this.cTextSize -= 2.0f
                this.testPaint.textSize = this.cTextSize
                this.testPaint.getTextWidths(text, charWidths)
                // After the first bounds check, the width is measured again as the sum of each
                // glyph's advance width.
                textWidth = charWidths.sum().toInt()
            }
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in pixels.
            this.setTextSize(0, this.cTextSize)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.refitText(this.text.toString(), this.width)
    }
}
