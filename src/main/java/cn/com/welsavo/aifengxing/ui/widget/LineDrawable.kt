package cn.com.welsavo.aifengxing.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.Gravity

/**
 * A background that draws one line of the colour and width (pixels) along the side the gravity
 * names (the bottom by default: a row's divider), kept margin pixels from both ends.
 */
class LineDrawable @JvmOverloads constructor(
    color: Int,
    private val lineWidth: Int,
    private val margin: Int = 0,
    private val gravity: Int = Gravity.BOTTOM
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas) {
        val b = bounds
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> canvas.drawRect((b.left + margin).toFloat(), b.top.toFloat(), (b.right - margin).toFloat(), (b.top + lineWidth).toFloat(), paint)
            Gravity.BOTTOM -> canvas.drawRect((b.left + margin).toFloat(), (b.bottom - lineWidth).toFloat(), (b.right - margin).toFloat(), b.bottom.toFloat(), paint)
            else -> when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> canvas.drawRect(b.left.toFloat(), (b.top + margin).toFloat(), (b.left + lineWidth).toFloat(), (b.bottom - margin).toFloat(), paint)
                else -> canvas.drawRect((b.right - lineWidth).toFloat(), (b.top + margin).toFloat(), b.right.toFloat(), (b.bottom - margin).toFloat(), paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
