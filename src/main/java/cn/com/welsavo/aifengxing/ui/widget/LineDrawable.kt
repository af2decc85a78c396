package cn.com.welsavo.aifengxing.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.Gravity

/**
 * A line of the given colour and thickness along one edge of the view (gravity: Gravity.TOP or
 * BOTTOM), inset by margin at its start (a divider drawn as a background).
 */
class LineDrawable(color: Int, private val lineSize: Int, private val margin: Int = 0, private val gravity: Int = Gravity.BOTTOM) :
    Drawable() {

    private val paint = Paint().apply { this.color = color }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val top = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) b.top else b.bottom - lineSize
        canvas.drawRect((b.left + margin).toFloat(), top.toFloat(), b.right.toFloat(), (top + lineSize).toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
