/*
 * Draws a ring gauge: a full background circle, then a blurred arc whose length follows progress
 * and whose color changes below LOW_OIL_WARN. Setting progress calls invalidate, so onDraw reads
 * the new value on the next frame. One Paint and one RectF are reused and reset for each pass.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.com.welsavo.aifengxing.extensions.dp2px

class OilProgress  @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val mPaint = Paint()
    private val mRectF = RectF()
    private var mStrokeWidth = dp2px(LINE_WIDTH)
    private var mColorBackground = 0xff2a2a2a.toInt()
    private var mColorLack = 0xffdf3b3b.toInt()
    private var mColorNormal = 0xff30abff.toInt()
    private var mColorFill = mColorNormal
    private var mDefaultSize = dp2px(100)

    private var blurMaskFilter: BlurMaskFilter?=null

    init {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        // BlurMaskFilter is not applied on hardware-accelerated canvases, so the view draws in a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        blurMaskFilter = BlurMaskFilter(50F, BlurMaskFilter.Blur.SOLID)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        // The paint is reused across frames, so the blur left by the previous arc is cleared
        // before the background ring is drawn.
        mPaint.maskFilter = null
        val l = paddingLeft + mStrokeWidth
        val r = paddingRight + mStrokeWidth
        val t = paddingTop + mStrokeWidth
        val b = paddingBottom + mStrokeWidth
        // Each side is inset by a full stroke width. With 36 px strokes and no padding, a 300 px
        // wide view gets an oval from x 36 to 264, which keeps the centered stroke inside the
        // bounds.
        val w = width - l - r
        val h = height - t - b

        val left = l.toFloat()
        val top = t.toFloat()
        val right = (l + w).toFloat()
        val bottom = (t + h).toFloat()

        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mStrokeWidth.toFloat()
        mPaint.color = mColorBackground
        mRectF.set(left, top, right, bottom)
        canvas.drawArc(mRectF, 0f, 360F, false, mPaint)

        mPaint.color = when {
            // With LOW_OIL_WARN at 20, progress 15 picks mColorLack and progress 50 picks
            // mColorNormal.
            progress < LOW_OIL_WARN -> mColorLack
            progress < 92 -> mColorNormal
            else -> mColorFill
        }
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mStrokeWidth.toFloat()
        mPaint.maskFilter = blurMaskFilter
        mRectF.set(left, top, right, bottom)
        // full progress sweeps 220 degrees counter-clockwise from the start angle
        canvas.drawArc(mRectF, START_ANGLE, progress * -220F / 100, false, mPaint)
    }

}
