/*
 * Draws a row of pill-shaped page dots plus one wider highlighted dot that slides between them as
 * a ViewPager scrolls. bindToViewPager sizes the row from the adapter's page count and registers
 * the view as a page listener. onPageScrolled feeds position and offset into updateDotPos, which
 * stores them and schedules the redraw done by onDraw.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.view.View
import org.jetbrains.anko.dip
import org.jetbrains.anko.withAlpha

class PagerDotView constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), ViewPager.OnPageChangeListener {
    fun updateDotPos(position: Int, positionOffset: Float) {
        this.position = position
        this.positionOffset = positionOffset
        // Redraws on the next animation frame instead of immediately.
        postInvalidateOnAnimation()
    }

    private var position = 0
    private var positionOffset = 0f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val rectF = RectF()
    var selectColor = Color.WHITE
    /**
     * Half-transparent white, alpha 128 of 255.
     */
    var normalColor = Color.WHITE.withAlpha(128)
    var normalWidth = context.dip(4)
    /**
     * Copies normalWidth once at construction; changing normalWidth later does not change this
     * height.
     */
    var normalHeight = normalWidth
    var selectWidth = context.dip(6)
    var selectHeight = normalHeight
    var dotSpace: Int = context.dip(5)
    var dotCount = 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs. Width fits all dots plus the selected dot's extra
        // width, e.g. 3 dots at density 1 give 3*4 + 2*5 + |6-4| = 24 px wide and 4 px tall.
        setMeasuredDimension(dotCount * normalWidth + (dotCount - 1) * dotSpace + Math.abs(selectWidth - normalWidth), Math.max(selectHeight, normalHeight))
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = normalColor
        for (i in 0 until dotCount) {
            // Normal dots shift right by half the width difference so the wider selected dot,
            // drawn from the slot start, sits centred over them. Slot 1 spans 10..14 under a
            // selected dot at 9..15.
            rectF.left = i * (normalWidth + dotSpace) + Math.abs(selectWidth - normalWidth) / 2f
            rectF.right = rectF.left + normalWidth
            rectF.top = height / 2f - normalHeight / 2f
            rectF.bottom = rectF.top + normalHeight
            canvas.drawRoundRect(rectF, normalHeight / 2f, normalHeight / 2f, paint)
        }
        paint.color = selectColor

        // The selected dot moves linearly from one slot to the next with the scroll offset, e.g.
        // position 0 with offset 0.5 puts its left edge at 4.5 px.
        rectF.left = position * (normalWidth + dotSpace) + positionOffset * (normalWidth + dotSpace)
        rectF.right = rectF.left + selectWidth
        rectF.top = height / 2f - selectHeight / 2f
        rectF.bottom = rectF.top + selectHeight
        canvas.drawRoundRect(rectF, normalHeight / 2f, normalHeight / 2f, paint)
    }

    fun bindToViewPager(viewPager: ViewPager): PagerDotView {
        if (viewPager.adapter != null) {
            // The count is read only here, so an adapter set after binding or a later change in
            // page count does not resize the row.
            dotCount = viewPager.adapter!!.count
            requestLayout()
        }
        viewPager.addOnPageChangeListener(this)
        return this
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        updateDotPos(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
    }
}
